/*
 * An Android activity for a phrase counter. The user first picks a phrase from a scrolling
 * overlay. Each tap on the screen then adds one to a count, plays a short sound, shows the new
 * number and writes it to internal storage. Android lifecycle callbacks are turned into named
 * events (activity_create, activity_resume, activity_pause, activity_keypress and others) that are
 * raised through processBA. processBA is created once per process and shared by all instances
 * through static fields. onCreate installs an empty BALayout and polls until it has a size; only
 * then does afterFirstLayout build activityBA, run globals and raise create and resume. The static
 * handlers reach views only through mostCurrent, so they depend on it being set when they run.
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
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class salavatshomar extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * handler below dereferences it, so a handler that runs while it is null throws.
	 */
	public static salavatshomar mostCurrent;
	/**
	 * Shared by all instances. onCreate resets it to false so the new instance's layout poll runs;
	 * WaitForLayout sets it true once the layout reports a nonzero width.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout in the process has raised activity_create. It is
	 * passed to that event as the first-time flag and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built on the first onCreate in the process and reused by later instances. All events and
	 * hooks in this class are dispatched through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weakly holds an instance that was paused without finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one; onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Null means
     * the lookup has not run yet, so each instance looks them up once.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
/**
 * Loads the class named after the package plus ".main" by reflection and calls its static
 * initializeProcessGlobals. Any reflection failure is rethrown unchecked, which aborts
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its handler table and
		// records the display density. Later creations instead finish a stale earlier instance.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.salavatshomar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (salavatshomar).");
				p.finish();
			}
		}
        // Keeps the process marked paused until afterFirstLayout raises resume, so nothing treats
        // the activity as live while its layout is still unsized.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView below, or the platform throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the link to the old activity BA; afterFirstLayout installs a link to the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The poll is posted here only when startFromActivity returns true; the helper also
		// receives wl itself.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the root layout has a nonzero width, then runs
	 * afterFirstLayout once. It stops early if another poll already finished or no instance is
	 * current.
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
			// Copies the measured pixel size into the layout params so the root keeps exactly that
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips setup for a stale instance whose poll finished after a newer instance became
        // current.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.salavatshomar");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter so the views of this instance are numbered from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.salavatshomar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals, then this activity's globals (which allocate the
        // wrappers that _activity_create uses), then the create event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (salavatshomar) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced this instance. In that case the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (salavatshomar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt from items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * The list is created on the first add; it stays null when no items are added, and
	 * onCreateOptionsMenu then returns false.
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
            // The action bar home button is enabled, by reflection, only when a handler for the
            // home click exists. Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over menu creation, and the items below are not added.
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
				        // On API 11 and later, items flagged addToBar get setShowAsAction through
				        // reflection, so older platforms skip the call.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased with BA.cul, so an item named "Save" raises "save_click"
			// when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only an item whose id equals this fixed constant raises activity_actionbarhomeclick and
        // is consumed; every other item goes to the platform.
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
    	// Returns true whatever the hook does, so the menu stays visible.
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
       // The focus event is raised only when a handler exists, which avoids dispatching events
       // that nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Forwards menu clicks as "<event>_click" events, with the item title as the sender.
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
		return salavatshomar.class;
	}
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        
    	if (onKeySubExist == null)
    	    onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// On API 18 and later, Back is consumed at once and the keypress handler runs later
    		// from the handler queue, after this key dispatch has returned.
    		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
    				android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			// Other keys run synchronously, so the handler's result decides whether the
    			// platform still sees the key.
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
			// A null or true result consumes the key. A false result for Back finishes the
			// activity and still consumes the key. A false result for any other key lets the
			// platform handle it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result from activity_keyup consumes the key,
			// and false passes it on to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the launch
		// intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran for this instance, so there is nothing
        // to pause yet.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (salavatshomar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (salavatshomar) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the process is marked paused and mostCurrent is cleared, so the
        // static handlers see no current instance until the next onResume.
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
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted instead of raised directly; ResumeMessage checks later that this
        	// instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. It is dropped unless that activity is still mostCurrent when it
     * runs, so a resume queued for a replaced instance does nothing.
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
            BA.LogInfo("** Activity (salavatshomar) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first. The hook then receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and allocates this instance's view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, carrying its name and true when its
        // grant result is 0. grantResults needs at least as many entries as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Running tap count: shown in label3 and saved to tasbihsave.txt after each tap.
 */
public static int _b = 0;
/**
 * Read from and written to tasbihsave1.txt alongside _b, and zeroed with it on reset.
 */
public static int _c = 0;
public static float _i = 0f;
public static boolean _colorlock = false;
/**
 * Set once the AdMob banner view has been added, so later receive events do not add it again.
 * _globals resets it.
 */
public static boolean _bannerloaded = false;
/**
 * Phrase list filled by _globals. Entry i is shown in the selection row tagged i+1.
 */
public static String[] _zekrs = null;
public b4a.example.dateutils _dateutils = null;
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
public tabdiltarikh _tabdiltarikh = null;
public timer_ac _timer_ac = null;
public weather _weather = null;
public widget _widget = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wake = null;
public ir.jokar.sharedpreference.wrapper _preference = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.LabelWrapper _resetshomaresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgselectzekr = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Toggle of the row selected now. Selecting another row unchecks this one before replacing it.
 */
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _lastcheck = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public rh_customprogress _prg = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _cb = null;
int _top = 0;
int _i = 0;
try {
// The preferences are initialized before _setads because _setads reads menubannershow.
mostCurrent._preference.Initialize();
mostCurrent._prg._initialize(mostCurrent.activityBA,salavatshomar.getObject(),"prg");
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
// Ads are set up only when the helper reports that this is not the full product.
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
_setads();};
// Selection overlay placed below the 56 dip bar and filling the rest of the screen. It is hidden
// once a phrase is chosen.
mostCurrent._bgselectzekr.Initialize(mostCurrent.activityBA,"");
mostCurrent._bgselectzekr.setElevation(Common.DipToCurrent((int) (4)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgselectzekr.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56)));
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1.Initialize(mostCurrent.activityBA,"");
_pnl1.setColor(mostCurrent._helper._dc._txtcolors.White);
// pnl1 is sized from bgselectzekr, which was just added to the activity and so already has its
// size.
mostCurrent._bgselectzekr.AddView((android.view.View)(_pnl1.getObject()),(int) (0),(int) (0),mostCurrent._bgselectzekr.getWidth(),mostCurrent._bgselectzekr.getHeight());
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbl1,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(mostCurrent._helper._iranyekandemibold),(float) (14),(float) (14),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_lbl1.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0630\u06a9\u0631\u0634\u0645\u0627\u0631"));
_pnl1.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (40)));
_lbl1.setPadding(new int[]{(int) (0),(int) (0),Common.DipToCurrent((int) (8)),(int) (0)});
_scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel starts at 1000 dip and is trimmed after the loop to fit the rows.
_scv.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (1000)));
_pnl1.AddView((android.view.View)(_scv.getObject()),(int) (0),Common.DipToCurrent((int) (40)),_pnl1.getWidth(),_pnl1.getHeight());
_scv.getPanel().setColor(mostCurrent._helper._dc._txtcolors.White);
// The first row sits 1% of the screen height down, and each row adds 40 dip. On an 800 px tall
// screen at density 2, rows start at 8, 88, 168 px and so on.
_top = Common.PerYToCurrent((float) (1),mostCurrent.activityBA);
{
final int step44 = 1;
final int limit44 = (int) (_zekrs.length-1);
_i = (int) (0) ;
// The step is fixed at 1, so the loop runs i from 0 to _zekrs.length-1.
for (;(step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44);_i = ((int)(0 + _i + step44))  ) {
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
// Every row panel raises selectzkr events. Its tag is the 1-based index that _selectzkr_click maps
// back to _zekrs[tag-1].
_pnl2.Initialize(mostCurrent.activityBA,"selectzkr");
_pnl2.setTag((Object)(_i+1));
_scv.getPanel().AddView((android.view.View)(_pnl2.getObject()),(int) (0),_top,_pnl1.getWidth(),Common.DipToCurrent((int) (40)));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbl2,(int) (anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL)),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(mostCurrent._helper._iranyekan),(float) (14),(float) (16),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl2.setPadding(new int[]{Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (0)),Common.DipToCurrent((int) (8)),(int) (0)});
_lbl2.setText(BA.ObjectToCharSequence(_zekrs[_i]));
// The label starts 8 dip in and is 44 dip narrower than the row, leaving the right side for the
// toggle, which is placed 40 dip from the right edge.
_pnl2.AddView((android.view.View)(_lbl2.getObject()),Common.DipToCurrent((int) (8)),(int) (0),(int) (_pnl2.getWidth()-Common.DipToCurrent((int) (44))),_pnl2.getHeight());
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_cb.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._customcheckboxwithimage(mostCurrent.activityBA,_cb,"",(float) (20),(int) (0xe947),(int) (0xe905),mostCurrent._helper._dc._primarycolors.Primary,mostCurrent._helper._dc._txtcolors.Gray[(int) (6)],Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
// The 24 dip toggle is placed at the helper's half-height value for the row minus 12 dip, half its
// own size.
_pnl2.AddView((android.view.View)(_cb.getObject()),(int) (_pnl2.getWidth()-Common.DipToCurrent((int) (40))),(int) (mostCurrent._helper._halfheightparent(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnl2.getObject())))-Common.DipToCurrent((int) (12))),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
// The first row starts checked and becomes _lastcheck, so a later selection has a toggle to
// uncheck.
if (_i==0) { 
_cb.setChecked(Common.True);
mostCurrent._lastcheck = _cb;
 }else {
_cb.setChecked(Common.False);
 };
// The toggle is disabled so the user cannot flip it directly; only _selectzkr_click changes its
// checked state.
_cb.setEnabled(Common.False);
_top = (int) (_top+Common.DipToCurrent((int) (40)));
 }
};
// Inner height is the bottom of the last row plus the 1% margin. For 7 rows on that 800 px screen
// it is 8 + 6*80 + 80 + 8 = 576 px.
_scv.getPanel().setHeight((int) (_pnl2.getTop()+_pnl2.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
// LoadLayout fills wrappers such as label1, label3, back and resetshomaresh, so the calls after it
// depend on it.
mostCurrent._activity.LoadLayout("salavatshomar",mostCurrent.activityBA);
mostCurrent._label1.setPadding(new int[]{Common.DipToCurrent((int) (8)),(int) (0),Common.DipToCurrent((int) (8)),(int) (0)});
// The reset control stays hidden until a phrase is selected.
mostCurrent._resetshomaresh.setVisible(Common.False);
// The back and reset labels show icon-font characters set by code point.
mostCurrent._back.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe941))));
mostCurrent._label2.setBackground((android.graphics.drawable.Drawable)(mostCurrent._helper._colordrawable1(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary,Common.DipToCurrent((int) (8))).getObject()));
mostCurrent._resetshomaresh.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe927))));
mostCurrent._actionbar.setElevation(Common.DipToCurrent((int) (2)));
// The sound raises events with the prefix "MP". It is loaded from the assets once and played on
// every count.
mostCurrent._mp.Initialize2(processBA,"MP");
mostCurrent._mp.Load(Common.File.getDirAssets(),"tik.mp3");
// Keeps the device awake while this screen is shown. _activity_pause releases the lock and
// _activity_resume takes it again.
mostCurrent._wake.KeepAlive(processBA,Common.True);
// the running count is kept in tasbihsave.txt, the second counter in tasbihsave1.txt
if (Common.File.Exists(Common.File.getDirInternal(),"tasbihsave.txt")==Common.True) { 
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,Common.File.ReadString(Common.File.getDirInternal(),"tasbihsave.txt"))));
// The stored text is parsed as a double and then truncated, so "12.0" and "12" both give 12.
_b = (int)(Double.parseDouble(Common.File.ReadString(Common.File.getDirInternal(),"tasbihsave.txt")));
_c = (int)(Double.parseDouble(Common.File.ReadString(Common.File.getDirInternal(),"tasbihsave1.txt")));
 }else {
_b = (int) (0);
_c = (int) (0);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(0))));
 };
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
_settheme();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Any failure in create is recorded and sent through the helper with a fixed tag in front of the
// exception text.
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"SalavatShomar_Activity_create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
;
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._wake.KeepAlive(processBA,Common.True);
return "";
}
/**
 * When the AdMob load fails, only "admob_adivery" mode falls back to Adivery. The progress view is
 * dismissed in every mode.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
if (mostCurrent._helper._addstate.equals("admob_adivery")) { 
_setadivery();};
Common.LogImpl("386441988",_errorcode,0);
mostCurrent._prg._dismissprogress();
Common.LogImpl("386441992","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
/**
 * On the first AdMob load it removes an initialized Adivery banner and adds the AdMob view along
 * the bottom 50 dip. Failures are only logged.
 */
public static String  _bannerad_receivead() throws Exception{
try {
if (_bannerloaded==Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
_bannerloaded = Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("386376457",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
        }
;
return "";
}
/**
 * Runs on each create before _activity_create. It allocates fresh wrappers and zeroes the
 * counters, which create then overwrites from the files when they exist.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._wake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._preference = new ir.jokar.sharedpreference.wrapper();
_i = (float) (36);
_b = 0;
_c = 0;
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
_colorlock = false;
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = false;
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._resetshomaresh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bgselectzekr = new anywheresoftware.b4a.objects.PanelWrapper();
// Seven phrases; their order fixes the row tags 1 to 7.
_zekrs = new String[]{"\u06cc\u0627 \u0631\u064e\u0628\u0650\u0651 \u0627\u0644\u0652\u0639\u0627\u0644\u064e\u0645\u0650\u06cc\u0646",
        "\u06cc\u0627 \u0630\u064e\u0627\u0644\u0652\u062c\u064e\u0644\u0627\u0644\u0650 \u0648\u064e\u0627\u0644\u0652\u0627\u0650\u06a9\u0652\u0631\u0627\u0645",
        "\u06cc\u0627 \u0642\u0627\u0636\u0650\u06cc\u064e \u0627\u0644\u0652\u062d\u0627\u062c\u0627\u062a",
        "\u06cc\u0627 \u0627\u064e\u0631\u0652\u062d\u064e\u0645\u064e \u0627\u0644\u0631\u0651\u0627\u062d\u0650\u0645\u06cc\u0646",
        "\u06cc\u0627 \u062d\u064e\u06cc\u0651\u064f \u06cc\u0627 \u0642\u064e\u06cc\u0651\u0648\u0645",
        "\u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u0651\u064e \u0627\u064e\u0644\u0651\u064e\u0644\u0647\u064f \u0627\u064e\u0644\u0652\u0645\u064e\u0644\u0650\u0643\u064f \u0627\u064e\u0644\u0652\u062d\u064e\u0642\u0651\u064f \u0627\u064e\u0644\u0652\u0645\u064f\u0628\u0650\u064a\u0646\u064f",
        "\u0627\u064e\u0644\u0644\u0651\u0647\u064f\u0645\u0651\u064e \u0635\u064e\u0644\u0651\u0650 \u0639\u064e\u0644\u06cc \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0648\u064e \u0622\u0644\u0650 \u0645\u064f\u062d\u064e\u0645\u0651\u064e\u062f\u064d \u0648\u064e \u0639\u064e\u062c\u0651\u0650\u0644\u0652 \u0641\u064e\u0631\u064e\u062c\u064e\u0647\u064f\u0645\u0652"};
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lastcheck = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._prg = new rh_customprogress();
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("386245377","Banner clicked",0);
return "";
}
/**
 * Centres the Adivery banner horizontally: with an activity 1080 px wide and a banner 640 px wide,
 * left becomes (1080-640)/2 = 220.
 */
public static String  _normalbanner_ad_loaded() throws Exception{
int _left = 0;
Common.LogImpl("386179841","Banner loaded",0);
try {
if (mostCurrent._banner.IsInitialized()==Common.False) { 
if (true) return "";};
_left = (int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/2.0);
mostCurrent._banner.setLeft(_left);
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
Common.LogImpl("386179845",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
        }
;
return "";
}
public static String  _normalbanner_on_error(String _errormessage) throws Exception{
Common.LogImpl("386310913",_errormessage,0);
return "";
}
/**
 * Starts a new resumable run for each tap, with no parent instance; the run uses mostCurrent.
 */
public static void  _panel1_click() throws Exception{
ResumableSub_Panel1_Click rsub = new ResumableSub_Panel1_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 yields with Sleep(0) and returns. The framework resumes it in state 1, where the count
 * is done, so each tap counts once after the yield.
 */
public static class ResumableSub_Panel1_Click extends BA.ResumableSub {
public ResumableSub_Panel1_Click(salavatshomar parent) {
this.parent = parent;
}
salavatshomar parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_colorlock = Common.True;
_colorlock = Common.False;
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
// runs after Sleep(0): count one more, play the tick and save both counters
this.state = -1;
// For example, a count of 41 becomes 42: the label shows the converted number, the tick plays, and
// "42" is written to tasbihsave.txt.
_b = (int) (_b+1);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_b))));
mostCurrent._mp.Play();
Common.File.WriteString(Common.File.getDirInternal(),"tasbihsave.txt",BA.NumberToString(_b));
Common.File.WriteString(Common.File.getDirInternal(),"tasbihsave1.txt",BA.NumberToString(_c));
break;

    }
}
}
}
/**
 * Releases the keep-awake lock taken in create and resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._wake.ReleaseKeepAlive();
return "";
}
/**
 * On Back, a visible progress view is hidden and the key consumed. Otherwise the activity finishes
 * and false is returned. Every other key is left to the platform by returning False.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._prg.IsInitialized()) { 
if (mostCurrent._prg._asview().getVisible()==Common.True) { 
mostCurrent._prg._asview().setVisible(Common.False);
if (true) return Common.True;
 }else {
mostCurrent._activity.Finish();
 }
 }else {
mostCurrent._activity.Finish();
 };
return false;
 };
if (true) return Common.False;
return false;
}
/**
 * The trimmed ad mode is matched against six strings by index, and a mode that matches none of
 * them selects no case, so no ad is set up. For example, "admob_gif" gives 2 and shares the
 * "admob" branch.
 */
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _personalads = null;
ir.aghajari.retrofitglide.Amir_Glide _glid = null;
try {
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
_personalads = new anywheresoftware.b4a.objects.ImageViewWrapper();
_personalads.Initialize(mostCurrent.activityBA,"imgpersonalads");
// Image ad mode: a full-width 50 dip image along the bottom, loaded from the helper's link through
// the image library. Taps go to _imgpersonalads_click.
mostCurrent._activity.AddView((android.view.View)(_personalads.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_personalads.setColor(Common.Colors.Transparent);
_glid = new ir.aghajari.retrofitglide.Amir_Glide();
_glid.Initializer(processBA).Default();
_personalads.setTag(Common.Null);
_glid.Load(mostCurrent._helper._personaladlink).Into(_personalads.getObject());
 break; }
case 1: 
case 2: {
// The banner is shown only when the menubannershow preference equals 1; the default is 0.
if (mostCurrent._preference.GetInt("menubannershow",(int) (0))==1) { 
_setadmobbanner();
 };
 break; }
case 3: 
case 4: {
_setadivery();
 break; }
case 5: {
// Adivery is set up first, but the banner shown is AdMob. A failed AdMob load then switches to
// _setadivery.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._preference.GetInt("menubannershow",(int) (0))==1) { 
_setadmobbanner();
 };
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("385983258",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
        }
;
return "";
}
/**
 * A tap anywhere on the activity counts the same as a tap on panel1.
 */
public static String  _activity_click() throws Exception{
_panel1_click();
return "";
}
public static void  _resetshomaresh_click() throws Exception{
ResumableSub_resetshomaresh_Click rsub = new ResumableSub_resetshomaresh_Click(null);
rsub.resume(processBA, null);
}
/**
 * Deletes both save files, zeroes the counters, resets _i to 36 and shows 0 (from the just-zeroed
 * _c). The Sleep(0) that follows ends the run.
 */
public static class ResumableSub_resetshomaresh_Click extends BA.ResumableSub {
public ResumableSub_resetshomaresh_Click(salavatshomar parent) {
this.parent = parent;
}
salavatshomar parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
Common.File.Delete(Common.File.getDirInternal(),"tasbihsave.txt");
Common.File.Delete(Common.File.getDirInternal(),"tasbihsave1.txt");
_b = (int) (0);
_c = (int) (0);
_i = (float) (36);
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_c))));
_colorlock = Common.False;
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
break;

    }
}
}
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The banner size is the "native" entry of the map from main's ads helper. The event prefix
 * "BannerAd" ties the view to the _bannerad_* handlers, and _bannerad_receivead adds it to the
 * screen.
 */
public static String  _setadmobbanner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = mostCurrent._main._ads._getadaptiveadsize();
_map1.Get((Object)("native"));
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),(com.google.android.gms.ads.AdSize)(_map1.Get((Object)("native"))));
mostCurrent._admobbanner.LoadAd();
return "";
}
public static String  _setadivery() throws Exception{
try {
int _h = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_h = Common.DipToCurrent((int) (32));
 }else {
_h = Common.DipToCurrent((int) (50));
 };
 }else {
_h = Common.DipToCurrent((int) (90));
 };
// Initializes Adivery with the trimmed key, then creates the banner only when menubannershow is 1.
// The banner uses the "normalbanner" prefix and sits bottom-left at 320x50 dip until its loaded
// event centres it.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
if (mostCurrent._preference.GetInt("menubannershow",(int) (0))==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
Common.LogImpl("386114322",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
        }
;
return "";
}
/**
 * Swaps width and height around the same centre, then rotates by the given degrees. For a view at
 * 0,0 sized 200x100, the new left is 0+100-50=50, the new top is 0+50-100=-50, and the size
 * becomes 100x200.
 */
public static String  _setrotationy(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
_v.SetLayout((int) (_v.getLeft()+_v.getWidth()/(double)2-_v.getHeight()/(double)2),(int) (_v.getTop()+_v.getHeight()/(double)2-_v.getWidth()/(double)2),_v.getHeight(),_v.getWidth());
_j = new anywheresoftware.b4j.object.JavaObject();
_j = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_j, _v.getObject());
_j.RunMethod("setRotation",new Object[]{(Object)(_degrees)});
return "";
}
/**
 * Applies the light theme: white action bar and the same gray shade for the title, back, reset and
 * count text.
 */
public static String  _settheme() throws Exception{
mostCurrent._actionbar.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._title.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._back.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._resetshomaresh.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._label3.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
return "";
}
public static String  _tasbih_promptclick(boolean _result) throws Exception{
String _text = "";
String _title = "";
try {
_text = mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u062a\u0639\u062f\u0627\u062f \u0630\u06a9\u0631 \u0647\u0627\u06cc \u0634\u0645\u0627\u0631\u0634 \u0634\u062f\u0647 \u0635\u0641\u0631 \u0645\u06cc\u0634\u0647");
_title = mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u0631\u06cc\u0633\u062a");
// Shows the helper's tip anchored on the reset control, with the fetched title and text, then
// stores rahnamazekr as true in preferences. Errors are logged and reported with a fixed tag.
mostCurrent._helper._setsmttp(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._resetshomaresh.getObject())),"reset",_title,_text,mostCurrent._helper._dc._txtcolors.White,-11447983,-11447983,-11188);
mostCurrent._preference.SaveBoolean("rahnamazekr",Common.True);
 }catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Main_changemonth_PromptClick\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("385262346",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
;
return "";
}
public static String  _imgpersonalads_click() throws Exception{
try {
// Opens the browser at the stored golink, which defaults to an empty string. If starting it
// throws, a toast is shown instead.
Common.StartActivity(processBA,(Object)(Phone.PhoneIntents.OpenBrowser(mostCurrent._preference.GetString("golink",""))));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!",0);
 };
return "";
}
public static String  _selectzkr_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _cb = null;
int _tag = 0;
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped row panel. Its child at index 1 is the toggle, because the label was
// added first at index 0.
_pnl2.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_cb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper();
_cb.setObject((android.widget.ToggleButton)(_pnl2.GetView((int) (1)).getObject()));
// Maps the row tag back to a phrase: tag 3 shows _zekrs[2] in label1.
_tag = (int)(BA.ObjectToNumber(_pnl2.getTag()));
mostCurrent._label1.setText(BA.ObjectToCharSequence(_zekrs[(int) (_tag-1)]));
// The old toggle is unchecked before _lastcheck is replaced, so only one row stays checked.
mostCurrent._lastcheck.setChecked(Common.False);
mostCurrent._lastcheck = _cb;
mostCurrent._lastcheck.setChecked(Common.True);
// Choosing a phrase closes the overlay and reveals the reset control.
mostCurrent._bgselectzekr.setVisible(Common.False);
mostCurrent._resetshomaresh.setVisible(Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
