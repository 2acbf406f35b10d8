/*
 * An Android screen shows one row of the local `messages` table, chosen by the static `_whatid`.
 * It marks the row as read and stacks its date, optional remote image, title and body text in a
 * scroll view, with a share button and a bottom banner ad. The Android lifecycle callbacks forward
 * into the shared `processBA` dispatcher as named events and hooks, and `mostCurrent` decides
 * which instance may still raise them. Creation happens in two stages: onCreate installs an empty
 * layout, WaitForLayout polls until it has a width, and afterFirstLayout builds the activity-level
 * BA, runs globals, then raises activity_create and activity_resume. `_activity_create` runs
 * ResumableSub_Activity_Create, a numbered state machine that builds the page between two 100 ms
 * sleeps and reports any failure to the crash sender.
 */
package com.welvefen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class contentac extends Activity implements B4AActivity{
	/**
	 * The instance that currently owns event dispatch. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set. Queued runnables and lifecycle methods compare against it
	 * so that work for a replaced instance is dropped.
	 */
	public static contentac mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and called afterFirstLayout. Each
	 * onCreate resets it to false so that polling starts again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static and only cleared after the first afterFirstLayout, so activity_create receives true
	 * once per process and false for every later instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * leaves mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Process-wide dispatcher, built by the first onCreate and reused by later instances. Nearly
     * every callback dereferences it, so none of them may run before onCreate.
     */
    public static BA processBA;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Null means
     * not yet checked, so subExists runs at most once per instance for each event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public void addMenuItem(B4AMenuItem item) {
	// The list is created on first use. While it is still null, onCreateOptionsMenu returns false
	// and no menu is shown.
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
		try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists. Any reflection failure is printed and ignored, so the menu items are
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
// A hook that returns true takes over menu creation entirely, and the collected items are never
// added.
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
    return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up reflectively, only on API 11 or later and only for
            // items flagged addToBar. The code passes 1 as the argument.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so every click raises `<eventname>_click`
			// in lower case.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only this item id is routed to activity_actionbarhomeclick. Every other item goes to the
     // default handling.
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
    // The hook's result is ignored, and the method returns true so the menu is always shown.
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
       // The event is raised only when a handler exists, so focus changes with no handler cost no
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It raises the item's click event with the item title as sender
	 * and always reports the click as consumed.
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
		return contentac.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hooks see the key first; a true result consumes it before any activity event runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 or later, Back is posted to the handler and reported as handled at once,
            // and HandleKeyDelayed.run later decides whether to finish. Every other key is
            // evaluated synchronously through runDirectly.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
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
     * Raises activity_keypress for kc when posted, or for a given key when called directly through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key. A false result for Back calls finish() here,
            // so Back still closes the screen. For instance, _activity_keypress returns true while
            // the progress view is visible, which only hides it, and returns false otherwise,
            // which leads to finish().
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
			// Same rule as keypress, but without the delayed Back path: a null or true result
			// consumes the key, and false falls through to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls see the newest one instead of
		// the launching one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout created _activity, or for an instance that
        // is no longer mostCurrent, is ignored. This keeps a replaced instance from marking the
        // new one paused.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (contentac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (contentac) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks the process paused and clears mostCurrent. Pending ResumeMessage
        // and WaitForLayout runs then find no matching instance and return.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only instances that are not finishing are remembered, so the next onCreate can close a
        // leftover one.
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
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline. It carries the posting
        	// instance so it can be dropped if another instance has taken over by the time it
        	// runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            contentac current = mostCurrent;
			// Runs only if the instance that posted it is still mostCurrent. Otherwise nothing is
			// resumed or logged.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (contentac) Resume **");
		    // mostCurrent is checked again after logging, just before activity_resume is raised.
		    if (current != mostCurrent)
				return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to the dispatcher first. The hook then receives only the two codes, not
        // the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// The globals event fills this instance's fields (see _globals) and is raised on every
		// creation, not once per process.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, pairing the name with whether
        // its grant result equals 0 (granted). Indexing assumes both arrays have the same length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in the process builds processBA, loads the handlers of this class and
		// records the display density for layout scaling. Later creations instead finish a
		// leftover previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.contentac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (contentac).");
				p.finish();
			}
		}
		// The process stays marked paused until afterFirstLayout raises activity_resume.
		processBA.setActivityPaused(true);
		processBA.runHook("oncreate", this, null);
		// includeTitle is a false constant, so the title bar is always removed. requestFeature has
		// to run before setContentView, which comes next.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
                
		// Clearing the shared activity BA keeps code from reaching the previous instance's BA
		// until afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper. The first poll is posted here, 5 ms
        // later, only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured size and runs afterFirstLayout once. It stops early if afterFirstLayout already ran
	 * or there is no current instance.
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
			// Copying the measured pixel size into the layout params fixes the layout at the size
			// it had on first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A stale instance that reaches this point does nothing, so only mostCurrent builds the
        // activity BA.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.contentac");
        
        // The new BA is published as a weak reference, matching the null set in onCreate.
        // Resetting ViewWrapper.lastId restarts view ids for this layout.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the SHELL event fires only for the first instance. Every instance raises
        // CREATE with its BA objects and then reinitializes the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.contentac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and activity_create run, which
        // are next in order.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (contentac) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create receives isFirst before it is flipped to false. If another instance
        // became mostCurrent while the event ran, the check below stops this one from raising
        // resume.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (contentac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively on API 11 or later, so the menu is rebuilt
        // from items added during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	public static void initializeProcessGlobals() {
		
    try {
                // Process globals live in the class `<package>.main`, reached by reflection. Any
                // failure is rethrown as an unchecked RuntimeException, which aborts creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public com.welvefen.db _db1 = null;
public wrapper _preference = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_content = null;
public Adivery _adivery = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper _admobbanner = null;
/**
 * Static, so it holds across instances until _globals resets it to false on the next creation. It
 * keeps a second AdMob banner from being added.
 */
public static boolean _bannerloaded = false;
/**
 * Cursor over the shown message row. The create state machine opens it and closes it in state 24.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
public anywheresoftware.b4a.objects.PanelWrapper _toolbar = null;
public com.welvefen.rh_uiscale _ui = null;
/**
 * Static id of the message row to show. The create state machine reads it, and _process_globals
 * resets it to 0.
 */
public static int _whatid = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblrefresh = null;
public com.welvefen.rh_customprogress _prg = null;
public dateutils _dateutils = null;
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
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null here. The state machine reaches only static members such as mostCurrent and
// _whatid through it, which Java resolves from the declared type without dereferencing the null
// reference.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * `state` holds the next step and `catchState` the step to jump to on an exception. Common.Sleep
 * schedules a later resume after the code sets `state` to the step that follows the pause.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.welvefen.contentac parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.welvefen.contentac parent;
boolean _firsttime;
String _title2 = "";
String _str = "";
String _imglink = "";
int _h = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbldatetime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblonvan = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
ir.jokar.justifytextview.wrapper _lb = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
ir.aghajari.retrofitglide.Amir_Glide _g = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblshare = null;

    /**
     * Each pass of the loop runs one state. A return leaves the loop, either to wait for a Sleep
     * resume or at -1 to finish.
     */
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
// Opens a protected region. With catchState 21, an exception in states 3 through 19, 23 or 24
// routes to the crash report, and both paths end at 22.
this.state = 22;
this.catchState = 21;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 21;
parent.mostCurrent._ui._initialize(processBA,parent.mostCurrent._activity,Common.DipToCurrent(360),Common.DipToCurrent(760));
parent.mostCurrent._preference.Initialize();
parent.mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,parent.mostCurrent._helper._dc._primarycolors.Primary);
parent.mostCurrent._activity.LoadLayout("ContentAc",mostCurrent.activityBA);
parent.mostCurrent._prg._initialize(mostCurrent.activityBA,contentac.getObject(),"prg");
parent.mostCurrent._backbtn.setText(BA.ObjectToCharSequence(Common.Chr(0xe941)));
parent.mostCurrent._lblrefresh.setText(BA.ObjectToCharSequence(Common.Chr(0xe927)));
parent.mostCurrent._db1._initialize(processBA);
// The row is marked read by its numeric id before it is read back.
parent.mostCurrent._db1._sq.ExecNonQuery("update messages set read=1 WHERE id = "+BA.NumberToString(parent._whatid));
if (true) break;

case 4:
this.state = 9;
// Ads are set up only when the helper reports the product as not full.
if (!parent.mostCurrent._helper._fullproduct) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
_setads();
 if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._cur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent.mostCurrent._db1._sq.ExecQuery("select * from messages WHERE id = "+BA.NumberToString(parent._whatid)));
// The cursor moves to row 0 before rows are counted. With zero rows, state 10 jumps to 19, so no
// content is added, but the sleep, progress dismissal and cursor close still happen.
parent.mostCurrent._cur.setPosition((int) (0));
 if (true) break;

case 10:
this.state = 19;
if (parent.mostCurrent._cur.getRowCount()>0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(parent.mostCurrent._cur.GetString("title")));
_title2 = parent.mostCurrent._cur.GetString("title2");
_str = parent.mostCurrent._cur.GetString("text");
_imglink = parent.mostCurrent._cur.GetString("imglink");
parent.mostCurrent._prg._progressdialogshow3("\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc...");
// Shows the progress dialog and then waits 100 ms. Resumption lands on state 23, which resets the
// height accumulator _h to 0.
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 23;
return;
case 23:
this.state = 13;
_h = 0;
 if (true) break;

case 13:
this.state = 18;
// A link equal to the text "null" or blank after trimming takes the text-only layout in state 15.
// Anything else takes the image layout in state 17, and both continue to state 18.
if (_imglink.trim().equals("null") || _imglink.trim().equals("")) { 
this.state = 15;
}else {
this.state = 17;
}if (true) break;

case 15:
this.state = 18;
_lbldatetime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldatetime.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbldatetime,parent.mostCurrent._helper._iranyekan,parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (6)],(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),parent.mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,parent.mostCurrent._cur.GetString("notedate")));
// The date label sits on the right: x is 100%x minus the scaled 120 dip, with a width of 100 dip,
// 16 dip from the top.
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_lbldatetime.getObject()),(int) (parent.mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA)-parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (120)))),(int) (parent.mostCurrent._ui._height(parent.mostCurrent.__c.DipToCurrent((int) (16)))),(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (100)))),(int) (parent.mostCurrent._ui._height(parent.mostCurrent.__c.DipToCurrent((int) (22)))));
_lblonvan = new anywheresoftware.b4a.objects.LabelWrapper();
_lblonvan.Initialize(mostCurrent.activityBA,"");
_lblonvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblonvan.setTextSize((float) (16));
_lblonvan.setTypeface(parent.mostCurrent._helper._iranyekan.getObject());
_lblonvan.setTag((Object)("onvan"));
_lblonvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.RIGHT,Gravity.TOP));
_lblonvan.setPadding(new int[]{(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20)))),(int) (0),(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20)))),(int) (0)});
_lblonvan.setText(BA.ObjectToCharSequence(_title2));
// The title goes 8 scaled dip below the date label with a provisional height of 14%x. It is then
// resized to its measured multiline height.
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_lblonvan.getObject()),(int) (0),(int) (parent.mostCurrent._helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbldatetime.getObject()))+parent.mostCurrent._ui._height(parent.mostCurrent.__c.DipToCurrent((int) (8)))),parent.mostCurrent._sv_content.getWidth(),(int) (parent.mostCurrent.__c.PerXToCurrent((float) (14),mostCurrent.activityBA)));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lblonvan.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblonvan.getObject()),BA.ObjectToCharSequence(_lblonvan.getText())));
// _h sums the title height plus 2%x and the body height plus 5%x, truncating to int at each step.
// For example, on a 1080 px width with a 60 px title and a 900 px body: (int)(0 + 60 + 21.6) = 81,
// then (int)(81 + 900 + 54) = 1035.
_h = (int) (_h+_lblonvan.getHeight()+parent.mostCurrent.__c.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb = new ir.jokar.justifytextview.wrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setTextSize((float) (15));
_lb.setTag((Object)("txt"));
_lb.setTypeface(parent.mostCurrent._helper._iranyekan.getObject());
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.RIGHT,Gravity.TOP));
_lb.setPadding(new int[]{(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20)))),(int) (0),(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20)))),(int) (0)});
_lb.setText(BA.ObjectToCharSequence(_str));
parent.mostCurrent._helper._setlineheight(mostCurrent.activityBA,(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _lb.getObject()));
// The body starts at the title's bottom with a provisional height of 100%y, then shrinks to its
// measured text height.
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_lb.getObject()),(int) (0),parent.mostCurrent._helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblonvan.getObject())),parent.mostCurrent._sv_content.getWidth(),parent.mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lb.setHeight(_su.MeasureMultilineTextHeight(_lb.getObject(),BA.ObjectToCharSequence(_lb.getText())));
_h = (int) (_h+_lb.getHeight()+parent.mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA));
// The scroll panel's height becomes _h, so the scrollable range follows the stacked content.
parent.mostCurrent._sv_content.getPanel().setHeight(_h);
 if (true) break;

case 17:
this.state = 18;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img.setBackground((Drawable) parent.mostCurrent.__c.Null);
_img.setTag(parent.mostCurrent.__c.Null);
// The image is placed at the top (_h is 0) across the full width, with a height of 66.5%x.
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),_h,parent.mostCurrent._sv_content.getWidth(),(int) (parent.mostCurrent.__c.PerXToCurrent((float) (66.5),mostCurrent.activityBA)));
_g = new ir.aghajari.retrofitglide.Amir_Glide();
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The placeholder is picture.png from assets, sampled to the activity width and a scaled 128 dip
// height.
_bmp.Initialize((android.graphics.Bitmap)(parent.mostCurrent.__c.LoadBitmapSample(parent.mostCurrent.__c.File.getDirAssets(),"picture.png",parent.mostCurrent._activity.getWidth(),(int) (parent.mostCurrent._ui._height(parent.mostCurrent.__c.DipToCurrent((int) (128))))).getObject()));
// The default options give the placeholder a centre crop. The per-request options fit the loaded
// image to centre and skip both disk and memory caching, so the image is fetched again on every
// open.
_g.RequestManager().SetDefaultRequestOptions(_g.getRO().Placeholder(_bmp.getObject()).CenterCrop());
_g.Load(_imglink).Apply(_g.getRO().FitCenter().DiskCacheStrategy("NONE").SkipMemoryCache(true)).Into((android.widget.ImageView)(_img.getObject()));
_h = (int) (_h+_img.getHeight());
_lbldatetime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldatetime.Initialize(mostCurrent.activityBA,"");
parent.mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbldatetime,parent.mostCurrent._helper._iranyekan,parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (6)],(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),parent.mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,parent.mostCurrent._cur.GetString("notedate")));
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_lbldatetime.getObject()),(int) (parent.mostCurrent.__c.PerXToCurrent((float) (100),mostCurrent.activityBA)-parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (120)))),(int) (parent.mostCurrent._helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _img.getObject()))+parent.mostCurrent._ui._height(parent.mostCurrent.__c.DipToCurrent((int) (8)))),(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (100)))),(int) (parent.mostCurrent._ui._height(parent.mostCurrent.__c.DipToCurrent((int) (22)))));
// _h restarts from the date label's bottom plus 8 dip, and the title and body stack from that
// point.
_h = (int) (parent.mostCurrent._helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbldatetime.getObject()))+parent.mostCurrent.__c.DipToCurrent((int) (8)));
_lblonvan = new anywheresoftware.b4a.objects.LabelWrapper();
_lblonvan.Initialize(mostCurrent.activityBA,"");
_lblonvan.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblonvan.setTextSize((float) (15));
_lblonvan.setTag((Object)("onvan"));
_lblonvan.setPadding(new int[]{(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20)))),(int) (0),(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20)))),(int) (0)});
_lblonvan.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(parent.mostCurrent._helper._iranyekan.getObject(),anywheresoftware.b4a.keywords.Common.Typeface.STYLE_BOLD));
_lblonvan.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.RIGHT,Gravity.TOP));
_lblonvan.setText(BA.ObjectToCharSequence(_title2));
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_lblonvan.getObject()),(int) (0),_h,parent.mostCurrent._sv_content.getWidth(),(int) (parent.mostCurrent.__c.PerXToCurrent((float) (14),mostCurrent.activityBA)));
_su = new anywheresoftware.b4a.objects.StringUtils();
// The title is measured after AddView so its wrapped height follows the scroll view's width.
_lblonvan.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblonvan.getObject()),BA.ObjectToCharSequence(_lblonvan.getText())));
_h = (int) (_h+_lblonvan.getHeight()+parent.mostCurrent.__c.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lb = new ir.jokar.justifytextview.wrapper();
_lb.Initialize(mostCurrent.activityBA,"");
_lb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lb.setTextSize((float) (15));
_lb.setTag((Object)("txt"));
_lb.setTypeface(parent.mostCurrent._helper._iranyekan.getObject());
_lb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.RIGHT,Gravity.TOP));
_lb.setText(BA.ObjectToCharSequence(_str));
_lb.setPadding(new int[]{(int) (parent.mostCurrent._ui._width(parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20))))),(int) (0),(int) (parent.mostCurrent.__c.DipToCurrent((int) (20))),(int) (0)});
_lb.setWrap(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_lb.getObject()),(int) (0),parent.mostCurrent._helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblonvan.getObject())),parent.mostCurrent._sv_content.getWidth(),parent.mostCurrent.__c.PerYToCurrent((float) (100),mostCurrent.activityBA));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lb.setHeight(_su.MeasureMultilineTextHeight(_lb.getObject(),BA.ObjectToCharSequence(_lb.getText())));
_h = (int) (_h+_lb.getHeight()+parent.mostCurrent.__c.PerXToCurrent((float) (5),mostCurrent.activityBA));
// As in the text-only branch, the panel height is the accumulated _h.
parent.mostCurrent._sv_content.getPanel().setHeight(_h);
 if (true) break;

case 18:
this.state = 19;
_lblshare = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "share" connects this label to _share_click. Its text is a glyph from the
// helper's icon typeface.
_lblshare.Initialize(mostCurrent.activityBA,"share");
parent.mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblshare,parent.mostCurrent._helper._appicons,parent.mostCurrent._helper._dc._txtcolors.Gray[(int) (6)],(int) (19),(int) (3),BA.ObjectToString(Common.Chr(0xe94e)));
// same row as the date label; the image may be absent
parent.mostCurrent._sv_content.getPanel().AddView((android.view.View)(_lblshare.getObject()),(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (20)))),_lbldatetime.getTop(),(int) (parent.mostCurrent._ui._width(parent.mostCurrent.__c.DipToCurrent((int) (100)))),(int) (parent.mostCurrent._ui._height(parent.mostCurrent.__c.DipToCurrent((int) (22)))));
_h = (int) (parent.mostCurrent._helper._getbottom(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblshare.getObject()))+parent.mostCurrent.__c.DipToCurrent((int) (8)));
 if (true) break;

case 19:
this.state = 22;
// A second 100 ms pause. State 24 then dismisses the progress dialog and closes the cursor.
Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 24;
return;
case 24:
this.state = 22;
parent.mostCurrent._prg._dismissprogress();
parent.mostCurrent._cur.Close();
 if (true) break;

case 21:
this.state = 22;
// Resetting catchState to 0 before reporting means an exception thrown while sending the crash
// text propagates out of resume.
this.catchState = 0;
parent.mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ContentAc_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 22:
this.state = -1;
this.catchState = 0;
if (true) break;
            }
        }
        catch (Exception e) {
            // catchState 0 marks code outside the protected region, so the exception is rethrown.
            // Otherwise the exception is recorded for LastException and the loop continues at the
            // catch state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back while the progress view is visible hides it and consumes the key. Every other case returns
// false, which for Back makes HandleKeyDelayed finish the activity.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._prg.IsInitialized() && mostCurrent._prg._asview().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._prg._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// When the ad mode is admob_adivery, an AdMob failure falls back to the Adivery banner. In every
// mode the progress dialog is dismissed.
if (mostCurrent._helper._addstate.equals("admob_adivery")) { 
_setadivery();};
mostCurrent._prg._dismissprogress();
anywheresoftware.b4a.keywords.Common.LogImpl("361014024","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_errorcode),0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
try {
// The AdMob banner is added only once per creation, tracked by _bannerloaded. Any initialized
// Adivery banner is removed first, and the AdMob banner takes the full width across the bottom 50
// dip.
if (!_bannerloaded) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
_bannerloaded = Common.True;
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"addyadavar_BannerAd_onAdLoaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("360948490",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _cs_click(Object _sender) throws Exception{
return "";
}
public static String  _getlabeltexts() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _t = "";
String _str = "";
int _i = 0;
{
// Walks every child of the scroll panel. The label tagged "onvan" supplies the title and the one
// tagged "txt" supplies the body, and a later match overwrites an earlier one.
final int limit5 = mostCurrent._sv_content.getPanel().getNumberOfViews();
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + 1 ) {
_v = mostCurrent._sv_content.getPanel().GetView(_i);
if (_v.IsInitialized() && _v.getTag()!= null && _v.getTag().equals((Object)("onvan"))) { 
_t = ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _v.getObject())).getText();
 }else if(_v.IsInitialized() && _v.getTag()!= null && _v.getTag().equals((Object)("txt"))) { 
_str = ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _v.getObject())).getText();
 }
}
};
// Joins title and body with a newline. If a tag is never found, its part stays empty.
return _t+"\n"+_str;
}
public static String  _globals() throws Exception{
// Each creation gets fresh wrapper objects before LoadLayout and the create state machine use
// them.
mostCurrent._db1 = new com.welvefen.db();
mostCurrent._preference = new wrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv_content = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._adivery = new Adivery();
mostCurrent._banner = new AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._toolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ui = new com.welvefen.rh_uiscale();
mostCurrent._lblrefresh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._prg = new com.welvefen.rh_customprogress();
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("360817409","Banner clicked",0);
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("360751873","Banner loaded",0);
try { 
if (!mostCurrent._banner.IsInitialized()) { 
if (true) return "";};
// Centres the banner horizontally: left is half of the activity width minus the banner width. For
// example, a 1080 px screen and an 840 px banner give 120.
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"addyadavar_normalbanner_Ad_Loaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("360751878",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_on_error(String _errorcode) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
_whatid = 0;
return "";
}
public static String  _setadivery() throws Exception{
try { 
int _bannersize = 0;
// Banner size rule: screens under 6 inches get 32 dip when wider than tall, otherwise 50 dip.
// Larger screens get 90 dip.
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bannersize = Common.DipToCurrent((int) (32));
 }else {
_bannersize = Common.DipToCurrent((int) (50));
 };
 }else {
_bannersize = Common.DipToCurrent((int) (90));
 };
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
// The Adivery banner is created only when the preference menubannershow equals 1. It is placed at
// the bottom-left, 320 by 50 dip.
if (mostCurrent._preference.GetInt("menubannershow",(int) (0))==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"addyadavar_SetAdivery\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("360424210",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setadmobbanner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _authmap = null;
_authmap = new anywheresoftware.b4a.objects.collections.Map();
// The adaptive-size map comes from main's ads object, and its "native" entry is passed as the
// banner size.
_authmap = mostCurrent._main._ads._getadaptiveadsize();
_authmap.Get((Object)("native"));
// The event prefix BannerAd links this banner to _bannerad_receivead and
// _bannerad_failedtoreceivead, which add it to the screen or fall back.
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_authmap.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
return "";
}
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgpersonalads = null;
ir.aghajari.retrofitglide.Amir_Glide _g = null;
try { 
if (!mostCurrent._helper._fullproduct) { 
// The trimmed ad mode maps to an index: gif 0, admob 1, admob_gif 2, adivery 3, adivery_gif 4,
// admob_adivery 5. An unknown mode matches no case and shows no ad. For example, "admob_gif" gives
// 2, which requests an AdMob banner only when menubannershow is 1.
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
_imgpersonalads = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpersonalads.Initialize(mostCurrent.activityBA,"imgpersonalads");
// Mode gif loads the helper's personal-ad image into a full-width, 50 dip view at the bottom.
mostCurrent._activity.AddView((android.view.View)(_imgpersonalads.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_imgpersonalads.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_g = new ir.aghajari.retrofitglide.Amir_Glide();
_g.Initializer(processBA).Default();
_imgpersonalads.setTag(Common.Null);
_g.Load(mostCurrent._helper._personaladlink).Into((android.widget.ImageView)(_imgpersonalads.getObject()));
 break; }
case 1: 
case 2: {
if (mostCurrent._preference.GetInt("menubannershow",(int) (0))==1) { 
_setadmobbanner();
 };
 break; }
case 3: 
case 4: {
_setadivery();
 break; }
case 5: {
// This mode initializes Adivery with the untrimmed key but requests AdMob. The Adivery banner
// appears only through the failure fallback.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._preference.GetInt("menubannershow",(int) (0))==1) { 
_setadmobbanner();
 };
 break; }
}
;
 };
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"addyadavar_SetAds\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("360358686",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _share_click() throws Exception{
String _txt = "";
anywheresoftware.b4a.objects.IntentWrapper _n = null;
_txt = "";
// Shares the title and body gathered from the tagged labels as plain text through a send-action
// chooser, whose title comes from helper._getstrings.
_txt = _getlabeltexts();
_n = new anywheresoftware.b4a.objects.IntentWrapper();
_n.Initialize(_n.ACTION_SEND,"");
_n.SetType("text/plain");
_n.PutExtra("android.intent.extra.TEXT",(Object)(_txt));
_n.WrapAsIntentChooser(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
Common.StartActivity(processBA,(Object)(_n.getObject()));
return "";
}
}
