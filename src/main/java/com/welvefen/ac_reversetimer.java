/*
 * Shows a screen listing countdown entries read from the tbl_counter table of a local SQLite file,
 * with the days, hours and minutes left for each, recomputed once a minute. It also offers add,
 * edit and delete actions and an optional banner-ad strip. The Android lifecycle methods build a
 * root layout, wait for its first measurement, and then raise named events ("globals",
 * "activity_create", "activity_resume" and others) through processBA; these are handled by the
 * matching underscore-prefixed static methods. Those static methods reach per-instance state only
 * through mostCurrent. Data flows from _refresh, which loads rows into _timeleft, to _timer_tick,
 * which adds remaining-time keys, to _reversetimer_onbindviewholder, which reads them into each
 * card.
 */
package com.welvefen;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ac_reversetimer extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static sub reads instance fields through it, and queued runnables
	 * compare against it to detect that their instance is gone.
	 */
	public static ac_reversetimer mostCurrent;
	/**
	 * Becomes true once WaitForLayout hands off to afterFirstLayout. Each onCreate resets it to
	 * false so the poll runs again for the new instance, and pending polls check it so the
	 * hand-off happens at most once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process completes. It is passed to that
	 * event as the first-time flag and also gates the one-off SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * A process-wide context created by the first onCreate and reused by every later instance.
	 * Events, hooks, menus and the timer are all routed through it.
	 */
	public static BA processBA;
	/**
	 * This instance's context, which stays null until afterFirstLayout runs. onResume uses that
	 * null state to tell the initial create, which resumes by itself, apart from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static boolean dontPause;
    /**
     * A weak reference to an instance that was paused without finishing. The next onCreate
     * finishes that instance so that two copies of this screen do not stay alive, and the weak
     * reference does not keep it reachable.
     */
    public static WeakReference<Activity> previousOne;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA; later instances reuse it and
		// instead finish any paused predecessor.
		if (processBA == null) {
			processBA = new anywheresoftware.b4a.BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.ac_reversetimer");
			// Registers this class's subs with processBA, so that raising an event name such as
			// "activity_create" reaches _activity_create.
			processBA.loadHtSubs(this.getClass());
		    BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ac_reversetimer).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised activity_create and is ready to resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// A window feature has to be requested before content is set, which is why this step comes
		// before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Drops the previous instance's context so nothing uses it between here and
		// afterFirstLayout, which installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper; only when the helper returns true is the first
        // layout poll posted here, 5 ms out.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then continues creation on the
	 * UI thread. Percentage-based sizes such as PerXToCurrent are only meaningful after that
	 * point.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the root layout params to the measured size before any child views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; in that case the
        // stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.ac_reversetimer");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.ac_reversetimer", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: "globals" (_globals) allocates _toolbar, _fab, _recycler and the
        // other wrappers that _activity_create initializes. Raising activity_create first would
        // reach null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ac_reversetimer) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another screen or finish this one, so mostCurrent is checked
		// again before the resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ac_reversetimer) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked through reflection and only on SDK 11 and later, so the menu is rebuilt after
        // activity_create has had a chance to add items through addMenuItem.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items added before the menu exists; onCreateOptionsMenu turns them into platform
	 * menu items. The list is created lazily, so it stays null when nothing is added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. Any
            // reflection failure is printed and does not stop menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that reports it handled the menu wins, and the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no collected items, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises "<eventname>_click"; the name is lower-cased with BA.cul so that it
			// matches the registered sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A selection with this id raises activity_actionbarhomeclick and is consumed; any other id
    // gets the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The result is ignored and true is returned, so the menu is shown whatever the hook changed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class itself, which the subs pass as a module handle, for example to
     * _prg._initialize.
     */
    public static Class<?> getObject() {
		return ac_reversetimer.class;
	}
    /**
     * Tri-state cache: it is null until the first key event, then holds the subExists result so
     * the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Hooks get the key first; consuming it skips activity_keypress.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and later, the back key is handed to the UI handler and reported as
			// consumed at once. Whether the screen then closes is decided after onKeyDown returns,
			// by HandleKeyDelayed.run.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are decided synchronously; a false result falls through to the
				// platform's handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed. A false result on the back key finishes
			// the screen; for example, _activity_keypress returns False when no progress view is
			// visible, so back closes the screen. A false result on any other key is passed on.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Mirrors onKeyDown for activity_keyup, except that there is no deferral and no finish on
		// false.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause arrives before afterFirstLayout has run, so there
        // is nothing to pause yet.
        if (_activity == null)
            return;
		// A replaced instance pausing late must not pause or clear the current one.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ac_reversetimer) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ac_reversetimer) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runnables, and any
        // static sub guarded on it, stand down until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
        
}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume and
        	// the hook below have returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its target weakly so a queued message does not keep a dead activity alive. It raises
     * activity_resume only if the target is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
		    processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ac_reversetimer) Resume **");
            if (mostCurrent != activity.get())
                return;
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, which routes it to whatever is waiting on it; the
		// hook then sees only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		
		// The "globals" event is handled by _globals, which builds this instance's fresh wrapper
		// objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, paired with whether its
        // grant code is 0. grantResults is read at the same index, so both arrays are expected to
        // be of equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the class named "main" in the application's
            // package, via reflection. Any failure, such as that class being absent, is rethrown
            // unchecked and aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A process-wide database handle. _refresh and the delete path open it lazily on the copied file
 * and close it after each use.
 */
public static anywheresoftware.b4a.sql.SQL _sq = null;
/**
 * A process-wide timer that _activity_create sets to a 60000 ms interval, so _timer_tick runs once
 * a minute while the timer is enabled.
 */
public static anywheresoftware.b4a.objects.Timer _timer = null;
/**
 * Holds one Map per tbl_counter row, indexed by list position. The keys id, title, startday and
 * longdate come from the database; day, hour and minute are added by _timer_tick.
 */
public anywheresoftware.b4a.objects.collections.Map[] _timeleft = null;
public com.aghajari.rv.Amir_RecyclerView _recycler = null;
public de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper _fab = null;
public de.amberhome.objects.appcompat.ACPopupMenuWrapper _popmenu = null;
public ir.jokar.sharedpreference.wrapper _preference = null;
public anywheresoftware.b4a.objects.PanelWrapper _toolbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
/**
 * Set once a banner from _admobbanner has been placed in _pnlad, so repeated receive events do not
 * add it again.
 */
public static boolean _bannerloaded = false;
/**
 * The database id of the row whose popup menu was opened last; _lblpop_click sets it and the
 * delete path uses it.
 */
public static int _countertag = 0;
/**
 * The position in _timeleft of that same row, used by the edit path to pick its Map.
 */
public static int _maptag = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblnotfound = null;
public rh_customprogress _prg = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public azans _azans = null;
public act_appsetting _act_appsetting = null;
public azanstinng _azanstinng = null;
public act_tools _act_tools = null;
public helper _helper = null;
public alarmsform _alarmsform = null;
public arz _arz = null;
public chatutils _chatutils = null;
public contentac _contentac = null;
public datenote _datenote = null;
public datenoteloader _datenoteloader = null;
public downloader _downloader = null;
public fakedata _fakedata = null;
public firebasemessaging _firebasemessaging = null;
public gps _gps = null;
public messagesac _messagesac = null;
public oghatnote _oghatnote = null;
public qeblenama _qeblenama = null;
public questions_ac _questions_ac = null;
public rokatshomar _rokatshomar = null;
public salavatshomar _salavatshomar = null;
public tabdiltarikh _tabdiltarikh = null;
public timer_ac _timer_ac = null;
public weather _weather = null;
public widget _widget = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
// Layout is built top-down: a 56dip toolbar, a 50dip ad strip at the bottom, a floating add button
// just above the strip, and the list between them.
mostCurrent._preference.Initialize();
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._prg._initialize(mostCurrent.activityBA,ac_reversetimer.getObject(),"prg");
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.setColor((int) (0xfff7f7fc));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_back = new anywheresoftware.b4a.objects.LabelWrapper();
_back.Initialize(mostCurrent.activityBA,"back");
_back.setTag((Object)("back"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_back,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()),mostCurrent._helper._themecolor[(int) (0)],(int) (28),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58824))));
// The back label fills the rightmost 15%x of the toolbar; its height is read from the toolbar,
// which already has its 56dip size from the AddView above.
mostCurrent._toolbar.AddView((android.view.View)(_back.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._toolbar.getHeight());
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setText(BA.ObjectToCharSequence("شمارشگر معکوس"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltitle,mostCurrent._helper._iranyekan ,mostCurrent._helper._themecolor[(int) (0)],(int) (16),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"");
// The title spans from 30%x to 85%x and ends where the back label begins.
mostCurrent._toolbar.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (55),mostCurrent.activityBA),mostCurrent._toolbar.getHeight());
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The ad strip's top is 100%y minus 50dip, so the strip sits flush with the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Ads are set up only when _fullproduct is false.
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
_setads();};
mostCurrent._fab.Initialize(mostCurrent.activityBA,"addrevtimer");
// The button's top is 100%y − 60dip − 15%x and its size is 15%x square, so its bottom stays 10dip
// above the ad strip. Example: with 100%y = 1600 px, a density of 2 and 15%x = 150 px, top = 1600
// − 120 − 150 = 1330, so the bottom is at 1480, against a strip top of 1500.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._fab.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._fab.setIcon(_xml.GetDrawable("ic_add_white_24dp"));
mostCurrent._fab.setColor(mostCurrent._helper._themecolor[(int) (0)]);
mostCurrent._fab.setColorRipple(mostCurrent._helper._themecolor[(int) (1)]);
// These formats must be in place before _refresh calls _timer_tick, which formats the current time
// and parses it back with them.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
_timer.Initialize(processBA,"timer",(long) (60000));
// _refresh runs before the recycler is built; _timer_tick's IsInitialized check skips the list
// notification in that case.
_refresh();
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"reversetimer").ListView().Build();
mostCurrent._recycler.DefaultAdapter();
// The list starts at 60dip and is 110dip shorter than the activity, clearing the toolbar plus a
// gap above and the ad strip below. Example: at 1600 px height and a density of 2, the top is 120
// and the height is 1380, so the list ends at 1500, where the strip begins.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The result goes to HandleKeyDelayed.runDirectly, where False on back finishes the screen and
// True keeps it open.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// back first hides a visible progress view instead of closing the activity
if (mostCurrent._prg.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._prg._asview().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._prg._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
// Every other key is reported as not consumed, so the platform handles it.
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
// _refresh runs on every resume, so rows added or edited on another screen appear when this one
// comes back.
_refresh();
if (mostCurrent._recycler.IsInitialized()) { 
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();};
// _refresh shows the empty-state label when there are no rows but does not hide it; this branch
// hides it again once entries exist.
if (mostCurrent._timeleft.length>0) { 
if (mostCurrent._lblnotfound.IsInitialized()) { 
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);};
 }else {
if (mostCurrent._lblnotfound.IsInitialized()) { 
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.True);};
 };
return "";
}
public static String  _addrevtimer_click() throws Exception{
// The floating button was created with the event name "addrevtimer", so its click lands here and
// hands the insert to act_tools' InsertReverseTime sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._act_tools.getObject()),"InsertReverseTime");
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad_failedtoreceivead(String _errormessage) throws Exception{
// Only in the "admob_adivery" mode does a failed banner fall back to _setadivery; in the other
// modes the strip stays empty.
if ((mostCurrent._helper._addstate).equals("admob_adivery")) { 
_setadivery();};
mostCurrent._prg._dismissprogress();
anywheresoftware.b4a.keywords.Common.LogImpl("315138825","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errormessage)),0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
try {
// The first successful load swaps the banner in: _banner is removed if it was set up, and the
// _admobbanner view fills the top 50dip of the strip.
if (_bannerloaded==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();};
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bannerloaded = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_"+"BannerAd_onAdLoaded"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("315073291",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _delcounter_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
// the result is consumed by WaitFor in popmenu_ItemClicked
}
public static String  _globals() throws Exception{
// Runs before each activity_create and gives _timeleft one empty Map, so it is non-null until
// _refresh replaces it with one Map per row.
mostCurrent._timeleft = new anywheresoftware.b4a.objects.collections.Map[(int) (1)];
{
int d0 = mostCurrent._timeleft.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._timeleft[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._recycler = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._fab = new de.amberhome.objects.floatingactionbutton.FloatingActionButtonWrapper();
mostCurrent._popmenu = new de.amberhome.objects.appcompat.ACPopupMenuWrapper();
mostCurrent._preference = new ir.jokar.sharedpreference.wrapper();
mostCurrent._toolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// Reset per instance so the new ad strip can receive its banner.
_bannerloaded = anywheresoftware.b4a.keywords.Common.False;
_countertag = (int) (0);
_maptag = (int) (0);
mostCurrent._lblnotfound = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._prg = new rh_customprogress();
return "";
}
public static String  _imgpersonalads_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _phoneintent = null;
try {
_phoneintent = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// The link comes from the "golink" preference, with an empty default; any failure to start the
// browser shows a toast instead.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_phoneintent.OpenBrowser(mostCurrent._preference.GetString("golink","")));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);mostCurrent._helper._toastmessage(mostCurrent.activityBA,"صفحه مورد نظر یافت نشد!",(int) (0));
 };
return "";
}
/**
 * Resolves which row's menu button was pressed and opens a two-item popup anchored to it.
 */
public static String  _lblpop_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlrow = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_pnlrow = new anywheresoftware.b4a.objects.PanelWrapper();
// The button's parent is the card panel, whose tag _reversetimer_onbindviewholder sets to the list
// position; the button's own tag holds the row's database id.
_pnlrow.setObject((android.view.ViewGroup)(_lab.getParent()));
_maptag = (int)(BA.ObjectToNumber(_pnlrow.getTag()));
_countertag = (int)(BA.ObjectToNumber(_lab.getTag()));
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
_lab.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Item ids 1 and 2 are what _popmenu_itemclicked's dispatch expects: 1 edits and 2 deletes.
mostCurrent._popmenu.Initialize(mostCurrent.activityBA,"popmenu",(android.view.View)(_lab.getObject()));
mostCurrent._popmenu.AddMenuItem((int) (1),BA.ObjectToCharSequence("ویرایش"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popmenu.AddMenuItem((int) (2),BA.ObjectToCharSequence("حذف"),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._popmenu.Show();
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314942209","Banner clicked",0);
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("314876673","Banner loaded",0);
try {
if (mostCurrent._banner.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
// Centers the banner in the strip. Example: with a 1080 px strip and a 960 px banner, the left
// edge is (1080 − 960) / 2 = 60.
mostCurrent._banner.setLeft((int) ((mostCurrent._pnlad.getWidth()-mostCurrent._banner.getWidth())/2.0));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_"+"normalbanner_Ad_Loaded"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("314876678",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_on_error(String _errormessage) throws Exception{
return "";
}
public static void  _popmenu_itemclicked(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
// The resumable sub is started with a null parent and runs until its first wait or its end.
ResumableSub_popmenu_ItemClicked rsub = new ResumableSub_popmenu_ItemClicked(null,_item);
rsub.resume(processBA, null);
}
/**
 * A state machine in which each case sets the next state and breaks back into the loop. Returning
 * with state 22 suspends it until WaitFor delivers delcounter_buttonpressed, and state -1 ends it.
 */
public static class ResumableSub_popmenu_ItemClicked extends BA.ResumableSub {
/**
 * parent arrives as null. Every member reached through it here is static, so Java resolves each
 * one by class and the null reference is not dereferenced.
 */
public ResumableSub_popmenu_ItemClicked(ac_reversetimer parent,de.amberhome.objects.appcompat.ACMenuItemWrapper _item) {
this.parent = parent;
this._item = _item;
}
ac_reversetimer parent;
de.amberhome.objects.appcompat.ACMenuItemWrapper _item;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b1 = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 21;
// Maps item id 1 to case 0 (edit) and id 2 to case 1 (delete); any other id leads to state 21 and
// ends the sub.
switch (BA.switchObjectToInt(_item.getId(),(int) (1),(int) (2))) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 5;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 21;
// Passes the row's Map, located by position, and its database id to act_tools' EditReverseTimer
// sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed3(processBA,(Object)(parent.mostCurrent._act_tools.getObject()),"EditReverseTimer",parent.mostCurrent._timeleft[parent._maptag],parent._countertag);
 if (true) break;

case 5:
this.state = 6;
_b1 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The builder's event prefix "delcounter" makes the dialog's button press arrive as
// delcounter_buttonpressed, which the WaitFor below captures.
_b1.Initialize(parent.mostCurrent.activityBA,"delcounter");
parent.mostCurrent._helper._custommsgbox(parent.mostCurrent.activityBA,"شمارشگر حذف شود؟","هشدار","تایید","","لغو",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (58829))),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,_b1,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("delcounter_buttonpressed", processBA, this, null);
this.state = 22;
// Suspends here; the next resume enters case 22 with the dialog and the pressed action in result.
return;
case 22:
this.state = 6;
// result[0] is the dialog and result[1] the action string, in the order of
// delcounter_buttonpressed's parameters.
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 6:
this.state = 20;
// Only the positive button deletes; any other action just dismisses the dialog.
if ((_action).equals(_dialog.ACTION_POSITIVE)) { 
this.state = 8;
}else {
this.state = 19;
}if (true) break;

case 8:
this.state = 9;
if (true) break;

case 9:
this.state = 12;
// As in _refresh, the asset database is copied to internal storage once, on first use.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yadavar2.db")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yadavar.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yadavar2.db");
 if (true) break;

case 12:
this.state = 17;
// _refresh closes _sq after every read, so it is reopened here before the delete.
if (parent._sq.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
parent._sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yadavar2.db",anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 17:
this.state = 20;
// Deletes by the row's database id through a bound parameter.
parent._sq.ExecNonQuery2("DELETE FROM tbl_counter where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent._countertag)}));
// Rebuilds _timeleft from the updated table before the list is notified, so the removed row
// disappears.
_refresh();
parent._sq.Close();
parent.mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
parent.mostCurrent._helper._toastmessage(parent.mostCurrent.activityBA,"با موفقیت حذف شد!",(int) (1));
 if (true) break;

case 19:
this.state = 20;
_dialog.Dismiss();
 if (true) break;

case 20:
this.state = 21;
;
 if (true) break;

case 21:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _process_globals() throws Exception{
// Creates the process-wide timer and database handle, which each instance's subs then reuse.
_timer = new anywheresoftware.b4a.objects.Timer();
_sq = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _refresh() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _i = 0;
// The first call copies the bundled database from assets to internal storage; later calls use that
// copy, so changes persist across runs.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yadavar2.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yadavar.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yadavar2.db");};
if (_sq.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"yadavar2.db",anywheresoftware.b4a.keywords.Common.False);};
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_c.setObject((android.database.Cursor)(_sq.ExecQuery("SELECT * FROM tbl_counter")));
// The array is sized to the row count. With an empty table it has length 0, the loop below does
// not run, and the empty-state branch is taken.
mostCurrent._timeleft = new anywheresoftware.b4a.objects.collections.Map[_c.getRowCount()];
{
int d0 = mostCurrent._timeleft.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._timeleft[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
{
final int step6 = 1;
final int limit6 = (int) (_c.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_c.setPosition(_i);
// Each slot is initialized and cleared before the row's four columns are stored, so no keys from
// an earlier load remain.
mostCurrent._timeleft[_i].Initialize();
mostCurrent._timeleft[_i].Clear();
mostCurrent._timeleft[_i].Put((Object)("id"),(Object)(_c.GetInt("id")));
mostCurrent._timeleft[_i].Put((Object)("title"),(Object)(_c.GetString("title")));
mostCurrent._timeleft[_i].Put((Object)("startday"),(Object)(_c.GetString("startday")));
mostCurrent._timeleft[_i].Put((Object)("longdate"),(Object)(_c.GetString("longdate")));
 }
};
// Both the cursor and the database are closed, so the next user of _sq has to open it again.
_c.Close();
_sq.Close();
// With rows present, the timer is enabled and ticked immediately so that day, hour and minute
// exist before the adapter binds.
if (mostCurrent._timeleft.length>0) { 
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_timer_tick();
 }else {
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._lblnotfound.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lblnotfound.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._lblnotfound,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (16),(float) (18),mostCurrent._helper._themecolor[(int) (0)]);
mostCurrent._lblnotfound.setText(BA.ObjectToCharSequence("شمارشگری ثبت نشده!"));
// The empty-state label is created and added once, and only made visible on later empty loads. Its
// top is 50%y − 7.5%x with a height of 15%x, which centers it vertically.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblnotfound.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
 }else {
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static int  _reversetimer_getitemcount() throws Exception{
// The list length follows _timeleft, which _refresh resizes to the row count.
if (true) return mostCurrent._timeleft.length;
return 0;
}
public static String  _reversetimer_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _id = null;
anywheresoftware.b4a.objects.LabelWrapper _lblday = null;
anywheresoftware.b4a.objects.LabelWrapper _lblhour = null;
anywheresoftware.b4a.objects.LabelWrapper _lblminute = null;
try {
// child indexes follow the order views are added in reversetimer_OnCreateViewHolder
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's child 0 is the card panel that _reversetimer_oncreateviewholder adds to it.
_pnl.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_title = new anywheresoftware.b4a.objects.LabelWrapper();
// Card child indexes in order of addition: 0 menu button, 1 title, then for each of day, hour and
// minute a circle, its inner progress label and its unit. The day, hour and minute values are
// therefore written into the inner labels at indexes 3, 6 and 9.
_title.setObject((android.widget.TextView)(_pnl.GetView((int) (1)).getObject()));
_id = new anywheresoftware.b4a.objects.LabelWrapper();
_id.setObject((android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
_lblday = new anywheresoftware.b4a.objects.LabelWrapper();
_lblday.setObject((android.widget.TextView)(_pnl.GetView((int) (3)).getObject()));
_lblhour = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhour.setObject((android.widget.TextView)(_pnl.GetView((int) (6)).getObject()));
_lblminute = new anywheresoftware.b4a.objects.LabelWrapper();
_lblminute.setObject((android.widget.TextView)(_pnl.GetView((int) (9)).getObject()));
if (mostCurrent._timeleft[_position].IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_pnl.setTag(mostCurrent._timeleft[_position].Get((Object)("id")));
_title.setText(BA.ObjectToCharSequence(mostCurrent._timeleft[_position].Get((Object)("title"))));
// The day, hour and minute values come from _timer_tick and are passed through _converten2fa
// before display.
_lblday.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._timeleft[_position].Get((Object)("day"))))));
_lblhour.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._timeleft[_position].Get((Object)("hour"))))));
_lblminute.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._timeleft[_position].Get((Object)("minute"))))));
 };
// The menu button's tag gets the database id and the card's tag ends as the list position;
// _lblpop_click reads both.
_id.setTag(mostCurrent._timeleft[_position].Get((Object)("id")));
_pnl.setTag((Object)(_position));
// The row height is 52%x: 2%x of top offset, a 45%x card and 5%x of spacing.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA));
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"appsetting_azan_"+"onBindViewHolder"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _reversetimer_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _parent,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpop = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdact = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
anywheresoftware.b4a.objects.LabelWrapper _lblday = null;
anywheresoftware.b4a.objects.LabelWrapper _lblhour = null;
anywheresoftware.b4a.objects.LabelWrapper _lblminute = null;
anywheresoftware.b4a.objects.LabelWrapper _lblboxday = null;
anywheresoftware.b4a.objects.LabelWrapper _lblboxhore = null;
anywheresoftware.b4a.objects.LabelWrapper _lblboxminute = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldayunit = null;
anywheresoftware.b4a.objects.LabelWrapper _lblhourunit = null;
anywheresoftware.b4a.objects.LabelWrapper _lblminuteunit = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_cdact = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The card gets a white background with 5dip rounded corners.
_cdact.Initialize2(mostCurrent._helper._dc._txtcolors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),mostCurrent._helper._dc._txtcolors.White);
_pnl.setBackground((android.graphics.drawable.Drawable)(_cdact.getObject()));
_pnl.setElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
// The card is inset 4%x from the left and 2%x from the top, and is 92%x wide and 45%x tall.
_parent.AddView((android.view.View)(_pnl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (92),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
_lblpop = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpop.Initialize(mostCurrent.activityBA,"lblpop");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lblpop,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()),(float) (33),(float) (35),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_lblpop.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (58836))));
// The card's width is already 92%x after AddView, so the button's left edge is 92 − 12 = 80%x.
_pnl.AddView((android.view.View)(_lblpop.getObject()),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (0xffececec),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// _cd2 is a transparent drawable with a 360dip corner radius and a 3dip light-gray border, shared
// as the ring behind all three time circles.
_cd2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_title,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (14),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.Black);
_title.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_title.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_title.setEllipsize("END");
// The title runs from 15%x with a width of 92 − 30 = 62%x, ending at 77%x, just left of the menu
// button.
_pnl.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),(int) (_pnl.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
// This placeholder text is replaced with the row's title on bind.
_title.setText(BA.ObjectToCharSequence("عنوان تستی برای شمارشگر معکوس"));
_lblday = new anywheresoftware.b4a.objects.LabelWrapper();
_lblday.Initialize(mostCurrent.activityBA,"csbday");
_lblday.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_lblboxday = new anywheresoftware.b4a.objects.LabelWrapper();
_lblboxday = mostCurrent._helper._setprogresslabel(mostCurrent.activityBA,BA.NumberToString(0));
_lblboxday.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbldayunit = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldayunit.Initialize(mostCurrent.activityBA,"");
_lbldayunit.setText(BA.ObjectToCharSequence("روز"));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbldayunit,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (11),(float) (13),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Day circle: left = title left + 12%x = 27%x; top = title bottom (4 + 12 = 16%x) + 10%x = 26%x;
// size 12%x square.
_pnl.AddView((android.view.View)(_lblday.getObject()),(int) (_title.getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
// The inner label sits at circle left + 6%x − 4.7%x = left + 1.3%x and top + 1.5%x, and is 12 − 3
// = 9%x square, centered in the ring.
_pnl.AddView((android.view.View)(_lblboxday.getObject()),(int) (_lblday.getLeft()+(_lblday.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA)),(int) (_lblday.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (_lblday.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (_lblday.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
// The unit label spans the circle's width and starts 1%x above the circle's bottom edge.
_pnl.AddView((android.view.View)(_lbldayunit.getObject()),(int) (_lblday.getLeft()),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblday.getObject())))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),_lblday.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_lblhour = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhour.Initialize(mostCurrent.activityBA,"csbhour");
_lblhour.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_lblboxhore = new anywheresoftware.b4a.objects.LabelWrapper();
_lblboxhore = mostCurrent._helper._setprogresslabel(mostCurrent.activityBA,BA.NumberToString(0));
_lblboxhore.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblhourunit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhourunit.Initialize(mostCurrent.activityBA,"");
_lblhourunit.setText(BA.ObjectToCharSequence("ساعت"));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lblhourunit,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (11),(float) (13),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Circles are spaced 2%x apart: the hour circle starts at 27 + 12 + 2 = 41%x and the minute circle
// at 55%x, all on the day circle's top.
_pnl.AddView((android.view.View)(_lblhour.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblday.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_lblday.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_pnl.AddView((android.view.View)(_lblboxhore.getObject()),(int) (_lblhour.getLeft()+(_lblhour.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.7),mostCurrent.activityBA)),(int) (_lblhour.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (_lblhour.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (_lblhour.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_pnl.AddView((android.view.View)(_lblhourunit.getObject()),(int) (_lblhour.getLeft()),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblhour.getObject())))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),_lblhour.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_lblminute = new anywheresoftware.b4a.objects.LabelWrapper();
_lblminute.Initialize(mostCurrent.activityBA,"csbminute");
_lblminute.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_lblboxminute = new anywheresoftware.b4a.objects.LabelWrapper();
_lblboxminute = mostCurrent._helper._setprogresslabel(mostCurrent.activityBA,BA.NumberToString(0));
_lblboxminute.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblminuteunit = new anywheresoftware.b4a.objects.LabelWrapper();
_lblminuteunit.Initialize(mostCurrent.activityBA,"");
_lblminuteunit.setText(BA.ObjectToCharSequence("دقیقه"));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lblminuteunit,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (11),(float) (13),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_pnl.AddView((android.view.View)(_lblminute.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblhour.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),_lblday.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
// The minute label's inner offset uses 4.5%x instead of 4.7%x, which puts it at left + 1.5%x.
_pnl.AddView((android.view.View)(_lblboxminute.getObject()),(int) (_lblminute.getLeft()+(_lblminute.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4.5),mostCurrent.activityBA)),(int) (_lblminute.getTop()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1.5),mostCurrent.activityBA)),(int) (_lblminute.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)),(int) (_lblminute.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_pnl.AddView((android.view.View)(_lblminuteunit.getObject()),(int) (_lblminute.getLeft()),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblminute.getObject())))-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA)),_lblminute.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
public static String  _setadivery() throws Exception{
int _bheight = 0;
try {
_bheight = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// landscape phones get the short banner height
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_bheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_bheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The key is trimmed before initialization; the "admob_adivery" branch of _setads initializes with
// the untrimmed key instead.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
// The banner is created only when the "toolshow" preference is 1. It is 320dip wide at the full
// strip height, and _normalbanner_ad_loaded centers it once it loads.
if (mostCurrent._preference.GetInt("toolshow",(int) (0))==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),mostCurrent._pnlad.getHeight());
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_"+"SetAdivery"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("314811155",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setadmobbanner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _searchad = null;
_searchad = new anywheresoftware.b4a.objects.collections.Map();
// The size comes from the "native" entry of the map returned by _main._ads._getadaptiveadsize.
_searchad = mostCurrent._main._ads._getadaptiveadsize();
_searchad.Get((Object)("native"));
// The event prefix "BannerAd" routes the load outcome to _bannerad_receivead or
// _bannerad_failedtoreceivead.
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_searchad.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
return "";
}
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgpersonalads = null;
ir.aghajari.retrofitglide.Amir_Glide _bitmap = null;
try {
// Chooses the ad source from the trimmed _addstate. The index follows the listed strings, and an
// unlisted value matches no case, which leaves the strip empty.
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
_imgpersonalads = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpersonalads.Initialize(mostCurrent.activityBA,"imgpersonalads");
// The "gif" mode covers the bottom 50dip of the screen with an image, clickable through the
// "imgpersonalads" event.
mostCurrent._activity.AddView((android.view.View)(_imgpersonalads.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_imgpersonalads.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_bitmap = new ir.aghajari.retrofitglide.Amir_Glide();
_bitmap.Initializer(processBA).Default();
_imgpersonalads.setTag(anywheresoftware.b4a.keywords.Common.Null);
_bitmap.Load(mostCurrent._helper._personaladlink).Into((android.widget.ImageView)(_imgpersonalads.getObject()));
 break; }
case 1:
case 2: {
// The banner from _admobbanner is requested only when the "toolshow" preference is 1, here and in
// case 5.
if (mostCurrent._preference.GetInt("toolshow",(int) (0))==1) { 
_setadmobbanner();};
 break; }
case 3:
case 4: {
_setadivery();
 break; }
case 5: {
// In "admob_adivery" mode, _adivery is initialized first. A failed banner from _admobbanner then
// reaches _setadivery through _bannerad_failedtoreceivead.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._preference.GetInt("toolshow",(int) (0))==1) { 
_setadmobbanner();};
 break; }
}
;
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_"+"SetAds"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("314680091",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _timer_tick() throws Exception{
dateutils._period _p = null;
int _i = 0;
// Set again on each tick because DateTimeParse below depends on the current date and time formats.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._timeleft.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// The current time is formatted and parsed back, which drops the seconds (10:15:42 becomes 10:15).
// The period from that time to the stored longdate gives the values stored under day, hour and
// minute.
_p = mostCurrent._dateutils._periodbetween(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.ObjectToLongNumber(mostCurrent._timeleft[_i].Get((Object)("longdate"))));
mostCurrent._timeleft[_i].Put((Object)("day"),(Object)(_p.Days));
mostCurrent._timeleft[_i].Put((Object)("hour"),(Object)(_p.Hours));
mostCurrent._timeleft[_i].Put((Object)("minute"),(Object)(_p.Minutes));
 }
};
// Skipped on the first call from _activity_create, which runs before the recycler exists.
if (mostCurrent._recycler.IsInitialized()) { 
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();};
return "";
}
}
