/*
 * Runs a stopwatch screen that counts minutes, seconds and hundredths, records lap times into a
 * scrolling list, and places an advertisement strip along the bottom edge. The Android lifecycle
 * methods at the top create a process-wide processBA and a per-screen activityBA, wait for the
 * first layout pass, and then raise named events that reach the static underscore methods below,
 * such as activity_create, the T timer tick and the button clicks. Timer state lives in static
 * fields (_milis, _second, _minute, _difftime, _lasttick) that _t_tick, the click handlers and the
 * reset all share. _lst and _difflist grow together, one entry each per recorded lap, and feed the
 * list adapter callbacks. The visible text of the insert and stop buttons also serves as their
 * state.
 */
package com.welvefen;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class timer_ac extends Activity implements B4AActivity{
	/**
	 * The instance whose events are currently dispatched. Every static event method reaches its
	 * views through this field, and onPause clears it, so it is null between a pause and the next
	 * resume.
	 */
	public static timer_ac mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a non-zero width. onCreate clears it so that
	 * each new instance waits for its own layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first onCreate in the process and kept across later instances, so event
	 * routing and the timer outlive a single screen.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built in afterFirstLayout. It is null before that, which onResume uses
	 * to tell a first start from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing. A later onCreate finishes it if it is
     * still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises the pause event but leaves the process marked active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It is filled on the first key press, so
     * later presses skip the lookup.
     */
    private Boolean onKeyDownHandler;
    private Boolean onKeyUpHandler;
public Common __c = null;
/**
 * Display strings of the recorded laps, one per record, index-aligned with _difflist.
 */
public List _lst = null;
/**
 * Hundredths elapsed between consecutive records. Entry n belongs to the list row at position n.
 */
public List _difflist = null;
/**
 * Hundredths counter shown in _mslbl. _t_tick keeps it in the range 0 to 99.
 */
public static int _milis = 0;
public static int _second = 0;
public static int _minute = 0;
/**
 * Process-wide timer. It is created in _process_globals and initialised again with a 10 ms
 * interval on each activity create.
 */
public static Timer _t = null;
/**
 * Hundredths counted since the last record or reset. _insert_click stores the value in _difflist
 * and then zeroes it.
 */
public static long _difftime = 0L;
/**
 * Clock time in milliseconds up to which _t_tick has already counted. It advances only in whole 10
 * ms steps.
 */
public static long _lasttick = 0L;
public wrapper _preference = null;
/**
 * Number of records made so far, used as the adapter position of the newest row. _retur_click
 * resets it to zero.
 */
public static int _co = 0;
public dateutils _dateutils = null;
public Amir_RecyclerView _recyclerview = null;
public LabelWrapper _mlbl = null;
public LabelWrapper _slbl = null;
public LabelWrapper _mslbl = null;
public LabelWrapper _start = null;
public LabelWrapper _stop = null;
public LabelWrapper _insert = null;
public LabelWrapper _retur = null;
public Adivery _adivery = null;
public PanelWrapper _toolbar = null;
public LabelWrapper _lbltxt = null;
public LabelWrapper _lblbback = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper _admobbanner = null;
/**
 * Guards _bannerad_receivead so that the loaded banner view is added only once.
 */
public static boolean _bannerloaded = false;
public LabelWrapper _icstop = null;
public LabelWrapper _icreset = null;
public LabelWrapper _centertxt = null;
public LabelWrapper _lblpoint1 = null;
public LabelWrapper _lblpoint2 = null;
public rh_customprogress _prg = null;
public main _main = null;
public azans _azans = null;
public ac_reversetimer _ac_reversetimer = null;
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
public weather _weather = null;
public widget _widget = null;

/**
 * Looks up the package's main class by name and calls its static initializeProcessGlobals by
 * reflection. Any failure, including a missing class or method, is rethrown as an unchecked
 * exception.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
	    } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
    /**
     * Makes this instance current. On the first creation in the process it creates processBA;
     * otherwise it finishes a surviving earlier instance. The screen stays marked paused until
     * afterFirstLayout runs. The first WaitForLayout check is posted after 5 ms only when the
     * starter helper returns true.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
	        processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.timer_ac");
	        processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (timer_ac).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView below, because the window refuses
		// feature requests once content has been added.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// Clears the activity context, so anything raised before afterFirstLayout builds the new
		// activityBA finds none.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false; 
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then copies the measured size into
	 * the layout parameters and runs afterFirstLayout once. It stops without effect if layout has
	 * already finished or if no instance is current, for example after a pause.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Builds the per-instance BA and then raises globals, activity_create and activity_resume in
     * that order, so activity_create works with the fresh wrappers made by _globals. The
     * mostCurrent checks before and after activity_create stop the sequence if another instance
     * has taken over in the meantime.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.timer_ac");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the creation is also reported through the SHELL and CREATE events, and the
        // activity wrapper is rebuilt for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.timer_ac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (timer_ac) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances in the same process pass false to
		// activity_create.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (timer_ac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that the menu is
        // rebuilt from the collected items. Failures are only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

    }
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists. A
	 * hook may take over the menu; otherwise each collected item is added with its icon and click
	 * event. Returns false when no items were collected, so no menu is shown.
	 */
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
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises <eventName>_click, lower-cased with the BA culture, with the item
            // title as the sender.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 /**
  * This one item id is answered with the activity_actionbarhomeclick event. Every other item falls
  * through to the platform's handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Always reports the menu as shown, after first letting the hook adjust it.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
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
    /**
     * Forwards focus changes only when a matching handler exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu tap into the item's click event. It always reports the tap as handled.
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
     * Used as the owner class when custom views such as _prg are initialised.
     */
    public static Class<?> getObject() {
		return timer_ac.class;
	}
	/**
	 * A hook can consume the key first. If an activity_keypress handler exists, Back on API 18 and
	 * later is queued on the main handler and reported as consumed at once. Other keys are handled
	 * inline and reach the default handling only when the handler returns false for a non-Back
	 * key.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyDownHandler == null) {
			onKeyDownHandler = processBA.subExists("activity_keypress");
		}
		if (onKeyDownHandler) {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key; a false result for Back
     * finishes the activity instead of passing the key on.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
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
    /**
     * Runs _activity_keyup through the activity_keyup event when that sub exists, and a null or
     * true result consumes the key. _activity_keyup returns true for every key code unless it
     * catches an exception, so while it is present key-ups do not reach the default handling.
     */
    @Override 	 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpHandler == null) {
			onKeyUpHandler = processBA.subExists("activity_keyup");
		}
		if (onKeyUpHandler) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        
	}
    /**
     * Does nothing before afterFirstLayout has built _activity, or when another instance is
     * current. Otherwise it dismisses open message boxes and raises activity_pause with the
     * finishing flag. Unless dontPause is set, it then marks the process paused and clears
     * mostCurrent. An instance that is not finishing is kept in previousOne so that a later
     * onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (timer_ac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (timer_ac) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops previousOne no matter which instance it refers to.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Becomes current again. On a real resume, where activityBA is already built, the resume event
     * is posted rather than raised inline. On a first start, afterFirstLayout raises it instead.
     */
    @Override 
	public void onResume() {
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
     * Holds the instance weakly and, when run, raises activity_resume only if that instance is
     * still current. A resume queued before a later pause, or before a newer instance took over,
     * is therefore dropped.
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
            BA.LogInfo("** Activity (timer_ac) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Passes the result to processBA first. The hook receives only the two codes, not the data
	 * intent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and replaces every view wrapper and both
	 * lap lists with new instances.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises activity_permissionresult once per requested permission. The flag is true when that
 * permission's grant result is 0, the platform's granted value.
 */
public void onRequestPermissionsResult(int requestCode, String[] permissions, 
	int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}
/**
 * Builds the whole screen in code: toolbar, hint text, the start, insert, stop and reset controls,
 * three time fields with colon separators, and the lap list. Several views are positioned from
 * views added earlier, so reordering the AddView calls moves them. Only the toolbar, hint, start
 * control and list are visible at first. An exception is stored and reported through _sendcrash,
 * and the screen stays as far as it was built.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._preference.Initialize();
mostCurrent._prg._initialize(mostCurrent.activityBA,timer_ac.getObject(),"prg");
// Ads are set up only when the helper's _fullproduct flag is false, and _setads picks the
// provider.
if (!mostCurrent._helper._fullproduct) { 
_setads();
 };
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._toolbar.setElevation((float) (Common.DipToCurrent((int) (2))));
// The toolbar spans the full width and is 56 dip tall. Its children below take their height from
// it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._toolbar.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
mostCurrent._lblbback.Initialize(mostCurrent.activityBA,"back");
// The back control fills the rightmost 15% of the toolbar, and its clicks raise back_click.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._lblbback.getObject()),Common.PerXToCurrent((float) (85),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._toolbar.getHeight());
mostCurrent._lblbback.setText(BA.ObjectToCharSequence(Common.Chr(0xE941)));
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._lblbback,Common.Gravity.CENTER,mostCurrent._helper._appicons,(float) (24),(float) (24),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._lbltxt.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._lbltxt,Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (16),(float) (16),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._lbltxt.setText(BA.ObjectToCharSequence("\u06a9\u0631\u0646\u0648\u0645\u062a\u0631"));
// Centres the title: a left edge at 32.5% and a width of 35% leave 32.5% on each side.
mostCurrent._toolbar.AddView((android.view.View)(mostCurrent._lbltxt.getObject()),Common.PerXToCurrent((float) (32.5),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (35),mostCurrent.activityBA),mostCurrent._toolbar.getHeight());
// Both lists have to be initialised before the adapter asks _amir_getitemcount for the size.
mostCurrent._lst.Initialize();
mostCurrent._difflist.Initialize();
// _t is created in _process_globals but initialised again with every activity create. The event
// name "T" routes its ticks to _t_tick, and the interval argument is 10 ms, one hundredth.
_t.Initialize(processBA,"T",(long) (10));
mostCurrent._centertxt.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._centertxt,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL),mostCurrent._helper._iranyekan,(float) (14),(float) (14),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
// The hint text has 40 dip side margins and is 55 dip tall, with its top 25 dip above the vertical
// middle.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._centertxt.getObject()),Common.DipToCurrent((int) (40)),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (25)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (80)),Common.DipToCurrent((int) (55)));
mostCurrent._centertxt.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0648\u0633\u064a\u0644\u0647 \u0643\u0631\u0646\u0648\u0645\u062a\u0631 \u0645\u064a\u062a\u0648\u0627\u0646\u064a\u062f \u0628\u0627\u0632\u0647 \u0643\u0648\u0686\u06a9 \u0632\u0645\u0627\u0646 \u06cc\u0639\u0646\u06cc \u062a\u0627 \u0635\u062f\u0645 \u062b\u0627\u0646\u064a\u0647 \u0631\u0627 \u0628\u0627 \u062f\u0642\u062a \u0628\u0627\u0644\u0627 \u0627\u0646\u062f\u0627\u0632\u0647 \u06af\u064a\u0631\u0649 \u0648 \u062b\u0628\u062a \u0646\u0645\u0627\u064a\u064a\u062f."));
mostCurrent._start.Initialize(mostCurrent.activityBA,"start");
mostCurrent._start.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary,Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (10)),mostCurrent._helper._dc._txtcolors.Gray[(int) (2)]).getObject());
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._start,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL),mostCurrent._helper._iranyekandemibold,(float) (16),(float) (16),mostCurrent._helper._dc._txtcolors.White);
// The 120 dip start control is centred horizontally at 50%x minus 60 dip. Its top at 100%y minus
// 180 dip puts its bottom at 100%y minus 60 dip, 10 dip above the 50 dip ad strip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._start.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (60)),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))-Common.DipToCurrent((int) (130)),Common.DipToCurrent((int) (120)),Common.DipToCurrent((int) (120)));
mostCurrent._insert.Initialize(mostCurrent.activityBA,"insert");
mostCurrent._insert.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary,Common.DipToCurrent((int) (72)),Common.DipToCurrent((int) (0)),mostCurrent._helper._dc._txtcolors.Gray[(int) (6)]).getObject());
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._insert,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL),mostCurrent._helper._iranyekandemibold,(float) (16),(float) (16),mostCurrent._helper._dc._txtcolors.White);
// The 72 dip insert control shares the start control's centre line and bottom edge: a top of 100%y
// minus 132 dip plus its 72 dip height ends at 100%y minus 60 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._insert.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-Common.DipToCurrent((int) (36)),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))-Common.DipToCurrent((int) (82)),Common.DipToCurrent((int) (72)),Common.DipToCurrent((int) (72)));
mostCurrent._insert.setVisible(Common.False);
mostCurrent._stop.Initialize(mostCurrent.activityBA,"stop");
mostCurrent._stop.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (0)),mostCurrent._helper._dc._txtcolors.Gray[(int) (6)]).getObject());
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._stop,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.RIGHT),mostCurrent._helper._iranyekan,(float) (15),(float) (20),mostCurrent._helper._dc._primarycolors.Primary);
// Stop starts 20 dip from the left and ends 8 dip before _insert's left edge, because its width is
// insert left minus 28 dip. It is 40 dip tall and centred on _insert. _insert must already be
// added, since its left edge and centre are read here.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._stop.getObject()),Common.DipToCurrent((int) (20)),mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._insert.getObject()))))-Common.DipToCurrent((int) (20)),mostCurrent._insert.getLeft()-Common.DipToCurrent((int) (28)),Common.DipToCurrent((int) (40)));
// With 64 dip right padding the text ends before the 24 dip _icstop glyph, which sits between 56
// and 32 dip in from stop's right edge.
mostCurrent._stop.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (64)),(int) (0)});
mostCurrent._stop.setVisible(Common.False);
mostCurrent._icstop.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._icstop,Common.Gravity.CENTER,mostCurrent._helper._appicons,(float) (16),(float) (16),mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._icstop.setText(BA.ObjectToCharSequence(Common.Chr(0xE946)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._icstop.getObject()),mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._stop.getObject()))))-Common.DipToCurrent((int) (56)),mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._stop.getObject()))))-Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
mostCurrent._icstop.setVisible(Common.False);
mostCurrent._retur.Initialize(mostCurrent.activityBA,"retur");
mostCurrent._retur.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (0)),mostCurrent._helper._dc._txtcolors.Gray[(int) (6)]).getObject());
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._retur,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL),mostCurrent._helper._iranyekan,(float) (15),(float) (20),mostCurrent._helper._dc._primarycolors.Primary);
// Reset mirrors stop on the other side: it starts 8 dip right of _insert and takes stop's size.
// With insert left at W/2 minus 36 dip, its right edge falls at W minus 20 dip, matching stop's 20
// dip left margin.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._retur.getObject()),mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._insert.getObject()))))+Common.DipToCurrent((int) (8)),mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._insert.getObject()))))-Common.DipToCurrent((int) (20)),mostCurrent._stop.getWidth(),mostCurrent._stop.getHeight());
mostCurrent._retur.setPadding(new int[]{Common.DipToCurrent((int) (5)),(int) (0),Common.DipToCurrent((int) (24)),(int) (0)});
mostCurrent._retur.setVisible(Common.False);
mostCurrent._icreset.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._icreset,Common.Gravity.CENTER,mostCurrent._helper._appicons,(float) (20),(float) (20),mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._icreset.setText(BA.ObjectToCharSequence(Common.Chr(0xE954)));
// _icreset sits 32 dip in from reset's right edge, vertically centred on it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._icreset.getObject()),mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._retur.getObject()))))-Common.DipToCurrent((int) (32)),mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._retur.getObject()))))-Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
mostCurrent._icreset.setVisible(Common.False);
// shared outlined background for the minute, second and hundredth labels
ColorDrawable _colordrawable = new ColorDrawable();
// Transparent fill, 8 dip corners and a 2 dip grey border. The same drawable object is set on all
// three time fields.
_colordrawable.Initialize2(Common.Colors.Transparent,Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (2)),mostCurrent._helper._dc._txtcolors.Gray[(int) (6)]);
mostCurrent._slbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._slbl,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL),mostCurrent._helper._iranyekan,(float) (16),(float) (16),mostCurrent._helper._dc._primarycolors.Primary);
// The 60 by 40 dip seconds field is centred over _insert, 56 dip above its top. Minutes and
// hundredths are placed from this field, so it has to be added first.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._slbl.getObject()),mostCurrent._helper._horizontalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._insert.getObject()))))-Common.DipToCurrent((int) (30)),mostCurrent._insert.getTop()-Common.DipToCurrent((int) (56)),Common.DipToCurrent((int) (60)),Common.DipToCurrent((int) (40)));
mostCurrent._slbl.setBackground(_colordrawable.getObject());
mostCurrent._slbl.setVisible(Common.False);
mostCurrent._mlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._mlbl,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL),mostCurrent._helper._iranyekan,(float) (16),(float) (16),mostCurrent._helper._dc._primarycolors.Primary);
// Minutes sits one field width plus 16 dip to the left of seconds, and _lblpoint1 fills that 16
// dip gap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mlbl.getObject()),mostCurrent._slbl.getLeft()-(mostCurrent._slbl.getWidth()+Common.DipToCurrent((int) (16))),mostCurrent._slbl.getTop(),mostCurrent._slbl.getWidth(),mostCurrent._slbl.getHeight());
mostCurrent._mlbl.setBackground(_colordrawable.getObject());
mostCurrent._mlbl.setVisible(Common.False);
mostCurrent._mslbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._mslbl,Common.Bit.Or(Common.Gravity.CENTER_VERTICAL,Common.Gravity.CENTER_HORIZONTAL),mostCurrent._helper._iranyekan,(float) (16),(float) (16),mostCurrent._helper._dc._primarycolors.Primary);
// Hundredths sits 16 dip to the right of seconds, and _lblpoint2 fills that gap.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._mslbl.getObject()),mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._slbl.getObject()))))+Common.DipToCurrent((int) (16)),mostCurrent._slbl.getTop(),mostCurrent._slbl.getWidth(),mostCurrent._slbl.getHeight());
mostCurrent._mslbl.setBackground(_colordrawable.getObject());
mostCurrent._mslbl.setVisible(Common.False);
mostCurrent._lblpoint1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpoint2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblpoint1.setText(BA.ObjectToCharSequence(":"));
mostCurrent._lblpoint2.setText(BA.ObjectToCharSequence(":"));
mostCurrent._lblpoint1.setGravity(Common.Gravity.CENTER);
mostCurrent._lblpoint2.setGravity(Common.Gravity.CENTER);
mostCurrent._lblpoint1.setTextSize((float) (16));
mostCurrent._lblpoint2.setTextSize((float) (16));
mostCurrent._lblpoint1.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._lblpoint2.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._lblpoint1.setVisible(Common.False);
mostCurrent._lblpoint2.setVisible(Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint1.getObject()),mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._mlbl.getObject())))),mostCurrent._mlbl.getTop(),Common.DipToCurrent((int) (16)),mostCurrent._mlbl.getHeight());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblpoint2.getObject()),mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._slbl.getObject())))),mostCurrent._slbl.getTop(),Common.DipToCurrent((int) (16)),mostCurrent._slbl.getHeight());
// List events use the prefix Amir and reach _amir_getitemcount and the two view-holder callbacks.
mostCurrent._recyclerview.Initializer(mostCurrent.activityBA,"Amir").ListView().StackFromEnd(Common.True).Build();
mostCurrent._recyclerview.DefaultAdapter();
// The list starts 65 dip down, and its height is 100%y minus 112 dip minus 40%x.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recyclerview.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),Common.DipToCurrent((int) (65)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (112))-Common.PerXToCurrent((float) (40),mostCurrent.activityBA));
// These label texts are what _insert_click and _stopclick later compare against. The Persian
// branch sets the escaped texts, the other branch the English ones, so changing any of them
// requires the same change in those switches.
if ((mostCurrent._helper._language).equals("fa")) { 
mostCurrent._insert.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a"));
mostCurrent._start.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639"));
mostCurrent._stop.setText(BA.ObjectToCharSequence("\u062a\u0648\u0642\u0641"));
mostCurrent._retur.setText(BA.ObjectToCharSequence("\u062a\u0646\u0638\u06cc\u0645 \u0645\u062c\u062f\u062f"));
 }else {
mostCurrent._insert.setText(BA.ObjectToCharSequence("Record"));
mostCurrent._start.setText(BA.ObjectToCharSequence("Start"));
mostCurrent._stop.setText(BA.ObjectToCharSequence("Stop"));
mostCurrent._retur.setText(BA.ObjectToCharSequence("Reset"));
mostCurrent._mlbl.setTypeface(mostCurrent._helper._iranyekan.getObject());
mostCurrent._slbl.setTypeface(mostCurrent._helper._iranyekan.getObject());
mostCurrent._mslbl.setTypeface(mostCurrent._helper._iranyekan.getObject());
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Timer_ac_Activity_create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Back first hides the _prg progress view if it is showing and stops there. Back with no progress
 * view showing disables _t and finishes. Every key code returns true, which onKeyUp treats as
 * consumed; only a caught exception returns false.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
try {
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._prg.IsInitialized()==Common.True && mostCurrent._prg._asview().getVisible()==Common.True) { 
mostCurrent._prg._asview().setVisible(Common.False);
return Common.True;
 };
// _t is static and outlives the activity, so it is disabled before finishing.
_t.setEnabled(Common.False);
mostCurrent._activity.Finish();
 };
return Common.True;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"timerac_Activity_KeyUp\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("389980942",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
return false;
 }
}
/**
 * Hides the start control and shows insert, stop, reset and their icons, the running-state
 * controls.
 */
public static String  _afterstartui() throws Exception{
mostCurrent._start.setVisible(Common.False);
mostCurrent._insert.setVisible(Common.True);
mostCurrent._retur.setVisible(Common.True);
mostCurrent._icstop.setVisible(Common.True);
mostCurrent._stop.setVisible(Common.True);
mostCurrent._icreset.setVisible(Common.True);
return "";
}
/**
 * The row count comes straight from _lst, so _lst has to be updated before the adapter is
 * notified.
 */
public static int  _amir_getitemcount() throws Exception{
return mostCurrent._lst.getSize();
}
/**
 * Finds its labels by child index, following the order of _amir_oncreateviewholder. Holder child 0
 * is the bordered panel and child 1 the difference label; panel child 0 is the row number and
 * child 1 the lap time. Changing the AddView order there breaks these casts.
 */
public static String  _amir_onbindviewholder(PanelWrapper _viewholder,int _position) throws Exception{
PanelWrapper _panel1 = null;
LabelWrapper _lbltxt = null;
LabelWrapper _lbltxt2 = null;
LabelWrapper _lblnum = null;
_panel1 = (PanelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (android.view.ViewGroup)(_viewholder.GetView((int) (0)).getObject())));
_lblnum = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_viewholder.GetView((int) (1)).getObject())));
_lbltxt = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (1)).getObject())));
_lbltxt2 = (LabelWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (0)).getObject())));
if ((mostCurrent._helper._language).equals("fa") == false) { 
_lbltxt.setTypeface(mostCurrent._helper._iranyekan.getObject());
_lbltxt2.setTypeface(mostCurrent._helper._iranyekan.getObject());
 };
// Row 0 shows no difference. Every later row shows the time since the previous record.
if (_position!=0) { 
// hundredths since the previous record, shown as minutes : seconds : hundredths
long _f = BA.ObjectToLongNumber(mostCurrent._difflist.Get(_position));
// whole seconds, and the rest modulo 100 as hundredths
double _temp = Math.floor(_f/(double)100);
int _ms = (int) (_f%100);
// Whole minutes, and the seconds left over.
String _m = BA.NumberToString((int) (_temp/60));
String _s = BA.NumberToString(_temp%60);
if (_m.length()<2) { 
_m = "0"+_m;
 };
if (_s.length()<2) { 
_s = "0"+_s;
 };
// Example: _f = 6543 gives _temp 65 and _ms 43, then _m "1" padded to "01" and _s 5 padded to
// "05", shown as "+ 01 : 05 : 43". Hundredths are not padded, so 7 shows as 7.
_lblnum.setText(BA.ObjectToCharSequence("+ "+_m+" : "+_s+" : "+BA.NumberToString(_ms)));
 }else {
_lblnum.setText(BA.ObjectToCharSequence(""));
 };
// _lst and _difflist share indices, so position selects both the lap text and its difference.
_lbltxt.setText(BA.ObjectToCharSequence(mostCurrent._lst.Get(_position)));
// Row numbers start at 1.
_lbltxt2.setText(BA.ObjectToCharSequence(_position+1));
return "";
}
/**
 * Builds one 42 dip row. A bordered panel runs from 34 dip to 140 dip short of the screen width,
 * and a 100 dip difference label sits 6 dip to its right, ending 34 dip from the edge. Inside the
 * panel a 40 dip number cell is followed by the lap text filling the rest.
 */
public static String  _amir_oncreateviewholder(PanelWrapper _viewholder,int _itemtpe) throws Exception{
PanelWrapper _panel1 = null;
LabelWrapper _lbltxt = null;
LabelWrapper _lbltxt2 = null;
LabelWrapper _lblnum = null;
_viewholder.setHeight(Common.DipToCurrent((int) (42)));
_viewholder.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_panel1 = new PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"");
_lbltxt = new LabelWrapper();
_lbltxt.Initialize(mostCurrent.activityBA,"");
_lbltxt2 = new LabelWrapper();
_lbltxt2.Initialize(mostCurrent.activityBA,"");
_lblnum = new LabelWrapper();
_lblnum.Initialize(mostCurrent.activityBA,"");
_viewholder.AddView((android.view.View)(_panel1.getObject()),Common.DipToCurrent((int) (34)),Common.DipToCurrent((int) (8)),mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (174)),Common.DipToCurrent((int) (34)));
_viewholder.AddView((android.view.View)(_lblnum.getObject()),Common.DipToCurrent((int) (6))+mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_panel1.getObject())))),_panel1.getTop(),Common.DipToCurrent((int) (100)),_panel1.getHeight());
_panel1.AddView((android.view.View)(_lbltxt2.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (40)),_panel1.getHeight());
_lbltxt2.setColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_panel1.AddView((android.view.View)(_lbltxt.getObject()),mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltxt2.getObject())))),(int) (0),_panel1.getWidth()-mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltxt2.getObject())))),_panel1.getHeight());
_panel1.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,Common.Colors.Transparent,Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (2)),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]).getObject());
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lblnum,Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (16),(float) (16),mostCurrent._helper._dc._txtcolors.Gray[(int) (7)]);
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbltxt,Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (16),(float) (16),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbltxt2,Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (16),(float) (16),mostCurrent._helper._fontcolor);
mostCurrent._chatutils._setcliptooutline(mostCurrent.activityBA,_panel1);
return "";
}
/**
 * The toolbar back control disables the static timer before finishing, the same as the Back key
 * path.
 */
public static String  _back_click() throws Exception{
_t.setEnabled(Common.False);
mostCurrent._activity.Finish();
return "";
}
/**
 * When the ad mode is admob_adivery, a failed banner falls back to _setadivery. In every case the
 * progress view is dismissed and the error text is logged.
 */
public static String  _bannerad_failedtoreceivead(String _s) throws Exception{
if ((mostCurrent._helper._addstate).equals("admob_adivery")) { 
_setadivery();};
mostCurrent._prg._dismissprogress();
Common.LogImpl("390570760","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_s)),(int) (0));
return "";
}
/**
 * Adds the loaded banner across the bottom 50 dip, only once. An initialised _banner is removed
 * first.
 */
public static String  _bannerad_receivead() throws Exception{
try {
if (_bannerloaded==Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView(); };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_bannerloaded = Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"timerac_normalbanner_Ad_Loaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("390505226",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Runs on every activity creation through the globals event. It zeroes the counters and _co and
 * replaces every per-screen wrapper and both lists. _t and _lasttick are not touched here.
 */
public static String  _globals() throws Exception{
_milis = 0;
_second = 0;
_minute = 0;
mostCurrent._lst = new List();
mostCurrent._difflist = new List();
_difftime = 0L;
mostCurrent._preference = new wrapper();
_co = 0;
mostCurrent._recyclerview = new Amir_RecyclerView();
mostCurrent._mlbl = new LabelWrapper();
mostCurrent._slbl = new LabelWrapper();
mostCurrent._mslbl = new LabelWrapper();
mostCurrent._start = new LabelWrapper();
mostCurrent._stop = new LabelWrapper();
mostCurrent._insert = new LabelWrapper();
mostCurrent._retur = new LabelWrapper();
mostCurrent._adivery = new Adivery();
mostCurrent._toolbar = new PanelWrapper();
mostCurrent._lbltxt = new LabelWrapper();
mostCurrent._lblbback = new LabelWrapper();
mostCurrent._adivery = new Adivery();
mostCurrent._banner = new AdiveryBannerAd();
mostCurrent._admobbanner = new AdViewWrapper();
_bannerloaded = Common.False;
mostCurrent._icstop = new LabelWrapper();
mostCurrent._icreset = new LabelWrapper();
mostCurrent._centertxt = new LabelWrapper();
mostCurrent._lblpoint1 = new LabelWrapper();
mostCurrent._lblpoint2 = new LabelWrapper();
mostCurrent._prg = new rh_customprogress();
return "";
}
/**
 * Opens the link stored under golink in the preferences, or an empty string when none is set. If
 * starting the browser throws, a toast is shown instead.
 */
public static String  _imgpersonalads_click() throws Exception{
try {
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(mostCurrent._preference.GetString("golink","")));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!",0);
 };
return "";
}
public static String  _insert_click() throws Exception{
// The button's current label is the state. The label written by _retur_click selects case 0 (case 3
// in English). The label written in case 0, or set by _activity_create, selects case 1 (case 2 in English).
switch (BA.switchObjectToInt(mostCurrent._insert.getText(),"\u0634\u0631\u0648\u0639","\u062b\u0628\u062a","Record","Start")) {
// Restart after a reset: the counters are already zero, so only the colours, _lasttick and the
// timer need setting before the label changes to its record text.
case 0:
case 3:
_resumeui();
// Setting _lasttick right before enabling _t keeps the first tick from counting the time spent
// stopped.
_lasttick = Common.DateTime.getNow();
_t.setEnabled(Common.True);
mostCurrent._insert.setText(BA.ObjectToCharSequence((mostCurrent._helper._language).equals("fa") ? "\u062b\u0628\u062a" : "Record"));
mostCurrent._centertxt.setVisible(Common.False);
 break;
// Records a lap and appends to both lists together, so they stay the same length. _co equals the
// number of earlier records, so it is the new row's position.
case 1:
case 2:
// Pads a single-character field to two characters, the format _t_tick uses.
if (mostCurrent._mlbl.getText().trim().length()==1) { 
mostCurrent._mlbl.setText(BA.ObjectToCharSequence("0"+mostCurrent._mlbl.getText()));
 };
if (mostCurrent._slbl.getText().trim().length()==1) { 
mostCurrent._slbl.setText(BA.ObjectToCharSequence("0"+mostCurrent._slbl.getText()));
 };
// Example: a record 12.34 s after the previous one stores 1234 here.
mostCurrent._difflist.Add((Object)(_difftime));
_difftime = (long) (0);
if ((mostCurrent._helper._language).equals("fa")) { 
mostCurrent._lst.Add((Object)(mostCurrent._mlbl.getText()+" : "+mostCurrent._slbl.getText()+" : "+mostCurrent._mslbl.getText()));
 }else {
mostCurrent._lst.Add((Object)(mostCurrent._mlbl.getText()+" : "+mostCurrent._slbl.getText()+" : "+mostCurrent._mslbl.getText()));
 };
mostCurrent._recyclerview.getAdapter2().NotifyItemInserted(_co);
mostCurrent._recyclerview.SmoothScrollToPosition(_co);
_co = _co+1;
 break;
}
;
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("390374145","Banner clicked",(int) (0));
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
Common.LogImpl("390308609","Banner loaded",(int) (0));
try {
if (Common.Not(mostCurrent._banner.IsInitialized())) { 
return "";};
// Centres the banner horizontally. A 1080 px wide activity and a 960 px banner give a left edge of
// 60.
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"timerac_normalbanner_Ad_Loaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("390308614",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * _t is the only object created here. The per-screen objects come from _globals instead.
 */
public static String  _process_globals() throws Exception{
_t = new Timer();
return "";
}
/**
 * Running-state look. Stop gets its Stop label in the primary colour on light grey, and _insert
 * white text on the primary colour. The label written here is what _stopclick reads as running.
 */
public static String  _resumeui() throws Exception{
ColorDrawable _cd = null;
ColorDrawable _cd2 = null;
_cd = new ColorDrawable();
_cd2 = new ColorDrawable();
mostCurrent._icstop.setText(BA.ObjectToCharSequence(Common.Chr(0xE946)));
mostCurrent._stop.setText(BA.ObjectToCharSequence((mostCurrent._helper._language).equals("fa") ? "\u062a\u0648\u0642\u0641" : "Stop"));
mostCurrent._icstop.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._stop.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_cd.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (8)));
_cd2.Initialize(mostCurrent._helper._dc._primarycolors.Primary,Common.DipToCurrent((int) (120)));
mostCurrent._insert.setTextColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._stop.setBackground(_cd.getObject());
mostCurrent._insert.setBackground(_cd2.getObject());
return "";
}
/**
 * Full reset. It stops _t, zeroes the counters and _co, clears both lists and refreshes the whole
 * list. _insert gets its start label, so the next press on it restarts timing through
 * _insert_click. _resumeui returns stop to its running label, even when the reset happened while
 * stopped.
 */
public static String  _retur_click() throws Exception{
_t.setEnabled(Common.False);
_minute = (int) (0);
_second = (int) (0);
_milis = (int) (0);
_co = (int) (0);
_difftime = (long) (0);
mostCurrent._mlbl.setText(BA.ObjectToCharSequence("0"));
mostCurrent._slbl.setText(BA.ObjectToCharSequence("0"));
mostCurrent._mslbl.setText(BA.ObjectToCharSequence("0"));
mostCurrent._insert.setText(BA.ObjectToCharSequence((mostCurrent._helper._language).equals("fa") ? "\u0634\u0631\u0648\u0639" : "Start"));
_resumeui();
mostCurrent._lst.Clear();
mostCurrent._difflist.Clear();
mostCurrent._recyclerview.getAdapter2().NotifyDataSetChanged();
mostCurrent._centertxt.setText(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0631\u06a9\u0648\u0631\u062f \u0647\u0627\u06cc \u062b\u0628\u062a \u0634\u062f\u0647 \u067e\u0627\u06a9 \u0634\u062f\u0646\u062f!\n\u0628\u0631\u0627\u06cc \u0631\u0627\u0647 \u0627\u0646\u062f\u0627\u0632\u06cc \u0645\u062c\u062f\u062f \u0631\u0648\u06cc \u062f\u06a9\u0645\u0647 \u201d\u0634\u0631\u0648\u0639\u201d \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f."));
mostCurrent._centertxt.setVisible(Common.True);
return "";
}
/**
 * Initialises the provider with the trimmed key. Only when the toolshow preference is 1 does it
 * add a 320 by 50 dip banner at the bottom left. Its events use the normalbanner prefix, and
 * _normalbanner_ad_loaded later centres it.
 */
public static String  _setadivery() throws Exception{
try {
// banner height by screen size; the computed value is not used
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
Common.DipToCurrent((int) (32));
 }else {
Common.DipToCurrent((int) (50));
 };
 }else {
Common.DipToCurrent((int) (90));
 };
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
if (mostCurrent._preference.GetInt("toolshow",0)==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"timerac_SetAdivery\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("390243091",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Takes the value under "native" from the adaptive size map and loads a banner whose events use
 * the BannerAd prefix. The outcome arrives later in _bannerad_receivead or
 * _bannerad_failedtoreceivead.
 */
public static String  _setadmobbanner() throws Exception{
Map _maps = null;
try {
_maps = main._ads._getadaptiveadsize();
_maps.Get((Object)("native"));
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),(Object)(_maps.Get((Object)("native"))));
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"timerac_SetAdmobBanner\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("390177547",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * Chooses the ad setup from the trimmed _addstate. gif shows an image loaded from _personaladlink;
 * admob and admob_gif add a banner when toolshow is 1; adivery and adivery_gif call _setadivery;
 * admob_adivery initialises the other provider and then tries the banner. Any other value sets up
 * nothing.
 */
public static String  _setads() throws Exception{
ImageViewWrapper _imgvw = null;
Amir_Glide _g = null;
try {
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0:
_imgvw = new ImageViewWrapper();
_imgvw.Initialize(mostCurrent.activityBA,"imgpersonalads");
// The image strip covers the bottom 50 dip across the full width, and its clicks raise
// imgpersonalads_click.
mostCurrent._activity.AddView((android.view.View)(_imgvw.getObject()),(int) (0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_imgvw.setColor(Common.Colors.Transparent);
_g = new Amir_Glide();
_g.Initializer(processBA).Default();
_imgvw.setTag(Common.Null);
_g.Load(mostCurrent._helper._personaladlink).Into((android.widget.ImageView)(_imgvw.getObject()));
 break;
case 1:
case 2:
if (mostCurrent._preference.GetInt("toolshow",0)==1) { 
_setadmobbanner();
 };
 break;
case 3:
case 4:
_setadivery();
 break;
case 5:
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._preference.GetInt("toolshow",0)==1) { 
_setadmobbanner();};
 break;
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"timerac_SetAds\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("390112027",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
return "";
}
/**
 * First start: reveals the controls and time fields, hides the hint, and sets _lasttick just
 * before enabling _t so that counting begins from now.
 */
public static String  _start_click() throws Exception{
_afterstartui();
_lasttick = Common.DateTime.getNow();
_t.setEnabled(Common.True);
mostCurrent._slbl.setVisible(Common.True);
mostCurrent._mslbl.setVisible(Common.True);
mostCurrent._mlbl.setVisible(Common.True);
mostCurrent._lblpoint1.setVisible(Common.True);
mostCurrent._lblpoint2.setVisible(Common.True);
mostCurrent._centertxt.setVisible(Common.False);
return "";
}
public static String  _stop_click() throws Exception{
_stopclick();
return "";
}
public static String  _stopclick() throws Exception{
// As in _insert_click, the stop button's label is the state. The label written by _resumeui (or
// "Stop" set in English by _activity_create) selects pause, and the label written by _stopui
// selects resume ("Resume" in English).
switch (BA.switchObjectToInt(mostCurrent._stop.getText().trim(),"\u062a\u0648\u0642\u0641","\u0627\u062f\u0627\u0645\u0647","Stop","Resume")) {
// Pause: the label changes to its resume text, so the next press takes the other branch. _lasttick
// stays as it is and is replaced on resume.
case 0:
case 2:
_stopui();
_t.setEnabled(Common.False);
 break;
// Resume: _lasttick is set to now before enabling _t, so the stopped interval is not counted.
// Without this, a 5 s pause would add 500 steps on the next tick.
case 1:
case 3:
_resumeui();
_lasttick = Common.DateTime.getNow();
_t.setEnabled(Common.True);
 break;
}
;
return "";
}
/**
 * Stopped look, the reverse of _resumeui. Stop shows a different glyph and its resume label in
 * white on the primary colour, and _insert shows primary text on light grey.
 */
public static String  _stopui() throws Exception{
ColorDrawable _cd = null;
ColorDrawable _cd2 = null;
_cd = new ColorDrawable();
_cd2 = new ColorDrawable();
mostCurrent._icstop.setText(BA.ObjectToCharSequence(Common.Chr(0xE951)));
mostCurrent._stop.setText(BA.ObjectToCharSequence((mostCurrent._helper._language).equals("fa") ? "\u0627\u062f\u0627\u0645\u0647" : "Resume"));
mostCurrent._stop.setTextColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._icstop.setTextColor(mostCurrent._helper._dc._txtcolors.White);
_cd.Initialize(mostCurrent._helper._dc._primarycolors.Primary,Common.DipToCurrent((int) (8)));
_cd2.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (120)));
mostCurrent._insert.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._stop.setBackground(_cd.getObject());
mostCurrent._insert.setBackground(_cd2.getObject());
return "";
}
/**
 * Runs once per timer tick while _t is enabled. Each whole 10 ms of the clock since the last step
 * advances _milis and _difftime by one, so a tick that comes late still counts all the time that
 * passed.
 */
public static String  _t_tick() throws Exception{
// Example: _lasttick 1000 and now 1037 give 3 steps and move _lasttick to 1030, so a later tick
// counts the 7 ms remainder.
long _steps = (Common.DateTime.getNow()-_lasttick)/10;
_lasttick = _lasttick+_steps*10;
for (long _i = 0; _i < _steps; _i++) {
_difftime = (long) (_difftime+1);
// The carry happens on the step after _milis reaches 99, so _milis shows 0 to 99 and one second
// spans 100 steps.
if (_milis==99) { 
_milis = (int) (0);
_second = _second+1;
if (_second==60) { 
_second = (int) (0);
_minute = _minute+1;
// At 60 minutes the display wraps back to 00 : 00 : 0, while _difftime keeps growing.
if (_minute==60) { 
_minute = (int) (0);
_second = (int) (0);
_milis = (int) (0);
 };
 };
 }else {
_milis = _milis+1;
 };
}
if ((mostCurrent._helper._language).equals("fa")) { 
mostCurrent._mlbl.setText(BA.ObjectToCharSequence(_minute));
mostCurrent._slbl.setText(BA.ObjectToCharSequence(_second));
mostCurrent._mslbl.setText(BA.ObjectToCharSequence(_milis));
 }else {
mostCurrent._mlbl.setText(BA.ObjectToCharSequence(_minute));
mostCurrent._slbl.setText(BA.ObjectToCharSequence(_second));
mostCurrent._mslbl.setText(BA.ObjectToCharSequence(_milis));
 };
// Pads minutes and seconds to two characters. Hundredths are left unpadded, so 5 shows as 5.
if (mostCurrent._mlbl.getText().trim().length()==1) { 
mostCurrent._mlbl.setText(BA.ObjectToCharSequence("0"+mostCurrent._mlbl.getText()));
 };
if (mostCurrent._slbl.getText().trim().length()==1) { 
mostCurrent._slbl.setText(BA.ObjectToCharSequence("0"+mostCurrent._slbl.getText()));
 };
return "";
}
/**
 * Pausing leaves _t enabled and _lasttick unchanged. Because each tick counts elapsed clock time,
 * the first tick that runs afterwards catches up on the whole gap.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Errors from the normalbanner events are ignored.
 */
public static String  _normalbanner_on_error(String _error) throws Exception{
return "";
}
}
