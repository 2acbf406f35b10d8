/*
 * Runs the home screen on the BA runtime and fills it with today's dates, the month calendar,
 * today's prayer times, today's events and the nearest countdown. Android lifecycle callbacks are
 * turned into named events (activity_create, activity_resume, activity_pause, key and menu events)
 * that processBA raises on the static subs in the lower half of the class. Creation waits for the
 * first layout pass. Process globals of every module run once, then this instance's globals, then
 * activity_create, which builds the page by stacking layouts in a scroll view. The static subs
 * reach the views through mostCurrent, so they only act while an instance is current.
 */
package com.welvefen;

import android.app.Activity;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The program's start: the home page with today's dates, the month calendar, today's prayer times and
 * events, and the entries to the tools.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance in front. onCreate and onResume set it, and onPause clears it unless dontPause
	 * is set; WaitForLayout, ResumeMessage and the static subs all read views through it.
	 */
	public static main mostCurrent;
	/**
	 * Set once the layout has a non-zero width. onCreate resets it, so each new instance waits
	 * again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * sub as its firstTime argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so module process globals run at most once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process and created by the first onCreate only; all events
	 * are raised through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The last instance that paused without finishing. The next onCreate finishes it, so only one
     * instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the activity
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether the key subs exist; they are null until the first key event and
     * then looked up once.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
/**
 * Runs each module's process globals once per process, the start module's first.
 */
public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        // The flag is set before the calls, so a module that throws is not retried on a later
        // create; the exception is rethrown unchecked.
        processGlobalsRun = true;
        try {
            main._process_globals();
            ac_reversetimer._process_globals();
            act_appsetting._process_globals();
            act_tools._process_globals();
            alarmsform._process_globals();
            arz._process_globals();
            azans._process_globals();
            azanstinng._process_globals();
            chatutils._process_globals();
            contentac._process_globals();
            datenote._process_globals();
            datenoteloader._process_globals();
            downloader._process_globals();
            fakedata._process_globals();
            firebasemessaging._process_globals();
            gps._process_globals();
            helper._process_globals();
            messagesac._process_globals();
            oghatnote._process_globals();
            qeblenama._process_globals();
            questions_ac._process_globals();
            rokatshomar._process_globals();
            salavatshomar._process_globals();
            tabdiltarikh._process_globals();
            timer_ac._process_globals();
            weather._process_globals();
            widget._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in a process builds processBA and sets the device scale from the
		// display density. Later creations reuse both and instead finish any older instance still
		// alive.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// A window feature must be requested before setContentView, which is why this comes
        	// before the layout is set.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // No activity BA is published until the layout has been measured; afterFirstLayout sets
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// WaitForLayout is posted here only when startFromActivity returns true.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then pins the layout params to the
	 * measured size and runs afterFirstLayout exactly once for the current instance. It stops if
	 * no instance is current.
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
	 * Builds the activity-level BA and wrapper, then raises create and resume in that order. The
	 * check at the top drops a call that belongs to an instance that has since been replaced.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: module process globals first, then this instance's globals, which create
        // _preference, and only then activity_create, which reads _preference.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can let another instance become current; in that case resume is not
		// raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are collected in call order and turned into real menu items in onCreateOptionsMenu.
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
            // The action-bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the collected items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
        // With no collected items it returns false, and no menu is shown.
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
			// The event name is lowercased with BA.cul, so clicking item "Refresh" raises
			// "refresh_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The item with this fixed id raises activity_actionbarhomeclick and is consumed; every
        // other item goes to the default handling.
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
    	// The hook's result is ignored, and the menu is always shown.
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
       // The event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item's title as sender.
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
		return main.class;
	}
    /**
     * A hook returning true consumes the key first. Otherwise, when activity_keypress exists, Back
     * on API 18 and later is consumed at once and handled later on the handler. Other keys are
     * handled inline and fall through to the system only when the sub returns false.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        
    	if (onKeySubExist == null)
    	    onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
    				android.os.Build.VERSION.SDK_INT >= 18) {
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
    /**
     * Raises activity_keypress for one key code, either when posted with kc set or directly.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, and false for any other key returns false so the system handles it.
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// The activity_keyup lookup is cached like the keypress one. A null or true result
		// consumes the key.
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
		// getIntent then returns the new intent, not the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout has run there is no wrapper, and no pause event is raised.
        if (_activity == null)
            return;
        // A stale instance pausing after another became current raises nothing.
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // When dontPause is false, the activity is marked paused and mostCurrent is cleared, so
        // the static subs' null checks stop further updates.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is forgotten and will not be finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised from a posted message rather than inline.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly and raises resume only if that activity is still mostCurrent when
     * the message runs. A pause in between cancels it.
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
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA's result handling; the hook receives only the two codes,
		// not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" sub, which gives this instance a fresh _preference.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in array order. The value
        // 0 is PackageManager.PERMISSION_GRANTED, so the boolean is true only for granted ones.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Reset to false by _process_globals; the subs shown here never set it.
 */
public static boolean _isappsetting = false;
/**
 * Created once per process by _process_globals.
 */
public static com.welvefen.main._adsutils _ads = null;
public ir.jokar.sharedpreference.wrapper _preference = null;
public helper _helper = null;
/**
 * Running y offset for _addpart: the top of the next part, then the total height of all parts.
 */
public static int _top = 0;
/**
 * The scroll view whose inner panel holds the home page's parts.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.LabelWrapper _daysname = null;
public anywheresoftware.b4a.objects.LabelWrapper _daytxt = null;
public anywheresoftware.b4a.objects.LabelWrapper _yearnumber = null;
public anywheresoftware.b4a.objects.LabelWrapper _miladidate = null;
public anywheresoftware.b4a.objects.LabelWrapper _islamicdate = null;
public anywheresoftware.b4a.objects.LabelWrapper _tnots = null;
/**
 * The month calendar; _setcalendar gives it the events JSON, and the back, next and today clicks
 * move it.
 */
public com.mellalix.calendar.view.Mellalix_PersianCalendarView _pcv = null;
/**
 * Labels for the eight times filled by _setoghat, in the same order as _lbls.
 */
public anywheresoftware.b4a.objects.LabelWrapper _sobh = null;
public anywheresoftware.b4a.objects.LabelWrapper _tolo = null;
public anywheresoftware.b4a.objects.LabelWrapper _zohr = null;
public anywheresoftware.b4a.objects.LabelWrapper _asr = null;
public anywheresoftware.b4a.objects.LabelWrapper _qorub = null;
public anywheresoftware.b4a.objects.LabelWrapper _maqrab = null;
public anywheresoftware.b4a.objects.LabelWrapper _esha = null;
public anywheresoftware.b4a.objects.LabelWrapper _nimeshab = null;
public anywheresoftware.b4a.objects.LabelWrapper _ofuq = null;
public anywheresoftware.b4a.objects.LabelWrapper _roydadtxt = null;
/**
 * _checkrevcounter returns early while this panel is not initialized.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnluserev = null;
public anywheresoftware.b4a.objects.LabelWrapper _userevtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _userevtxt = null;

/**
 * Ad sizes for the banners of the other screens.
 */
public static class _adsutils {
/**
 * The adaptive banner size for the screen's width, under the key "native".
 */
public anywheresoftware.b4a.objects.collections.Map _getadaptiveadsize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// PerXToCurrent(100) is the full screen width in pixels; dividing by Density gives dips, which the
// ad size call expects. For example, 1080 px at density 3 gives 360.
_m.Put((Object)("native"),(Object)(com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(BA.applicationContext,(int) (Common.PerXToCurrent((float) (100),null)/(double)Common.Density))));
return _m;
}
}
/**
 * Runs on every creation of the screen. It starts the setup screen instead when it has not been
 * completed, then starts the background parts, loads the action bar and stacks the four home-page
 * parts before filling them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The helper is initialized before any of its date or location values are read below.
mostCurrent._helper._init(mostCurrent.activityBA);
mostCurrent._preference.Initialize();
// The setup wizard comes first, until it has been completed once.
if (mostCurrent._preference.GetBoolean("tuto",false)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(act_appsetting.getObject()));
// Finishes and returns before any layout loads, so nothing else in this sub runs on that path.
mostCurrent._activity.Finish();
return "";
};
// The prayer-times notification runs while it is turned on in the settings.
if (mostCurrent._preference.GetBoolean("oghatnote",false)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(oghatnote.getObject()));
};
// The date notification, the prayer alarms, the countdowns and the reminders run in the background.
anywheresoftware.b4a.keywords.Common.StartReceiver(processBA,(Object)(datenoteloader.getObject()));
// Pushed messages: the app subscribes to its topics.
Common.CallSubDelayed(processBA,(Object)(firebasemessaging.getObject()),"SubscribeToTopic");
// Loaded before the parts, which _addpart places inside _sc's panel.
mostCurrent._activity.LoadLayout("actionbarrr",mostCurrent.activityBA);
// The home page's parts are stacked in the scroll view, each in a panel as tall as its content.
_top = 0;
_addpart("clanderitem");
_addpart("oghat");
_addpart("roydad");
_addpart("tools_ly");
// The inner panel gets the summed height, so scrolling reaches the bottom of the last part.
mostCurrent._sc.getPanel().setHeight(_top);
_setdates();
_setcalendar();
_setoghat();
_setroydad();
_checkrevcounter();
return "";
}
/**
 * Loads a layout into a new panel below the previous part and makes the panel as tall as the
 * bottom of its lowest view.
 */
public static String  _addpart(String _layout) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _bottom = 0;
int _i = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The panel starts at the current _top with the scroll view's width and a full screen height, so
// the layout is loaded into a known size before the panel is shrunk.
mostCurrent._sc.getPanel().AddView((android.view.View)(_p.getObject()),(int) (0),_top,mostCurrent._sc.getWidth(),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_p.LoadLayout(_layout,mostCurrent.activityBA);
for (_i = 0; _i < _p.getNumberOfViews(); _i++) {
// For views ending at 120 and 300 px, _bottom is 300.
_bottom = (int) (Common.Max(_bottom,_p.GetView(_i).getTop()+_p.GetView(_i).getHeight()));
}
_p.setHeight(_bottom);
// Continuing that example with _top at 0, the next part starts at 300 plus 8 dip.
_top = (int) (_top+_bottom+Common.DipToCurrent((int) (8)));
return "";
}
/**
 * Today's weekday and its Persian, Gregorian and Hijri dates in the action bar.
 */
public static String  _setdates() throws Exception{
String _persian = "";
String[] _pd = null;
String[] _hd = null;
_persian = mostCurrent._helper._persianshortdate(mostCurrent.activityBA);
// The date splits on "/" into year at index 0, month at 1 and day at 2.
_pd = Common.Regex.Split("/",_persian);
_hd = Common.Regex.Split("/",mostCurrent._helper._gregoriantoislamicdate(mostCurrent.activityBA,mostCurrent._helper._gregoriandate(mostCurrent.activityBA)));
mostCurrent._daysname.setText(BA.ObjectToCharSequence(mostCurrent._helper._getdayofweekbyperiandate(mostCurrent.activityBA,_persian)));
// Parsing and reformatting drops leading zeros, so "05" is shown as 5.
mostCurrent._daytxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(_pd[(int) (2)])))));
mostCurrent._yearnumber.setText(BA.ObjectToCharSequence(mostCurrent._helper._monthnameshmsi(mostCurrent.activityBA,(int) (Double.parseDouble(_pd[(int) (1)]))).trim()+" "+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_pd[(int) (0)])));
mostCurrent._miladidate.setText(BA.ObjectToCharSequence(mostCurrent._helper._monthmiladi(mostCurrent.activityBA,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))));
// Shows index 2, then the month name for index 1, then index 0 of the converted date.
mostCurrent._islamicdate.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(Double.parseDouble(_hd[(int) (2)])))+" "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_hd[(int) (1)])+" "+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_hd[(int) (0)])));
return "";
}
/**
 * The month calendar with the official events of events.json marked on their days.
 */
public static String  _setcalendar() throws Exception{
// A copy of events.json in internal storage takes precedence over the one shipped in assets.
if (Common.File.Exists(Common.File.getDirInternal(),"events.json")) { 
mostCurrent._pcv.setJson(Common.File.ReadString(Common.File.getDirInternal(),"events.json"));
}else {
mostCurrent._pcv.setJson(Common.File.ReadString(Common.File.getDirAssets(),"events.json"));
};
// The calendar is redrawn after the new JSON has been set.
mostCurrent._pcv.Update();
return "";
}
/**
 * Today's prayer times for the saved city, computed as datenote computes them.
 */
public static String  _setoghat() throws Exception{
me.PrayTime _praytime = null;
int _method = 0;
long _summer = 0L;
String _gdate = "";
String _nextday = "";
double _lat = 0;
double _lot = 0;
String[] _times = null;
anywheresoftware.b4a.objects.LabelWrapper[] _lbls = null;
String[] _titles = null;
int _i = 0;
// Calculation method from the settings, 1 when none is saved.
_method = mostCurrent._preference.GetInt("oghatmethod",(int) (1));
// Summer time adds an hour in the first six Persian months, 1 Farvardin excepted.
if (mostCurrent._preference.GetBoolean("summerclock",false) && mostCurrent._helper._persianmonth(mostCurrent.activityBA)<7 && !(mostCurrent._helper._persianday(mostCurrent.activityBA)==1 && mostCurrent._helper._persianmonth(mostCurrent.activityBA)==1)) { 
_summer = 3600000L;
};
_praytime = new me.PrayTime();
_gdate = mostCurrent._helper._gregoriandate(mostCurrent.activityBA);
_nextday = mostCurrent._helper._adddaystogregoriandate(mostCurrent.activityBA,_gdate,(int) (1));
// Both coordinates are stored as strings on the helper. A value that is not a number throws out of
// this sub.
_lat = Double.parseDouble(mostCurrent._helper._lat);
_lot = Double.parseDouble(mostCurrent._helper._lot);
// The time format is global, so TimeParse and Time below both read and write HH:mm.
Common.DateTime.setTimeFormat("HH:mm");
// Seven slots hold times from PrayTime; the eighth is derived from two of them.
_times = new String[8];
// PrayTime's indexes: 0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 sunset, 5 maghrib, 6 isha.
for (_i = 0; _i <= 6; _i++) {
// Each time is parsed, shifted by _summer and formatted again; with summer time on, "12:05"
// becomes "13:05".
_times[_i] = Common.DateTime.Time(Common.DateTime.TimeParse(_praytime.PrayTimeMethod(_lat,_lot,3.5,_i,(int) (1),_method,(int) (0),(int) (0),_gdate))+_summer);
}
// The eighth value is built from today's sunset (_times[4]) and tomorrow's fajr, both already
// shifted by _summer. Tomorrow's fajr goes through the same parse, shift and format steps, and the
// helper's result is treated as milliseconds and formatted as a time.
_times[7] = Common.DateTime.Time((long) (Double.parseDouble(mostCurrent._helper._datebetweentwodates(mostCurrent.activityBA,_gdate,_times[4],_nextday,Common.DateTime.Time(Common.DateTime.TimeParse(_praytime.PrayTimeMethod(_lat,_lot,3.5,(int) (0),(int) (1),_method,(int) (0),(int) (0),_nextday))+_summer)))));
// _lbls, _titles and _times are parallel: index i of each goes to one label, as a title and a time
// on two lines.
_lbls = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._sobh,mostCurrent._tolo,mostCurrent._zohr,mostCurrent._asr,mostCurrent._qorub,mostCurrent._maqrab,mostCurrent._esha,mostCurrent._nimeshab};
_titles = new String[]{"صبح","طلوع","ظهر","عصر","غروب","مغرب","عشاء","نیمه‌شب"};
for (_i = 0; _i <= 7; _i++) {
_lbls[_i].setText(BA.ObjectToCharSequence(_titles[_i]+Common.CRLF+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_times[_i])));
}
mostCurrent._ofuq.setText(BA.ObjectToCharSequence("افق "+mostCurrent._helper._cityname));
return "";
}
/**
 * Today's official events from events.json.
 */
public static String  _setroydad() throws Exception{
String _json = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _events = null;
anywheresoftware.b4a.objects.collections.Map _ev = null;
String[] _pd = null;
String _txt = "";
int _i = 0;
// The events come from the same source as the calendar, so both show the same list.
if (Common.File.Exists(Common.File.getDirInternal(),"events.json")) { 
_json = Common.File.ReadString(Common.File.getDirInternal(),"events.json");
}else {
_json = Common.File.ReadString(Common.File.getDirAssets(),"events.json");
};
_pd = Common.Regex.Split("/",mostCurrent._helper._persianshortdate(mostCurrent.activityBA));
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_json);
_events = new anywheresoftware.b4a.objects.collections.List();
// The JSON must be an object with an "events" list of maps holding year, month, day and title.
_events.setObject((java.util.List)(_parser.NextObject().Get((Object)("events"))));
for (_i = 0; _i < _events.getSize(); _i++) {
_ev = new anywheresoftware.b4a.objects.collections.Map();
_ev.setObject((java.util.Map)(_events.Get(_i)));
// A year of -1 matches every year; month and day must match exactly. An event with year -1, month
// 1 and day 1 is listed on the first day of the first month every year.
if ((BA.ObjectToNumber(_ev.Get((Object)("year")))==-1 || BA.ObjectToNumber(_ev.Get((Object)("year")))==Double.parseDouble(_pd[(int) (0)])) && BA.ObjectToNumber(_ev.Get((Object)("month")))==Double.parseDouble(_pd[(int) (1)]) && BA.ObjectToNumber(_ev.Get((Object)("day")))==Double.parseDouble(_pd[(int) (2)])) { 
// Several matches are joined with line breaks in list order.
_txt = _txt+(_txt.length()>0 ? Common.CRLF : "")+BA.ObjectToString(_ev.Get((Object)("title")));
};
}
// When nothing matches, a fixed notice is shown in place of an empty label.
if (_txt.length()==0) { 
_txt = "رویدادی ثبت نشده است";
};
mostCurrent._roydadtxt.setText(BA.ObjectToCharSequence(_txt));
return "";
}
/**
 * The nearest countdown: the first row of tbl_counter in yadavar2.db, with the time left to it.
 * datenote calls it when a countdown has passed.
 */
public static String  _checkrevcounter() throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor = null;
// Returns early when the screen is not showing, because datenote can call this while no instance
// is current.
if (mostCurrent == null || mostCurrent._pnluserev == null || !mostCurrent._pnluserev.IsInitialized()) { 
return "";
};
// The database is copied from assets once under a new name; later runs keep the internal copy and
// its changes.
if (!Common.File.Exists(Common.File.getDirInternal(),"yadavar2.db")) { 
Common.File.Copy(Common.File.getDirAssets(),"yadavar.db",Common.File.getDirInternal(),"yadavar2.db");
};
_sql = new anywheresoftware.b4a.sql.SQL();
// The third argument lets the database be created when the file is missing.
_sql.Initialize(Common.File.getDirInternal(),"yadavar2.db",true);
_cursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor.setObject((android.database.Cursor)(_sql.ExecQuery("SELECT * FROM tbl_counter")));
if (_cursor.getRowCount()==0) { 
mostCurrent._userevtxt.setText(BA.ObjectToCharSequence("یادآوری برای نمایش وجود ندارد"));
mostCurrent._userevtitle.setText(BA.ObjectToCharSequence("یادداشت‌های من"));
}else {
// Only the first row the query returns is used; its longdate is a millisecond time stored as text.
_cursor.setPosition((int) (0));
mostCurrent._userevtitle.setText(BA.ObjectToCharSequence(_cursor.GetString("title")));
// The period runs from now to that time, and _setrevperiod writes it into the label.
_setrevperiod(b4a.example.dateutils._periodbetween(mostCurrent.activityBA,Common.DateTime.getNow(),(long) (Double.parseDouble(_cursor.GetString("longdate")))));
};
// The cursor and the database are closed on both branches.
_cursor.Close();
_sql.Close();
return "";
}
/**
 * The days, hours and minutes left to the nearest countdown; datenote calls it each minute.
 */
public static String  _setrevperiod(b4a.example.dateutils._period _period) throws Exception{
// Same guard as _checkrevcounter, since this is called from outside while the screen may be gone.
if (mostCurrent == null || mostCurrent._userevtxt == null || !mostCurrent._userevtxt.IsInitialized()) { 
return "";
};
// A period of 2 days, 3 hours and 15 minutes becomes one sentence with those three numbers, passed
// through _converten2fa.
mostCurrent._userevtxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_period.Days)+" روز، "+BA.NumberToString(_period.Hours)+" ساعت و "+BA.NumberToString(_period.Minutes)+" دقیقه مانده")));
return "";
}
/**
 * The widget's tap only needs main started.
 */
public static String  _justforstart() throws Exception{
return "";
}
/**
 * The calendar's navigation buttons only forward to the calendar view.
 */
public static String  _backs_click() throws Exception{
mostCurrent._pcv.GoToPreviousMonth();
return "";
}
public static String  _nexts_click() throws Exception{
mostCurrent._pcv.GoToNextMonth();
return "";
}
public static String  _today_click() throws Exception{
mostCurrent._pcv.GoToToday();
return "";
}
/**
 * Runs on every resume, so messages read in another screen change the count on return.
 */
public static String  _activity_resume() throws Exception{
_setnots();
return "";
}
/**
 * The number of unread messages on the messages icon, hidden when there are none.
 */
public static String  _setnots() throws Exception{
com.welvefen.db _db = null;
int _unread = 0;
// Returns before the layout holding _tnots has loaded, as on the setup-wizard path that finishes
// early.
if (mostCurrent._tnots == null || !mostCurrent._tnots.IsInitialized()) { 
return "";
};
_db = new com.welvefen.db();
_db._initialize(processBA);
// Counts rows whose read column equals "0"; the result arrives as text and is parsed.
_unread = (int) (Double.parseDouble(_db._sq.ExecQuerySingleResult2("SELECT count(*) FROM messages WHERE read=?",new String[]{"0"})));
mostCurrent._tnots.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_unread))));
// The database is closed before the label's visibility is set.
_db._sq.Close();
// The badge shows only when the count is above zero.
mostCurrent._tnots.setVisible(_unread>0);
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs per instance, just before activity_create, and replaces the preferences wrapper.
 */
public static String  _globals() throws Exception{
mostCurrent._preference = new ir.jokar.sharedpreference.wrapper();
return "";
}
/**
 * Runs once per process, first among the modules.
 */
public static String  _process_globals() throws Exception{
_isappsetting = false;
_ads = new com.welvefen.main._adsutils();
return "";
}
public static String  _arzpnl_click() throws Exception{
Common.StartActivity(processBA,(Object)(arz.getObject()));
return "";
}
public static String  _dateconvert_click() throws Exception{
Common.StartActivity(processBA,(Object)(tabdiltarikh.getObject()));
return "";
}
/**
 * Two views open the same date converter.
 */
public static String  _convdatemtn_click() throws Exception{
Common.StartActivity(processBA,(Object)(tabdiltarikh.getObject()));
return "";
}
public static String  _doapnl_click() throws Exception{
// CallSubDelayed brings act_tools up if needed and calls SetDoa once it is ready, instead of
// starting it plainly.
Common.CallSubDelayed(processBA,(Object)(act_tools.getObject()),"SetDoa");
return "";
}
public static String  _qeblepnl_click() throws Exception{
Common.StartActivity(processBA,(Object)(qeblenama.getObject()));
return "";
}
public static String  _salavatpnl_click() throws Exception{
Common.StartActivity(processBA,(Object)(salavatshomar.getObject()));
return "";
}
public static String  _weatherpnl_click() throws Exception{
Common.StartActivity(processBA,(Object)(weather.getObject()));
return "";
}
public static String  _yadpnl_click() throws Exception{
Common.StartActivity(processBA,(Object)(ac_reversetimer.getObject()));
return "";
}
public static String  _iconwhatch_click() throws Exception{
Common.StartActivity(processBA,(Object)(timer_ac.getObject()));
return "";
}
public static String  _messagesicon_click() throws Exception{
Common.StartActivity(processBA,(Object)(messagesac.getObject()));
return "";
}
public static String  _supportic_click() throws Exception{
Common.StartActivity(processBA,(Object)(questions_ac.getObject()));
return "";
}
public static String  _stng_click() throws Exception{
Common.StartActivity(processBA,(Object)(azanstinng.getObject()));
return "";
}
}
