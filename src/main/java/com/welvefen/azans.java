/*
 * Android activity that wakes the screen, shows the day's prayer times and plays an azan or alarm
 * sound chosen from saved preferences and the static _namaz. It closes itself when playback ends.
 * The lifecycle methods create a process-wide BA, wait for the first layout, and then raise named
 * events (globals, activity_create, activity_resume, activity_pause, clicks, key presses). The
 * static underscore subs handle those events and reach views and helpers through mostCurrent.
 * _activity_create builds the views, sets the show-when-locked flags and a wake lock, and starts
 * ResumableSub_SetAZans, which copies bundled sounds into internal storage, loads the chosen file
 * into the shared static player, fills the time strip through _getprayer and starts playback. A
 * one-second timer and the player's completion event finish the activity when the sound is done,
 * and leaving the screen stops the sound through activity_pause.
 */
package com.welvefen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Bridges the Android lifecycle to the event subs below. The instance methods translate callbacks
 * into raiseEvent calls on processBA, and static state ties the running instance to those static
 * handlers.
 */
public class azans extends  AppCompatActivity  implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub dereferences it to reach views and helpers, so those subs are only meaningful while an
	 * instance is current.
	 */
	public static azans mostCurrent;
	/**
	 * Reset to false in each onCreate and set by WaitForLayout once the layout has a real size, so
	 * the create path in afterFirstLayout runs once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event of the process has been raised; it is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate in the process and reused by later instances, so subs registered
	 * by loadHtSubs and process-level state survive activity re-creation.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two copies of this screen do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    	/**
    	 * When true, onPause still raises activity_pause but leaves the BA unpaused and keeps
    	 * mostCurrent pointing at this instance.
    	 */
    	public static boolean dontPause;
    public static final boolean fullScreen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first instance in a process creates processBA, registers the event subs of this
        // class and records the display density that BALayout uses for dip conversion. Later
        // instances skip this and instead finish a stale previous instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.azans");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (azans).");
                previous.finish();
            }
        }
        // Marks the BA paused so events are not delivered as if the activity were running before
        // afterFirstLayout has created activityBA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared reference to the old activity BA; afterFirstLayout publishes the new
        // one once it exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The runnable is handed to the starter helper; when the helper returns true, layout
        // polling is posted here with a 5 ms delay.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the layout reports a non-zero width, then copies the measured size
     * into its layout params before the create path runs. Views positioned from PerX, PerY and
     * panel widths during create then see the real screen size.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            // A pause between posts clears mostCurrent; polling then simply stops.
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
     * Builds the per-activity BA and wrapper, runs the globals and create events, and raises the
     * first resume. onResume cannot raise that first resume because activityBA is still null at
     * that point.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; the stale one
        // then does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.azans");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the BA forwards the lifecycle to an external runner first, and the
        // activity wrapper is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.azans", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create, so
        // _globals has recreated _times, _pref, _svazans and the other objects that
        // _activity_create uses.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (azans) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The create handler runs arbitrary code that can lead to a pause and clear mostCurrent,
        // so the instance checks again before marking itself resumed.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azans) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Called by reflection so the menu is rebuilt after create may have added items
                // through addMenuItem.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	/**
	 * Filled by addMenuItem during create; it stays null when no item was added, and
	 * onCreateOptionsMenu then returns false so no menu is shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    /**
     * Lazy caches: null means subExists has not been asked yet, and after the first key event the
     * answer is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Enables the action bar home button only when a home-click sub exists. A hook returning true
	 * takes over menu building completely; otherwise each collected item is added with its icon
	 * and a listener.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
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
		// Each listener raises the item's lowercased event name plus _click, so an item with event
		// name Save reaches a sub registered as save_click.
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Applied only to items flagged addToBar; reflection keeps the call from
                    // failing on older APIs that lack setShowAsAction.
                    if (bmi.addToBar) {
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // This fixed id raises activity_actionbarhomeclick and consumes the selection. Other items
        // are left to the default handling, because menu items built here already carry their own
        // click listeners.
        if (item.getItemId() == 16908332) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
			return true;
        }
        else
			return super.onOptionsItemSelected(item); 
	}
        @Override
	public boolean onPrepareOptionsMenu(Menu menu) {
	    super.onPrepareOptionsMenu(menu);
	    // Gives a hook the chance to change the menu each time it is shown; the menu is always
	    // reported as ready to display.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when the sub exists, which avoids building an event call on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the click event from the UI thread with the item's title as the sender, and always
	 * reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets other modules name this activity, as this file does with the getObject results passed
     * to StartActivity and CallSubDelayed.
     */
    public static Class<?> getObject() {
		return azans.class;
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key. Otherwise the back key on API 18 and later is
        // re-posted and consumed at once, and other keys are handled synchronously.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // The delayed back handling ignores the event's own result; runDirectly finishes the
            // activity itself when the sub returns false, which reproduces the default back
            // behaviour.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Runs activity_keypress for one key code, either posted through run or called directly
     * through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A false result means the sub declined the key, and only then does the default apply.
            // For example, back with a false result calls finish() and returns true; another key
            // with false returns false so onKeyDown passes it to super. A null or true result
            // consumes the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res != null && !res) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // Unlike keypress, a null result here also consumes the key; only an explicit false
            // lets super handle the key-up.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one before the hook
		// runs.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event. A pause of an instance that is no longer current is ignored as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event so no dialog stays attached to a
		// paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (azans) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (azans) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause the event above is still raised but the BA stays active and this instance
        // stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but still alive is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Releases the screen wake lock that wake() may have left held, so it does not outlive the
		// activity.
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is still null on the very first resume, whose resume event comes from
        // afterFirstLayout instead; later resumes post ResumeMessage so the event runs after the
        // lifecycle callback returns.
        if (activityBA != null) { 
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers a posted resume only if the same instance is still current when it runs, and
     * rechecks after logging because the log call happens before the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            azans current = mostCurrent;
            if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (azans) Resume **");
            if (current != mostCurrent)
	    			return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA delivers the result to whatever registered for it; the hook receives only the
		// request and result codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
    /**
     * Raising globals runs _globals, which recreates the per-activity objects and resets several
     * statics before each create.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// One event per permission; the Boolean is true when the grant result is 0, the platform's
		// granted value, and the loop reads both arrays at the same index.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
        
	}
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure,
     * including a missing class or method, is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Read from the lat and lot preferences in SetAZans (defaults 35 and 51, with any slash removed)
 * and passed as text to _getprayer.
 */
public static double _latloc = 0;
public static double _lotloc = 0;
public static String _cityname = "";
/**
 * Passed as the calculation method argument to PrayTimeMethod; loaded from the oghatmethod
 * preference with default 1.
 */
public static int _oghatmethod = 0;
/**
 * Thirteen strings created by _globals: slots 0-7 feed the eight strip labels in reverse, and
 * slots 8-12 hold the five alarm times.
 */
public static String[] _times = null;
/**
 * Static, so the player outlives any one instance; _process_globals creates it and
 * _activity_create initializes it with the MP event prefix.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp3 = null;
/**
 * One-second timer created in _process_globals, initialized in SetAZans with the mediatimer
 * prefix, and enabled only while the sound is playing.
 */
public static anywheresoftware.b4a.objects.Timer _mediatime = null;
/**
 * Selects the prayer or alarm this screen is about: _activity_create copies it from _datenote,
 * SetAZans chooses the sound from it, and values 1 to 8 also pick the highlighted label.
 */
public static int _namaz = 0;
/**
 * Controls playback in silent ringer mode; read from the playinsilent preference, default true.
 */
public static boolean _playinsilent = false;
public anywheresoftware.b4a.objects.LabelWrapper _date = null;
public ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
public me.PrayTime _pry = null;
public ir.jokar.sharedpreference.wrapper _pref = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _keepa = null;
public anywheresoftware.b4a.phone.PhoneEvents _pe = null;
public anywheresoftware.b4a.phone.Phone.PhoneId _phonenumber = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _svazans = null;
/**
 * Five titles for the tools list; their count is the item count, and their index is the position
 * used by the tools callbacks.
 */
public static String[] _names = null;
public com.welvefen.rh_uiscale _uitool = null;
public b4a.example.dateutils _dateutils = null;
public com.welvefen.main _main = null;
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
public com.welvefen.tabdiltarikh _tabdiltarikh = null;
public com.welvefen.timer_ac _timer_ac = null;
public com.welvefen.weather _weather = null;
public com.welvefen.widget _widget = null;
/**
 * Builds the whole screen and then starts SetAZans. Any exception stops the remaining steps, is
 * stored as the last exception and is reported through _sendcrash instead of being thrown.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
JavaObject _sulocale = null;
PanelWrapper _pnlresources = null;
LabelWrapper _btnback = null;
LabelWrapper _btnsetting = null;
LabelWrapper _lbl = null;
PanelWrapper _pnlcontent = null;
ImageViewWrapper _azanbg = null;
ImageViewWrapper _imgazan = null;
List _tooltj = null;
String[] _titles = null;
float _x = 0f;
int _i = 0;
LabelWrapper _lb = null;
TypefaceWrapper _tf = null;
CSBuilder _bstr = null;
ColorDrawable _cb = null;
float _xicon = 0f;
float _maxwidthicon = 0f;
float _iconstop = 0f;
int[] _staticicon = null;
String[] _shorttext = null;
ColorDrawable _cs = null;
ColorDrawable _cs2 = null;
PanelWrapper _pnlico = null;
LabelWrapper _iconbg = null;
LabelWrapper _icon = null;
LabelWrapper _txt = null;
ColorDrawable _cb2 = null;
LabelWrapper _soundoff = null;
LabelWrapper _playico = null;
try {
_sulocale = new anywheresoftware.b4j.object.JavaObject();
// Sets the JVM default locale to US, so later locale-dependent formatting and parsing in this
// process use that locale.
_sulocale.InitializeStatic("java.util.Locale");
_sulocale.RunMethod("setDefault",new Object[]{(Object)(_sulocale.GetField("US"))});
mostCurrent._pref.Initialize();
mostCurrent._helper._init(mostCurrent.activityBA);
_playinsilent = mostCurrent._pref.GetBoolean("playinsilent",anywheresoftware.b4a.keywords.Common.True);
_oghatmethod = (int) (mostCurrent._pref.GetInt("oghatmethod",(int) (1)));
_cityname = mostCurrent._pref.GetString("cityname","تهران");
_namaz = mostCurrent._datenote._namaz;
// Registers the 360 by 760 dip design size with the scaling tool; later _width and _height calls
// scale design values against the real screen.
mostCurrent._uitool._initialize(processBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (760)));
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
_pnlresources = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlresources.Initialize(mostCurrent.activityBA,"");
_pnlresources.setColor(mostCurrent._helper._dc._txtcolors.White);
_pnlresources.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Header bar spanning the full width and 48 dip high; its width and height are read back below to
// place the back, settings and title labels.
mostCurrent._activity.AddView((android.view.View)(_pnlresources.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
_btnback = new anywheresoftware.b4a.objects.LabelWrapper();
_btnback.Initialize(mostCurrent.activityBA,"back");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_btnback,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59713))));
// Back glyph placed at the right edge: x equals panel width minus the scaled 40 dip, with a 32 dip
// wide box.
_pnlresources.AddView((android.view.View)(_btnback.getObject()),(int) (_pnlresources.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_pnlresources.getHeight());
_btnsetting = new anywheresoftware.b4a.objects.LabelWrapper();
_btnsetting.Initialize(mostCurrent.activityBA,"stng");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_btnsetting,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59692))));
_pnlresources.AddView((android.view.View)(_btnsetting.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),_pnlresources.getHeight());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence("اوقات شرعی "+_cityname));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbl,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (16),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"");
// Title sits between the two buttons: it starts at the scaled 40 dip and is the panel width minus
// the scaled 80 dip wide.
_pnlresources.AddView((android.view.View)(_lbl.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (0),(int) (_pnlresources.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)))),_pnlresources.getHeight());
_pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcontent.Initialize(mostCurrent.activityBA,"");
// Content panel starts at the header's bottom and takes the rest of the screen height, so every
// later y coordinate is relative to the header bottom.
mostCurrent._activity.AddView((android.view.View)(_pnlcontent.getObject()),(int) (0),mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlresources.getObject())))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pnlresources.getHeight()));
_azanbg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_azanbg.Initialize(mostCurrent.activityBA,"");
_azanbg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnlcontent.AddView((android.view.View)(_azanbg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (449)))));
// Bitmaps are loaded resized to each view's already-set size, so AddView has to come before
// LoadBitmapResize.
_azanbg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bgazan.png",_azanbg.getWidth(),_azanbg.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
_imgazan = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgazan.Initialize(mostCurrent.activityBA,"");
_imgazan.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_pnlcontent.AddView((android.view.View)(_imgazan.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),(int) (0),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (326)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (435)))));
_imgazan.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"azanvector.png",_imgazan.getWidth(),_imgazan.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._date.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._date,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (16),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"");
// The date label is offset from the overlay image's left edge and from its vertical center, both
// by scaled design values.
_pnlcontent.AddView((android.view.View)(mostCurrent._date.getObject()),(int) (_imgazan.getLeft()+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_imgazan.getObject()))))+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (166)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (129)))));
_tooltj = new anywheresoftware.b4a.objects.collections.List();
// Names in prayer order; _namaz minus one indexes this list below, so a _namaz of 0 or above 13
// throws and ends create early through the catch.
_tooltj = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"اذان صبح","اذان ظهر","اذان مغرب","طلوع آفتاب","غروب آفتاب","نیمه شب","اذان عصر","اذان عشاء","هشدار اذان صبح","هشدا اذان ظهر","هشدار اذان عصر","هشدان اذان مغرب","هشدار اذان عشاء"});
// Strip titles run in reverse; label i later receives _times[7 - i], so the first label shows slot
// 7 and the last shows slot 0.
_titles = new String[]{"نیمه شب","اذان عشاء","غروب آفتاب","اذان مغرب","اذان عصر","اذان ظهر","طلوع آفتاب","اذان صبح"};
mostCurrent._svazans.Initialize(mostCurrent.activityBA,mostCurrent._activity.getWidth(),"svazan");
_pnlcontent.AddView((android.view.View)(mostCurrent._svazans.getObject()),(int) (0),mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_azanbg.getObject())))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (46)))));
_x = (float) (0);
{
final int step128 = 1;
final int limit128 = (int) (7);
_i = (int) (0) ;
// Lays eight 80 dip labels side by side and accumulates their pixel widths in _x; at density 2
// that is 8 × 160 = 1280 px, later set as the scroll panel width.
for (;((step128 > 0) && (_i <= limit128)) || ((step128 < 0) && (_i >= limit128)) ;_i = ((int)(0 + _i + step128))  ) {
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lb,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (7)],(int) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_titles[_i]);
mostCurrent._svazans.getPanel().AddView((android.view.View)(_lb.getObject()),(int) (_x),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),mostCurrent._svazans.getHeight());
_x = (float) (_x+_lb.getWidth());
 }
};
_tf = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("DoranFaNum-Bold.ttf"));
_bstr = new anywheresoftware.b4a.objects.CSBuilder();
// Three styled runs: the prayer name from _tooltj plus a suffix, then the helper's city name on a
// new line in a larger size, then the Persian long date after _converten2fa in a smaller gray
// size.
_bstr.Initialize().Color(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]).Typeface(_tf.getObject()).Size((int) (mostCurrent._uitool._height((float) (20)))).Append(BA.ObjectToCharSequence(BA.ObjectToString(_tooltj.Get((int) (_namaz-1)))+" به افق ")).Pop().Size((int) (mostCurrent._uitool._height((float) (32)))).Append(BA.ObjectToCharSequence("\n"+mostCurrent._helper._cityname)).Pop().Pop().Pop().Typeface(mostCurrent._helper._iranyekan.getObject()).Size((int) (mostCurrent._uitool._height((float) (14)))).Color(mostCurrent._helper._dc._txtcolors.Gray[(int) (7)]).Append(BA.ObjectToCharSequence("\n"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._mpd.getPersianLongDate()))).PopAll();
mostCurrent._date.setText(BA.ObjectToCharSequence(_bstr.getObject()));
anywheresoftware.b4a.keywords.Common.LogImpl("312124293",_bstr.ToString(),0);
anywheresoftware.b4a.keywords.Common.LogImpl("312124294",BA.NumberToString(_namaz),0);
_cb = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cb.Initialize2(mostCurrent._helper._dc._txtcolors.White,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._helper._dc._txtcolors.Gray[(int) (3)]);
// The inner panel must be as wide as all the labels for the horizontal scroll view to scroll
// across them.
mostCurrent._svazans.getPanel().setWidth((int) (_x));
mostCurrent._svazans.getPanel().setBackground(_cb.getObject());
mostCurrent._svazans.getPanel().setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
mostCurrent._helper._disablescroolbarh(mostCurrent.activityBA,mostCurrent._svazans);
_xicon = (float) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54))));
// Three equal tiles with a 54 margin on each side and two 24 gaps: 54 + 3w + 48 + 54 = width, so w
// = (width − 156) / 3; for 360 that gives 68.
_maxwidthicon = (float) ((_pnlcontent.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (156))))/(double)3);
_iconstop = (float) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._svazans.getObject()))))+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
_staticicon = new int[]{(int) (59652),(int) (59702),(int) (59669)};
_shorttext = new String[]{"دعاها","ذکرشمار","قبله نما"};
{
final int step162 = 1;
final int limit162 = (int) (2);
_i = (int) (0) ;
// Builds three shortcut tiles left to right, each with an outlined square, an inset filled glyph
// and a caption under it.
for (;((step162 > 0) && (_i <= limit162)) || ((step162 < 0) && (_i >= limit162)) ;_i = ((int)(0 + _i + step162))  ) {
_cs = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cs.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._helper._dc._txtcolors.Gray[(int) (2)]);
_cs2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cs2.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_pnlico = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlico.Initialize(mostCurrent.activityBA,"items");
_pnlcontent.AddView((android.view.View)(_pnlico.getObject()),(int) (_xicon),(int) (_iconstop),(int) (_maxwidthicon),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (86)))));
// The tag is the loop index; _items_click switches on it, so tile 0 calls SetDoa, tile 1 opens
// salavatshomar and tile 2 opens qeblenama.
_pnlico.setTag((Object)(_i));
_iconbg = new anywheresoftware.b4a.objects.LabelWrapper();
_iconbg.Initialize(mostCurrent.activityBA,"");
_iconbg.setBackground(_cs.getObject());
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_icon.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_icon,mostCurrent._helper._appicons,mostCurrent._helper._dc._primarycolors.Primary,(int) (22),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_staticicon[_i])));
_icon.setBackground(_cs2.getObject());
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_txt,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (10),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_shorttext[_i]);
// The background is square, its height equal to the tile width; the glyph is inset 11 on each
// side, hence the 22 subtracted from both dimensions.
_pnlico.AddView((android.view.View)(_iconbg.getObject()),(int) (0),(int) (0),_pnlico.getWidth(),_pnlico.getWidth());
_pnlico.AddView((android.view.View)(_icon.getObject()),(int) (_iconbg.getLeft()+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)))),(int) (_iconbg.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11)))),(int) (_iconbg.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)))),(int) (_iconbg.getHeight()-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (22)))));
_pnlico.AddView((android.view.View)(_txt.getObject()),_iconbg.getLeft(),mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_iconbg.getObject())))),_iconbg.getWidth(),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)))));
// Moves one tile width plus the 24 gap to the right for the next tile.
_xicon = (float) (_xicon+_maxwidthicon+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 }
};
_cb2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cb2.Initialize(mostCurrent._helper._dc._primarycolors.Primary,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_soundoff = new anywheresoftware.b4a.objects.LabelWrapper();
_soundoff.Initialize(mostCurrent.activityBA,"soundoff");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_soundoff,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"توقف صدای اذان");
// Placed 33 below the last tile, whose panel is still in _pnlico after the loop, with a 20 left
// margin and the content width minus 40, which centers it.
_pnlcontent.AddView((android.view.View)(_soundoff.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlico.getObject()))))+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33)))),(int) (_pnlcontent.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
_soundoff.setBackground(_cb2.getObject());
// The 20 dip right padding makes room for the play glyph placed over the button below.
_soundoff.setPadding(new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
_playico = new anywheresoftware.b4a.objects.LabelWrapper();
_playico.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_playico,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (18),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59680))));
_pnlcontent.AddView((android.view.View)(_playico.getObject()),(int) (_soundoff.getWidth()/(double)2+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.objects.ConcreteViewWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlico.getObject()))))+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))));
// Passes the Window method name to call; this makes the screen appear over the lock screen, keeps
// the process alive and acquires the wake lock.
_setshowwhenlocked("addFlags");
// Phone state changes then raise _pe_phonestatechanged, which pauses the sound.
mostCurrent._pe.InitializeWithPhoneState(processBA,"PE",mostCurrent._phonenumber);
// The MP prefix routes the player's completion to _mp_complete.
_mp3.Initialize2(processBA,"MP");
// Runs SetAZans up to its first wait, so create can return while sound files are still being
// copied; playback begins later from inside the resumable sub.
_setazans();
 } 
       catch (Exception e203) {
			processBA.setLastException(e203);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Leaving the screen ends the sound: it releases the keep-alive, stops the player and the timer.
 * _activity_resume does nothing, so coming back does not replay it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._keepa.ReleaseKeepAlive();
_mp3.Pause();
_mp3.Stop();
_disableazantimer();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finishing triggers onPause, which raises activity_pause and stops the player as well.
 */
public static String  _back_click() throws Exception{
mostCurrent._keepa.ReleaseKeepAlive();
mostCurrent._activity.Finish();
_mp3.Pause();
return "";
}
public static String  _disableazantimer() throws Exception{
_mediatime.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Also ticks immediately, so an already finished player is noticed without waiting one second.
 */
public static String  _enableazantimer() throws Exception{
_mediatime.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_mediatimer_tick();
return "";
}
// Fills _times: slots 0-7 are the times shown in the strip, slots 8-12 the alarm times before each azan.
public static String  _getprayer(String _lat,String _lot,String _date) throws Exception{
// Each PrayTimeMethod result is a time string that TimeParse turns into ticks; the summer shift is
// added and Time formats the sum back to HH:mm.
long _timeplus = 0L;
int[] _alarmtimes = null;
String[] _al = null;
String _date2 = "";
String _ma2 = "";
String _loa = "";
String _si = "";
long _diff = 0L;
dateutils._period _p = null;
long _azantime = 0L;
int _i = 0;
try {
_timeplus = 0L;
// The hour is added when the preference is on and the Persian month is below 7, except on day 1 of
// month 1. For example, month 1 day 1 gets 0, month 1 day 2 gets an hour, month 4 day 1 gets an
// hour, and month 7 gets 0.
if (mostCurrent._pref.GetBoolean("summerclock",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._helper._persianmonth(mostCurrent.activityBA)<7) { 
if (mostCurrent._helper._persianday(mostCurrent.activityBA)==1) { 
if (mostCurrent._helper._persianmonth(mostCurrent.activityBA)!=1) { 
// daylight saving: one hour in milliseconds
_timeplus = 3600000L;
 };
 }else {
_timeplus = 3600000L;
 };
 };
 };
// Minutes before each of the five azans for the alarm slots, each defaulting to 5.
_alarmtimes = new int[]{mostCurrent._pref.GetInt("sobhalarmtime",(int) (5)),mostCurrent._pref.GetInt("zohralarmtime",(int) (5)),mostCurrent._pref.GetInt("asralarmtime",(int) (5)),mostCurrent._pref.GetInt("maqrebalarmtime",(int) (5)),mostCurrent._pref.GetInt("eshaalarmtime",(int) (5))};
_al = new String[(int) (5)];
Arrays.fill(_al,"");
// Sets the process-wide time format, so every TimeParse and Time here reads and writes 24-hour
// HH:mm, and so does later formatting elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// Tomorrow's date, used only for the slot 7 difference below.
_date2 = mostCurrent._helper._adddaystogregoriandate(mostCurrent.activityBA,_date,(int) (1));
// The fourth PrayTimeMethod argument selects which time is returned: 0, 2, 3, 5 and 6 fill _al, 1
// fills _loa and 4 fills _si; _ma2 is time 0 computed for tomorrow.
_al[(int) (0)] = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,(int) (0),(int) (1),_oghatmethod,(int) (0),(int) (0),_date))+_timeplus);
_ma2 = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat.replace("/","")),Double.parseDouble(_lot.replace("/","")),3.5,(int) (0),(int) (1),_oghatmethod,(int) (0),(int) (0),_date2)+":00")+_timeplus);
_loa = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,(int) (1),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_timeplus);
_al[(int) (1)] = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,(int) (2),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_timeplus);
_al[(int) (2)] = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,(int) (3),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_timeplus);
_si = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,(int) (4),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_timeplus);
_al[(int) (3)] = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,(int) (5),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_timeplus);
_al[(int) (4)] = anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,(int) (6),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_timeplus);
// The helper's text result for the span from today's _si to tomorrow's _ma2 is parsed as a number
// and formatted as a time of day for slot 7.
_diff = (long) (Double.parseDouble(mostCurrent._helper._datebetweentwodates(mostCurrent.activityBA,_date,_si,_date2,_ma2)));
// Slot order follows the strip's titles read from the last label: 0, 2, 3, 4 and 6 come from _al,
// 1 from _loa, 5 from _si (sunset, under its title) and 7 from _diff. All are passed through
// _converten2fa.
_times[(int) (0)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_al[(int) (0)]);
_times[(int) (2)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_al[(int) (1)]);
_times[(int) (3)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_al[(int) (2)]);
_times[(int) (4)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_al[(int) (3)]);
_times[(int) (1)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_loa);
_times[(int) (5)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_si);
_times[(int) (6)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_al[(int) (4)]);
_times[(int) (7)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_diff));
{
final int step62 = 1;
final int limit62 = (int) (4);
_i = (int) (0) ;
// Alarm slots: each _al time minus its preference minutes. For example, _al[1] = 12:10 with
// zohralarmtime 5 gives 12:05, stored in _times[9].
for (;((step62 > 0) && (_i <= limit62)) || ((step62 < 0) && (_i >= limit62)) ;_i = ((int)(0 + _i + step62))  ) {
_p = new dateutils._period();
_p.Initialize();
_p.Minutes = -_alarmtimes[_i];
_azantime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_al[_i]);
_times[(int) (8+_i)] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_azantime,_p)));
 }
};
 } 
       catch (Exception e62) {
			// On failure the slots not yet written keep their previous values, the empty strings
			// from _globals on a fresh create, and the failure is reported.
			processBA.setLastException(e62);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_GetPrayer"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Runs on each activity creation through the globals event, so per-activity objects and _times are
 * fresh for every instance and statics such as _cityname are reset before create reads the
 * preferences again.
 */
public static String  _globals() throws Exception{
mostCurrent._date = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
_latloc = 0;
_lotloc = 0;
mostCurrent._pry = new me.PrayTime();
// Thirteen slots: eight for the strip and five for the alarms that _getprayer writes at 8 to 12.
_times = new String[(int) (13)];
Arrays.fill(_times,"");
_playinsilent = false;
_oghatmethod = 0;
_cityname = "";
mostCurrent._pref = new ir.jokar.sharedpreference.wrapper();
mostCurrent._keepa = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._pe = new anywheresoftware.b4a.phone.PhoneEvents();
mostCurrent._phonenumber = new anywheresoftware.b4a.phone.Phone.PhoneId();
mostCurrent._svazans = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
_names = new String[]{"قبله نما","رکعت شمار","ذکر شمار","دعاها","تعقیبات نماز"};
mostCurrent._uitool = new com.welvefen.rh_uiscale();
return "";
}
/**
 * Dispatches by the tag set on each shortcut tile in _activity_create; tags other than 0, 1 and 2
 * do nothing.
 */
public static String  _items_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _pnlsender = null;
_pnlsender = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_pnlsender = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch ((int) (BA.ObjectToNumber(_pnlsender.getTag()))) {
case 0: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._act_tools.getObject()),"SetDoa");
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._salavatshomar.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._qeblenama.getObject()));
 break; }
}
;
return "";
}
/**
 * Called every second while the timer is enabled; when the player position equals the duration it
 * runs the pause path, which stops the player and the timer, then closes the screen.
 */
public static String  _mediatimer_tick() throws Exception{
if (_mp3.getPosition()==_mp3.getDuration()) { 
_activity_pause(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Completion event of the MP player: releases the keep-alive and closes the screen once the sound
 * ends.
 */
public static String  _mp_complete() throws Exception{
mostCurrent._keepa.ReleaseKeepAlive();
mostCurrent._activity.Finish();
return "";
}
public static String  _pe_phonestatechanged(String _state,String _incomingnumber,anywheresoftware.b4a.objects.IntentWrapper _data) throws Exception{
// Checks IsInitialized first, since a phone state event can arrive before the player has been set
// up.
if (_mp3.IsInitialized() && _mp3.IsPlaying()) { 
_mp3.Pause();
 };
return "";
}
public static String  _pnlqibla_click() throws Exception{
return "";
}
public static String  _rokatpnl_click() throws Exception{
return "";
}
/**
 * Skips playback only when the ringer is in silent mode and playinsilent is off; both playing
 * paths also start the end-of-playback timer.
 */
public static String  _playazan() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// ringer mode 0 is silent
if (_p.GetRingerMode()==0) { 
if (_playinsilent) { 
_mp3.Play();
_enableazantimer();
 };
 }else {
_mp3.Play();
_enableazantimer();
 };
return "";
}
/**
 * The player and timer created here are static, so a re-created activity reuses them and _namaz
 * starts from 0 until create copies it from _datenote.
 */
public static String  _process_globals() throws Exception{
_namaz = 0;
_mp3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mediatime = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static void  _setazans() throws Exception{
// Runs the state machine synchronously until it reaches its first WaitFor or ends; later steps
// resume when the awaited copy completes.
ResumableSub_SetAZans rsub = new ResumableSub_SetAZans(null);
rsub.resume(processBA, null);
}
// Copies the bundled sounds on first use, picks the sound for the current prayer, fills the time strip and starts playback.
public static class ResumableSub_SetAZans extends BA.ResumableSub {
/**
 * parent is stored but the steps read shared state through mostCurrent and the static fields
 * instead.
 */
public ResumableSub_SetAZans(com.welvefen.azans parent) {
this.parent = parent;
}
com.welvefen.azans parent;
String _moazen = "";
String _path = "";
ABZipUnzip _zip = null;
String _goyabdepath = "";
boolean _success = false;
String[] _mozs = null;
int _i = 0;
Phone _ph = null;
LabelWrapper _lbl = null;
int _item = 0;
LabelWrapper _target = null;
LabelWrapper _line = null;
/**
 * Loop bounds kept as fields because the loops span several states and have to survive the returns
 * at each wait.
 */
int step69;
int limit69;
int step112;
int limit112;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and sets the next. An exception jumps to catchState and stores the
    // exception; with catchState 0 it is rethrown.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 143;
// Outer guarded region: any failure in the sound selection jumps to 142, which falls back to the
// bundled default sound; state 143 is where this region ends.
this.catchState = 142;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 142;
_moazen = "";
_path = "";
_zip = new ABZipUnzip();
_goyabdepath = "Azan";
// Sound name from the moazen preference, default kazemzade; it decides below which files need
// copying and which file is loaded.
_moazen = mostCurrent._pref.GetString("moazen","kazemzade");
break;

case 4:
this.state = 7;
if (!File.IsDirectory(File.getDirInternal(),_goyabdepath)) {
this.state = 6;
}
break;

case 6:
this.state = 7;
File.MakeDir(File.getDirInternal(),_goyabdepath);
break;

case 7:
this.state = 20;
// The zip is fetched only when the goyande family is chosen and its morning file is missing, so
// the archive is unpacked once.
if (!File.Exists(File.getDirInternal(),_goyabdepath+"/goyandesobhm.mp3") && (_moazen.trim().equals("goyandesobhm") || _moazen.trim().equals("goyandesobhz"))) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// Copies the archive asynchronously and suspends; the complete event resumes at 177, which stores
// the flag and continues at 10.
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"goyande.zip",File.getDirInternal(),_goyabdepath+"/goyande.zip"));
this.state = 177;
return;

case 10:
this.state = 19;
// The zip is deleted only when unzipping reports success; a failed unzip leaves it in place.
if (_zip.ABUnzip(File.Combine(File.getDirInternal(),_goyabdepath+"/goyande.zip"),File.Combine(File.getDirInternal(),_goyabdepath))) {
this.state = 12;
}
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
if (File.Exists(File.getDirInternal(),_goyabdepath+"/goyande.zip")) {
this.state = 15;
}
break;

case 15:
this.state = 18;
File.Delete(File.getDirInternal(),_goyabdepath+"/goyande.zip");
break;

case 18:
this.state = 19;
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 25;
if (!File.IsDirectory(File.getDirInternal(),"oghatalarms")) {
this.state = 22;
}
break;

case 22:
this.state = 25;
File.MakeDir(File.getDirInternal(),"oghatalarms");
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 29;
if (!File.Exists(File.getDirInternal(),"oghatalarms/rabana.mp3")) {
this.state = 28;
}
break;

case 28:
this.state = 29;
// The default alarm sound is copied once and resumes at 178 when done.
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"rabana.mp3",File.getDirInternal(),"oghatalarms/rabana.mp3"));
this.state = 178;
return;

case 29:
this.state = 34;
if (!File.IsDirectory(File.getDirInternal(),"Azan")) {
this.state = 31;
}
break;

case 31:
this.state = 34;
File.MakeDir(File.getDirInternal(),"Azan");
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 38;
// The default azan file is copied only when it is missing and the chosen name is empty or
// kazemzade; the wait resumes at 179 and then at 38.
if (!File.Exists(File.getDirInternal(),"Azan/kazemzade.mp3") && (_moazen.trim().equals("") || _moazen.trim().equals("kazemzade"))) {
this.state = 37;
}
break;

case 37:
this.state = 38;
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"kazemzade.mp3",File.getDirInternal(),"Azan/kazemzade.mp3"));
this.state = 179;
return;

case 38:
this.state = 140;
// Values 1, 2, 3, 7 and 8 use azan voices from Azan, 4 to 6 use the alarmname sound and 9 to 13
// use the azanalarm sound, both from oghatalarms. Any other value goes straight to 140 with an
// empty path and the preference name.
switch (_namaz) {
case 1:
case 2:
case 3:
case 7:
case 8:
this.state = 40;
break;
case 4:
case 5:
case 6:
this.state = 113;
break;
case 9:
case 10:
case 11:
case 12:
case 13:
this.state = 127;
break;
}
break;

case 40:
this.state = 41;
break;

case 41:
this.state = 111;
// Inner region: a failure while choosing the voice falls back to kazemzade through 110 instead of
// the outer fallback.
this.catchState = 110;
this.state = 43;
break;

case 43:
this.state = 44;
this.catchState = 110;
_path = "Azan/";
// Voice names probed in the fallback loop when the chosen file is missing.
_mozs = new String[]{"kazemzade","Abdolbaset","moazenzade","Rezaeian","Karim_Mansouri","mehid_Yarrahi","wadihyamani_soni","naserqotami_soni","MevlanKurtishi_soni","Abdolmajidsarihi_soni","mohamad_Aghati"};
break;

case 44:
this.state = 103;
// The goyande voice has one file per prayer, so only these two names are translated per prayer
// below; every other name is checked on disk.
switch (BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz")) {
case 0:
case 1:
this.state = 46;
break;
default:
this.state = 90;
break;
}
break;

case 46:
this.state = 47;
break;

case 47:
this.state = 88;
// Keeps the m or z suffix and swaps the prayer part. For example, goyandesobhz with _namaz 7
// becomes goyandeasrz.
switch (_namaz) {
case 1:
this.state = 49;
break;
case 2:
this.state = 57;
break;
case 3:
this.state = 73;
break;
case 7:
this.state = 65;
break;
case 8:
this.state = 81;
break;
}
break;

case 49:
this.state = 50;
break;

case 50:
this.state = 55;
switch (BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz")) {
case 0:
this.state = 52;
break;
case 1:
this.state = 54;
break;
}
break;

case 52:
this.state = 55;
_moazen = "goyandesobhm";
break;

case 54:
this.state = 55;
_moazen = "goyandesobhz";
break;

case 55:
this.state = 88;
break;

case 57:
this.state = 58;
break;

case 58:
this.state = 63;
switch (BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz")) {
case 0:
this.state = 60;
break;
case 1:
this.state = 62;
break;
}
break;

case 60:
this.state = 63;
_moazen = "goyandezohrm";
break;

case 62:
this.state = 63;
_moazen = "goyandezohrz";
break;

case 63:
this.state = 88;
break;

case 65:
this.state = 66;
break;

case 66:
this.state = 71;
switch (BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz")) {
case 0:
this.state = 68;
break;
case 1:
this.state = 70;
break;
}
break;

case 68:
this.state = 71;
_moazen = "goyandeasrm";
break;

case 70:
this.state = 71;
_moazen = "goyandeasrz";
break;

case 71:
this.state = 88;
break;

case 73:
this.state = 74;
break;

case 74:
this.state = 79;
switch (BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz")) {
case 0:
this.state = 76;
break;
case 1:
this.state = 78;
break;
}
break;

case 76:
this.state = 79;
_moazen = "goyandemaqrebm";
break;

case 78:
this.state = 79;
_moazen = "goyandemaqrebz";
break;

case 79:
this.state = 88;
break;

case 81:
this.state = 82;
break;

case 82:
this.state = 87;
switch (BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz")) {
case 0:
this.state = 84;
break;
case 1:
this.state = 86;
break;
}
break;

case 84:
this.state = 87;
_moazen = "goyandeesham";
break;

case 86:
this.state = 87;
_moazen = "goyandeeshaz";
break;

case 87:
this.state = 88;
break;

case 88:
this.state = 103;
break;

case 90:
this.state = 91;
break;

case 91:
this.state = 102;
// A name with no file on disk triggers the search through _mozs.
if (!File.Exists(File.getDirInternal(),_path+_moazen.trim()+".mp3")) {
this.state = 93;
}
break;

case 93:
this.state = 94;
break;

case 94:
// fall back to the last available sound in _mozs
this.state = 101;
// The loop counts down from the last index to 0, and the first existing file ends it through 99;
// when none exists, _moazen keeps its missing name.
this.step69 = -1;
this.limit69 = 0;
_i = _mozs.length-1;
this.state = 180;
break;

case 96:
this.state = 97;
break;

case 97:
this.state = 100;
if (File.Exists(File.getDirInternal(),_path+_mozs[_i].trim()+".mp3")) {
this.state = 99;
}
break;

case 99:
this.state = 100;
_moazen = _mozs[_i].trim();
this.state = 101;
break;

case 100:
this.state = 181;
break;

case 101:
this.state = 102;
break;

case 102:
this.state = 103;
break;

case 103:
this.state = 108;
// An empty name, possible when the preference holds an empty string, is replaced with the default
// voice.
if (_moazen.trim().equals("")) {
this.state = 105;
}
break;

case 105:
this.state = 108;
_moazen = "kazemzade";
break;

case 108:
this.state = 111;
break;

case 110:
this.state = 111;
this.catchState = 142;
_moazen = "kazemzade";
break;

case 111:
this.state = 140;
this.catchState = 142;
break;

case 113:
this.state = 114;
break;

case 114:
this.state = 125;
this.catchState = 124;
this.state = 116;
break;

case 116:
this.state = 117;
this.catchState = 124;
// Alarm sound name for the _namaz values 4 to 6, default rabana; empty values and failures also
// end at rabana.
_moazen = mostCurrent._pref.GetString("alarmname","rabana");
_path = "oghatalarms/";
break;

case 117:
this.state = 122;
if (_moazen.trim().equals("")) {
this.state = 119;
}
break;

case 119:
this.state = 122;
_moazen = "rabana";
break;

case 122:
this.state = 125;
break;

case 124:
this.state = 125;
this.catchState = 142;
_moazen = "rabana";
break;

case 125:
this.state = 140;
this.catchState = 142;
break;

case 127:
this.state = 128;
break;

case 128:
this.state = 139;
this.catchState = 138;
this.state = 130;
break;

case 130:
this.state = 131;
this.catchState = 138;
// Sound name for the alarm slots 9 to 13, with the same rabana fallback as the alarmname branch.
_moazen = mostCurrent._pref.GetString("azanalarm","rabana");
_path = "oghatalarms/";
break;

case 131:
this.state = 136;
if (_moazen.trim().equals("")) {
this.state = 133;
}
break;

case 133:
this.state = 136;
_moazen = "rabana";
break;

case 136:
this.state = 139;
break;

case 138:
this.state = 139;
this.catchState = 142;
_moazen = "rabana";
break;

case 139:
this.state = 140;
this.catchState = 142;
break;

case 140:
this.state = 143;
// The player is loaded here, before _playazan runs at 173; the timer is initialized but stays
// disabled until playback starts.
_mp3.Load(File.getDirInternal(),_path+_moazen.trim()+".mp3");
_mediatime.Initialize(processBA,"mediatimer",(long) (1000));
break;

case 142:
this.state = 143;
this.catchState = 0;
// Fallback for any failure in the selection: the bundled default is copied to the internal root,
// loaded from there, and the failure is reported.
File.Copy(File.getDirAssets(),"kazemzade.mp3",File.getDirInternal(),"kazemzade.mp3");
_mp3.Load(File.getDirInternal(),"kazemzade.mp3");
_mediatime.Initialize(processBA,"mediatimer",(long) (1000));
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"azan_SetAZans_initmp3"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 143:
this.state = 176;
this.catchState = 0;
// Second guarded region for the views and playback; a failure here is only reported through 175
// and nothing plays.
this.catchState = 175;
this.state = 145;
break;

case 145:
this.state = 146;
this.catchState = 175;
_ph = new Phone();
// stream 3 is the music stream
_ph.SetVolume((int) (3),mostCurrent._pref.GetInt("soundvol",(int) (10)),Common.False);
_latloc = Double.parseDouble(mostCurrent._pref.GetString("lat","35").replace("/",""));
_lotloc = Double.parseDouble(mostCurrent._pref.GetString("lot","51").replace("/",""));
// Fills _times from the stored coordinates and today's Gregorian date before the label loop reads
// them.
_getprayer(BA.NumberToString(_latloc),BA.NumberToString(_lotloc),mostCurrent._helper._gregoriandate(mostCurrent.activityBA));
break;

case 146:
this.state = 149;
this.step112 = 1;
// Upper bound taken from the label count at this point, eight, before the highlight line is added.
this.limit112 = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-1);
_i = (int) (0);
this.state = 182;
break;

case 148:
this.state = 183;
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._svazans.getPanel().GetView(_i).getObject()));
// Appends a second line to each label: label i gets _times[n − (i + 1)], so with n = 8, label 0
// gets slot 7 and label 7 gets slot 0.
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText()+"\n"+_times[mostCurrent._svazans.getPanel().getNumberOfViews()-(_i+1)]));
break;

case 149:
this.state = 173;
// Only the azan and time values 1 to 8 have a strip label to highlight; alarm values skip straight
// to playback.
if (_namaz<9) {
this.state = 151;
}
break;

case 151:
this.state = 152;
_item = (int) (-1);
Common.LogImpl("312452039",BA.NumberToString(_namaz),0);
break;

case 152:
this.state = 169;
// Maps each value to the label with the same title as _tooltj entry _namaz − 1. For example, with
// eight labels, 1 gives index 7 and 6 gives index 0.
switch (_namaz) {
case 1:
this.state = 166;
break;
case 2:
this.state = 164;
break;
case 3:
this.state = 162;
break;
case 4:
this.state = 160;
break;
case 5:
this.state = 158;
break;
case 6:
this.state = 168;
break;
case 7:
this.state = 156;
break;
case 8:
this.state = 154;
break;
}
break;

case 154:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-7);
break;

case 156:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-4);
break;

case 158:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-6);
break;

case 160:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-2);
break;

case 162:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-5);
break;

case 164:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-3);
break;

case 166:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-1);
break;

case 168:
this.state = 169;
_item = (int) (mostCurrent._svazans.getPanel().getNumberOfViews()-8);
break;

case 169:
this.state = 172;
if (_item!=-1) {
this.state = 171;
}
break;

case 171:
this.state = 172;
_target = new LabelWrapper();
_target = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(mostCurrent._svazans.getPanel().GetView(_item).getObject()));
_line = new LabelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
// Draws a 2 dip line along the bottom of the chosen label and then scrolls the strip to that
// label's right edge.
mostCurrent._svazans.getPanel().AddView((View)(_line.getObject()),_target.getLeft(),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_target.getObject())))-mostCurrent._uitool._height(Common.DipToCurrent((int) (2)))),_target.getWidth(),(int) (mostCurrent._uitool._height(Common.DipToCurrent((int) (2)))));
mostCurrent._svazans.ScrollToNow(mostCurrent._helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_target.getObject()))));
break;

case 172:
this.state = 173;
break;

case 173:
this.state = 176;
// Starts the sound after the labels are filled, subject to the ringer and playinsilent check.
_playazan();
break;

case 175:
this.state = 176;
this.catchState = 0;
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"azan_SetAZans_initview"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 176:
this.state = -1;
this.catchState = 0;
break;

case 177:
this.state = 10;
// Resume points for the three copy waits: each stores the reported flag and continues where that
// branch rejoins.
_success = (Boolean) result[0];
break;

case 178:
this.state = 29;
_success = (Boolean) result[0];
break;

case 179:
this.state = 38;
_success = (Boolean) result[0];
break;

case 180:
this.state = 101;
// Shared loop test for either direction; with step −1 it keeps going while _i is at least 0.
if ((step69 > 0 && _i <= limit69) || (step69 < 0 && _i >= limit69)) {
this.state = 96;
}
break;

case 181:
this.state = 180;
_i = ((int)(0 + _i + step69));
break;

case 182:
this.state = 149;
if ((step112 > 0 && _i <= limit112) || (step112 < 0 && _i >= limit112)) {
this.state = 148;
}
break;

case 183:
this.state = 182;
_i = ((int)(0 + _i + step112));
break;
            }
        }
        catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Adds or clears window flags through reflection using the method name passed in, then keeps the
 * process alive and calls wake on the current activity by name, so wake must keep its name and
 * signature.
 */
public static String  _setshowwhenlocked(String _addflag) throws Exception{
Reflection _jx = null;
anywheresoftware.b4j.object.JavaObject _jw = null;
try {
_jx = new anywheresoftware.b4a.agraham.reflection.Reflection();
_jx.Target = (Object)(_jx.GetActivity(processBA));
_jx.Target = _jx.RunMethod("getWindow");
// FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON | FLAG_DISMISS_KEYGUARD
_jx.RunMethod2(_addflag,BA.NumberToString(6815872),"java.lang.int");
mostCurrent._keepa.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_jw = new anywheresoftware.b4j.object.JavaObject();
_jw.InitializeContext(processBA);
_jw.RunMethod("wake",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_SetShowWhenLocked"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
	/**
	 * Held from wake until onDestroy or the next wake call.
	 */
	private PowerManager.WakeLock mWakeLock;
	public void wake()
	{
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// Releasing a held lock before creating a new one keeps repeated wake calls from stacking
		// locks.
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();
		// Turns the screen on and keeps it bright; it is acquired without a timeout, so only the
		// releases above and in onDestroy end it.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP , "tag");
		mWakeLock.acquire();
	}
	
/**
 * Toggles playback and keeps the end timer in step: a pause disables it so a paused player is not
 * taken for finished, and a resume re-enables it and ticks once.
 */
public static String  _soundoff_click() throws Exception{
try {
if (_mp3.IsPlaying()) { 
_mp3.Pause();
_disableazantimer();
 }else {
_mp3.Play();
_enableazantimer();
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_soundoff_Click"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _stng_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azanstinng.getObject()));
return "";
}
/**
 * The list shows one item per entry in _names, five in all.
 */
public static int  _tools_getitemcount() throws Exception{
return _names.length;
}
/**
 * Binds one tools item: it styles the inner panel, picks an icon glyph and text size for positions
 * 0 to 4, sets the name from _names, and stores the position as the tag that _tools_onitemclick
 * reads.
 */
public static String  _tools_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlcon = null;
anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
anywheresoftware.b4a.objects.LabelWrapper _lblicon = null;
_pnlcon = new anywheresoftware.b4a.objects.PanelWrapper();
// Expects the holder's first child to be a panel whose first two children are the name label and
// the icon label, in that order.
_pnlcon = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_viewholder.GetView((int) (0)).getObject()));
_pnlcon.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,-855638017,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
_lblname = new anywheresoftware.b4a.objects.LabelWrapper();
_lblname = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlcon.GetView((int) (0)).getObject()));
_lblicon = new anywheresoftware.b4a.objects.LabelWrapper();
_lblicon = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlcon.GetView((int) (1)).getObject()));
switch (_position) {
case 0:
_lblicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59648))));
_lblicon.setTextSize((float) (47));
 break;
case 1:
_lblicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59650))));
_lblicon.setTextSize((float) (42));
 break;
case 2:
_lblicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59651))));
_lblicon.setTextSize((float) (45));
 break;
case 3:
_lblicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59659))));
_lblicon.setTextSize((float) (45));
 break;
case 4:
_lblicon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (59658))));
_lblicon.setTextSize((float) (43));
 break;
}
;
_lblname.setText(BA.ObjectToCharSequence(_names[_position]));
_viewholder.setTag((Object)(_position));
// Each item is 24 percent of the screen width, so about four fit across at once.
_viewholder.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (24),mostCurrent.activityBA));
return "";
}
/**
 * Builds a panel with an id label along the bottom and an icon label above it, sized from the
 * panel's current width and height in percent-of-width units.
 */
public static String  _tools_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _labelicon = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltitr = null;
anywheresoftware.b4a.objects.LabelWrapper _labelid = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdd = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_labelicon = new anywheresoftware.b4a.objects.LabelWrapper();
_labelicon.Initialize(mostCurrent.activityBA,"");
_labelicon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labelicon.setTextColor(mostCurrent._helper._themecolor[(int) (0)]);
_labelicon.setTextSize((float) (47));
_labelicon.setTypeface(mostCurrent._helper._appicons.getObject());
_labeltitr = new anywheresoftware.b4a.objects.LabelWrapper();
_labelid = new anywheresoftware.b4a.objects.LabelWrapper();
_labelid.Initialize(mostCurrent.activityBA,"tvid");
_labeltitr.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_labelid.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_p.AddView((android.view.View)(_labelicon.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_p.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (11),mostCurrent.activityBA)));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_labelid,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (12),(float) (14),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (68),(int) (68),(int) (68)));
_cdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdd.Initialize(-1714679493,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
return "";
}
public static String  _tools_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
try {
// Switches on the tag stored during binding, which is the position, so the destination follows the
// order of _names; an unmatched tag does nothing.
switch (BA.switchObjectToInt(_panel.getTag(),(Object)(0),(Object)(1),(Object)(2),(Object)(3),(Object)(4))) {
case 0: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._qeblenama.getObject()));
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._rokatshomar.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._salavatshomar.getObject()));
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._act_tools.getObject()),"SetDoa");
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._act_tools.getObject()),"Taqibat");
 break; }
}
;
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_tools_onItemClick"+"\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("312386323",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _taqibatpnl_click() throws Exception{
return "";
}
/**
 * Opens the same screen as shortcut tile 1.
 */
public static String  _zekrpnl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._salavatshomar.getObject()));
return "";
}
}
