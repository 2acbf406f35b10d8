/*
 * Runs a date conversion screen. The user picks a calendar type, enters a year and picks a month
 * and a day; a convert label then fills two result labels and a long-date label with that date
 * rendered through the helper's conversion routines. The Activity lifecycle methods forward to the
 * shared BA object processBA, which dispatches by event name to the static underscore subs such as
 * _activity_create, _noetaghvimspnr_itemclick and _convert_click. Creation waits until the root
 * layout has a width, then runs the globals sub, raises activity_create and only then
 * activity_resume. The chosen calendar and date live in the static fields _noe, _year, _month and
 * _day, which the spinner and text handlers write and _tabdil reads.
 */
package com.welvefen;

import aghajari.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;

import b4a.util.BClipboard;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class tabdiltarikh extends Activity implements B4AActivity{
	/**
	 * The instance that static subs act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so every static sub that reads views through it works on
	 * whichever instance last took the foreground.
	 */
	public static tabdiltarikh mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a nonzero layout width. onCreate resets it, so each
	 * new instance waits for its own first layout before afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create raised in this process; its value is passed as the
	 * FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance of this screen. Only the first onCreate in the process creates it
	 * and loads the subs, and later instances reuse it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * that instance if it is still alive and is not the new one, so at most one copy of the screen
     * stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first creation in the process builds processBA, loads the subs of this class and
		// records the display density used by BALayout for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.tabdiltarikh");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tabdiltarikh).");
				p.finish();
			}
		}
        // The screen counts as paused until afterFirstLayout or ResumeMessage unpauses it, so
        // events raised before the layout is ready see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed; requestFeature has
		// to run before setContentView below or the platform rejects it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Drops the reference to the previous instance's activity BA; afterFirstLayout installs
		// the new one once the layout is measured.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll starts here after 5 ms; otherwise
        // wl is only handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout reports a width, then pins its layout params to the
	 * measured size and calls afterFirstLayout exactly once per creation.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the screen paused before its first layout, and the poll
			// then stops without building anything.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again after another 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writes the measured pixel size into the layout params, so views later added with
			// absolute positions have a fixed parent size to work against.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA on the measured layout and runs the screen's startup in order:
	 * process globals, then globals, then activity_create, then activity_resume. The views that
	 * _activity_create fills are created by _globals, so that order cannot be changed.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout; the stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.tabdiltarikh");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids are numbered again from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event is raised once per process and CREATE on each creation,
        // and the activity wrapper is then rebound for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.tabdiltarikh", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Invokes the main module's process globals by reflection; any failure is rethrown there
        // as a RuntimeException, which stops the rest of this method.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tabdiltarikh) Create " + (isFirst ? "(first time)" : "") + " **");
        // Raises activity_create with the current isFirst value, for example true on the first
        // opening and false after a later recreation in the same process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity and cause a pause that clears or replaces
		// mostCurrent; in that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tabdiltarikh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection from API level 11 on, so the options
        // menu is rebuilt from any items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }
	/**
	 * Collects menu items into a list that is created on the first add; onCreateOptionsMenu later
	 * turns each one into a platform menu entry.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true claims the menu, and the items collected with addMenuItem are
        // not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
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
            // The event name is lowercased with BA.cul before it is stored, so sub lookup does not
            // depend on the case used when the item was added.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; every other item falls
    // through to the platform.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Returns true whatever the hook does, so the menu is always allowed to show.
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
       // Raised only when the sub exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the event eventName_click, with the item title as the sender, and
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object given to custom views such as rh_customspinner and rh_customprogress as the
     * module that receives their events.
     */
    public static Class<?> getObject() {
		return tabdiltarikh.class;
	}
    /**
     * Cached results of subExists: null until the first key event, then fixed for the life of the
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A hook returning true consumes the key. When activity_keypress exists, back on API 18 and
	 * later is posted to run after this callback and is always consumed; other keys are handled at
	 * once and reach the platform only when the sub returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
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
		/**
		 * Raises activity_keypress and reports the key as handled when the sub returns true or
		 * null. A false result for back finishes the activity here and is also handled. Trace:
		 * back while _prg is visible returns True, so the key is consumed and the screen stays
		 * open.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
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
		// Replaces the stored intent, so later getIntent calls return the newest one before the
		// hook sees it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;

		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (tabdiltarikh) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (tabdiltarikh) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // close it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne on destruction, so a later onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		// Takes over mostCurrent at once, but the resume event is posted only when activityBA
		// exists. On first creation activityBA is still null and afterFirstLayout raises
		// activity_resume instead.
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Posted resume step that holds the instance weakly. If another instance became current, or
     * this one was collected before the post runs, it does nothing.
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
            BA.LogInfo("** Activity (tabdiltarikh) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
           
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
		    android.content.Intent data) {
        // The result goes to processBA first; the hook receives only the request and result codes,
        // without the intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising "globals" runs _globals, which recreates this screen's view wrappers and resets its
	 * state.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, null);
	}
    /**
     * Raises one activity_permissionresult event per permission, pairing its name with whether the
     * grant result equals 0, which is PackageManager.PERMISSION_GRANTED; for example two
     * permissions produce two events.
     */
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Looks up the class named by the package name plus ".main" and calls its static
     * initializeProcessGlobals; a missing class or method is rethrown as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public wrapper _preference = null;
/**
 * Calendar-type spinner with three items; its selected position, 0 to 2, is copied into _noe and
 * picks the branch in _tabdil.
 */
public com.welvefen.rh_customspinner _noetaghvimspnr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _yearstxt = null;
public com.welvefen.rh_customspinner _daysspnr = null;
public anywheresoftware.b4a.objects.LabelWrapper _longdate = null;
public ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
public com.welvefen.rh_customspinner _monthspnr = null;
/**
 * Selected calendar: 0, 1 or 2, matching the branches of _noetaghvimspnr_itemclick and _tabdil.
 */
public static int _noe = 0;
/**
 * Month, day and year of the date to convert, in the calendar chosen by _noe. Month and day are
 * 1-based, for example spinner position 0 gives month 1.
 */
public static int _month = 0;
public static int _day = 0;
public static int _year = 0;
public anywheresoftware.b4a.objects.LabelWrapper _tabdil1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tabdil2 = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
/**
 * Keeps _admobbanner from being added to the screen more than once when it reports several loads.
 */
public static boolean _bannerloaded = false;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public com.welvefen.rh_customprogress _prg = null;
public b4a.example.dateutils _dateutils = null;
public com.welvefen.main _main = null;
public com.welvefen.azans _azans = null;
public com.welvefen.ac_reversetimer _ac_reversetimer = null;
public com.welvefen.act_appsetting _act_appsetting = null;
public com.welvefen.azanstinng _azanstinng = null;
public com.welvefen.act_tools _act_tools = null;
public com.welvefen.helper _helper = null;
public com.welvefen.alarmsform _alarmsform = null;
public com.welvefen.arz _arz = null;
public com.welvefen.chatutils _chatutils = null;
public com.welvefen.contentac _contentac = null;
public com.welvefen.datenote _datenote = null;
public com.welvefen.datenoteloader _datenoteloader = null;
public com.welvefen.downloader _downloader = null;
public com.welvefen.fakedata _fakedata = null;
public com.welvefen.firebasemessaging _firebasemessaging = null;
public com.welvefen.gps _gps = null;
public com.welvefen.messagesac _messagesac = null;
public com.welvefen.oghatnote _oghatnote = null;
public com.welvefen.qeblenama _qeblenama = null;
public com.welvefen.questions_ac _questions_ac = null;
public com.welvefen.rokatshomar _rokatshomar = null;
public com.welvefen.salavatshomar _salavatshomar = null;
public com.welvefen.timer_ac _timer_ac = null;
public com.welvefen.weather _weather = null;
public com.welvefen.widget _widget = null;
/**
 * Builds the whole form in code after loading the layout. Ads are set up first, then the captions,
 * then each input placed 16dip below the bottom of the previous one via _getbottom. Any exception
 * is reported through _sendcrash and the method still returns normally.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
// Preferences are initialized before _setads because the ad code reads "menubannershow" and
// "golink" from them.
mostCurrent._preference.Initialize();
// _prg is initialized here so that the IsInitialized check in _activity_keypress holds for the
// rest of the screen's life.
mostCurrent._prg._initialize(mostCurrent.activityBA,tabdiltarikh.getObject(),"prg");
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
// Ads are set up only when the helper's _fullproduct flag is false.
if (mostCurrent._helper._fullproduct==Common.False) { 
_setads();
 };
// The layout supplies _actionbar, _back and _title, which _settheme styles and which _getbottom
// measures below, so it must be loaded before either.
mostCurrent._activity.LoadLayout("tabdiltarikhs",mostCurrent.activityBA);
_settheme();
final String[] _lst1 = new String[]{"\u0646\u0648\u0639 \u062a\u0642\u0648\u06cc\u0645","\u0633\u0627\u0644","\u0645\u0627\u0647","\u0631\u0648\u0632"};
// Top of the first caption row, 16dip below the bottom of the action bar; the loop below advances
// it one row at a time.
float _sver = (float) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject()))))+Common.DipToCurrent((int) (16)));
// caption labels on the right side, one per input row
{
final int step11 = 1;
final int limit11 = (int) (_lst1.length-1);
for (int _i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// Captions start 95dip from the right edge and are 87dip wide, leaving 8dip of margin. The inputs
// start at 20dip and are the width less 115dip wide, so they end exactly where the captions begin.
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (95))),(int) (_sver),Common.DipToCurrent((int) (87)),Common.DipToCurrent((int) (40)));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbl,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],14,(int) (Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL)),_lst1[_i]);
_lbl.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (20)),(int) (0)});
// Each row advances 56dip, which is the 16dip gap plus the 40dip input height, so captions line up
// with the inputs. With the action bar bottom at B, the four captions sit at B+16, B+72, B+128 and
// B+184.
_sver = (float) (_sver+Common.DipToCurrent((int) (56)));
 }
};
// Gives the spinner the width less 115dip by 40dip; the year box, month spinner and day spinner
// copy this size, so all inputs share it.
mostCurrent._noetaghvimspnr._initialize(mostCurrent.activityBA,tabdiltarikh.getObject(),"noetaghvimspnr",(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (115))),Common.DipToCurrent((int) (40)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._noetaghvimspnr._asview().getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject()))))+Common.DipToCurrent((int) (16))),(int) (mostCurrent._noetaghvimspnr._width()),(int) (mostCurrent._noetaghvimspnr._height()));
mostCurrent._noetaghvimspnr._additem("\u0647\u062c\u0631\u06cc \u0634\u0645\u0633\u06cc");
mostCurrent._noetaghvimspnr._additem("\u0647\u062c\u0631\u06cc \u0642\u0645\u0631\u06cc");
mostCurrent._noetaghvimspnr._additem("\u0645\u06cc\u0644\u0627\u062f\u06cc");
// Index 0 matches the _noe = 0 that is set further down, so the spinner and the stored state agree
// at start.
mostCurrent._noetaghvimspnr._setselectedindex((int) (0));
mostCurrent._noetaghvimspnr._show();
ColorDrawable _drw = new ColorDrawable();
// A transparent fill with 4dip corners and a 2dip gray border, used as the outline of the year
// box.
_drw.Initialize2(Common.Colors.Transparent,Common.DipToCurrent((int) (4)),Common.DipToCurrent((int) (2)),mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
mostCurrent._yearstxt.Initialize(mostCurrent.activityBA,"yearstxt");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._yearstxt.getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._noetaghvimspnr._asview().getObject()))))+Common.DipToCurrent((int) (16))),(int) (mostCurrent._noetaghvimspnr._width()),(int) (mostCurrent._noetaghvimspnr._height()));
mostCurrent._yearstxt.setBackground(_drw.getObject());
mostCurrent._yearstxt.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (10)),(int) (0)});
mostCurrent._yearstxt.setGravity(Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL));
mostCurrent._yearstxt.setTypeface(mostCurrent._helper._iranyekan.getObject());
mostCurrent._yearstxt.setTextSize((float) (14));
// The year box starts at the helper's current Persian year, the same value _year receives further
// down.
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._persianyear(mostCurrent.activityBA)));
mostCurrent._yearstxt.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._yearstxt.setHint("\u0633\u0627\u0644 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
mostCurrent._monthspnr._initialize(mostCurrent.activityBA,tabdiltarikh.getObject(),"monthspnr",mostCurrent._noetaghvimspnr._width(),mostCurrent._noetaghvimspnr._height());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._monthspnr._asview().getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._yearstxt.getObject()))))+Common.DipToCurrent((int) (16))),(int) (mostCurrent._monthspnr._width()),(int) (mostCurrent._monthspnr._height()));
mostCurrent._monthspnr._additem("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646");
mostCurrent._monthspnr._additem("\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a");
mostCurrent._monthspnr._additem("\u062e\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr._additem("\u062a\u06cc\u0631");
mostCurrent._monthspnr._additem("\u0645\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr._additem("\u0634\u0647\u0631\u06cc\u0648\u0631");
mostCurrent._monthspnr._additem("\u0645\u0647\u0631");
mostCurrent._monthspnr._additem("\u0622\u0628\u0627\u0646");
mostCurrent._monthspnr._additem("\u0622\u0630\u0631");
mostCurrent._monthspnr._additem("\u062f\u06cc");
mostCurrent._monthspnr._additem("\u0628\u0647\u0645\u0646");
mostCurrent._monthspnr._additem("\u0627\u0633\u0641\u0646\u062f");
// The helper's month is 1-based and the spinner index is 0-based, so month 7 selects index 6.
mostCurrent._monthspnr._setselectedindex((int) (mostCurrent._helper._persianmonth(mostCurrent.activityBA)-1));
mostCurrent._monthspnr._show();
anywheresoftware.b4a.objects.collections.List _itmd = new anywheresoftware.b4a.objects.collections.List();
_itmd.Initialize();
{
final int step58 = 1;
final int limit58 = (int) (31);
// The day list always holds 31 entries, numbers 1 to 31 turned into display digits by
// _converten2fa, whatever the month or calendar.
for (int _i = (int) (1) ; (step58 > 0 && _i <= limit58) || (step58 < 0 && _i >= limit58); _i = ((int)(0 + _i + step58)) ) {
_itmd.Add(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_i)));
 }
};
mostCurrent._daysspnr._initialize(mostCurrent.activityBA,tabdiltarikh.getObject(),"daysspnr",mostCurrent._noetaghvimspnr._width(),mostCurrent._noetaghvimspnr._height());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._daysspnr._asview().getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._monthspnr._asview().getObject()))))+Common.DipToCurrent((int) (16))),(int) (mostCurrent._daysspnr._width()),(int) (mostCurrent._daysspnr._height()));
mostCurrent._daysspnr._addall(_itmd);
mostCurrent._daysspnr._setselectedindex((int) (mostCurrent._helper._persianday(mostCurrent.activityBA)-1));
mostCurrent._daysspnr._show();
ColorDrawable _drawbtn = new ColorDrawable();
_drawbtn.Initialize(mostCurrent._helper._dc._primarycolors.Primary,Common.DipToCurrent((int) (8)));
LabelWrapper _btnconverter = new LabelWrapper();
// The event name "Convert" routes clicks to _convert_click, and the same text as the tag lets
// _yearstxt_textchanged find this label among the activity's views.
_btnconverter.Initialize(mostCurrent.activityBA,"Convert");
_btnconverter.setTag((Object)("Convert"));
// Width is the screen less 40dip, keeping a 20dip margin on both sides like the inputs.
mostCurrent._activity.AddView((android.view.View)(_btnconverter.getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._daysspnr._asview().getObject()))))+Common.DipToCurrent((int) (16))),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (40)));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_btnconverter,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,14,Common.Gravity.CENTER,"\u062a\u0628\u062f\u06cc\u0644");
_btnconverter.setBackground(_drawbtn.getObject());
mostCurrent._longdate.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._longdate,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],14,Common.Gravity.CENTER,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._longdate.getObject()),(int) (0),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btnconverter.getObject()))))+Common.DipToCurrent((int) (16))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (40)));
mostCurrent._longdate.setColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)]);
// The results stay hidden until the first conversion; _tabdil makes them visible.
mostCurrent._longdate.setVisible(Common.False);
ColorDrawable _drwlbl = new ColorDrawable();
_drwlbl.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (8)));
mostCurrent._tabdil1.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._tabdil1,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],14,Common.Gravity.CENTER,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tabdil1.getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._longdate.getObject()))))+Common.DipToCurrent((int) (8))),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (40)));
mostCurrent._tabdil1.setBackground(_drwlbl.getObject());
mostCurrent._tabdil1.setVisible(Common.False);
// 100dip of padding on both sides keeps the centered result text clear of the copy icon, which
// sits 100dip in from the label's right edge.
mostCurrent._tabdil1.setPadding(new int[]{Common.DipToCurrent((int) (100)),(int) (0),Common.DipToCurrent((int) (100)),(int) (0)});
mostCurrent._tabdil2.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._tabdil2,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],14,Common.Gravity.CENTER,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tabdil2.getObject()),Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tabdil1.getObject()))))+Common.DipToCurrent((int) (8))),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (40)));
mostCurrent._tabdil2.setBackground(_drwlbl.getObject());
mostCurrent._tabdil2.setVisible(Common.False);
mostCurrent._tabdil2.setPadding(new int[]{Common.DipToCurrent((int) (100)),(int) (0),Common.DipToCurrent((int) (100)),(int) (0)});
// Initial state matches the spinners: calendar 0 and today's date from the helper's Persian
// functions, so pressing convert without touching anything converts today's date.
_noe = (int) (0);
_year = (int) (mostCurrent._helper._persianyear(mostCurrent.activityBA));
_day = (int) (mostCurrent._helper._persianday(mostCurrent.activityBA));
_month = (int) (mostCurrent._helper._persianmonth(mostCurrent.activityBA));
LabelWrapper _copy1 = new LabelWrapper();
_copy1.Initialize(mostCurrent.activityBA,"copy");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_copy1,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],20,Common.Gravity.CENTER,BA.ObjectToString(Common.Chr((int) (0xe953))));
// The 24dip icon is placed 100dip left of the result label's right edge and moved up 12dip from
// its vertical center, so it is centered on the label's height.
mostCurrent._activity.AddView((android.view.View)(_copy1.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tabdil1.getObject()))))-Common.DipToCurrent((int) (100))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tabdil1.getObject()))))-Common.DipToCurrent((int) (12))),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
// Tags 1 and 2 tell _copy_click which result label to copy from.
_copy1.setTag((Object)(1));
_copy1.setVisible(Common.False);
LabelWrapper _copy2 = new LabelWrapper();
_copy2.Initialize(mostCurrent.activityBA,"copy");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_copy2,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],20,Common.Gravity.CENTER,BA.ObjectToString(Common.Chr((int) (0xe953))));
mostCurrent._activity.AddView((android.view.View)(_copy2.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tabdil2.getObject()))))-Common.DipToCurrent((int) (100))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,((anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._tabdil2.getObject()))))-Common.DipToCurrent((int) (12))),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
_copy2.setTag((Object)(2));
_copy2.setVisible(Common.False);
return "";
}
catch (Exception e) {
			// Any failure is recorded as the last exception and reported through _sendcrash with a
			// tag naming this sub.
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"TabdilTarikh_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// Back while the progress view is visible only hides it and is consumed. Every key other than back
// is left to the platform.
if (mostCurrent._prg.IsInitialized() && mostCurrent._prg._asview().getVisible()) { 
mostCurrent._prg._asview().setVisible(Common.False);
return Common.True;
 }else {
// Finishing here and returning False makes runDirectly also call finish() and report the key as
// handled.
mostCurrent._activity.Finish();
return Common.False;
 }
 }else {
return Common.False;
 }
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Click handler for the _back label loaded from the layout; it closes the screen.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * When the helper's ad state is "admob_adivery", a failed _admobbanner load falls back to
 * _setadivery. The progress view is dismissed and the error code logged in every case.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
if ((mostCurrent._helper._addstate).equals("admob_adivery")) { 
_setadivery();
 };
mostCurrent._prg._dismissprogress();
Common.LogImpl("388670216","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
/**
 * On the first successful load only, removes the _banner view if it was initialized and adds
 * _admobbanner across the bottom 50dip; _bannerloaded then blocks adding it again.
 */
public static String  _bannerad_receivead() throws Exception{
try {
if (_bannerloaded==Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();};
// PerYToCurrent(100) is the activity height, so the banner's top is 50dip above the bottom edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
_bannerloaded = Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_BannerAd_onAdLoaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("388604682",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _convert_click() throws Exception{
_tabdil();
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("388473601","Banner clicked",0);
return "";
}
public static String  _copy_click() throws Exception{
// The sender's tag, 1 or 2 as set in _activity_create, chooses which result label's text goes to
// the clipboard. Any other tag copies nothing, but the toast is still shown.
LabelWrapper _sen = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
BClipboard _s = new BClipboard();
switch ((int) BA.ObjectToNumber(_sen.getTag())) {
case 1: {
_s.setText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._tabdil1.getText()));
 break; }
case 2: {
_s.setText(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._tabdil2.getText()));
 break; }
}
;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u06a9\u067e\u06cc \u0634\u062f",1);
return "";
}
/**
 * Spinner positions are 0-based and days 1-based: position 4 stores day 5.
 */
public static String  _daysspnr_itemclick(int _position,Object _value) throws Exception{
_day = (int) (_position+1);
return "";
}
/**
 * Runs on every creation, before _activity_create, replacing the wrappers on the current instance
 * and resetting the date state and _bannerloaded, so no view or value carries over from an earlier
 * instance.
 */
public static String  _globals() throws Exception{
mostCurrent._preference = new wrapper();
mostCurrent._noetaghvimspnr = new com.welvefen.rh_customspinner();
mostCurrent._yearstxt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._daysspnr = new com.welvefen.rh_customspinner();
mostCurrent._longdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
mostCurrent._monthspnr = new com.welvefen.rh_customspinner();
_noe = 0;
_month = 0;
_day = 0;
_year = 0;
mostCurrent._tabdil1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tabdil2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = Common.False;
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._prg = new com.welvefen.rh_customprogress();
return "";
}
public static String  _imgpersonalads_click() throws Exception{
try {
// Opens the link stored under "golink", with an empty default; if starting the browser intent
// fails, a toast is shown instead.
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(mostCurrent._preference.GetString("golink",""))));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!",0);
 };
return "";
}
public static String  _monthspnr_itemclick(int _position,Object _value) throws Exception{
_month = (int) (_position+1);
return "";
}
/**
 * Refills the month spinner with the twelve months of the chosen calendar, then selects today's
 * date in that calendar and stores the same values in _year, _month and _day. _noe is set only
 * after the switch, so a branch that throws leaves the previous calendar in place, and a position
 * outside 0 to 2 changes only _noe.
 */
public static String  _noetaghvimspnr_itemclick(int _position,Object _value) throws Exception{
try {
switch (BA.switchObjectToInt(_position,(Object)(0),(Object)(1),(Object)(2))) {
case 0: {
mostCurrent._monthspnr._clear();
mostCurrent._monthspnr._additem("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646");
mostCurrent._monthspnr._additem("\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a");
mostCurrent._monthspnr._additem("\u062e\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr._additem("\u062a\u06cc\u0631");
mostCurrent._monthspnr._additem("\u0645\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr._additem("\u0634\u0647\u0631\u06cc\u0648\u0631");
mostCurrent._monthspnr._additem("\u0645\u0647\u0631");
mostCurrent._monthspnr._additem("\u0622\u0628\u0627\u0646");
mostCurrent._monthspnr._additem("\u0622\u0630\u0631");
mostCurrent._monthspnr._additem("\u062f\u06cc");
mostCurrent._monthspnr._additem("\u0628\u0647\u0645\u0646");
mostCurrent._monthspnr._additem("\u0627\u0633\u0641\u0646\u062f");
mostCurrent._monthspnr._setselectedindex((int) (mostCurrent._helper._persianmonth(mostCurrent.activityBA)-1));
// The day spinner keeps its 31 entries for every calendar; only its selected index moves, for
// example day 12 selects index 11.
mostCurrent._daysspnr._setselectedindex((int) (mostCurrent._helper._persianday(mostCurrent.activityBA)-1));
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._persianyear(mostCurrent.activityBA)));
_year = (int) (mostCurrent._helper._persianyear(mostCurrent.activityBA));
_day = (int) (mostCurrent._helper._persianday(mostCurrent.activityBA));
_month = (int) (mostCurrent._helper._persianmonth(mostCurrent.activityBA));
break; }
case 1: {
mostCurrent._monthspnr._clear();
mostCurrent._monthspnr._additem("\u0645\u062d\u0631\u0645");
mostCurrent._monthspnr._additem("\u0635\u0641\u0631");
mostCurrent._monthspnr._additem("\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644");
mostCurrent._monthspnr._additem("\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc");
mostCurrent._monthspnr._additem("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644");
mostCurrent._monthspnr._additem("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc");
mostCurrent._monthspnr._additem("\u0631\u062c\u0628");
mostCurrent._monthspnr._additem("\u0634\u0639\u0628\u0627\u0646");
mostCurrent._monthspnr._additem("\u0631\u0645\u0636\u0627\u0646");
mostCurrent._monthspnr._additem("\u0634\u0648\u0627\u0644");
mostCurrent._monthspnr._additem("\u0630\u06cc\u0642\u0639\u062f\u0647");
mostCurrent._monthspnr._additem("\u0630\u06cc\u062d\u062c\u0647");
mostCurrent._monthspnr._setselectedindex((int) (mostCurrent._helper._islamicmonth(mostCurrent.activityBA)-1));
mostCurrent._daysspnr._setselectedindex((int) (mostCurrent._helper._islamicday(mostCurrent.activityBA)-1));
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._islamicyear(mostCurrent.activityBA)));
_year = (int) (mostCurrent._helper._islamicyear(mostCurrent.activityBA));
_day = (int) (mostCurrent._helper._islamicday(mostCurrent.activityBA));
_month = (int) (mostCurrent._helper._islamicmonth(mostCurrent.activityBA));
break; }
case 2: {
mostCurrent._monthspnr._clear();
mostCurrent._monthspnr._additem("January");
mostCurrent._monthspnr._additem("February");
mostCurrent._monthspnr._additem("March");
mostCurrent._monthspnr._additem("April");
mostCurrent._monthspnr._additem("May");
mostCurrent._monthspnr._additem("June");
mostCurrent._monthspnr._additem("July");
mostCurrent._monthspnr._additem("August");
mostCurrent._monthspnr._additem("September");
mostCurrent._monthspnr._additem("October");
mostCurrent._monthspnr._additem("November");
mostCurrent._monthspnr._additem("December");
// The Gregorian year is turned into a string once, used for the year box and parsed back through
// Double for _year.
String _gyear = BA.NumberToString(mostCurrent._helper._gregorianyear(mostCurrent.activityBA));
mostCurrent._monthspnr._setselectedindex((int) (mostCurrent._helper._gregorianmonth(mostCurrent.activityBA)-1));
mostCurrent._daysspnr._setselectedindex((int) (mostCurrent._helper._gregorianday(mostCurrent.activityBA)-1));
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(_gyear));
_year = (int) (Double.parseDouble(_gyear));
_day = (int) (mostCurrent._helper._gregorianday(mostCurrent.activityBA));
_month = (int) (mostCurrent._helper._gregorianmonth(mostCurrent.activityBA));
break; }
}
;
_noe = _position;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("387490629","noetaghvimspnr_ItemClick\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Centers _banner horizontally: on a 1080 px wide screen with a 960 px banner, left becomes 60.
 */
public static String  _normalbanner_ad_loaded() throws Exception{
Common.LogImpl("388408065","Banner loaded",0);
try {
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));};
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_normalbanner_Ad_Loaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("388408070",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_on_error(String _error) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The key is trimmed before initialization. The _banner view is added only when preference
 * "menubannershow" is 1, as a 320dip by 50dip strip at the bottom left, and
 * _normalbanner_ad_loaded later centers it. Failures are reported and logged, and the method still
 * returns normally.
 */
public static String  _setadivery() throws Exception{
int _height = 0;
try {
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_height = Common.DipToCurrent((int) (32));
 }else {
_height = Common.DipToCurrent((int) (50));
 };
 }else {
_height = Common.DipToCurrent((int) (90));
 };
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
if (mostCurrent._preference.GetInt("menubannershow",0)==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_SetAdivery\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("388342547",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setadmobbanner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
// The adaptive size map comes from the main module's ads object, and its "native" entry is passed
// as the banner size.
_m = mostCurrent._main._ads._getadaptiveadsize();
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_m.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
return "";
}
/**
 * Matches the trimmed helper ad state against six names: index 0 shows an image banner, 1 and 2
 * load _admobbanner, 3 and 4 use _setadivery, and 5 initializes the other SDK before loading
 * _admobbanner. Any other state adds no ad.
 */
public static String  _setads() throws Exception{
try {
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
ImageViewWrapper _imgpersonalads = new ImageViewWrapper();
_imgpersonalads.Initialize(mostCurrent.activityBA,"imgpersonalads");
// A full-width 50dip image strip at the bottom, loaded from the helper's personal ad link; clicks
// go to _imgpersonalads_click.
mostCurrent._activity.AddView((android.view.View)(_imgpersonalads.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_imgpersonalads.setColor(Common.Colors.Transparent);
Amir_Glide _gf = new Amir_Glide();
_gf.Initializer(processBA).Default();
_imgpersonalads.setTag(Common.Null);
_gf.Load(mostCurrent._helper._personaladlink).Into((android.widget.ImageView)(_imgpersonalads.getObject()));
 break; }
case 1:
case 2: {
if (mostCurrent._preference.GetInt("menubannershow",0)==1) { 
_setadmobbanner();
 };
 break; }
case 3:
case 4: {
_setadivery();
 break; }
case 5: {
// Initializes the SDK with the untrimmed key, unlike _setadivery; for this state a failed banner
// load later switches to _setadivery.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._preference.GetInt("menubannershow",0)==1) { 
_setadmobbanner();};
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_SetAds\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("388211483",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Colors the screen and the views loaded from the layout, so it must run after LoadLayout.
 */
public static String  _settheme() throws Exception{
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._actionbar.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,mostCurrent._helper._dc._txtcolors.White,Common.DipToCurrent((int) (0)),(int) (0),mostCurrent._helper._themecolor[(int) (0)]).getObject());
mostCurrent._actionbar.setElevation((float) (Common.DipToCurrent((int) (2))));
mostCurrent._title.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._back.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe941))));
mostCurrent._back.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
return "";
}
public static String  _tabdil() throws Exception{
try {
// the two copy icons are the last views, unless an ad view was added after them
LabelWrapper _tb1 = new LabelWrapper();
_tb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_tb1, (TextView) mostCurrent._activity.GetView(mostCurrent._activity.getNumberOfViews()-((mostCurrent._activity.GetView(mostCurrent._activity.getNumberOfViews()-1).getObjectOrNull() instanceof TextView) ? 2 : 3)).getObject());
LabelWrapper _tb2 = new LabelWrapper();
_tb2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_tb2, (TextView) mostCurrent._activity.GetView(mostCurrent._activity.getNumberOfViews()-((mostCurrent._activity.GetView(mostCurrent._activity.getNumberOfViews()-1).getObjectOrNull() instanceof TextView) ? 1 : 2)).getObject());
// Shows the copy icons, the long-date label and both result labels, even when _noe matches no
// branch and their text stays unchanged.
_tb1.setVisible(Common.True);
_tb2.setVisible(Common.True);
mostCurrent._longdate.setVisible(Common.True);
mostCurrent._tabdil1.setVisible(Common.True);
mostCurrent._tabdil2.setVisible(Common.True);
switch (BA.switchObjectToInt(_noe,(int) (0),(int) (1),(int) (2))) {
case 0: {
// Dates go to the helpers as "year/month/day" without zero padding, for example 1402/7/5. The
// converted result is split on "/" and read as year, month, day, then shown as day, month name,
// year. The Hijri date takes the Gregorian date shifted by this month's correction, as case 2 does.
String[] _splt = Common.Regex.Split("/",mostCurrent._helper._gregoriantoislamicdate(mostCurrent.activityBA,mostCurrent._helper._adddaystogregoriandate(mostCurrent.activityBA,mostCurrent._helper._persiantogregorian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)),mostCurrent._helper._getextraday(mostCurrent.activityBA,_month))));
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_splt[(int) (2)]+" "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_splt[(int) (1)])+" "+_splt[(int) (0)])));
// The second result is the helper's _monthmiladi rendering of the Persian date converted to
// Gregorian, with digits passed through _converten2fa.
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthmiladi(mostCurrent.activityBA,mostCurrent._helper._persiantogregorian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))))));
// The long date is the weekday that _mpd gives for the Persian date, followed by the day, the
// Persian month name and the year.
mostCurrent._longdate.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._mpd.getDayOfWeekByPerianDate(BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))+" "+BA.NumberToString(_day)+"  "+mostCurrent._helper._monthnameshmsi(mostCurrent.activityBA,_month)+" "+BA.NumberToString(_year))));
 break; }
case 1: {
// the Gregorian date less the correction that the other cases add before converting to Hijri
String _g = mostCurrent._helper._adddaystogregoriandate(mostCurrent.activityBA,mostCurrent._helper._islamictogregorian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)),-mostCurrent._helper._getextraday(mostCurrent.activityBA,(int) (Double.parseDouble(Common.Regex.Split("/",mostCurrent._helper._islamictopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)))[(int) (1)]))));
// Results come from the corrected Gregorian date _g: the first through _monthmiladi, the second
// converted back to Persian and rendered by _monthfarsi.
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthmiladi(mostCurrent.activityBA,_g))));
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthfarsi(mostCurrent.activityBA,mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,_g)))));
// The weekday comes from _g converted to Persian, while the day, Hijri month name and year are the
// values the user entered.
mostCurrent._longdate.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._mpd.getDayOfWeekByPerianDate(mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,_g))+" "+BA.NumberToString(_day)+" "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,BA.NumberToString(_month))+" "+BA.NumberToString(_year))));
 break; }
case 2: {
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthfarsi(mostCurrent.activityBA,mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))))));
// Only the month field of this Persian equivalent is used, to look up the helper's correction
// before converting to Hijri.
String[] _splt = Common.Regex.Split("/",mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)));
// shift the Gregorian date by the helper's correction for this Persian month before converting to Hijri
String _shifted = mostCurrent._helper._adddaystogregoriandate(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day),mostCurrent._helper._getextraday(mostCurrent.activityBA,(int) (Double.parseDouble(_splt[(int) (1)]))));
String[] _hijri = Common.Regex.Split("/",mostCurrent._helper._gregoriantoislamicdate(mostCurrent.activityBA,_shifted));
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_hijri[(int) (2)]+" "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_hijri[(int) (1)])+" "+_hijri[(int) (0)])));
// Unlike the other branches, the long date here is not passed through _converten2fa, so its digits
// stay as NumberToString produced them.
mostCurrent._longdate.setText(BA.ObjectToCharSequence(mostCurrent._mpd.getDayOfWeekByPerianDate(mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)))+" "+BA.NumberToString(_day)+" "+mostCurrent._mpd.getMonthNameOfGregorianDate(BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))+" "+BA.NumberToString(_year)));
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("387949372","tabdil\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a toast and leaves the result label unchanged.
 */
public static String  _tabdil1_onerror(String _failconstant,int _code) throws Exception{
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",2);
return "";
}
public static String  _tabdil1_onnext(Amir_ResponseBody _ar) throws Exception{
// Expects a response of the form "a/b/c" and shows field 0, the Hijri month name for field 1 and
// field 2, separated by three spaces, then releases the response body. Fewer than three fields
// throws an index exception.
String[] _splt = Common.Regex.Split("/",_ar.getString());
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_splt[(int) (0)]+"   "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_splt[(int) (1)])+"   "+_splt[(int) (2)])));
_ar.Release();
return "";
}
public static String  _tabdil2_onerror(String _failconstant,int _code) throws Exception{
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",2);
return "";
}
public static String  _tabdil2_onnext(Amir_ResponseBody _ar) throws Exception{
// Same format as _tabdil1_onnext, written to the second result label.
String[] _splt = Common.Regex.Split("/",_ar.getString());
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_splt[(int) (0)]+"   "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_splt[(int) (1)])+"   "+_splt[(int) (2)])));
_ar.Release();
return "";
}
/**
 * Enables the convert label and stores _year when the new text is exactly four characters after
 * trimming, and otherwise greys it out and disables it. Trace: "140" disables it, "1402" stores
 * _year 1402 and enables it. Text that _convertfa2en cannot turn into a number throws at the
 * parse, so the label keeps its previous state.
 */
public static String  _yearstxt_textchanged(String _old,String _new) throws Exception{
try {
LabelWrapper _convert = new LabelWrapper();
// Convert is the view tagged "Convert" in _activity_create. Before it is made, _convert stays
// uninitialized and the catch logs it.
{
final int limit = (int) (mostCurrent._activity.getNumberOfViews()-1);
for (int _i = (int) (0) ; _i <= limit ; _i = ((int)(0 + _i + 1)) ) {
if (mostCurrent._activity.GetView(_i).getTag()!= null && mostCurrent._activity.GetView(_i).getTag().equals((Object)("Convert"))) { 
_convert = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_convert, (TextView) mostCurrent._activity.GetView(_i).getObject());};
 }
};
ColorDrawable _drw;
if ((_new).trim().length()==4) { 
// _year is parsed from the box's current text through _convertfa2en rather than from _new, so
// digits shown in the box's own script are converted first.
_year = (int) (Double.parseDouble(mostCurrent._helper._convertfa2en(mostCurrent.activityBA,mostCurrent._yearstxt.getText())));
_drw = new ColorDrawable();
_drw.Initialize(mostCurrent._helper._dc._primarycolors.Primary,Common.DipToCurrent((int) (8)));
_convert.setTextColor(mostCurrent._helper._dc._txtcolors.White);
_convert.setEnabled(Common.True);
 }else {
_drw = new ColorDrawable();
_drw.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (8)));
_convert.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (6)]);
_convert.setEnabled(Common.False);
 };
_convert.setBackground(_drw.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("387556113","yearstxt_TextChanged\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
