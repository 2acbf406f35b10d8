/*
 * Runs a compass screen that shows the device heading in degrees and rotates an image with it. It
 * reads city entries with a stored bearing from a bundled SQLite file, and shows a second image
 * when the heading falls in a narrow window derived from the chosen bearing. The Android lifecycle
 * methods forward to a BA runtime object, and it raises named events such as activity_create,
 * activity_resume and activity_pause that land in the static underscore methods below. Startup is
 * a resumable state machine that can pause for an async file copy. Ad banners are chosen from a
 * helper setting. All of this shares static state such as mostCurrent, processBA, _daraje and
 * _sql1, so only the instance held in mostCurrent may touch the views.
 */
package com.welvefen;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and drive events. The static fields
 * outlive a single instance and are shared by every instance the system creates in the same
 * process.
 */
public class qeblenama extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause, so callbacks from a stale instance check it and return early.
	 */
	public static qeblenama mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. onCreate resets it, so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed as the
	 * firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One per process and created lazily by the first onCreate. Later instances reuse it, which is
	 * why onCreate only builds it when it is null.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, so
     * two copies of this screen never stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the runtime paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Last heading applied to imageview1. The compass handler rotates the image to this value
     * before storing the new reading, so the image trails by one reading.
     */
    public static int _currentorientation = 0;
    /**
     * Chosen bearing as text, parsed with Double.parseDouble on every compass reading. An empty
     * value makes that parse throw, which the compass handler catches and reports.
     */
    public static String _daraje = "";
    /**
     * Guards bannerad_receivead so the banner view is added only once per globals reset.
     */
    public static boolean _bannerloaded = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so that the layout wait and events raised during creation find
        // this instance.
        mostCurrent = this;
        
		// The first creation in the process builds the runtime, loads its event subs by reflection
		// and records the display density used for scaling. Any later creation instead closes a
		// leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.qeblenama");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (qeblenama).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume, so events that arrive
        // during the layout wait are not treated as coming from a running screen.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must come before setContentView, which is why the title is removed
        	// here.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to the previous instance's activity BA. afterFirstLayout sets a fresh one
        // once the layout exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper as well. The direct 5 ms post happens only when the
        // helper returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured size and continues creation, so view sizes such as PerYToCurrent are valid
	 * when activity_create runs.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeated runs once creation has continued, and stops runs after the instance
			// paused and mostCurrent became null.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Freezing the measured height and width keeps later content changes from resizing the
			// root panel.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the layout has a size. It builds the per-activity BA,
	 * resets view ids, fills the globals and raises activity_create, then activity_resume if this
	 * instance is still current.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout wait was pending. In that
        // case the stale one must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.qeblenama");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarting the view id counter lets every new activity number its views from the same
        // starting point.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.qeblenama", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must be set up before the activity globals and before activity_create,
        // because the create code uses _sql1 and the views that globals builds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (qeblenama) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may finish the activity or start another one. The resume half is then
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (qeblenama) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Reflection keeps this call working on old API levels. It asks the platform to
				// rebuild the options menu with the items that activity_create added.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items added during activity_create. The list is created on the first add and read
	 * later by onCreateOptionsMenu.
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
            // The home button is enabled only when an activity_actionbarhomeclick handler exists.
            // It is called by reflection on ActionBar, and a failure there is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            		getClass().getMethod("getActionBar").invoke(this), true);
            }
            } catch (Exception e) {
			e.printStackTrace();
			}
		// A hook that returns true takes over the whole menu, and the collected items are not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;		
		// With no items added, false tells the platform not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so bar items appear in the
				        // action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale to match how the handler subs
			// are looked up, for example "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // 16908332 is the value of android.R.id.home, the action bar home item. It is routed to
    // activity_actionbarhomeclick, and other ids go to the default handling.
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
       // The event is raised only if a handler sub exists, so screens without one pay nothing per
       // focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. Components created in activity_create pass it so that their events
     * are routed to this activity's handlers.
     */
    public static Class<?> getObject() {
		return qeblenama.class;
	}
    /**
     * The result of the subExists lookup is cached, so the handler is checked once per instance
     * instead of on every key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and its handling is posted to the main
            // handler, so activity_keypress runs after the key event returns. Other keys run
            // synchronously, so their result can still decide whether the platform sees them.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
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
	 * Runs activity_keypress either posted, through run, or inline, through runDirectly. A null or
	 * true result means the key is consumed. A false result for Back finishes the activity, and a
	 * false result for any other key returns false.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result counts as consumed, so a handler that returns nothing never lets the
            // key through.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key down, a null or true result from activity_keyup consumes the key, and
			// otherwise the default handling runs.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls from handlers see it rather than the
		// launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	@Override 
	public void onPause() {
		super.onPause();
        // Pause before afterFirstLayout, or from a replaced instance, skips the pause event. This
        // matches resume, which is only raised for a created, current instance.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (qeblenama) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (qeblenama) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs, and any
            // stale instance, return without effect.
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing it here stops a later onCreate from finishing an instance that is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised inline, so it runs after the platform's own
        	// resume work has completed.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and checks it against mostCurrent both before and after unpausing.
     * A resume queued for an instance that was paused or replaced in between is then dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            qeblenama mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (qeblenama) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The runtime gets the full result. The hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which creates fresh wrapper objects for this instance's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 equals PackageManager.PERMISSION_GRANTED. Each permission raises
            // its own activity_permissionresult event with a boolean.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * View and library references for this screen. globals creates most of them on each activity
 * creation, and layout loading fills views that come from the layout file.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so one database connection is shared across instances. It is created by process_globals
 * and opened once by the first activity_create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public ir.jokar.sharedpreference.wrapper _preference = null;
public melderia.meldeRia _compass1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wake = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.phone.Phone.PhoneSensors _sensor = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public com.welvefen.customprogress _acuracyprogress = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svcaptions = null;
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
public com.welvefen.questions_ac _questions_ac = null;
public com.welvefen.rokatshomar _rokatshomar = null;
public com.welvefen.salavatshomar _salavatshomar = null;
public com.welvefen.tabdiltarikh _tabdiltarikh = null;
public com.welvefen.timer_ac _timer_ac = null;
public com.welvefen.weather _weather = null;
public com.welvefen.widget _widget = null;

/**
 * Delegates to the main module's initializeProcessGlobals, found by reflection through the package
 * name. Any failure there is rethrown unchecked, which aborts creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

/**
 * Starts the create state machine and runs it until it finishes or stops to wait for an async
 * call. The parent is null, so all of its access goes through static fields such as mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case is one step of Activity_Create. state selects the next step, and catchState names the
 * step that plays the role of the catch for the try block currently running. The local variables
 * are fields here so their values survive a return while waiting on File.CopyAsync.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.welvefen.qeblenama parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.welvefen.qeblenama parent;
boolean _firsttime;
String _moazenname = "";
boolean _success = false;
anywheresoftware.b4a.objects.LabelWrapper _spinic = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlprg = null;
com.welvefen.rh_uiscale _uitool = null;
float _wh = 0f;
float _topspace = 0f;
anywheresoftware.b4a.objects.PanelWrapper _pnlcaptions = null;
float _top = 0f;
String[] _titles = null;
String[] _contents = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cddialog = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlbg = null;
anywheresoftware.b4a.objects.LabelWrapper _captiontitle = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdicon = null;
anywheresoftware.b4a.objects.LabelWrapper _icon = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
anywheresoftware.b4a.objects.LabelWrapper _content = null;
String[] _mozs = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _b1 = null;
String _txt = "";
/**
 * Loop bookkeeping for the three loops: the caption cards (16), the backward search of sound files
 * (20) and the database rows (41). Cases 63 to 68 hold the loop tests and the increments.
 */
int step16;
int limit16;
int step20;
int limit20;
int step41;
int limit41;

@Override
public void resume(BA ba, Object[] result) throws Exception {

    // The loop runs case after case until a case returns, either at state -1 or after starting a
    // wait. An exception jumps to catchState when one is set, and otherwise propagates.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Opens the outer try: any failure up to state 58 goes to case 60, which reports it and ends the
// sub.
this.state = 61;
this.catchState = 60;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 60;
parent.mostCurrent._preference.Initialize();
// Registers for magnetic field readings. Each change raises Sensor_SensorChanged, which updates
// the accuracy bar.
parent.mostCurrent._sensor.Initialize(parent.mostCurrent._sensor.TYPE_MAGNETIC_FIELD);
parent.mostCurrent._prg._initialize(parent.mostCurrent.activityBA,parent.getObject(),"prg");
parent.mostCurrent._sensor.StartListening(processBA,"Sensor");
anywheresoftware.b4a.keywords.Common.LogImpl("375628551",BA.NumberToString(parent.mostCurrent._sensor.getAccuracy()),0);
 if (true) break;

case 4:
state = 7;
// Creates the Azan folder in internal storage if it is missing, so the file copy below has a
// target.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan");
 if (true) break;

case 7:
this.state = 8;
// Reads the selected voice name from preferences, with a fixed default name when none is stored.
_moazenname = parent.mostCurrent._preference.GetString("moazen","kazemzade");
 if (true) break;

case 8:
this.state = 11;
// The bundled default sound is copied only when it is missing and the stored name is blank or the
// default name. A user who picked another voice skips the copy.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/kazemzade.mp3")==anywheresoftware.b4a.keywords.Common.False && (_moazenname.trim().equals("")==anywheresoftware.b4a.keywords.Common.True || _moazenname.trim().equals("kazemzade")==anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// copy the bundled default azan file and continue in state 62 when done
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kazemzade.mp3",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/kazemzade.mp3"));
// The sub returns here. WaitFor resumes it at state 62 when the copy raises complete, and the
// copy's success flag arrives as result[0].
this.state = 62;
return;
case 62:
this.state = 11;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("375628559","Success: "+BA.ObjectToString(_success),0);
 if (true) break;

case 11:
this.state = 12;
// Status bar color comes from the helper's primary color.
parent.mostCurrent._helper._setstatusbarcolor(parent.mostCurrent.activityBA,parent.mostCurrent._helper._dc._primarycolors.Primary);
 if (true) break;

case 12:
this.state = 17;
// Ads are placed only when the helper reports the app is not the full product.
if (parent.mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 14;
}if (true) break;

case 14:
this.state = 17;
_setads();
 if (true) break;

case 17:
this.state = 18;
// After loading the layout, the spinner glyph label and the progress panel are found by position
// from the end of the activity's views. This depends on the layout's order: with 10 views, indexes
// 7 and 6.
parent.mostCurrent._activity.LoadLayout("qebleform",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("375628566",BA.NumberToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).Scale),0);
_spinic = new anywheresoftware.b4a.objects.LabelWrapper();
_spinic = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(parent.mostCurrent._activity.GetView((int) (parent.mostCurrent._activity.getNumberOfViews()-3)).getObject()));
_spinic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe91b))));
_pnlprg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlprg = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._activity.GetView((int) (parent.mostCurrent._activity.getNumberOfViews()-4)).getObject()));
_uitool = new com.welvefen.rh_uiscale();
// rh_uiscale is set up with a reference of 360 by 760 dip, so the sizes below are scaled from that
// reference screen to the current one.
_uitool._initialize(processBA,parent.mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (760)));
_wh = (float) (_uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220))));
_topspace = (float) (_uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
_pnlcaptions = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcaptions = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(parent.mostCurrent._svcaptions.getParent()));
// The compass image is a square of side _wh, centred horizontally. Its top is the bottom of the
// progress panel plus _topspace. For example, a width of 1080 and _wh of 660 give a left of 210.
parent.mostCurrent._imageview1.SetLayout((int) ((parent.mostCurrent._activity.getWidth()-_wh)/(double)2),(int) (parent.mostCurrent._helper._getbottom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlprg.getObject()))))+_topspace),(int) (_wh),(int) (_wh));
// The caption panel starts below the compass image, with a gap of the screen height divided by
// 23.3. A 1600 px tall activity gives about 68.7 px, truncated to int.
_pnlcaptions.setTop((int) (parent.mostCurrent._helper._getbottom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(parent.mostCurrent._imageview1.getObject()))))+Double.parseDouble(_setverticalviewsizebyscale((float) (23.3)))));
// Its height runs to 55 dip above the bottom of the screen, leaving room for a 50 dip banner. The
// scroll view takes the same height.
_pnlcaptions.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-(_pnlcaptions.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)))));
parent.mostCurrent._svcaptions.setHeight(_pnlcaptions.getHeight());
parent.mostCurrent._acuracyprogress._initialize(parent.mostCurrent.activityBA,parent.getObject(),"",parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],parent.mostCurrent._helper._dc._primarycolors.Primary);
// The accuracy bar fills the whole progress panel and starts at 0. _getaccuracystring moves it
// later.
_pnlprg.AddView((android.view.View)(parent.mostCurrent._acuracyprogress._asview().getObject()),(int) (0),(int) (0),_pnlprg.getWidth(),_pnlprg.getHeight());
parent.mostCurrent._acuracyprogress._setprogress((int) (0));
_top = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
// _titles and _contents must have the same length, because the loop below indexes both with the
// same _i.
_titles = new String[]{"روش های افزایش دقت قطب نما","روش های کالیبره کردن قطب نما"};
_contents = new String[]{"تلفن همراه خود را بر روی سطح صاف  افقی قرار دهید •.\nتلفن همراه از میدان های مغناطیسی مانند آهن آلات و وسایل برقی دور  باشد •.\nقطب نمای خود را کالیبره کنید •.","در حین اجرای قبله نما گوشی خود را در دست گرفته و مشابه علامت ∞ چند بار حرکت دهید •.\nدر حین اجرای قبله نما گوشی خود را در دست گرفته و حول محور هر یک از محورهای افقی و عمودی و عرضی(x.y.z) بچرخانید."};
if (true) break;

case 18:
this.state = 21;
step16 = 1;
// The loop runs _i from 0 to _titles.length-1. With two titles, cards are built for _i 0 and 1 and
// the loop then goes to state 21.
limit16 = (int) (_titles.length-1);
_i = (int) (0) ;
this.state = 63;
if (true) break;

case 20:
this.state = 64;
// one caption card per title/content pair
_cddialog = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cddialog.Initialize2(parent.mostCurrent._helper._dc._txtcolors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
_pnlbg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbg.Initialize(parent.mostCurrent.activityBA,"");
// Each card is 153 dip tall and is inset 20 dip on both sides of the screen width. It is placed at
// the running _top inside the scroll view's inner panel.
parent.mostCurrent._svcaptions.getPanel().AddView((android.view.View)(_pnlbg.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_top),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (153)));
_pnlbg.setBackground((android.graphics.drawable.Drawable)(_cddialog.getObject()));
_captiontitle = new anywheresoftware.b4a.objects.LabelWrapper();
_captiontitle.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._helper._set_lblprop(parent.mostCurrent.activityBA,_captiontitle,parent.mostCurrent._helper._iranyekandemibold,parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (14),(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER),_titles[_i]);
_pnlbg.AddView((android.view.View)(_captiontitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_pnlbg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cdicon = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdicon.Initialize(parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_icon.Initialize(parent.mostCurrent.activityBA,"");
// The icon sits just right of the title and is centred on it vertically: its top is the title's
// vertical centre minus half of its 32 dip height.
_pnlbg.AddView((android.view.View)(_icon.getObject()),parent.mostCurrent._helper._getright(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_captiontitle.getObject())))),(int) (parent.mostCurrent._helper._verticalcenter(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_captiontitle.getObject()))))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
parent.mostCurrent._helper._set_lblprop(parent.mostCurrent.activityBA,_icon,parent.mostCurrent._helper._appicons,parent.mostCurrent._helper._dc._primarycolors.Primary,(int) (24),(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER),"");
_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe919))));
_icon.setBackground((android.graphics.drawable.Drawable)(_cdicon.getObject()));
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(parent.mostCurrent.activityBA,"");
_line.setColor(parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
_pnlbg.AddView((android.view.View)(_line.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (parent.mostCurrent._helper._getbottom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_captiontitle.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_pnlbg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_content = new anywheresoftware.b4a.objects.LabelWrapper();
_content.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._helper._set_lblprop(parent.mostCurrent.activityBA,_content,parent.mostCurrent._helper._iranyekan,parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (14),(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER),_contents[_i]);
// The content fills the card from the divider line down to 16 dip above the card's bottom, 8 dip
// from each side.
_pnlbg.AddView((android.view.View)(_content.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),parent.mostCurrent._helper._getbottom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject())))),(int) (_pnlbg.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_pnlbg.getHeight()-(parent.mostCurrent._helper._getbottom(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
// Moving down by 161 dip leaves an 8 dip gap after each 153 dip card. From a start of 8, the cards
// sit at 8 and 169 dip, and _top ends at 330.
_top = (float) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (161)));
 if (true) break;

case 21:
this.state = 22;
// The inner panel is made tall enough for every card plus 8 dip (338 dip for two cards), so the
// scroll view can reach the last one.
parent.mostCurrent._svcaptions.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_settheme();
// Default bearing used by the compass handler until a spinner item is chosen.
_daraje = "38.5";
 if (true) break;

case 22:
this.state = 39;
// Opens a nested try: failures while checking the sound files go to case 38, which falls back to
// the default name instead of ending the sub.
this.catchState = 38;
this.state = 24;
if (true) break;

case 24:
this.state = 25;
this.catchState = 38;
_mozs = new String[]{"kazemzade","Abdolbaset","moazenzade","Rezaeian","Karim_Mansouri","mehid_Yarrahi","wadihyamani_soni","naserqotami_soni","MevlanKurtishi_soni","Abdolmajidsarihi_soni","mohamad_Aghati"};
 if (true) break;

case 25:
this.state = 36;
// The search below runs only when the selected voice's mp3 is absent from the Azan folder.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/"+_moazenname.trim()+".mp3")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
 if (true) break;

case 28:
// the selected file is missing: pick the last available one, searching backwards
this.state = 35;
step20 = -1;
limit20 = (int) (0);
// Counts _i down from the last name to 0. The first name whose file exists is taken and the loop
// ends through state 35. If none exists, _moazenname keeps its value.
_i = (int) (_mozs.length-1) ;
this.state = 65;
if (true) break;

case 30:
this.state = 31;
 if (true) break;

case 31:
this.state = 34;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/"+_mozs[_i].trim()+".mp3")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_moazenname = _mozs[_i].trim();
this.state = 35;
 if (true) break;

case 34:
this.state = 66;
 if (true) break;

case 35:
this.state = 36;
 if (true) break;

case 36:
this.state = 39;
 if (true) break;

case 38:
this.state = 39;
this.catchState = 60;
// Failure fallback: the default name is used and the exception is sent as a crash report tagged
// with the mp3 step.
_moazenname = "kazemzade";
parent.mostCurrent._helper._sendcrash(parent.mostCurrent.activityBA,"qeblenama_mp3"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)));
 if (true) break;

case 39:
this.state = 42;
this.catchState = 60;
// The database is copied from assets only on first use. Afterwards the internal copy is kept.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qeble.sql")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"qeble.sql",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qeble.sql");
 if (true) break;

case 42:
this.state = 45;
// _sql1 is static, so a later creation of this screen in the same process reuses the open
// database.
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 45;
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qeble.sql",anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 45:
this.state = 54;
// Opens a nested try: failures while reading rows go to case 53, which reports them and continues
// with the rest of startup.
this.catchState = 53;
this.state = 47;
if (true) break;

case 47:
this.state = 48;
this.catchState = 53;
parent.mostCurrent._cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM tblUsers"));
if (true) break;

case 48:
this.state = 51;
step41 = 1;
// Loop from 0 to rowCount-1. An empty table gives a limit of -1, so no rows are added and the loop
// goes straight to closing the cursor.
limit41 = (int) (parent.mostCurrent._cursor1.getRowCount()-1);
_i = 0 ;
this.state = 67;
if (true) break;

case 50:
this.state = 68;
parent.mostCurrent._cursor1.setPosition(_i);
// Each spinner entry is built as name:bearing, the shape that spinner1_itemclick splits on ":".
parent.mostCurrent._spinner1.Add(parent.mostCurrent._cursor1.GetString("shahrname")+":"+parent.mostCurrent._cursor1.GetString("daraje"));
 if (true) break;

case 51:
this.state = 54;
parent.mostCurrent._cursor1.Close();
 if (true) break;

case 53:
this.state = 54;
this.catchState = 60;
parent.mostCurrent._helper._sendcrash(parent.mostCurrent.activityBA,"qeblenama_db"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)));
 if (true) break;

case 54:
this.state = 55;
this.catchState = 60;
// Preselects the entry at index 20. Compass readings start once registerListener is called, and
// the screen is kept awake while this screen is shown.
parent.mostCurrent._spinner1.setSelectedIndex((int) (20));
parent.mostCurrent._compass1.registerListener();
parent.mostCurrent._wake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 55:
this.state = 58;
// The help dialog is shown only while the qeblerahnama flag is false. Saving true right after
// showing it makes it appear once per install.
if (parent.mostCurrent._preference.GetBoolean("qeblerahnama",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 58;
// one-time calibration help dialog
_b1 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_b1.Initialize(parent.mostCurrent.activityBA,"");
_txt = "با توجه به اینکه قطب نمای گوشی دارای مقداری خطا می باشد لطفا به موارد زیر توجه کنید\n\n1-تلفن همراه خود را روی سطح افقی قرار دهید\n2-تلفن همراه خود را از میدان های مغناطیسی مانند آهن آلات و وسایل برقی دور کنید.\n3-قطب نمای تلفن همراه خود را کالیبره کنید\n\nروش های کالیبره کردن قطب نما :\nدر برخی از تلفن های همراه ممکن است بدلیل بروزرسانی سیستم عامل قطب نمای گوشی مقداری خطا داشته باشد جهت رفع این مشکل می توانید از یکی از دو روش زیر استفاده کنید : \n1-روش بی نهایت ∞ یا 8 :\nدر این روش شما باید در حین اجرای قبله نما  گوشی خود را در دست گرفته و مشابه علامت ∞ چند بار حرکت دهید.\n2-روش چرخش سه محوری :\nر این روش پس از اجرای قبله نما گوشی را در دست گرفته و حول هر یک از محورد های افقی،عمودی و عرضی(x,y,z) بچرخانید.";
parent.mostCurrent._helper._custommsgbox(parent.mostCurrent.activityBA,_txt,"راهنما","تایید","","","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,_b1,anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._preference.SaveBoolean("qeblerahnama",anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 58:
this.state = 61;
 if (true) break;

case 60:
this.state = 61;
// catchState 0 here means an exception raised while reporting is rethrown rather than looping back
// into this case.
this.catchState = 0;
parent.mostCurrent._helper._sendcrash(parent.mostCurrent.activityBA,"qeblenama_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)));
 if (true) break;

case 61:
this.state = -1;
this.catchState = 0;
if (true) break;

case 63:
this.state = 21;
// Loop test for the caption cards. It goes to the body (20) while _i is in range, and otherwise to
// state 21.
if ((step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16)) this.state = 20;
if (true) break;

case 64:
this.state = 63;
_i = ((int)(0 + _i + step16)) ;
if (true) break;

case 65:
this.state = 35;
// Loop test for the backward search with step -1. It continues while _i >= 0 and otherwise ends at
// 35.
if ((step20 > 0 && _i <= limit20) || (step20 < 0 && _i >= limit20)) this.state = 30;
if (true) break;

case 66:
this.state = 65;
_i = ((int)(0 + _i + step20)) ;
if (true) break;

case 67:
this.state = 51;
// Loop test for the database rows. It continues while _i <= rowCount-1 and otherwise goes to 51 to
// close the cursor.
if ((step41 > 0 && _i <= limit41) || (step41 < 0 && _i >= limit41)) this.state = 50;
if (true) break;

case 68:
this.state = 67;
_i = ((int)(0 + _i + step41)) ;
if (true) break;
            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            else {
                // The caught exception is stored so that the catch case can read it through
                // LastException, and the next iteration runs that case.
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Target of the WaitFor in activity_create. The copy result is delivered to the waiting state
 * machine rather than read here.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back hides a visible progress view and consumes the key. Otherwise it returns false, and the
// activity then finishes. Every other key is left to the platform.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._prg.IsInitialized()==anywheresoftware.b4a.keywords.Common.True && mostCurrent._prg._asview().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._prg._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Undoes what activity_create set up: the compass and magnetic-field listeners and screen wake.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._compass1.unregisterListener();
mostCurrent._sensor.StopListening(processBA);
mostCurrent._wake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.False);
mostCurrent._wake.ReleaseKeepAlive();
return "";
}
/**
 * Permission results are accepted but not acted on.
 */
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._sensor.StartListening(processBA,"Sensor");
// The first resume comes while activity_create waits for the copy, before the layout made compass1.
if (mostCurrent._compass1.IsInitialized()) { 
mostCurrent._compass1.registerListener();
mostCurrent._wake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);};
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// With both ad sources enabled, a failed AdMob request falls back to an Adivery banner. The
// progress dialog is closed in every case.
if (mostCurrent._helper._addstate.equals("admob_adivery")) { 
_setadivery();};
mostCurrent._prg._dismissprogress();
anywheresoftware.b4a.keywords.Common.LogImpl("377004808",("AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_errorcode)),0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
try { 
// Only the first received ad is attached. It replaces an Adivery banner if one is shown and sits
// in a full-width 50 dip strip at the bottom. Later refreshes skip this because of _bannerloaded.
if (_bannerloaded==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bannerloaded = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("376939273",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs for each compass reading. It rotates imageview1, shows the heading in label3 and toggles
 * imageview2 when the heading is near the bearing plus 180.
 */
public static String  _compass1_current_orientation(int _intcompassorientation) throws Exception{
try { 
// The image is rotated to the previous reading before _currentorientation takes the new one, so
// the image is always one reading behind the label.
_setrotationy((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imageview1.getObject()))),_currentorientation);
_currentorientation = _intcompassorientation;
mostCurrent._label3.setText(BA.ObjectToCharSequence(BA.NumberToString(_intcompassorientation)+" درجه از سمت شمال"));
// imageview2 shows only when the heading is strictly between bearing+180 and bearing+190. With the
// default bearing of 38.5, that means headings 219 to 228 degrees.
if ((double)(Double.parseDouble(_daraje))+190>_intcompassorientation && (double)(Double.parseDouble(_daraje))+180<_intcompassorientation) { 
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);helper._sendcrash(mostCurrent.activityBA,"qeblenama_compass1_Current"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Maps the sensor's 0 to 3 accuracy to a 0 to 100 bar and skips the update when the value already
 * matches. The String return value is always empty.
 */
public static String  _getaccuracystring(int _accuracy) throws Exception{
double _current = 0;
double _progress = 0;
if (mostCurrent._acuracyprogress.IsInitialized()) { 
_current = mostCurrent._acuracyprogress._getprogress();
// sensor accuracy ranges from 0 to 3
_progress = (double) (_accuracy/(double)3*100);
if (_progress!=_current) { 
switch (BA.switchObjectToInt(_accuracy,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._acuracyprogress._setprogress((int) (0));
 break; }
case 1: {
mostCurrent._acuracyprogress._setprogress((int) (_progress));
 break; }
case 2: {
mostCurrent._acuracyprogress._setprogress((int) (_progress));
 break; }
case 3: {
mostCurrent._acuracyprogress._setprogress((int) (_progress));
 break; }
// Any value outside 0 to 3 resets the bar to 0 and logs the raw value.
default: {
mostCurrent._acuracyprogress._setprogress((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("375890708",BA.NumberToString(_accuracy),0);
 break; }
}
;
 };
 };
return "";
}
/**
 * Called from afterFirstLayout for each new instance, so every creation gets fresh wrapper
 * objects. It also resets the statics _daraje, _bannerloaded and _currentorientation, which are
 * shared across instances.
 */
public static String  _globals() throws Exception{
mostCurrent._cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._preference = new ir.jokar.sharedpreference.wrapper();
mostCurrent._compass1 = new melderia.meldeRia();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
_daraje = "";
mostCurrent._sensor = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
_currentorientation = (int) (0);
mostCurrent._acuracyprogress = new com.welvefen.customprogress();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._svcaptions = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._prg = new com.welvefen.rh_customprogress();
return "";
}
public static String  _imgpersonalads_click() throws Exception{
try { 
// Opens the link stored under golink, with an empty default. Any failure to start the browser
// shows a toast instead.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(mostCurrent._preference.GetString("golink","")));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);helper._toastmessage(mostCurrent.activityBA,"صفحه مورد نظر یافت نشد!",0);
 };
return "";
}
public static String  _label3_click() throws Exception{
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("376808193","Banner clicked",0);
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("376742657","Banner loaded",0);
try { 
// center the banner horizontally
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));};
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);Common.LogImpl("376742661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_on_error(String _errormessage) throws Exception{
return "";
}
/**
 * Process-level setup: creates the shared SQL object that activity_create opens later.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _sensor_sensorchanged(float[] _values) throws Exception{
// Each magnetic field change refreshes the accuracy bar from the sensor's current accuracy.
_getaccuracystring(mostCurrent._sensor.getAccuracy());
return "";
}
public static String  _setadivery() throws Exception{
int _h = 0;
try { 
_h = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// Adivery is always initialised with the trimmed key. The banner itself is added only when
// menubannershow is 1, at the bottom left, 320 by 50 dip. Its events use the normalbanner prefix.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
if (mostCurrent._preference.GetInt("menubannershow",0)==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);helper._sendcrash(mostCurrent.activityBA,"qeblenama_SetAdivery"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("376677139",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setadmobbanner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _adsizemap = null;
Object _adsize = null;
try { 
_adsizemap = new anywheresoftware.b4a.objects.collections.Map();
_adsizemap = mostCurrent._main._ads._getadaptiveadsize();
_adsize = _adsizemap.Get((Object)("native"));
// The size comes from the native entry of the adaptive size map held by main's ads object. Results
// come back as BannerAd_ReceiveAd or BannerAd_FailedToReceiveAd events.
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_adsize);
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);helper._sendcrash(mostCurrent.activityBA,"qeblenama_SetAdmobBanner"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgpersonalads = null;
ir.aghajari.retrofitglide.Amir_Glide _glide = null;
try { 
// Chooses the ad source from the helper's addstate. gif shows an image ad, the admob variants load
// AdMob when menubannershow is 1, the adivery variants add the Adivery banner, and admob_adivery
// sets up Adivery first so the AdMob failure handler can fall back to it. Any other value matches
// no case, and no ad is shown.
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
_imgpersonalads = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpersonalads.Initialize(mostCurrent.activityBA,"imgpersonalads");
// The image ad fills a full-width 50 dip strip at the bottom. Glide loads the helper's link into
// it, and a click opens the golink page.
mostCurrent._activity.AddView((android.view.View)(_imgpersonalads.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_imgpersonalads.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_glide = new ir.aghajari.retrofitglide.Amir_Glide();
_glide.Initializer(processBA).Default();
_imgpersonalads.setTag(anywheresoftware.b4a.keywords.Common.Null);
_glide.Load(mostCurrent._helper._personaladlink).Into((android.widget.ImageView)_imgpersonalads.getObject());
 break; }
case 1: 
case 2: {
if (mostCurrent._preference.GetInt("menubannershow",0)==1) { 
_setadmobbanner();};
 break; }
case 3: 
case 4: {
_setadivery();
 break; }
case 5: {
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._preference.GetInt("menubannershow",0)==1) { 
_setadmobbanner();};
 break; }
}
;
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);helper._sendcrash(mostCurrent.activityBA,"qeblenama_SetAds"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("376546075",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _sethorizontalviewsizebyscale(float _scale) throws Exception{
// Returns the activity width divided by _scale, as text. For example, 1080 / 2 gives "540".
if (true) return BA.NumberToString(mostCurrent._activity.getWidth()/(double)_scale);
return "";
}
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _ry) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getObject()));
// Calls View.setRotation through JavaObject with _ry degrees, which turns the view in its own
// plane around its pivot.
_jo.RunMethod("setRotation",new Object[]{(Object)(_ry)});
return "";
}
public static String  _setverticalviewsizebyscale(float _scale) throws Exception{
// Returns the activity height divided by _scale, as text. Callers parse it back with
// Double.parseDouble, as the caption gap in activity_create does.
if (true) return BA.NumberToString(mostCurrent._activity.getHeight()/(double)_scale);
return "";
}
public static String  _settheme() throws Exception{
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
try { 
// items are "city:bearing"; keep the bearing
mostCurrent._daraje = anywheresoftware.b4a.keywords.Common.Regex.Split(":",BA.ObjectToString(_value))[(int) (1)];
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);helper._sendcrash(mostCurrent.activityBA,"qeblenama_spinner1_item_Click"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
}
