/*
 * Runs a four-page setup wizard inside an Android Activity. The Java lifecycle methods forward to
 * processBA, which raises the underscored static handlers (activity_create, btn_next_click,
 * pager_pagechanged and others) by their lowercase names. On first creation, the Activity_Create
 * resumable sub copies bundled assets, writes default preferences, builds the pager pages and
 * unpacks an archived data set. Page 0 checks the device clock against a server. Page 1 gets a
 * location and stores place rows, and _savedata then schedules alarms. Pages 2 and 3 save toggle
 * and card choices to preferences. Handlers share the static fields and mostCurrent, and each long
 * step is a BA.ResumableSub state machine that returns at every Sleep or WaitFor and resumes with
 * that event's result array.
 */
package com.welvefen;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.ToggleButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.aghajari.rv.Amir_RecyclerView;
import com.mellalix.calendar.view.Mellalix_PersianDate;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

import me.PrayTime;

import privelio.nikravan.PNAlarmManager.PNAlarmManager;

import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsStatus;

/**
 * Implements B4AActivity so the BA runtime can hand menu items to addMenuItem. Almost all state is
 * static, so the handlers raised by name on processBA can work without an instance reference and
 * reach the live Activity through mostCurrent.
 */
public class act_appsetting extends Activity  implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it, so queued work for an instance that
	 * is no longer current is dropped.
	 */
	public static act_appsetting mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout first sees a measured layout. It stops a second
	 * poll from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process. afterFirstLayout passes it as the
	 * FirstTime argument and then clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference recorded in onPause when the instance is not finishing. The next onCreate
     * finishes that older instance if it differs from the new one, so only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA paused nor clears
     * mostCurrent.
     */
    public static boolean dontPause;
    
	/**
	 * Null until the first key event, then caches whether an activity_keypress or activity_keyup
	 * handler exists, so subExists is looked up once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is created once per process. Later creations reuse it and only close a
		// different previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.act_appsetting");
			processBA.loadHtSubs(this.getClass());
	        // The device density is stored before any layout is built, so BALayout scales dip
	        // values correctly from the first view.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_appsetting).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout clears the flag, so events raised
        // before the UI exists are treated as paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the old instance's activity BA. afterFirstLayout stores a fresh weak reference for
        // this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
        // The 5 ms layout poll is scheduled here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the root layout reports a nonzero width. It then
	 * pins the measured width and height into the layout params and runs afterFirstLayout. The
	 * afterFirstLayout flag makes a second run return at once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
            
			// A width of 0 means the layout has not been measured yet, so the poll reposts itself
			// instead of building views at size zero.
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
	 * Order matters: activityBA and the activity wrapper first, then process globals, then globals
	 * (which replace every view wrapper), then activity_create with isFirst, then activity_resume.
	 * The second mostCurrent check skips resume if another instance became current during
	 * activity_create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.act_appsetting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so views created for this instance are numbered from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode replaces the normal activity_create wiring with SHELL and CREATE events and
        // reinitializes the activity wrapper for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.act_appsetting", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set before activity globals, so _process_globals values exist when
        // _globals and then activity_create run.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_appsetting) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_appsetting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on API 11 and later. Failures are
        // printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items before onCreateOptionsMenu runs. Each one is later given a listener that
	 * raises "<eventname>_click".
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
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection errors are printed and do not stop menu creation.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            }
        catch (Exception e) {
            e.printStackTrace();
            }
         // A hook that returns true takes over the menu completely, and the collected items are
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
			// The event name is lowercased with BA.cul because handlers are looked up by their
			// lowercase names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Presses on the action bar home button arrive with android.R.id.home and are raised as
        // activity_actionbarhomeclick. Every other item goes to the default handling.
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

    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * Raises "<eventname>_click" from the UI thread with the item title as sender and always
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
    public static Class<?> getObject() {
		return act_appsetting.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before any keypress handler is looked up.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on API 18 and later is consumed at once, and _activity_keypress runs afterwards
            // from a posted Runnable. Other keys run synchronously and pass through to the default
            // handling when the handler returns false.
            if (keyCode == KeyCodes.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode)) {
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs activity_keypress for one key code. It can run directly or be posted, with kc holding
     * the code in the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. False for back finishes the Activity here,
            // and false for any other key lets onKeyDown fall back to the default.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
		// The activity_keyup result works like keypress: null or true consumes the key, and false
		// passes it to the default handling.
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
		// setIntent makes later getIntent calls see the newest intent, not the one that first
		// started the Activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
     }
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause so no dialog outlives the paused
		// window.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_appsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_appsetting) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, because a finishing one needs no
        // cleanup by the next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after creation is raised by afterFirstLayout, because activityBA is
        // still null then. Later resumes post a ResumeMessage instead.
        if (activityBA != null) { 
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the instance that resumed. The posted work is skipped if another
     * instance became current before it ran.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            final act_appsetting mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_appsetting) Resume **");
            // Checked again after logging so a change of current instance between the two points
            // still drops the resume event.
            if (mc != mostCurrent)
                return;

		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which resets view wrappers and fields through _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, from a different thread so
        // pending WaitFor calls receive it. The flag is true when the grant code is 0
        // (PERMISSION_GRANTED). For two permissions with one granted, this gives (p1, true) and
        // (p2, false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Five keys, one per recycler row. Its length gives the item count, and the last index decides
 * which row gets the bottom offset.
 */
public static String[] _azansn;
public static String[] _azansname;
/**
 * Page count: 0 after _globals and 4 once Activity_Create builds the pages. It sizes the page
 * array and the progress step of 25 per page.
 */
public static int _count;
/**
 * Two-character result of helper._checkdatetime. The first character picks the date label's
 * character and the second picks the time label's. Only "11" lets btn_next advance without the
 * warning dialog and stops _activity_resume from checking again.
 */
public static String _datetimestatus = "";
/**
 * Back-press counter: 0 normally, 1 for the second after a first back press, reset by
 * _timexit_tick.
 */
public static int _exitnum;
/**
 * True while a reverse address lookup is in progress, so _location_changed ignores further fixes.
 */
public static boolean _gettingaddress;
/**
 * Coordinate strings are set by _location_changed. _savedata parses them, and GetAddress_onNext
 * writes them to a file as "longitude#latitude".
 */
public static String _latitude = "";
public static String _locationaccesskey = "";
public static String _longitude = "";
public static String _ofoqname = "";
/**
 * Last status text from the location steps. Only _activity_resume reads it, and it passes it back
 * through _setstate.
 */
public static String _statemessage = "";
public static Timer _timexit;
/**
 * Page titles, one per page in page order. AddPage reads them by the loop index, so they need at
 * least _count entries.
 */
public static String[] _txt;
public Common __c = null;
public AHViewPager _pager = null;
public AHPageContainer _container = null;
public wrapper _preference = null;
public PanelWrapper _p_bg = null;
/**
 * Thin progress bar in the action bar, set to 25 times (page + 1).
 */
public customprogress _ems = null;
public LabelWrapper _btn_prev = null;
public LabelWrapper _btn_next = null;
public LabelWrapper _lblthisstep = null;
public RuntimePermissions _rp = null;
public CompoundButtonWrapper.ToggleButtonWrapper _lastcheck = null;
public LabelWrapper _lbldatestatus = null;
public LabelWrapper _lbltimestatus = null;
public LabelWrapper _lbltime = null;
public LabelWrapper _lbldate = null;
public LabelWrapper _lblbdatetimestatus = null;
public LabelWrapper _lblofoq = null;
public Amir_RecyclerView _recycle1 = null;
public LabelWrapper _lblsetdatetime = null;
public LabelWrapper _lblcheckagain = null;
public PanelWrapper _actionbar = null;
public PanelWrapper _p_btns = null;
public LabelWrapper _lblsteptxt = null;
public LabelWrapper _lblsteptitle = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _lblofic = null;
public LabelWrapper _lblchangeofoq = null;
public LabelWrapper _nextic = null;
public LabelWrapper _previc = null;
/**
 * Progress overlay shown during the date check and the location search. Back hides it while it is
 * visible.
 */
public rh_customprogress _prg = null;
public dateutils _dateutils = null;
public main _main = null;
public azans _azans = null;
public ac_reversetimer _ac_reversetimer = null;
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

/**
 * Calls initializeProcessGlobals on the main class of this app's package by reflection. Any
 * failure is rethrown as RuntimeException, which stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * The resumable sub gets a null parent because everything it uses is static or reached through
 * mostCurrent.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and continues. Waits set a resume state and return, and resume is
 * called again with the event's result. catchState names the state to jump to when an exception is
 * thrown inside the try region.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(act_appsetting parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
act_appsetting parent;
boolean _firsttime;
JavaObject _jo = null;
boolean _success = false;
String _city = "";
PanelWrapper[] _pnl = null;
int _i = 0;
String _userdate = "";
String[] _dates = null;
Mellalix_PersianDate _date2 = null;
String _extractpath = "";
ABZipUnzip _zip = null;
/**
 * Loop counters for the page loop, kept as fields so the loop survives the returns between states.
 */
int step38;
int limit38;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
//try
this.state = 55;
// From here until state 55 resets it, an exception jumps to state 54 instead of leaving the sub.
this.catchState = 54;
this.state = 3;
continue;

case 3:
this.state = 4;
this.catchState = 54;
(_jo = new JavaObject()).InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_jo.GetField("US")});
continue;

case 4:
this.state = 52;
// All setup from state 6 to state 51 runs only when _firsttime is true. Otherwise the flow goes
// straight to state 52 and ends.
if (_firsttime) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
continue;

case 7:
this.state = 10;
// Creates the Azan folder in internal storage before the mp3 copy in state 16 writes into it.
if (!File.IsDirectory(File.getDirInternal(),"Azan")) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
File.MakeDir(File.getDirInternal(),"Azan");
continue;

case 10:
this.state = 13;
if (!File.Exists(File.getDirInternal(),"events.json")) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
// The events file is copied without blocking. The sub returns here and resumes at state 56 when
// the copy raises "complete" with its success flag.
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"events.json",File.getDirInternal(),"events.json"));
this.state = 56;
return;

case 56:
this.state = 13;
_success = (Boolean) result[0];
// The event counter is reset only on this branch, meaning only when events.json was missing and
// has just been copied.
helper._seteventnum(mostCurrent.activityBA,0);
continue;

case 13:
this.state = 14;
// The progress overlay is initialized before any later step or handler can show it.
mostCurrent._prg._initialize(mostCurrent.activityBA,act_appsetting.getObject(),"prg");
continue;

case 14:
this.state = 19;
if (!File.Exists(File.getDirInternal(),"Azan/kazemzade.mp3")) { 
this.state = 16;
}
continue;

case 16:
this.state = 19;
// The audio file is copied synchronously, and only when it is not already in internal storage.
File.Copy(File.getDirAssets(),"kazemzade.mp3",File.getDirInternal(),"Azan/kazemzade.mp3");
continue;

case 19:
{
this.state = 20;
// Every first-time create writes these toggles as true, replacing whatever values were stored
// before.
mostCurrent._preference.Initialize();
mostCurrent._preference.SaveBoolean("sobhazon",true);
mostCurrent._preference.SaveBoolean("zohrazon",true);
mostCurrent._preference.SaveBoolean("maqrebazon",true);
mostCurrent._preference.SaveBoolean("asrazon",true);
mostCurrent._preference.SaveBoolean("eshaazon",true);
mostCurrent._preference.SaveBoolean("datenote",true);
_txt = new String[]{
helper._getstrings(mostCurrent.activityBA,"\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a"),
helper._getstrings(mostCurrent.activityBA,"\u062a\u0646\u0638\u06cc\u0645 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc"),
helper._getstrings(mostCurrent.activityBA,"\u067e\u062e\u0634 \u0627\u0630\u0627\u0646 \u0647\u0627"),
helper._getstrings(mostCurrent.activityBA,"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0639\u0644\u0627\u0646 \u0647\u0627")};
// Sets a default city through helper._setcitydetails with two numeric strings in the positions
// where _savedata passes latitude and longitude.
_city = "\u062a\u0647\u0631\u0627\u0646";
helper._setcitydetails(mostCurrent.activityBA,_city,"35","51");
mostCurrent._preference.SaveString("ostan","\u062a\u0647\u0631\u0627\u0646");
mostCurrent._preference.SaveBoolean("playinsilent",true);
helper._setstatusbarcolor(mostCurrent.activityBA,helper._dc._primarycolors.Primary);
//number of pages
_count = 4;
// The main layout is loaded first because the AddView calls below read _p_bg's size and
// _lblthisstep's position from it.
mostCurrent._activity.LoadLayout("appstng_ly",mostCurrent.activityBA);
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._pager.Initialize2(mostCurrent.activityBA,mostCurrent._container,"pager");
mostCurrent._previc.setText(BA.ObjectToCharSequence(Common.Chr(59712)));
mostCurrent._nextic.setText(BA.ObjectToCharSequence(Common.Chr(59713)));
mostCurrent._ems._initialize(mostCurrent.activityBA,act_appsetting.getObject(),"",helper._dc._txtcolors.Gray[2],helper._dc._primarycolors.Primary);
// Places the bar 20dip from the left, 16dip below _lblthisstep, 40dip narrower than the screen and
// 8dip tall.
mostCurrent._actionbar.AddView(mostCurrent._ems._asview().getObject(),Common.DipToCurrent(20),helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lblthisstep.getObject())))+Common.DipToCurrent(16),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(8));
//one page
mostCurrent._ems._setprogress(25);
// The pager fills _p_bg except for a strip 2% of the screen width tall at the bottom.
mostCurrent._p_bg.AddView(mostCurrent._pager.getObject(),0,0,mostCurrent._p_bg.getWidth(),mostCurrent._p_bg.getHeight()-Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
// The array gets empty wrappers. The loop below initializes each one before use.
_pnl = new PanelWrapper[_count];
for (int i0 = 0;i0 < _pnl.length;i0++) {
_pnl[i0] = new PanelWrapper();
}
continue;
}

case 20:
//for
this.state = 33;
// Walks _i from 0 to _pnl.length - 1 in steps of 1. With 4 pages, states 22 to 32 run for 0, 1, 2
// and 3, and then state 33 follows.
this.step38 = 1;
this.limit38 = _pnl.length-1;
_i = 0;
this.state = 57;
continue;

case 57:
this.state = 33;
// The test also covers negative steps, but step38 is always 1 here, so only the first half
// applies.
if ((step38 > 0 && _i <= limit38) || (step38 < 0 && _i >= limit38)) this.state = 22;
continue;

case 58:
this.state = 57;
_i = _i + 0 + step38;
continue;

case 22:
this.state = 23;
_pnl[_i].Initialize(mostCurrent.activityBA,"");
// Each page is sized to the pager before content is added, because the recycler on page 2 takes
// its height from the page panel.
_pnl[_i].setWidth(mostCurrent._pager.getWidth());
_pnl[_i].setHeight(mostCurrent._pager.getHeight());
mostCurrent._container.AddPage(_pnl[_i].getObject(),_txt[_i]);
continue;

case 23:
//select
this.state = 32;
// Each page index gets its own content. Indexes outside 0 to 3 go straight to state 32 with an
// empty page.
switch (_i) {
case 0:
this.state = 25;
break;
case 1:
this.state = 27;
break;
case 2:
this.state = 29;
break;
case 3:
this.state = 31;
break;
}
continue;

case 25:
//step one
this.state = 32;
// Pages 0 and 1 load the layouts "stepper0" and "stepper1", named after the loop index.
_pnl[_i].LoadLayout("stepper"+BA.NumberToString(_i),mostCurrent.activityBA);
continue;

case 27:
//second step
this.state = 32;
_pnl[_i].LoadLayout("stepper"+BA.NumberToString(_i),mostCurrent.activityBA);
continue;

case 29:
this.state = 32;
// The event prefix "azan" routes the recycler's callbacks to the azan_* handlers in this class,
// and the list runs right to left.
mostCurrent._recycle1.Initializer(mostCurrent.activityBA,"azan").ListView().Build();
mostCurrent._recycle1.DefaultAdapter();
mostCurrent._recycle1.setColor(0);
mostCurrent._recycle1.setLayoutDirection(mostCurrent._recycle1.LAYOUT_DIRECTION_RTL);
// The recycler starts 48dip below the page top and fills the rest of the page height.
_pnl[_i].AddView(mostCurrent._recycle1.getObject(),0,Common.DipToCurrent(48),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),_pnl[_i].getHeight()-Common.DipToCurrent(48));
continue;

case 31:
this.state = 32;
_createnoteselectui(_pnl[_i]);
continue;

case 32:
this.state = 58;
continue;

case 33:
this.state = 34;
// Swiping is turned off, so pages change only through GotoPage calls from the buttons and dialogs.
mostCurrent._pager.setPagingEnabled(false);
mostCurrent._label3.setText(BA.ObjectToCharSequence(Common.Chr(59675)));
mostCurrent._label4.setText(BA.ObjectToCharSequence(Common.Chr(59711)));
mostCurrent._lblofic.setText(BA.ObjectToCharSequence(Common.Chr(59657)));
mostCurrent._lblofic.setGravity(Bit.Or(16,3));
mostCurrent._lblchangeofoq.setText(BA.ObjectToCharSequence(Common.Chr(59712)));
mostCurrent._lblsetdatetime.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646")));
mostCurrent._lblcheckagain.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f")));
mostCurrent._label1.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u062a\u0627\u0631\u06cc\u062e \u0641\u0639\u0644\u06cc")));
mostCurrent._label2.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u0632\u0645\u0627\u0646 \u0641\u0639\u0644\u06cc")));
mostCurrent._btn_next.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f")));
mostCurrent._btn_prev.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u0645\u0631\u062d\u0644\u0647 \u0642\u0628\u0644")));
// These formats are global to DateTime, so Date() returns "yyyy/MM/dd" here and in every later
// call that does not change them.
DateTime.setDateFormat("yyyy/MM/dd");
DateTime.setTimeFormat("HH:mm");
_userdate = DateTime.Date(DateTime.getNow());
// helper._gregoriantopersian is expected to return a slash-separated year/month/day string, which
// is split into three parts.
_dates = Regex.Split("/",helper._gregoriantopersian(mostCurrent.activityBA,_userdate));
_date2 = new Mellalix_PersianDate();
// Each part is parsed as a double and truncated, so a leading zero like "05" becomes 5.
_date2.Initialize((int) Double.parseDouble(_dates[0]),(int) Double.parseDouble(_dates[1]),(int) Double.parseDouble(_dates[2]));
mostCurrent._lbltime.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,DateTime.Time(DateTime.getNow()))));
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_date2.getDayOfMonth())+" "+helper._monthfarsi2(mostCurrent.activityBA,BA.NumberToString(_date2.getMonth()))+" "+BA.NumberToString(_date2.getYear()))));
mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 \u0627\u0648\u0644: \u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a"));
mostCurrent._lblsteptitle.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f."));
mostCurrent._lblsteptxt.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u06af\u0648\u0634\u06cc \u0648 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u062a\u0646\u0638\u06cc\u0645 \u0634\u0648\u0646\u062f."));
// The previous button starts disabled on page 0. _pager_pagescrolled enables it once a page other
// than 0 scrolls.
mostCurrent._btn_prev.setEnabled(false);
_extractpath = "txtFiles";
continue;

case 34:
this.state = 51;
// If this one extracted file exists, extraction has already happened, and the flow skips to state
// 51.
if (!File.Exists(File.getDirInternal(),_extractpath+"/10018-456.txt")) { 
this.state = 36;
}
continue;

case 36:
this.state = 37;
_zip = new ABZipUnzip();
continue;

case 37:
this.state = 40;
if (!File.IsDirectory(File.getDirInternal(),_extractpath)) { 
this.state = 39;
}
continue;

case 39:
this.state = 40;
File.MakeDir(File.getDirInternal(),_extractpath);
continue;

case 40:
this.state = 41;
// The bundled asset is copied to txtFiles under a .zip name without blocking, and resumes at state
// 59 once the copy completes.
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"oghat.db",File.getDirInternal(),_extractpath+"/oghat.zip"));
this.state = 59;
return;

case 59:
this.state = 41;
_success = (Boolean) result[0];
continue;

case 41:
this.state = 50;
// When ABUnzip returns false, the flow goes straight to state 50, skipping the delete but still
// saving "newoghat".
if (_zip.ABUnzip(File.Combine(File.getDirInternal(),_extractpath+"/oghat.zip"),File.Combine(File.getDirInternal(),_extractpath))) { 
this.state = 43;
}
continue;

case 43:
this.state = 44;
continue;

case 44:
this.state = 49;
if (File.Exists(File.getDirInternal(),_extractpath+"/oghat.zip")) { 
this.state = 46;
}
continue;

case 46:
this.state = 49;
File.Delete(File.getDirInternal(),_extractpath+"/oghat.zip");
continue;

case 49:
this.state = 50;
continue;

case 50:
this.state = 51;
mostCurrent._preference.SaveBoolean("newoghat",true);
// Runs the resume handler directly so the date check starts now that extraction has finished.
_activity_resume();
continue;

case 51:
this.state = 52;
continue;

case 52:
this.state = 55;
continue;

case 54:
this.state = 55;
this.catchState = 0;
// Any exception raised between states 3 and 52 ends up here. It is reported through
// helper._sendcrash and the sub then ends.
helper._sendcrash(mostCurrent.activityBA,"act_appsetting_Activity_create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
continue;

case 55:
this.state = -1;
this.catchState = 0;
continue;

default:
continue;
            }
}
        } 
           catch (Exception e) {
			// catchState 0 means the exception came from outside a try region, so it propagates.
			// Otherwise the flow jumps to the catch state and the exception is stored for
			// Common.LastException.
			if (catchState == 0)
				throw e;
			this.state = catchState;
			processBA.setLastException(e);
           }
}
}
}
/**
 * Returning true consumes back. Returning false for back makes the Java key handler call finish()
 * as well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
try {
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// A visible progress overlay takes the first back press and is only hidden.
if (mostCurrent._prg.IsInitialized() && mostCurrent._prg._asview().getVisible()) { 
mostCurrent._prg._asview().setVisible(false);
return true;
 }
// A second back press before _timexit fires closes the wizard.
if (_exitnum==1) { 
mostCurrent._activity.Finish();
return false;
 }
// The first back press shows a toast and starts a 1000 ms timer. _timexit_tick sets _exitnum back
// to 0, so only a second press within about a second closes the wizard.
if (_exitnum==0) { 
_exitnum = _exitnum+1;
helper._toastmessage(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f!",0);
_timexit.Initialize(processBA,"timexit",1000L);
_timexit.setEnabled(true);
return true;
 }
 }
}
catch (Exception e) {
			processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,"Main_Activity_keypress\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("319922968",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
/**
 * Runs on each resume and directly from Activity_Create.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._lblofoq.IsInitialized()) { 
mostCurrent._lblofoq.setText(BA.ObjectToCharSequence(_ofoqname));}
if (!_statemessage.equals("")) { 
_setstate(_statemessage);}
// The server check repeats on every resume while page 0 is shown and the status is not "11". For
// example, "10" shows the progress overlay and calls _download again.
if (mostCurrent._pager.IsInitialized() && mostCurrent._pager.getCurrentPage()==0 && !_datetimestatus.equals("11")) { 
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a"));
_download();
 }
return "";
}
/**
 * One row for each entry in _azansn, so 5 rows.
 */
public static int  _azan_getitemcount() throws Exception{
return _azansn.length;
}
public static String  _azan_getitemoffsets(CanvasWrapper.RectWrapper _outrect,Object _view,int _position) throws Exception{
// Only the last row gets a bottom offset: recycler top plus height minus 100% of the screen width.
// For example, top 144, height 1500 and width 1080 give 564 px.
if (_position==_azansn.length-1) { 
if (helper._fullproduct) { 
_outrect.setBottom(mostCurrent._recycle1.getTop()+mostCurrent._recycle1.getHeight()-Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
 }else {
_outrect.setBottom(mostCurrent._recycle1.getTop()+mostCurrent._recycle1.getHeight()-Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
 }
 }
return "";
}
public static String  _azan_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
try {
// Child indexes follow the add order in _azan_oncreateviewholder: the parent holds the inner
// panel, which holds the icon label (0), the toggle (1) and the text label (2).
PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView(0).getObject()));
LabelWrapper _abhchlabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView(0).getObject()));
CompoundButtonWrapper.ToggleButtonWrapper _tb = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(), (ToggleButton)(_pnl.GetView(1).getObject()));
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView(2).getObject()));
// The position tag is set before setChecked, so any checked-change event raised while binding
// finds the row's position in _tb_azan_checkedchange.
_tb.setTag(_position);
// Row 0 to 4 maps to the toggles in _azansn order, each false when missing. Any other position
// leaves the toggle unchanged.
switch (_position) {
case 0:
_tb.setChecked(mostCurrent._preference.GetBoolean("sobhazon",false));
break;
case 1:
_tb.setChecked(mostCurrent._preference.GetBoolean("zohrazon",false));
break;
case 2:
_tb.setChecked(mostCurrent._preference.GetBoolean("asrazon",false));
break;
case 3:
_tb.setChecked(mostCurrent._preference.GetBoolean("maqrebazon",false));
break;
case 4:
_tb.setChecked(mostCurrent._preference.GetBoolean("eshaazon",false));
break;
}
// The icon character comes from _getazanic, and its color follows the toggle: primary when
// checked, gray when not.
_abhchlabel.setText(BA.ObjectToCharSequence(Common.Chr(_getazanic(_position))));
_lbl.setText(BA.ObjectToCharSequence(_azansname[_position]));
_abhchlabel.setTextColor(_tb.getChecked() ? helper._dc._primarycolors.Primary : helper._dc._txtcolors.Gray[6]);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,"appsetting_azan_onBindViewHolder\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _azan_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
// Each row is the full screen width and 48dip tall, with an inner panel inset 20dip on each side.
_parent.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
_parent.setHeight(Common.DipToCurrent(48));
PanelWrapper _vg = new PanelWrapper();
_vg.Initialize(mostCurrent.activityBA,"");
_parent.AddView(_vg.getObject(),Common.DipToCurrent(20),0,_parent.getWidth()-Common.DipToCurrent(40),_parent.getHeight());
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
helper._set_lblprop(mostCurrent.activityBA,_lbl,helper._appicons,helper._dc._primarycolors.Primary,20,17,"");
//text
LabelWrapper _lbl2 = new LabelWrapper();
//bottom line
LabelWrapper _bg = new LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
_bg.Initialize(mostCurrent.activityBA,"");
helper._set_lblprop(mostCurrent.activityBA,_lbl2,helper._iranyekan,helper._dc._primarycolors.Primary,14,Bit.Or(16,5),"");
_bg.Initialize(mostCurrent.activityBA,"");
_bg.setColor(helper._dc._txtcolors.Gray[4]);
CompoundButtonWrapper.ToggleButtonWrapper _tb = new CompoundButtonWrapper.ToggleButtonWrapper();
// helper builds the toggle with the event prefix "tb_azan", so its changes reach
// _tb_azan_checkedchange.
helper._customcheckboxwithimage(mostCurrent.activityBA,_tb,"tb_azan",30.0F,59714,59715,helper._dc._primarycolors.Primary,helper._dc._txtcolors.Gray[6],Common.DipToCurrent(48),Common.DipToCurrent(48));
// The add order fixes the child indexes that bind and checked-change rely on: icon 0, toggle 1,
// text 2, divider 3.
_vg.AddView(_lbl.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(8),Common.DipToCurrent(32),Common.DipToCurrent(32));
_vg.AddView(_tb.getObject(),_vg.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(8),Common.DipToCurrent(32),Common.DipToCurrent(32));
// The text label spans from 8dip right of the icon's right edge to the toggle's left edge.
_vg.AddView(_lbl2.getObject(),helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl.getObject())))+Common.DipToCurrent(8),0,_tb.getLeft()-(helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl.getObject())))+Common.DipToCurrent(8)),_vg.getHeight());
// A 1dip divider along the bottom of the inner panel, inset 20dip on each side.
_vg.AddView(_bg.getObject(),Common.DipToCurrent(20),_vg.getHeight()-Common.DipToCurrent(1),_vg.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(1));
return "";
}
public static void  _azan_onitemclick(PanelWrapper _parent,int _position) throws Exception{
ResumableSub_azan_onItemClick rsub = new ResumableSub_azan_onItemClick(null,_parent,_position);
rsub.resume(processBA, null);
}
/**
 * Flips the clicked row's toggle and its stored preference, then waits one Sleep(0) and notifies
 * the adapter so the rows bind again with the new state.
 */
public static class ResumableSub_azan_onItemClick extends BA.ResumableSub {
public ResumableSub_azan_onItemClick(act_appsetting parent,PanelWrapper _parent,int _position) {
this.parent = parent;
this._parent = _parent;
this._position = _position;
}
act_appsetting parent;
PanelWrapper _parent;
int _position;
PanelWrapper _pnl = null;
CompoundButtonWrapper.ToggleButtonWrapper _ccb = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView(0).getObject()));
_ccb = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(), (ToggleButton)(_pnl.GetView(1).getObject()));
continue;

case 1:
//select
this.state = 42;
// Positions 0 to 4 map to toggle states in _azansn order: 0 sobh, 1 zohr, 2 asr, 3 maqreb, 4 esha.
// Any other position skips to state 42.
switch (_position) {
case 0:
this.state = 3;
break;
case 1:
this.state = 11;
break;
case 2:
this.state = 27;
break;
case 3:
this.state = 19;
break;
case 4:
this.state = 35;
break;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 9;
if (_ccb.getChecked()) { 
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
this.state = 9;
_ccb.setChecked(false);
mostCurrent._preference.SaveBoolean("sobhazon",false);
continue;

case 8:
this.state = 9;
_ccb.setChecked(true);
mostCurrent._preference.SaveBoolean("sobhazon",true);
continue;

case 9:
this.state = 42;
continue;

case 11:
this.state = 12;
continue;

case 12:
this.state = 17;
if (_ccb.getChecked()) { 
this.state = 14;
}else {
this.state = 16;
}
continue;

case 14:
this.state = 17;
_ccb.setChecked(false);
mostCurrent._preference.SaveBoolean("zohrazon",false);
continue;

case 16:
this.state = 17;
_ccb.setChecked(true);
mostCurrent._preference.SaveBoolean("zohrazon",true);
continue;

case 17:
this.state = 42;
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 25;
if (_ccb.getChecked()) { 
this.state = 22;
}else {
this.state = 24;
}
continue;

case 22:
this.state = 25;
_ccb.setChecked(false);
mostCurrent._preference.SaveBoolean("maqrebazon",false);
continue;

case 24:
this.state = 25;
_ccb.setChecked(true);
mostCurrent._preference.SaveBoolean("maqrebazon",true);
continue;

case 25:
this.state = 42;
continue;

case 27:
this.state = 28;
continue;

case 28:
this.state = 33;
if (_ccb.getChecked()) { 
this.state = 30;
}else {
this.state = 32;
}
continue;

case 30:
this.state = 33;
_ccb.setChecked(false);
mostCurrent._preference.SaveBoolean("asrazon",false);
continue;

case 32:
this.state = 33;
_ccb.setChecked(true);
mostCurrent._preference.SaveBoolean("asrazon",true);
continue;

case 33:
this.state = 42;
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = 41;
if (_ccb.getChecked()) { 
this.state = 38;
}else {
this.state = 40;
}
continue;

case 38:
this.state = 41;
_ccb.setChecked(false);
mostCurrent._preference.SaveBoolean("eshaazon",false);
continue;

case 40:
this.state = 41;
_ccb.setChecked(true);
mostCurrent._preference.SaveBoolean("eshaazon",true);
continue;

case 41:
this.state = 42;
continue;

case 42:
this.state = -1;
// Sleep(0) lets pending checked-change events run before the adapter refresh.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 43;
return;

case 43:
this.state = -1;
mostCurrent._recycle1.getAdapter2().NotifyDataSetChanged();
continue;

default:
continue;
            }
        }
    }
}
public static void  _btn_next_click() throws Exception{
ResumableSub_btn_next_Click rsub = new ResumableSub_btn_next_Click(null);
rsub.resume(processBA, null);
}
/**
 * Next button: page 0 may stop for a dialog, pages 1 and 2 advance, and page 3 finishes the
 * wizard.
 */
public static class ResumableSub_btn_next_Click extends BA.ResumableSub {
public ResumableSub_btn_next_Click(act_appsetting parent) {
this.parent = parent;
}
act_appsetting parent;
int _page = 0;
rhcustomdialog _dialog = null;
int _result = 0;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_page = mostCurrent._pager.getCurrentPage();
continue;

case 1:
//select
this.state = 22;
switch (_page) {
case 0:
this.state = 3;
break;
case 1:
this.state = 17;
break;
case 2:
this.state = 19;
break;
case 3:
this.state = 21;
break;
}
continue;

case 3:
this.state = 4;
continue;

case 4:
this.state = 15;
// Any status other than "11" shows a warning dialog before leaving page 0.
if (!_datetimestatus.equals("11")) { 
this.state = 6;
}else {
this.state = 14;
}
continue;

case 6:
this.state = 7;
_dialog = new rhcustomdialog();
// The dialog is 40dip narrower than the screen and 54% of the screen width tall, and it covers the
// whole activity while shown.
_dialog._initialize(mostCurrent.activityBA,act_appsetting.getObject(),"dialog",Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.PerXToCurrent(54.0F,mostCurrent.activityBA),2);
_dialog._properties.contentTxt = "\u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a \u062f\u0631\u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0627\u0630\u0627\u0646 \u0648 \u062a\u0642\u0648\u06cc\u0645 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u06a9\u0627\u0631 \u0646\u06a9\u0646\u062f \u0628\u0631\u0627\u06cc \u062a\u0646\u0638\u06cc\u0645 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0641\u062a\u0646 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0627\u0631\u062f \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u062f\u0647 \u0648 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u0648 \u0645\u0646\u0637\u0642\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f";
_dialog._properties.Positivetxt = "\u0631\u0641\u062a\u0646 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a";
_dialog._properties.Negativetxt = "\u0646\u0627\u062f\u06cc\u062f\u0647 \u06af\u0631\u0641\u062a\u0646";
_dialog._renewitemsprop();
mostCurrent._activity.AddView(_dialog._asview().getObject(),0,0,mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
// Waits for the dialog's "dialog_onbuttonclick" event. result[0] is the pressed button code.
Common.WaitFor("dialog_onbuttonclick", processBA, this, null);
this.state = 23;
return;

case 23:
this.state = 7;
_result = (Integer) result[0];
continue;

case 7:
this.state = 12;
// The positive button opens the system date settings without changing page. Any other code moves
// on to page 1.
if (_result==DialogResponse.POSITIVE) { 
this.state = 9;
}else {
this.state = 11;
}
continue;

case 9:
this.state = 12;
_i = new IntentWrapper();
_i.Initialize("android.settings.DATE_SETTINGS","");
Common.StartActivity(processBA,_i.getObject());
continue;

case 11:
this.state = 12;
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,true);
continue;

case 12:
this.state = 15;
// The button code is logged on both branches.
Common.LogImpl("319398676",BA.NumberToString(_result),0);
continue;

case 14:
this.state = 15;
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,true);
continue;

case 15:
this.state = 22;
continue;

case 17:
this.state = 22;
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,true);
continue;

case 19:
this.state = 22;
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,true);
continue;

case 21:
this.state = 22;
// Leaving the last page ends the wizard through _finish.
_finish();
continue;

case 22:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Going back from page 1 disables the previous button because page 0 has no earlier page.
 */
public static String  _btn_prev_click() throws Exception{
if (mostCurrent._pager.getCurrentPage()==1) { 
mostCurrent._btn_prev.setEnabled(false);}
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()-1,true);
return "";
}
/**
 * These empty handlers carry the same event names that Common.WaitFor waits on elsewhere in this
 * class.
 */
public static void _checkdatetime_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void _complete(boolean _success) throws Exception{
}
/**
 * Adds two selectable cards to the given page, stacked from 48dip down. Each card shows the same
 * current date, one in the unselected style and one in the selected style.
 */
public static String  _createnoteselectui(PanelWrapper _pnl) throws Exception{
float _top1 = Common.DipToCurrent(48);
// Two passes: i1 = 0 puts a card at 48dip and i1 = 1 puts one at 120dip (48 + 72).
for (int _i1 = 0;_i1 <= 1;_i1++) {
PanelWrapper _pnl2 = new PanelWrapper();
// The event name "nots" sends taps on the outer card panel to _nots_click, which receives that
// panel as sender.
_pnl2.Initialize(mostCurrent.activityBA,"nots");
_pnl.AddView(_pnl2.getObject(),Common.DipToCurrent(20),(int) _top1,Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(64));
// The card is added 64dip tall and then resized to 72dip, so the inner panel below is measured
// from the 72dip height.
_pnl2.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40));
_pnl2.setHeight(Common.DipToCurrent(72));
ColorDrawable _cd3 = new ColorDrawable();
// A transparent fill with 8dip corners and a 1dip outline. One outline is gray and one is primary,
// and _nots_click uses the same pair to mark which card is chosen.
_cd3.Initialize2(0,Common.DipToCurrent(8),Common.DipToCurrent(1),helper._dc._txtcolors.Gray[4]);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(0,Common.DipToCurrent(8),Common.DipToCurrent(1),helper._dc._primarycolors.Primary);
PanelWrapper _pnl3 = new PanelWrapper();
_pnl3.Initialize(mostCurrent.activityBA,"");
// The inner panel is inset 1dip and 10dip shorter than the card. _nots_click looks for it as child
// 0.
_pnl2.AddView(_pnl3.getObject(),Common.DipToCurrent(1),Common.DipToCurrent(1),_pnl2.getWidth()-Common.DipToCurrent(2),_pnl2.getHeight()-Common.DipToCurrent(10));
LabelWrapper _txt = new LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
helper._setlabel(mostCurrent.activityBA,_txt,Bit.Or(16,5),helper._iranyekan,14.0F,16.0F,-12303292);
_txt.setPadding(new int[]{Common.DipToCurrent(8),0,Common.DipToCurrent(8),0});
LabelWrapper _dateic = new LabelWrapper();
_dateic.Initialize(mostCurrent.activityBA,"");
LabelWrapper _datelbl = new LabelWrapper();
_datelbl.Initialize(mostCurrent.activityBA,"");
helper._setlabel(mostCurrent.activityBA,_datelbl,17,helper._iranyekan,12.0F,12.0F,helper._dc._txtcolors.White);
ColorDrawable _cd2 = new ColorDrawable();
_cd2.Initialize(helper._dc._txtcolors.Gray[2],Common.DipToCurrent(8));
ColorDrawable _cd4 = new ColorDrawable();
_cd4.Initialize(helper._dc._primarycolors.Primary,Common.DipToCurrent(4));
_dateic.setBackground(_cd2.getObject());
_datelbl.setBackground(_cd4.getObject());
_pnl3.AddView(_txt.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(8),_pnl3.getWidth()-Common.DipToCurrent(56),Common.DipToCurrent(48));
_pnl3.AddView(_dateic.getObject(),_pnl3.getWidth()-Common.DipToCurrent(40),Common.DipToCurrent(16),Common.DipToCurrent(32),Common.DipToCurrent(32));
_pnl3.AddView(_datelbl.getObject(),_dateic.getLeft()+Common.DipToCurrent(6),_dateic.getTop()+Common.DipToCurrent(6),Common.DipToCurrent(20),Common.DipToCurrent(20));
_top1 += (float) Common.DipToCurrent(72);
// Tags 1 and 2 tell _nots_click which card was tapped.
_pnl3.setTag(_i1+1);
int[] _color = new int[2];
// The first card starts unselected, with a gray outline and no text background. The second starts
// selected, with a primary outline and a filled text background.
if (_i1==0) { 
_pnl3.setBackground(_cd3.getObject());
_txt.setBackground((Drawable) Common.Null);
_color[0] = helper._dc._txtcolors.Gray[10];
_color[1] = helper._dc._txtcolors.Gray[7];
 }else {
_pnl3.setBackground(_cd.getObject());
ColorDrawable _cd5 = new ColorDrawable();
_cd5.Initialize(helper._dc._primarycolors.Primary,Common.DipToCurrent(8));
_txt.setBackground(_cd5.getObject());
_color[0] = helper._dc._txtcolors.White;
_color[1] = helper._dc._primarycolors.PrimaryTints[5];
 }
// The same date string is rebuilt on each pass. Only the colors differ between the cards.
DateTime.setDateFormat("yyyy/MM/dd");
String _date1 = DateTime.Date(DateTime.getNow());
String[] _dates = Regex.Split("/",helper._gregoriantopersian(mostCurrent.activityBA,_date1));
Mellalix_PersianDate _date3 = new Mellalix_PersianDate();
_date3.Initialize((int) Double.parseDouble(_dates[0]),(int) Double.parseDouble(_dates[1]),(int) Double.parseDouble(_dates[2]));
ManamPDUltimate _pdu = new ManamPDUltimate();
String[] _gdates = Regex.Split("/",_date1);
CSBuilder _cs = new CSBuilder();
// Typeface, color and size 14 wrap the first line. Two Pops close size and color, then a new color
// and size 12 wrap the second line, and PopAll closes every span including the typeface.
_cs.Initialize().Typeface(helper._iranyekan.getObject()).Color(_color[0]).Size(14)
.Append(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,helper._getdayofweekbyperiandate(mostCurrent.activityBA,helper._gregoriantopersian(mostCurrent.activityBA,_date1))+" "+BA.NumberToString(_date3.getDayOfMonth())+" "+helper._monthfarsi2(mostCurrent.activityBA,BA.NumberToString(_date3.getMonth()))+" "+BA.NumberToString(_date3.getYear())))).Pop().Pop().Color(_color[1]).Size(12)
.Append(BA.ObjectToCharSequence("\n"+helper._converten2fa(mostCurrent.activityBA,_gdates[2]+" "+_pdu.getGregorianMonthNameFarsi()+" "+_gdates[0]+" , "+BA.NumberToString(_pdu.getIslamicDay())+" "+_pdu.getIslamicMonthName()+" "+BA.NumberToString(_pdu.getIslamicYear())))).PopAll();
_txt.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The small badge shows only the day of the month.
_datelbl.setText(BA.ObjectToCharSequence(_date3.getDayOfMonth()));
 }
return "";
}
/**
 * Same choice as the dialog in btn_next: positive opens the date settings and anything else moves
 * to the next page.
 */
public static String  _datetimeset_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
if (_action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.settings.DATE_SETTINGS","");
Common.StartActivity(processBA,_i.getObject());
 }else {
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,true);
 }
return "";
}
public static void _dialog_onbuttonclick(int _result) throws Exception{
}
public static String  _download() throws Exception{
try {
Retrofit _r = new Retrofit();
Builder _b = new Builder();
// The Retrofit event prefix "GetDT" routes the reply to _getdt_onnext or _getdt_onerror, and
// either one dismisses the progress overlay the caller showed.
_b.Initialize(processBA).baseUrl(helper._baseurl);
_b.skipSSLSocketFactory(true);
_b.OkHttpTLSCompat();
_b.UnsafeMode(false);
_r.Initialize(processBA,_b);
// Posts the form field reqtype=dateandtime to show1.php on helper._baseurl.
_r.Post("GetDT","show1.php",(Map) Common.createMap(new Object[]{"reqtype","dateandtime"}).getObject());
 } 
       catch (Exception e) {
			// Exceptions while building the request are reported and swallowed, and the progress
			// overlay stays up.
			processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,"Main_Download\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
/**
 * Reached from btn_next on page 3 and from _pager_pagechanged.
 */
public static String  _finish() throws Exception{
mostCurrent._preference.SaveBoolean("tuto",true);
// Sets the flag on main before starting it, then closes this wizard. The "tuto" preference
// records that the wizard was completed.
main._isappsetting = true;
Common.StartActivity(processBA,main.getObject());
mostCurrent._activity.Finish();
return "";
}
/**
 * Starts a reverse lookup whose reply is raised as the GetAddress_* events. The caller sets
 * _gettingaddress once this method returns.
 */
public static String  _getaddress(float _lat,float _long) throws Exception{
Builder _b = new Builder();
_b.Initialize(processBA).baseUrl("https://map.ir/");
_b.FollowRedirects(true);
_b.FollowSslRedirects(true);
_b.OkHttpTLSCompat();
_b.skipSSLSocketFactory(true);
_b.UnsafeMode(false);
// The key header is taken from _locationaccesskey, which _globals sets.
_b.addHeader((Map) Common.createMap(new Object[]{"x-api-key",_locationaccesskey}).getObject());
Retrofit _r = new Retrofit();
_r.Initialize(processBA,_b);
Common.LogImpl("318022416",BA.NumberToString(_lat),0);
Common.LogImpl("318022417",BA.NumberToString(_long),0);
// A GET with the coordinates in the query string and no extra parameters.
_r.Get("GetAddress","reverse?lat="+BA.NumberToString(_lat)+"&lon="+BA.NumberToString(_long),(Map) Common.createMap(new Object[0]).getObject());
return "";
}
public static String  _getaddress_oncancel() throws Exception{
Common.LogImpl("318087937","Canc",0);
return "";
}
/**
 * Clears the lookup flag so the next fix can retry, and dismisses the progress overlay. The dialog
 * uses the event name "checkdatetime", so its button press raises the same event that
 * GetDT_onError waits for.
 */
public static String  _getaddress_onerror(String _error,int _code) throws Exception{
Common.LogImpl("318939905",_error,0);
Common.LogImpl("318939906",BA.NumberToString(_code),0);
_gettingaddress = false;
mostCurrent._prg._dismissprogress();
MaterialDialogBuilderWrapper _mb = new MaterialDialogBuilderWrapper();
_mb.Initialize(mostCurrent.activityBA,"checkdatetime");
helper._custommsgbox(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","\u062e\u0637\u0627","\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","","",BA.ObjectToString(Common.Null),false,5,5,_mb,false);
return "";
}
public static void  _getaddress_onnext(Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_GetAddress_onNext rsub = new ResumableSub_GetAddress_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Picks a place name from the lookup reply, adds any missing state, city and town rows, writes a
 * coordinate file and schedules alarms through _savedata.
 */
public static class ResumableSub_GetAddress_onNext extends BA.ResumableSub {
public ResumableSub_GetAddress_onNext(act_appsetting parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
act_appsetting parent;
Amir_ResponseBody _responsebody;
JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _jroot = null;
String _city = "";
String _county = "";
String _province = "";
String _city2 = "";
String[] _pros = null;
db _db1 = null;
int _deftown2 = 0;
db._tvalue _tv = null;
String _filename = "";
String _extractpath = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_parser = new JSONParser();
// The reply body is read as one JSON object with city, county and province keys.
_parser.Initialize(_responsebody.getString());
_jroot = _parser.NextObject();
_city = BA.ObjectToString(_jroot.Get("city"));
_county = BA.ObjectToString(_jroot.Get("county"));
_province = BA.ObjectToString(_jroot.Get("province"));
_city2 = "";
continue;

case 1:
this.state = 10;
// The first non-blank name wins: city, then county, then province. For an empty city and county
// "X", _city2 becomes "X" and "shahr" and "ostan" are saved.
if (!_city.trim().equals("")) { 
this.state = 3;
}else if (!_county.trim().equals("")) { 
this.state = 5;
}else if (!_province.trim().equals("")) { 
this.state = 7;
}else {
this.state = 9;
}
continue;

case 3:
this.state = 10;
_city2 = _city;
mostCurrent._preference.SaveString("roosta",_city);
mostCurrent._preference.SaveString("shahr",_county);
mostCurrent._preference.SaveString("ostan",_province);
continue;

case 5:
this.state = 10;
_city2 = _county;
mostCurrent._preference.SaveString("shahr",_county);
mostCurrent._preference.SaveString("ostan",_province);
continue;

case 7:
this.state = 10;
_city2 = _province;
mostCurrent._preference.SaveString("shahr",_province);
continue;

case 9:
this.state = 10;
// With no name at all, the flag is cleared and an error box is shown, but the flow still goes on
// to state 10 with an empty _city2.
_gettingaddress = false;
_setmsgbox();
continue;

case 10:
this.state = 11;
// _process returns "stateId#cityId#townId", or "" if it failed. A "0" part marks a row that is
// still missing.
_pros = Regex.Split("#",_process(_province.trim(),_city2.trim()));
// Sleep(0) between the database steps lets queued UI events run.
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 27;
return;

case 27:
this.state = 11;
_db1 = new db();
_db1._initialize(processBA);
continue;

case 11:
this.state = 14;
// Adds the province when the first part is "0". For "0#15#0", both the state and the town are
// inserted.
if (_pros[0].equals(BA.NumberToString(0))) { 
this.state = 13;
}
continue;

case 13:
this.state = 14;
_db1._insertnewstate(_province.trim());
continue;

case 14:
this.state = 15;
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 28;
return;

case 28:
this.state = 15;
continue;

case 15:
this.state = 26;
// City and town inserts happen only when a place name was found.
if (!_city2.trim().equals("")) { 
this.state = 17;
}
continue;

case 17:
this.state = 18;
continue;

case 18:
this.state = 21;
if (_pros[1].equals(BA.NumberToString(0))) { 
this.state = 20;
}
continue;

case 20:
this.state = 21;
_db1._insertnewcity(_city2.trim(),_province.trim());
continue;

case 21:
this.state = 22;
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 29;
return;

case 29:
this.state = 22;
continue;

case 22:
this.state = 25;
if (_pros[2].equals(BA.NumberToString(0))) { 
this.state = 24;
}
continue;

case 24:
this.state = 25;
_db1._insertnewtown(_city2.trim());
continue;

case 25:
this.state = 26;
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 30;
return;

case 30:
this.state = 26;
// The file name is built from the town's cId and id, so cId 12 and id 345 give "12-345.txt" under
// txtFiles, holding "longitude#latitude".
_deftown2 = _db1._gettownid(_city2.trim());
_tv = _db1._gettowneinformation(_deftown2);
_filename = BA.NumberToString(_tv.cId)+"-"+BA.NumberToString(_tv.id)+".txt";
_extractpath = "txtFiles/";
File.WriteString(File.getDirInternal(),_extractpath+_filename,_longitude+"#"+_latitude);
// _savedata stores the city, schedules the alarms, clears the lookup flag and dismisses the
// progress overlay.
_savedata(_city2);
continue;

case 26:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
public static String  _getaddress_onprogress(String _error,int _code,long _bytesread,long _totalbytes) throws Exception{
Common.LogImpl("318219009","Prg",0);
return "";
}
public static String  _getaddress_onstart(String _error) throws Exception{
Common.LogImpl("318153473","Start",0);
return "";
}
public static String  _getaddress_onsucess(String _error,String _responsestring,String _responseheader,long _requestid) throws Exception{
Common.LogImpl("318284545","Suc",0);
return "";
}
public static int  _getazanic(int _position) throws Exception{
// Maps row positions 0 to 4 to character codes. A position outside that range throws
// ArrayIndexOutOfBoundsException.
return new int[]{59681,59699,59661,59682,59658}[_position];
}
public static String  _getazantxt(int _position) throws Exception{
return new String[]{"\u0627\u0630\u0627\u0646 \u0635\u0628\u062d","\u0627\u0630\u0627\u0646 \u0638\u0647\u0631","\u0627\u0630\u0627\u0646 \u0639\u0635\u0631","\u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628","\u0627\u0630\u0627\u0646 \u0639\u0634\u0627\u0621"}[_position];
}
public static void  _getdt_onerror(String _error,int _code) throws Exception{
ResumableSub_GetDT_onError rsub = new ResumableSub_GetDT_onError(null,_error,_code);
rsub.resume(processBA, null);
}
/**
 * Hides the progress overlay, shows an error box and waits for its button. Only the positive
 * button retries the server check.
 */
public static class ResumableSub_GetDT_onError extends BA.ResumableSub {
public ResumableSub_GetDT_onError(act_appsetting parent,String _error,int _code) {
this.parent = parent;
this._error = _error;
this._code = _code;
}
act_appsetting parent;
String _error;
int _code;
MaterialDialogBuilderWrapper _b1 = null;
MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._prg._dismissprogress();
_b1 = new MaterialDialogBuilderWrapper();
_b1.Initialize(mostCurrent.activityBA,"checkdatetime");
helper._custommsgbox(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","\u062e\u0637\u0627","\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","","",BA.ObjectToString(Common.Null),false,5,5,_b1,false);
Common.WaitFor("checkdatetime_buttonpressed", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_dialog = (MaterialDialogWrapper) result[0];
// result holds the dialog and then the pressed action string.
_action = (String) result[1];
continue;

case 1:
this.state = 4;
if (_action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a"));
_download();
continue;

case 4:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
public static String  _getdt_onnext(Amir_ResponseBody _responsebody) throws Exception{
// The response body is released after its string has been passed to _setdt.
_setdt(_responsebody.getString());
_responsebody.Release();
return "";
}
public static void  _getlocation() throws Exception{
ResumableSub_GetLocation rsub = new ResumableSub_GetLocation(null);
rsub.resume(processBA, null);
}
/**
 * Asks the gps module for the location settings status and either starts updates, asks the user to
 * resolve the settings, or records why it could not.
 */
public static class ResumableSub_GetLocation extends BA.ResumableSub {
public ResumableSub_GetLocation(act_appsetting parent) {
this.parent = parent;
}
act_appsetting parent;
Common.ResumableSubWrapper _rs = null;
LocationSettingsResult _settingsresult = null;
LocationSettingsStatus.StatusCodes _sc = null;
boolean _locationsettingsupdated = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// CheckLocationSettingStatus in gps is itself resumable. This sub waits for its "complete" event,
// whose result[0] is the LocationSettingsResult.
_rs = (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), (BA.ResumableSub) Common.CallSubNew(processBA,gps.getObject(),"CheckLocationSettingStatus"));
Common.WaitFor("complete", processBA, this, _rs);
this.state = 15;
return;

case 15:
this.state = 1;
_settingsresult = (LocationSettingsResult) result[0];
_sc = new LocationSettingsStatus.StatusCodes();
continue;

case 1:
//select: 0 = SUCCESS, 6 = RESOLUTION_REQUIRED
this.state = 14;
switch (BA.switchObjectToInt(_settingsresult.GetLocationSettingsStatus().GetStatusCode(),0,6)) {
case 0:
this.state = 3;
break;
case 1:
this.state = 5;
break;
default:
this.state = 13;
break;
}
continue;

case 3:
this.state = 14;
_settingsaregood();
continue;

case 5:
this.state = 6;
_setstate("RESOLUTION_REQUIRED");
// The resolution dialog uses the event prefix "srd". Its dismissal resumes this sub at state 16
// with whether the settings were changed.
_settingsresult.GetLocationSettingsStatus().StartResolutionDialog(mostCurrent.activityBA,"srd");
Common.WaitFor("srd_resolutiondialogdismissed", processBA, this, null);
this.state = 16;
return;

case 16:
this.state = 6;
_locationsettingsupdated = (Boolean) result[0];
continue;

case 6:
this.state = 11;
if (_locationsettingsupdated) { 
this.state = 8;
}else {
this.state = 10;
}
continue;

case 8:
this.state = 11;
_settingsaregood();
continue;

case 10:
this.state = 11;
// A declined resolution only records the state text. No further location attempt is made here.
_setstate("Not enabled");
continue;

case 11:
this.state = 14;
continue;

case 13:
this.state = 14;
_setstate("Not available");
continue;

case 14:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
/**
 * Gives every view field a fresh, unbound wrapper and resets the per-activity strings. Layout
 * loading in Activity_Create binds the wrappers that match layout views.
 */
public static String  _globals() throws Exception{
mostCurrent._pager = new AHViewPager();
mostCurrent._container = new AHPageContainer();
mostCurrent._preference = new wrapper();
_locationaccesskey = "YOUR_MAP_IR_API_KEY";
mostCurrent._p_bg = new PanelWrapper();
mostCurrent._ems = new customprogress();
mostCurrent._btn_prev = new LabelWrapper();
mostCurrent._btn_next = new LabelWrapper();
_count = 0;
mostCurrent._lblthisstep = new LabelWrapper();
mostCurrent._rp = new RuntimePermissions();
_statemessage = "";
_datetimestatus = "";
_gettingaddress = false;
_latitude = "";
_longitude = "";
mostCurrent._lastcheck = new CompoundButtonWrapper.ToggleButtonWrapper();
// Row keys and display names share indexes 0 to 4, which match the positions used by bind, item
// click and checked change.
_azansn = new String[]{"sobh","zohr","asr","maqreb","esha"};
_azansname = new String[]{"\u0627\u0630\u0627\u0646 \u0635\u0628\u062d","\u0627\u0630\u0627\u0646 \u0638\u0647\u0631","\u0627\u0630\u0627\u0646 \u0639\u0635\u0631","\u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628","\u0627\u0630\u0627\u0646 \u0639\u0634\u0627\u0621"};
_txt = new String[0];
mostCurrent._lbldatestatus = new LabelWrapper();
mostCurrent._lbltimestatus = new LabelWrapper();
mostCurrent._lbltime = new LabelWrapper();
mostCurrent._lbldate = new LabelWrapper();
mostCurrent._lblbdatetimestatus = new LabelWrapper();
mostCurrent._lblofoq = new LabelWrapper();
mostCurrent._recycle1 = new Amir_RecyclerView();
mostCurrent._lblsetdatetime = new LabelWrapper();
mostCurrent._lblcheckagain = new LabelWrapper();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._p_btns = new PanelWrapper();
mostCurrent._lblsteptxt = new LabelWrapper();
mostCurrent._lblsteptitle = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._lblofic = new LabelWrapper();
mostCurrent._lblchangeofoq = new LabelWrapper();
mostCurrent._nextic = new LabelWrapper();
mostCurrent._previc = new LabelWrapper();
mostCurrent._prg = new rh_customprogress();
return "";
}
public static void  _lblauto_click() throws Exception{
ResumableSub_lblauto_Click rsub = new ResumableSub_lblauto_Click(null);
rsub.resume(processBA, null);
}
/**
 * Shows a wait overlay, starts the gps service, waits 1000 ms and then runs _startlocation. The
 * pause falls between starting the service and _startlocation's check of gps._flp.IsConnected().
 */
public static class ResumableSub_lblauto_Click extends BA.ResumableSub {
public ResumableSub_lblauto_Click(act_appsetting parent) {
this.parent = parent;
}
act_appsetting parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."));
Common.StartService(processBA,gps.getObject());
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 1;
return;

case 1:
this.state = -1;
_startlocation();
continue;

default:
continue;
            }
        }
    }
}
public static String  _lblchangeofoq_click() throws Exception{
// CallSubDelayed brings act_tools forward, starting it if needed, and runs its SetCity sub there.
// _lblmanual_click does the same.
Common.CallSubDelayed(processBA,act_tools.getObject(),"SetCity");
return "";
}
public static String  _lblcheckagain_click() throws Exception{
// Manual retry of the server date check, with the same overlay text that _activity_resume uses.
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a"));
_download();
return "";
}
public static String  _lblmanual_click() throws Exception{
Common.CallSubDelayed(processBA,act_tools.getObject(),"SetCity");
return "";
}
public static String  _lblsetdatetime_click() throws Exception{
IntentWrapper _i = new IntentWrapper();
// Opens the system date and time settings. The new state is checked on the next resume while page
// 0 is shown.
_i.Initialize("android.settings.DATE_SETTINGS","");
Common.StartActivity(processBA,_i.getObject());
return "";
}
public static String  _location_changed(LocationWrapper _location1) throws Exception{
// Updates can keep arriving. _gettingaddress lets only the first fix start a lookup until
// _savedata, an answer with no place name or the lookup's error clears the flag.
if (!_gettingaddress) { 
// Stops the gps service on the first fix that is used, so later fixes are only what arrives before
// the service stops.
Common.StopService(processBA,gps.getObject());
// Formats each coordinate with at most one decimal, so 35.6892 becomes "35.7". These rounded
// strings are what _savedata and the coordinate file receive.
_longitude = ""+Common.SmartStringFormatter("1.1",_location1.getLongitude());
_latitude = ""+Common.SmartStringFormatter("1.1",_location1.getLatitude());
_getaddress((float) Double.parseDouble(_latitude),(float) Double.parseDouble(_longitude));
_gettingaddress = true;
 }
return "";
}
/**
 * The sender is the tapped card's outer panel. Its child 0 carries the tag 1 or 2 set in
 * _createnoteselectui.
 */
public static String  _nots_click() throws Exception{
PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
PanelWrapper _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnl.GetView(0).getObject()));
int _index = (int) BA.ObjectToNumber(_p.getTag());
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize2(0,Common.DipToCurrent(8),Common.DipToCurrent(1),helper._dc._primarycolors.Primary);
ColorDrawable _cd2 = new ColorDrawable();
_cd2.Initialize2(0,Common.DipToCurrent(8),Common.DipToCurrent(1),helper._dc._txtcolors.Gray[4]);
// The other card is found by position: the page's last two children are the two cards in add
// order. Card 1 resets the last child and card 2 resets the second-to-last. Any other tag changes
// no outline.
switch (_index) {
case 1: {
_p.setBackground(_cd.getObject());
PanelWrapper _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnl.getParent()));
PanelWrapper _other = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p2.GetView(_p2.getNumberOfViews()-1).getObject()));
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_other.GetView(0).getObject()))).setBackground(_cd2.getObject());
break; }
case 2: {
_p.setBackground(_cd.getObject());
PanelWrapper _p2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnl.getParent()));
PanelWrapper _other = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_p2.GetView(_p2.getNumberOfViews()-2).getObject()));
((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_other.GetView(0).getObject()))).setBackground(_cd2.getObject());
break; }
}
wrapper _pr = new wrapper();
_pr.Initialize();
// Stores 0 for the first card and 1 for the second under "noteui", through a separate preference
// wrapper.
_pr.SaveInt("noteui",_index-1);
return "";
}
public static String  _pager_pagechanged(int _newposition) throws Exception{
// The bar moves in steps of 25: page 0 shows 25 and page 3 shows 100.
mostCurrent._ems._setprogress((_newposition+1)*25);
switch (_newposition) {
case 0: {
mostCurrent._nextic.setVisible(false);
mostCurrent._btn_prev.setVisible(false);
// On page 0 the next button takes the previous button's left edge and the full width minus 40dip,
// because the previous button is hidden.
mostCurrent._btn_next.SetLayout(mostCurrent._btn_prev.getLeft(),mostCurrent._btn_next.getTop(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(40),mostCurrent._btn_next.getHeight());
mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 \u0627\u0648\u0644: \u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a"));
mostCurrent._lblsteptitle.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f."));
mostCurrent._lblsteptxt.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u0627\u062c\u0631\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u06af\u0648\u0634\u06cc \u0648 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u062a\u0646\u0638\u06cc\u0645 \u0634\u0648\u0646\u062f."));
break; }
case 1: {
mostCurrent._btn_next.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u0645\u0631\u062d\u0644\u0647 \u0628\u0639\u062f")));
if (mostCurrent._btn_next.getWidth()!=mostCurrent._btn_prev.getWidth()) { 
// Coming back from the full-width state, the next button gets the previous button's width again
// and sits 16dip to its right.
mostCurrent._btn_next.SetLayout(helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btn_prev.getObject())))+Common.DipToCurrent(16),mostCurrent._btn_next.getTop(),mostCurrent._btn_prev.getWidth(),mostCurrent._btn_next.getHeight());
 }
mostCurrent._btn_prev.setVisible(true);
mostCurrent._nextic.setVisible(true);
mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 \u062f\u0648\u0645: \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc"));
mostCurrent._lblsteptitle.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."));
mostCurrent._lblsteptxt.setText(BA.ObjectToCharSequence("\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0648 \u067e\u062e\u0634 \u0627\u0630\u0627\u0646 \u0628\u0631 \u0627\u0633\u0627\u0633 \u0634\u0647\u0631 \u0634\u0645\u0627 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f."));
break; }
case 2: {
mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 \u0633\u0648\u0645: \u062a\u0646\u0638\u06cc\u0645 \u0628\u062e\u0634 \u0627\u0630\u0627\u0646 \u0647\u0627"));
mostCurrent._lblsteptitle.setText(BA.ObjectToCharSequence("\u0627\u0630\u0627\u0646 \u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."));
mostCurrent._lblsteptxt.setText(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0627\u0630\u0627\u0646\u200c\u0647\u0627\u060c \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u06af\u0632\u06cc\u0646\u0647\u200c\u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f."));
break; }
case 3: {
// The last page changes the next button's text, because pressing it there calls _finish.
mostCurrent._btn_next.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,"\u0634\u0631\u0648\u0639 \u0628\u0631\u0646\u0627\u0645\u0647")));
mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence("\u0645\u0631\u062d\u0644\u0647 \u0686\u0647\u0627\u0631\u0645: \u062a\u0646\u0638\u06cc\u0645 \u0627\u0639\u0644\u0627\u0646 \u0647\u0627"));
mostCurrent._lblsteptitle.setText(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0646\u0648\u0627\u0631 \u0627\u0639\u0644\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."));
mostCurrent._lblsteptxt.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9\u06cc \u0627\u0632 \u062d\u0627\u0644\u062a\u200c\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u0627\u0639\u0644\u0627\u0646 \u062e\u0648\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."));
break; }
}
if (_newposition==_count) { 
_finish();}
return "";
}
public static String  _pager_pagescrolled(int _position,float _positionoffset,int _positionoffsetpixels) throws Exception{
// Scrolling on any page other than 0 enables the previous button, which _btn_prev_click disables
// again when it returns to page 0.
if (_position!=0) { 
mostCurrent._btn_prev.setEnabled(true);}
return "";
}
public static String  _pager_pagescrollstatechanged(int _newstate) throws Exception{
return "";
}
/**
 * Looks up the state, city and town ids for the given names and joins them as
 * "stateId#cityId#townId". The town and city ids are both looked up by the city name. On an
 * exception it reports the crash and returns "".
 */
public static String  _process(String _ostan,String _shahr) throws Exception{
try {
db _db = new db();
_db._initialize(processBA);
int _townid = _db._gettownid(_shahr.trim());
int _shahrid = _db._getcityid(_shahr.trim());
return BA.NumberToString(_db._getstatesid(_ostan.trim()))+"#"+BA.NumberToString(_shahrid)+"#"+BA.NumberToString(_townid);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,"Act_appSetting_process\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("318808852","process\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
return "";
 }
}
public static String  _process_globals() throws Exception{
_ofoqname = "\u062a\u0647\u0631\u0627\u0646";
_timexit = new Timer();
_exitnum = 0;
return "";
}
/**
 * Shows the city, stores it with the coordinates, computes five times of day from the coordinates
 * and reschedules an exact alarm for each one that has not passed yet.
 */
public static String  _savedata(String _shahr) throws Exception{
mostCurrent._lblofoq.setText(BA.ObjectToCharSequence(_shahr));
// Slashes are stripped from the coordinate strings before they are stored and parsed.
helper._setcitydetails(mostCurrent.activityBA,_shahr,_latitude.replace("/",""),_longitude.replace("/",""));
PrayTime _pt = new PrayTime();
long _ss = 0L;
// The hour offset applies only when "summerclock" is on and the month is below 7, except on day 1
// of month 1. So month 1 day 1 gives 0, month 1 day 2 gives 3600000, month 3 day 1 gives 3600000
// and month 7 gives 0.
if (mostCurrent._preference.GetBoolean("summerclock",false)) { 
if (helper._persianmonth(mostCurrent.activityBA)<7) { 
if (helper._persianday(mostCurrent.activityBA)==1) {
if (helper._persianmonth(mostCurrent.activityBA)!=1) {
_ss = 3600000L;
 }
 }else {
_ss = 3600000L;
 }
 }
 }
// Each time comes from PrayTimeMethod with ":00" appended, parsed by DateTime.TimeParse, plus the
// offset. Across the five calls only the fourth argument changes: 0, 2, 3, 5 and 6.
long _sobh = DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_latitude.replace("/","")),Double.parseDouble(_longitude.replace("/","")),3.5,0,1,helper._oghatmethod,0,0,helper._gregoriandate(mostCurrent.activityBA))+":00")+_ss;
long _zohr = DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_latitude.replace("/","")),Double.parseDouble(_longitude.replace("/","")),3.5,2,1,helper._oghatmethod,0,0,helper._gregoriandate(mostCurrent.activityBA))+":00")+_ss;
long _asr = DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_latitude.replace("/","")),Double.parseDouble(_longitude.replace("/","")),3.5,3,1,helper._oghatmethod,0,0,helper._gregoriandate(mostCurrent.activityBA))+":00")+_ss;
long _magreb = DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_latitude.replace("/","")),Double.parseDouble(_longitude.replace("/","")),3.5,5,1,helper._oghatmethod,0,0,helper._gregoriandate(mostCurrent.activityBA))+":00")+_ss;
long _esha = DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_latitude.replace("/","")),Double.parseDouble(_longitude.replace("/","")),3.5,6,1,helper._oghatmethod,0,0,helper._gregoriandate(mostCurrent.activityBA))+":00")+_ss;
new PNAlarmManager();
try {
// An alarm is replaced only when its new time has not passed. Its id is cancelled first and set
// again only if its toggle is on. Each time has its own try block, so one failure does not stop
// the rest.
if (_sobh>=DateTime.getNow()) { 
PNAlarmManager.CancelAlarm(1);
if (mostCurrent._preference.GetBoolean("sobhazon",false)) { 
PNAlarmManager.setNewExact(1,_sobh,helper._getstrings(mostCurrent.activityBA,"\u0635\u0628\u062d"));
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("318874406",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
if (_zohr>=DateTime.getNow()) { 
PNAlarmManager.CancelAlarm(2);
if (mostCurrent._preference.GetBoolean("zohrazon",false)) { 
PNAlarmManager.setNewExact(2,_zohr,helper._getstrings(mostCurrent.activityBA,"\u0638\u0647\u0631"));
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("318874415",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
if (_asr>=DateTime.getNow()) { 
PNAlarmManager.CancelAlarm(7);
if (mostCurrent._preference.GetBoolean("asrazon",false)) { 
PNAlarmManager.setNewExact(7,_asr,"\u0639\u0635\u0631");
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("318874424",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
if (_magreb>=DateTime.getNow()) { 
PNAlarmManager.CancelAlarm(3);
if (mostCurrent._preference.GetBoolean("maqrebazon",false)) { 
PNAlarmManager.setNewExact(3,_magreb,helper._getstrings(mostCurrent.activityBA,"\u0645\u063a\u0631\u0628"));
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("318874433",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
try {
if (_esha>=DateTime.getNow()) { 
PNAlarmManager.CancelAlarm(8);
if (mostCurrent._preference.GetBoolean("eshaazon",false)) { 
PNAlarmManager.setNewExact(8,_esha,"\u0639\u0634\u0627\u0621");
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("318874442",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
helper._toastmessage(mostCurrent.activityBA,"\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0634\u0645\u0627 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f!",1);
// Clearing the flag lets a later fix start a new lookup.
_gettingaddress = false;
mostCurrent._prg._dismissprogress();
return "";
}
public static String  _setdt(String _dt) throws Exception{
try {
Common.LogImpl("318546690",_dt,0);
// The raw server reply is logged and then checked by helper._checkdatetime.
_datetimestatus = helper._checkdatetime(mostCurrent.activityBA,_dt);
// "00", "01", "10" and "11" map to cases 0 to 3. Any other value matches none, and both labels
// keep their current text.
switch (BA.switchObjectToInt(_datetimestatus,"00","01","10","11")) {
case 0: {
mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Common.Chr(59673)));
mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Common.Chr(59673)));
break; }
case 1: {
mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Common.Chr(59673)));
mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Common.Chr(59657)));
break; }
case 2: {
mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Common.Chr(59657)));
mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Common.Chr(59673)));
break; }
case 3: {
mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Common.Chr(59657)));
mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Common.Chr(59657)));
break; }
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,"Act_appsetting_setdt"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
// Runs after the try block, so the progress overlay is dismissed even when parsing fails.
mostCurrent._prg._dismissprogress();
return "";
}
/**
 * Hides the progress overlay and shows an error box with two buttons. Its builder has an empty
 * event name, so nothing here waits for its result.
 */
public static String  _setmsgbox() throws Exception{
mostCurrent._prg._dismissprogress();
MaterialDialogBuilderWrapper _b = new MaterialDialogBuilderWrapper();
_b.Initialize(mostCurrent.activityBA,"");
helper._custommsgbox(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u0637\u0641\u0627 \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u062f\u0633\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.","\u062e\u0637\u0627","\u062a\u0627\u06cc\u06cc\u062f","\u0644\u063a\u0648","","",false,5,5,_b,false);
return "";
}
public static String  _setstate(String _message) throws Exception{
_statemessage = _message;
return "";
}
/**
 * Shows the positioning overlay and asks the gps module to start location updates. The overlay
 * stays until _savedata or an error path dismisses it.
 */
public static String  _settingsaregood() throws Exception{
mostCurrent._prg._progressdialogshow3("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0646\u0638\u06cc\u0645 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc...");
_setstate("Location enabled - waiting for updates");
Common.CallSubNew(processBA,gps.getObject(),"StartLocationUpdates");
return "";
}
public static void _srd_resolutiondialogdismissed(boolean _locationsettingsupdated) throws Exception{
}
public static void  _startlocation() throws Exception{
ResumableSub_StartLocation rsub = new ResumableSub_StartLocation(null);
rsub.resume(processBA, null);
}
/**
 * Requests coarse location permission on API 23 and later, checks the location provider connection
 * and then runs _getlocation or records why it stopped.
 */
public static class ResumableSub_StartLocation extends BA.ResumableSub {
public ResumableSub_StartLocation(act_appsetting parent) {
this.parent = parent;
}
act_appsetting parent;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 4;
if (helper._getsdkversion(mostCurrent.activityBA)>=23) { 
this.state = 3;
}
continue;

case 3:
this.state = 4;
// Requests the permission and waits for activity_permissionresult. result holds the permission and
// its granted flag.
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.ACCESS_COARSE_LOCATION");
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 19;
return;

case 19:
this.state = 4;
_permission = (String) result[0];
_result = (Boolean) result[1];
continue;

case 4:
this.state = 7;
// When the provider is not connected, the sub exits entirely with return, so no location request
// is made.
if (!gps._flp.IsConnected()) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
mostCurrent._prg._dismissprogress();
helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc",2);
_setstate("Location provider not available");
return;

case 7:
this.state = 18;
if (helper._getsdkversion(mostCurrent.activityBA)>=23) { 
this.state = 9;
}else {
this.state = 17;
}
continue;

case 9:
this.state = 10;
continue;

case 10:
this.state = 15;
// On API 23 and later the granted flag decides. Below 23, state 17 calls _getlocation without
// looking at the flag.
if (_result) { 
this.state = 12;
}else {
this.state = 14;
}
continue;

case 12:
this.state = 15;
_getlocation();
continue;

case 14:
this.state = 15;
_setstate("No permission");
continue;

case 15:
this.state = 18;
continue;

case 17:
this.state = 18;
_getlocation();
continue;

case 18:
this.state = -1;
continue;

default:
continue;
            }
        }
    }
}
public static String  _tb_azan_checkedchange(boolean _checked) throws Exception{
try {
// The sender is the toggle, and its parent is the row's inner panel, whose child 0 is the icon
// label to recolor.
CompoundButtonWrapper.ToggleButtonWrapper _t = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(), (ToggleButton)(Common.Sender(mostCurrent.activityBA)));
PanelWrapper _pp = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_t.getParent()));
if (_pp.IsInitialized()) { 
LabelWrapper _l = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pp.GetView(0).getObject()));
_l.setTextColor(_checked ? helper._dc._primarycolors.Primary : helper._dc._txtcolors.Gray[6]);
 }
// A toggle without a tag has not been bound to a row yet, so no preference is written.
if (_t.getTag()!= null) { 
switch ((int) BA.ObjectToNumber(_t.getTag())) {
case 0:
mostCurrent._preference.SaveBoolean("sobhazon",_t.getChecked());
break;
case 1:
mostCurrent._preference.SaveBoolean("zohrazon",_checked);
break;
case 2:
mostCurrent._preference.SaveBoolean("asrazon",_checked);
break;
case 3:
mostCurrent._preference.SaveBoolean("maqrebazon",_checked);
break;
case 4:
mostCurrent._preference.SaveBoolean("eshaazon",_checked);
break;
}
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,"act_appsetting_azan_onItemClick\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("317498144",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
public static String  _timexit_tick() throws Exception{
// Disables the one-shot exit timer and resets the back counter, so the next back press shows the
// toast again.
_timexit.setEnabled(false);
_exitnum = 0;
return "";
}
public boolean  getEnabled() {
        // Reports only whether the network location provider is enabled. GPS is not checked.
        LocationManager locationManager = (LocationManager)  getSystemService(Context.LOCATION_SERVICE );
        return  locationManager.isProviderEnabled ( LocationManager.NETWORK_PROVIDER );
}public void  go() {
    // Opens the system location source settings. The user's choice is not returned to this
    // Activity.
    startActivity ( new Intent (Settings.ACTION_LOCATION_SOURCE_SETTINGS ) );
}
public void sc(TextView view){

            // Attaches a ScrollingMovementMethod so a long text in the given TextView scrolls
            // inside the view.
            view.setMovementMethod(new ScrollingMovementMethod());
   }public static Bitmap getRoundBitmap(Bitmap bitmap, int strokeColor, int strokeWidth){

// The output is always 1000x1000 whatever the input size. The source is stretched to fill it,
// clipped to a circle centered at (499.5, 499.5) with radius 500, and then outlined with a circle
// of radius 497 at (500, 500) in strokeColor and strokeWidth.
int canvasWidth = 1000;
int canvasHeight = 1000;
int circleCenterX = 500;
int circleCenterY = 500;
int radius = Math.min(497, 497);
Bitmap outputBitmap = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
Canvas canvas = new Canvas(outputBitmap);
Path path = new Path();
path.addCircle(
    ((float) (canvasWidth - 1)) / 2,
    ((float) (canvasHeight - 1)) / 2,
    (float) (Math.min(canvasWidth, canvasHeight) / 2),
    Path.Direction.CCW);
canvas.clipPath(path);
Bitmap sourceBitmap = bitmap;
canvas.drawBitmap(
    sourceBitmap,
    new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()),
    new Rect(0, 0, canvasWidth, canvasHeight),
    null);

Paint strokePaint = new Paint(); 
strokePaint.setAntiAlias(true); 
strokePaint.setXfermode(null); 
strokePaint.setStyle(Paint.Style.STROKE); 
strokePaint.setColor(strokeColor); 
strokePaint.setStrokeWidth(strokeWidth); 
canvas.drawCircle(circleCenterX, circleCenterY, radius, strokePaint);
return outputBitmap;
}public static Bitmap addSquareBorder(Bitmap bitmap, int STROKE_WIDTH, int STROKE_COLOR){
int  BITMAP_WIDTH =bitmap.getWidth() ;
int  BITMAP_HEIGHT =bitmap.getHeight() ;

Bitmap outputBitmap = Bitmap.createScaledBitmap(bitmap, BITMAP_WIDTH + STROKE_WIDTH*2, BITMAP_HEIGHT + STROKE_WIDTH*2, false);
Canvas canvas = new Canvas(outputBitmap); 
canvas.drawColor(STROKE_COLOR);
canvas.drawBitmap(bitmap, STROKE_WIDTH, STROKE_WIDTH, null);
return outputBitmap;
}
}
