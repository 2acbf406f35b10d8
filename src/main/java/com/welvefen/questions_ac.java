/*
 * Runs a contact screen on the B4A runtime. Android lifecycle callbacks are forwarded as named
 * events (activity_create, activity_resume, activity_pause and others) through a process-wide BA
 * and a per-instance BA, and the static underscore methods are the handlers those events reach.
 * Creation happens in two steps: onCreate sets up the process BA and a root layout, WaitForLayout
 * polls until that layout has a width, and then afterFirstLayout builds the activity BA, runs
 * _globals and raises activity_create and activity_resume. The static handlers reach instance
 * fields through the static mostCurrent, which onResume sets and onPause normally clears, so they
 * expect a live, resumed instance. _setviews builds a header, a description and three contact
 * cards whose labels route by their Tag through _sendmsg to intents built from _contactinf, and
 * two resumable state machines drive a permission prompt and a battery optimization prompt,
 * suspending on dialog events and continuing where they stopped.
 */
package com.welvefen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class questions_ac extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that the static handlers read and write. onCreate and onResume set it, and
	 * onPause sets it to null unless dontPause is true, so a handler that runs after a pause fails
	 * on its first field access.
	 */
	public static questions_ac mostCurrent;
	/**
	 * This flag is static, so it is shared by the whole process. onCreate resets it to false and
	 * WaitForLayout sets it to true once, which makes any later posted run of WaitForLayout return
	 * at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after the first create, so only the
	 * first instance in a process sees true. In shell mode it also limits the SHELL event to that
	 * first creation.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process in onCreate and reused by every later instance. Event raising,
	 * hooks and all the resumable subs go through it.
	 */
	public static BA processBA;
    /**
     * Built in afterFirstLayout for this instance and null before the first layout. onResume tests
     * it to tell a finished create from one that is still waiting.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the BA
     * unpaused.
     */
    public static boolean dontPause;
    public static  String _legend = "";
    /**
     * Null until the first key event, then caches whether an activity_keypress sub exists, so the
     * lookup runs once per instance. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public static String[] _contactinf = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv = null;
/**
 * _commentlist and _androidlist are kept in step, so entry i of one belongs to entry i of the
 * other. _spphone_itemclick fills them together and _setcommenttxt matches them by IndexOf.
 */
public anywheresoftware.b4a.objects.collections.List _commentlist = null;
public anywheresoftware.b4a.objects.collections.List _phonelist = null;
public anywheresoftware.b4a.objects.collections.List _androidlist = null;
/**
 * Source rows for _spphone_itemclick. Each entry is a Map with the keys comments, barnd and
 * android.
 */
public anywheresoftware.b4a.objects.collections.List _datalist = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spphone = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spandroid = null;
/**
 * _setcommenttxt treats child 0 of this panel as the comment label. It also reads the panel's Tag
 * as the card index for _setcardsheight and finds the scroll view as the panel's grandparent.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnllegcomments = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontacttext = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontacts = null;
/**
 * The four bitmaps are loaded from assets in _globals, each sampled against 128 dip on each side.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmptel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwhats = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpemail = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpmsg = null;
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
public com.welvefen.rokatshomar _rokatshomar = null;
public com.welvefen.salavatshomar _salavatshomar = null;
public com.welvefen.tabdiltarikh _tabdiltarikh = null;
public com.welvefen.timer_ac _timer_ac = null;
public com.welvefen.weather _weather = null;
public com.welvefen.widget _widget = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first creation in the process builds processBA, loads the sub table and records
		// the display density. Later creations reuse processBA and instead finish a stale instance
		// kept in previousOne.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.questions_ac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
				BA.LogInfo("Killing previous instance (questions_ac).");
				p.finish();
			}
		}
        // The BA stays marked as paused until afterFirstLayout unpauses it after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the previous instance's activity BA reference so that nothing reaches it before
        // afterFirstLayout publishes the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each instance so that the WaitForLayout created below does its work for this
		// layout.
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The 5 ms poll is posted here only when startFromActivity returns true; wl is also handed
		// to that call.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a nonzero width, then runs
	 * afterFirstLayout once. It stops without doing anything if the layout work is already done or
	 * if mostCurrent is null, for example when the instance paused before its first layout.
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
			// Copies the measured pixel size into the layout params, so the root keeps that fixed
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of creation, run once the root has a size. Order matters here: the activity BA
	 * must exist before the globals and the create event run, and _globals writes through
	 * mostCurrent, so it has to run while this instance is current.
	 */
	private void afterFirstLayout() {
		// A posted WaitForLayout can outlive its instance, so only the current instance continues.
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.questions_ac");
        
        // Published to the shared process BA only as a weak reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process and CREATE on every creation, and then
        // the activity wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.questions_ac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, through the main module by reflection. Then this module's
        // globals replace all of its view and list fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (questions_ac) Create " + (isFirst ? "(first time)" : "") + " **");
        // Runs _activity_create, which fills _contactinf and builds the views.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can pause this instance or start another one. If this instance is no
		// longer current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (questions_ac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // with any items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // sub exists, which lets onOptionsItemSelected report its clicks.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false when there are no items means no menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // The value 1 passed to setShowAsAction is
			            // MenuItem.SHOW_AS_ACTION_IF_ROOM, so addToBar items go on the action bar
			            // when there is space.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item whose event name is Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button id raises activity_actionbarhomeclick and consumes the selection. Any other
    // id goes to the default handling.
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
    // Returns true whatever the hook does, so the menu is shown.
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
		// Raised only when a handler exists, with the focus flag passed through.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * One listener per menu item, holding the event name that onCreateOptionsMenu already
	 * lower-cased.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, and the click is reported as consumed.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the activity class, which _setdialog passes as the dialog's owner.
     */
    public static Class<?> getObject() {
		return questions_ac.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The onkeydown hook can consume the key before any sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// When a keypress sub exists, Back on API 18 and up is handled on a later handler pass
			// and reported as consumed at once, so the default Back action does not run from here;
			// runDirectly later decides whether to finish. Other keys are handled on the spot and
			// fall through to the default when the sub returns false.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && 
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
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
	 * Carries one key code to runDirectly when it is posted; run ignores the flag that runDirectly
	 * returns.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for Back finishes the
			// activity, and a false result for any other key returns false so the caller passes
			// the key on. For example, Back with the sub returning false calls finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        // Follows the same scheme as onKeyDown without the Back special case: a null or true
        // result from activity_keyup consumes the key.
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
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing has been set up before afterFirstLayout runs, and a stale instance must not
        // pause the current one, so both cases return early.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (questions_ac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (questions_ac) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as its UserClosed argument.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Unless dontPause is set, the BA is marked paused and mostCurrent is cleared, so static
        // handlers that run after this point find no current instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is kept, so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	public void onDestroy() {
        super.onDestroy();
		// Clears the stale-instance reference.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
   @Override 
	public void onResume() {
		super.onResume();
		// The instance becomes current again before any resume work starts.
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. ResumeMessage checks that the instance is still current by that time.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly. When run, it unpauses the BA and raises activity_resume only if
     * that instance is still mostCurrent, so a resume queued for an instance that has since been
     * replaced does nothing.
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
            BA.LogInfo("** Activity (questions_ac) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The BA receives the full result first; the hook receives only the two codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raising globals runs _globals, which replaces every view and list field of the current
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per requested permission, pairing its name with
     * whether its grant code is 0 (PackageManager.PERMISSION_GRANTED). For example, two
     * permissions with grants 0 and -1 give (first, true) and (second, false). The two arrays are
     * read at the same index, so they must be the same length.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Looks up the main class in the app's package by name and runs its initializeProcessGlobals. Any
 * failure is rethrown as a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
		 try {
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
}

/**
 * Click handler that starts the permission prompt flow.
 */
public static String _a10prm_click() throws Exception{
_android10permission();
return "";
}

/**
 * Replaces _contactinf with the helper's contact data, initializes the four lists that _globals
 * created and builds the contact screen, which nothing else builds (SetData has no caller).
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._contactinf = mostCurrent._helper._getcontactinfo(mostCurrent.activityBA);
// _globals created these lists uninitialized; they must be initialized here before
// _spphone_itemclick adds to them.
mostCurrent._commentlist.Initialize();
mostCurrent._phonelist.Initialize();
mostCurrent._androidlist.Initialize();
mostCurrent._datalist.Initialize();
_setviews();
return "";
}
public static void  _android10permission() throws Exception{
// Starts the flow at state 0 with no parent. It runs until its first WaitFor and continues when
// the awaited event arrives.
ResumableSub_Android10Permission rsub = new ResumableSub_Android10Permission(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the permission prompt. Each case sets the next state and breaks back to the
 * loop; a WaitFor saves the resume state and returns, and the runtime calls resume again with the
 * event's arguments in result. Locals live in fields so that they survive those returns.
 * catchState names the case that handles an exception thrown in the current region: 39 covers the
 * whole flow and 15 covers the vendor settings attempt.
 */
public static class ResumableSub_Android10Permission extends BA.ResumableSub {
public ResumableSub_Android10Permission(com.welvefen.questions_ac parent) {
this.parent = parent;
}
com.welvefen.questions_ac parent;
anywheresoftware.b4a.phone.Phone _ph = null;
int _result = 0;
anywheresoftware.b4j.object.JavaObject _miuiintent = null;
windo _c = null;
boolean _success = false;

@Override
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
this.state = 40;
// Opens the outer protected region, so any exception before state 40 jumps to case 39.
this.catchState = 39;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 39;
_ph = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 4:
this.state = 37;
// Branches on the lower-cased manufacturer name. A match goes to the vendor permission screen path
// (case 6); any other device goes to the permission check through windo (case 18).
if (anywheresoftware.b4a.phone.Phone.getManufacturer().toLowerCase().contains("xiaomi")) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
// Inner region: a failure while showing the dialog or starting the vendor intent lands in case 15,
// which logs it and rejoins the flow.
this.catchState = 15;
this.state = 9;
if (true) break;

case 9:
this.state = 10;
this.catchState = 15;
// The dialog is sized from the activity width. For a 1080 px wide activity at density 3, the width
// is 1080 - 120 = 960, and the height is 54 percent of 1080 = 583.2, which _setdialog truncates to
// 583.
_setdialog("dialog",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54),mostCurrent.activityBA),"\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u062d\u06cc\u062d \u0627\u0630\u0627\u0646 \u0644\u0637\u0641\u0627 \u0648\u0627\u0631\u062f \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u062f\u0647 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc \u0647\u0627 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f!","\u0648\u0631\u0648\u062f \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a","\u0627\u0646\u0635\u0631\u0627\u0641",(int) (2));
// Suspends until the dialog raises dialog_onbuttonclick. Execution resumes in case 41 with the
// clicked button's code in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_onbuttonclick", processBA, this, null);
this.state = 41;
return;
case 41:
this.state = 10;
_result = (Integer) result[0];
if (true) break;

case 10:
this.state = 13;
// Only the positive button opens the vendor screen; any other button ends the branch without doing
// anything.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
_miuiintent = new anywheresoftware.b4j.object.JavaObject();
// Builds an explicit intent for the vendor's permission editor activity, passing this app's
// package in the extra_pkgname extra.
_miuiintent.InitializeNewInstance("android.content.Intent",new Object[]{(Object)("miui.intent.action.APP_PERM_EDITOR")});
_miuiintent.RunMethod("setClassName",new Object[]{(Object)("com.miui.securitycenter"),(Object)("com.miui.permcenter.permissions.PermissionsEditorActivity")});
_miuiintent.RunMethod("putExtra",new Object[]{(Object)("extra_pkgname"),(Object)(anywheresoftware.b4a.keywords.B4AApplication.getPackageName())});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_miuiintent.getObject());
if (true) break;

case 13:
this.state = 16;
if (true) break;

// Inner catch: logs the last exception and restores the outer handler (case 39) before rejoining
// at case 16.
case 15:
this.state = 16;
this.catchState = 39;
anywheresoftware.b4a.keywords.Common.LogImpl("378839825",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 16:
this.state = 37;
this.catchState = 39;
if (true) break;

case 18:
this.state = 19;
// windo is initialized with the process BA, and the result of its _chk_permission picks the
// branch.
_c = new windo();
_c._initialize(processBA);
if (true) break;

case 19:
this.state = 36;
// If the permission is missing, the flow asks through the dialog; if it is already granted, it
// shows a toast (case 35).
if (_c._chk_permission()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}else {
this.state = 35;
}if (true) break;

case 21:
this.state = 22;
_setdialog("dialog",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (54),mostCurrent.activityBA),"\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u062d\u06cc\u062d \u0627\u0630\u0627\u0646 \u0644\u0637\u0641\u0627 \u0648\u0627\u0631\u062f \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u062f\u0647 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc \u0647\u0627 \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u06a9\u0646\u06cc\u062f!","\u0648\u0631\u0648\u062f \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a","\u0627\u0646\u0635\u0631\u0627\u0641",(int) (2));
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_onbuttonclick", processBA, this, null);
this.state = 42;
return;
// This is the same dialog as in the vendor branch, and the clicked button's code again arrives in
// result[0].
case 42:
this.state = 22;
_result = (Integer) result[0];
if (true) break;

case 22:
this.state = 33;
// Positive requests the permission and waits; a negative or any other button shows the failure
// toast (case 32).
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 24;
}else {
this.state = 32;
}if (true) break;

case 24:
this.state = 25;
// The object that _getpermission returns is the sender being awaited. The flow resumes in case 43
// once that sender raises complete, with its success flag in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _c._getpermission());
this.state = 43;
return;
case 43:
this.state = 25;
_success = (Boolean) result[0];
if (true) break;

case 25:
this.state = 30;
// A true flag shows the success toast with mode 1; a false flag shows the failure toast with mode
// 2.
if (_success) { 
this.state = 27;
}else {
this.state = 29;
}if (true) break;

case 27:
this.state = 30;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0627\u06cc\u06cc\u062f \u0634\u062f",(int) (1));
if (true) break;

case 29:
this.state = 30;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062f\u0633\u062a\u0631\u0633\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f \u0648 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u06a9\u0627\u0631\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0628\u062e\u0648\u0631\u06cc\u062f!",(int) (2));
if (true) break;

case 30:
this.state = 33;
if (true) break;

case 32:
this.state = 33;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062f\u0633\u062a\u0631\u0633\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f \u0648 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u06a9\u0627\u0631\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0628\u062e\u0648\u0631\u06cc\u062f!",(int) (2));
if (true) break;

case 33:
this.state = 36;
if (true) break;

case 35:
this.state = 36;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0627\u06cc\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u0631\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f!",(int) (0));
if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 40;
if (true) break;

// Outer catch: logs the last exception and clears catchState, so any further exception propagates
// out of resume.
case 39:
this.state = 40;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("378839855",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (true) break;

case 40:
// State -1 makes the next pass of the loop return.
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } catch (Exception e) {
            // When no handler is active, the exception leaves resume. Otherwise control jumps to
            // the handler case and the exception is stored for LastException.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Click handler for the header label whose event name is back; it finishes the activity.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static void  _batteryoptimization() throws Exception{
// Starts the battery optimization flow at state 0.
ResumableSub_BatteryOptimization rsub = new ResumableSub_BatteryOptimization(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the battery optimization prompt, built like the permission flow but with no
 * exception handling, so any exception leaves resume. It checks the SDK level, asks the activity
 * whether battery optimizations are ignored, and if they are not, shows a message box and then
 * opens the system screen.
 */
public static class ResumableSub_BatteryOptimization extends BA.ResumableSub {
public ResumableSub_BatteryOptimization(com.welvefen.questions_ac parent) {
this.parent = parent;
}
com.welvefen.questions_ac parent;
anywheresoftware.b4j.object.JavaObject _javaobject1 = null;
boolean _ignoring = false;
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
this.state = 12;
// isIgnoringBatteryOptimizations needs API 23, so older versions only get a toast (case 11).
if (mostCurrent._helper._getsdkversion(mostCurrent.activityBA)>=23) { 
this.state = 3;
}else {
this.state = 11;
}if (true) break;

case 3:
this.state = 4;
_javaobject1 = new anywheresoftware.b4j.object.JavaObject();
// InitializeContext binds the JavaObject to the current activity, so RunMethod reaches the public
// methods at the end of this class by name.
_javaobject1.InitializeContext(processBA);
_ignoring = BA.ObjectToBoolean(_javaobject1.RunMethod("isIgnoringBatteryOptimizations",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 4:
this.state = 9;
// If optimizations are not ignored, the flow shows the prompt; if they are already ignored, it
// shows a toast (case 8).
if (_ignoring==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_b1 = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
// The builder's event prefix, batterymsg, makes the box raise batterymsg_buttonpressed, which the
// WaitFor below waits for.
_b1.Initialize(mostCurrent.activityBA,"batterymsg");
mostCurrent._helper._custommsgbox(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0634\u0645\u06cc\u0645 \u0635\u0628\u0627 \u0631\u0627 \u0627\u0632 \u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632 \u0628\u0627\u062a\u0631\u06cc \u062e\u0627\u0631\u062c \u06a9\u0646\u06cc\u062f.","\u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632 \u0628\u0627\u062a\u0631\u06cc","\u062a\u0627\u06cc\u06cc\u062f","","",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(57756)),true,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),_b1,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("batterymsg_buttonpressed", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 9;
// The dialog and the action come back in result, and ShowPermissionDialog runs whichever button
// was pressed.
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
_javaobject1 = new anywheresoftware.b4j.object.JavaObject();
_javaobject1.InitializeContext(processBA);
_javaobject1.RunMethod("ShowPermissionDialog",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
if (true) break;

case 8:
this.state = 9;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0634\u0645\u06cc\u0645 \u0635\u0628\u0627 \u0631\u0627 \u0627\u0632 \u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f! ",(int) (0));
if (true) break;

case 9:
this.state = 12;
if (true) break;

case 11:
this.state = 12;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f!",(int) (0));
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Empty handler; the permission flow waits for an event with this name from the object that
 * _getpermission returns.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static void  _contctus_click() throws Exception{
// Starts the icon-click flow for the labels whose event name is contctus.
ResumableSub_contctus_Click rsub = new ResumableSub_contctus_Click(null);
rsub.resume(processBA, null);
}
/**
 * Handles a click on a contact icon. The sender is stored in _img before the sleep, because the
 * sender is only available when the event starts. The icon fades out over 100 ms, the flow waits
 * 150 ms, the icon fades back in, and then its Tag (telegram, whatsapp or email) is passed to
 * _sendmsg.
 */
public static class ResumableSub_contctus_Click extends BA.ResumableSub {
public ResumableSub_contctus_Click(com.welvefen.questions_ac parent) {
this.parent = parent;
}
com.welvefen.questions_ac parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _img = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
_img = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_img = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_img.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
// Sleep saves state 1 and returns. The flow resumes after 150 ms, which gives the 100 ms fade-out
// time to finish.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (150));
this.state = 1;
return;
case 1:
this.state = -1;
_img.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
_sendmsg(BA.ObjectToString(_img.getTag()));
if (true) break;

            }
        }
    }
}
public static void  _contctus2_click() throws Exception{
// Starts the same flow for the caption labels under the icons, whose event name is contctus2.
ResumableSub_contctus2_Click rsub = new ResumableSub_contctus2_Click(null);
rsub.resume(processBA, null);
}
/**
 * Applies the same fade, wait and dispatch as ResumableSub_contctus_Click to the caption label
 * that was clicked.
 */
public static class ResumableSub_contctus2_Click extends BA.ResumableSub {
public ResumableSub_contctus2_Click(com.welvefen.questions_ac parent) {
this.parent = parent;
}
com.welvefen.questions_ac parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = -1;
_lbl = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_lbl = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_lbl.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (150));
this.state = 1;
return;
case 1:
this.state = -1;
_lbl.SetVisibleAnimated((int) (100),anywheresoftware.b4a.keywords.Common.True);
_sendmsg(BA.ObjectToString(_lbl.getTag()));
if (true) break;

            }
        }
    }
}
/**
 * Resets the instance's fields to new, uninitialized wrappers on each creation and loads the four
 * bitmaps. It runs before _activity_create, which initializes the lists and replaces _contactinf.
 * For example, at density 2 each bitmap is sampled against 256 by 256 px.
 */
public static String  _globals() throws Exception{
// A zero-length array, so the fill has nothing to do, and any index read by _sendmsg is out of
// range until activity_create replaces the array.
mostCurrent._contactinf = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._contactinf,"");
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._commentlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._phonelist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._androidlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._datalist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._spphone = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spandroid = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._pnllegcomments = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcontacttext = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcontacts = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bmptel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmptel = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"telegram.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)));
mostCurrent._bmpwhats = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpwhats = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"whatsapp.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)));
mostCurrent._bmpemail = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpemail = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"email.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)));
mostCurrent._bmpmsg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpmsg = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sms.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)));
return "";
}
/**
 * Toggles the clicked card between collapsed and expanded and moves the cards below it. The card
 * is the sender panel: its last child is the label whose height sets the expanded size, and its
 * Tag is its index in the scroll panel. For example, at an activity width of 1000 px the collapsed
 * height is 150, and with a 300 px label the expanded height is 150 + 300 + 50 = 500. Any height
 * other than exactly 15 percent of the width counts as expanded, so the card collapses.
 */
public static String  _openleg_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p0 = null;
anywheresoftware.b4a.objects.LabelWrapper _tag = null;
int _a = 0;
_p0 = new anywheresoftware.b4a.objects.PanelWrapper();
_p0 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tag = new anywheresoftware.b4a.objects.LabelWrapper();
_tag = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p0.GetView((int) (_p0.getNumberOfViews()-1)).getObject()));
_a = (int) (BA.ObjectToNumber(_p0.getTag()));
if (_p0.getHeight()==anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA)) { 
_p0.setHeight((int) (_p0.getHeight()+_tag.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
 }else {
_p0.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
 };
// Repositions the cards from this index onward. The Tag index must be at least 1, because
// _setcardsheight reads the card before it.
_setcardsheight(_a);
return "";
}
public static String  _optimize_click() throws Exception{
// Starts the battery optimization flow.
_batteryoptimization();
return "";
}
/**
 * Calls Uri.parse through reflection and returns the Uri object, which _sendemail turns back into
 * text for the intent.
 */
public static Object  _parseuri(String _sample) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
return _ref.RunStaticMethod("android.net.Uri","parse",new Object[]{(Object)(_sample)},new String[]{"java.lang.String"});
}
public static String  _process_globals() throws Exception{
// Process global reset: _legend goes back to the empty string.
_legend = "";
return "";
}
/**
 * Opens an email chooser using ACTION_SENDTO on a bare mailto: URI, with the address in
 * EXTRA_EMAIL as a one-element array, _msg as the subject and an empty body. Any failure is
 * recorded and logged rather than rethrown, so the caller simply returns.
 */
public static String  _sendemail(String _dest,String _msg) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SENDTO",BA.ObjectToString(_parseuri("mailto:")));
_i.PutExtra("android.intent.extra.EMAIL",(Object)(new String[]{_dest}));
_i.PutExtra("android.intent.extra.SUBJECT",(Object)(_msg));
_i.PutExtra("android.intent.extra.TEXT",(Object)(""));
// The chooser title is the literal shown here.
_i.WrapAsIntentChooser("ارسال ایمیل");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("378118922",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Routes a contact tag to its channel. switchObjectToInt matches the trimmed tag against the four
 * literals in order, giving 0 to 3; a tag that matches none of them does nothing. Each case reads
 * _contactinf at a fixed index, so the array needs at least four entries.
 */
public static String  _sendmsg(String _btn) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
switch (BA.switchObjectToInt(_btn.trim(),"telegram","whatsapp","email","sendsms")) {
case 0: {
try {
anywheresoftware.b4a.keywords.Common.LogImpl("378053380",mostCurrent._contactinf[(int) (2)],0);
mostCurrent._contactinf[(int) (2)] = mostCurrent._contactinf[(int) (2)].replace("@","");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tg://resolve?domain="+mostCurrent._contactinf[(int) (2)]);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062a\u0644\u06af\u0631\u0627\u0645 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a !",(int) (0));
 };
 break; }
case 1: {
try {
// The message text is a fixed prefix, followed by the app's version name and a newline.
_sendmsgtowhatsapp(mostCurrent._contactinf[(int) (0)],"\u0634\u0645\u06cc\u0645 \u0635\u0628\u0627 \u0648\u0631\u0698\u0646 "+anywheresoftware.b4a.keywords.B4AApplication.getVersionName()+"\n");
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627",(int) (2));
 };
 break; }
case 2: {
// Unlike the other cases, this one has no try block here. _sendemail catches its own failures, but
// a short _contactinf still throws from this line.
_sendemail(mostCurrent._contactinf[(int) (3)],"\u0634\u0645\u06cc\u0645 \u0635\u0628\u0627 \u0648\u0631\u0698\u0646 "+anywheresoftware.b4a.keywords.B4AApplication.getVersionName()+"\n");
 break; }
case 3: {
try {
// _sms has no handler of its own, so its failures are caught here: the exception is logged and a
// toast is shown.
_sms(mostCurrent._contactinf[(int) (1)],"\u0634\u0645\u06cc\u0645 \u0635\u0628\u0627 \u0648\u0631\u0698\u0646 "+anywheresoftware.b4a.keywords.B4AApplication.getVersionName()+"\n");
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("378053400",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627",(int) (2));
 };
 break; }
}
;
return "";
}
public static String  _sendmsgtowhatsapp(String _number,String _message) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",("https://api.whatsapp.com/send?phone=")+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_number))+"&text="+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_message))+"");
_i.SetComponent("android/com.android.internal.app.ResolverActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0648\u0627\u062a\u0633\u0627\u067e \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!",(int) (2));
 };
return "";
}
/**
 * Lays out the cards in the scroll view's inner panel as a column. Each card from _start to the
 * last gets its top set to the previous card's bottom plus 4 percent of the width, keeping its
 * left, width and height; then the inner panel's height becomes the last card's bottom plus 5
 * percent. For example, at a width of 1000 px with a previous bottom of 500, the card moves to top
 * 540. _start must be at least 1 because the loop reads child _start - 1, and a _start past the
 * last child skips the loop and only resizes the panel.
 */
public static String  _setcardsheight(int _start) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _tmp1 = null;
int _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._scv.getPanel().getNumberOfViews()-1);
_i = _start ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_tmp1 = new anywheresoftware.b4a.objects.PanelWrapper();
_tmp1 = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._scv.getPanel().GetView(_i).getObject()));
// A card is moved only when the view before it has an initialized wrapper.
if (mostCurrent._scv.getPanel().GetView((int) (_i-1)).IsInitialized()) { 
_tmp1.SetLayout(_tmp1.getLeft(),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(mostCurrent._scv.getPanel().GetView((int) (_i-1))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)),_tmp1.getWidth(),_tmp1.getHeight());
 };
 }
};
mostCurrent._scv.getPanel().setHeight((int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(mostCurrent._scv.getPanel().GetView((int) (mostCurrent._scv.getPanel().getNumberOfViews()-1))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
return "";
}
/**
 * Fills the comment label for the item selected in _spandroid and resizes the views around it. The
 * comment string that matches that item by position in _androidlist is split on ####, and each
 * non-empty part i is written under title i from the fixed eleven-entry table, whose entry 0 is
 * empty; more than eleven parts would index past the end of the table. Parts are separated by
 * blank lines. For example, A####B gives part A with an empty title and part B under title 1.
 */
public static String  _setcommenttxt() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tmp1 = null;
String[] _ar = null;
String[] _title = null;
int _ss = 0;
String _t = "";
int _lblheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_tmp1 = new anywheresoftware.b4a.objects.LabelWrapper();
_tmp1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(mostCurrent._pnllegcomments.GetView((int) (0)).getObject()));
_title = new String[(int) (0)];
java.util.Arrays.fill(_title,"");
_t = "";
_title = new String[]{"","\u0631\u0648\u0634 \u0627\u0648\u0644","\u0631\u0648\u0634 \u062F\u0648\u0645","\u0631\u0648\u0634 \u0633\u0648\u0645","\u0631\u0648\u0634 \u0686\u0647\u0627\u0631\u0645","\u0631\u0648\u0634 \u067E\u0646\u062C\u0645","\u0631\u0648\u0634 \u0634\u0634\u0645","\u0631\u0648\u0634 \u0647\u0641\u062A\u0645","\u0631\u0648\u0634 \u0647\u0634\u062A\u0645","\u0631\u0648\u0634 \u0646\u0647\u0645","\u0631\u0648\u0634 \u062F\u0647\u0645"};
// IndexOf finds the first equal entry, so when android values are duplicated only the first one's
// comments are shown. An item missing from _androidlist gives index -1, and Get fails.
_ar = anywheresoftware.b4a.keywords.Common.Regex.Split("####",BA.ObjectToString(mostCurrent._commentlist.Get(mostCurrent._androidlist.IndexOf(mostCurrent._spandroid.getSelectedItem()))));
{
final int step5 = 1;
final int limit5 = (int) (_ar.length-1);
_ss = (int) (0) ;
for (;_ss <= limit5 ;_ss = _ss + step5 ) {
if (anywheresoftware.b4a.keywords.Common.Not(_ar[_ss].equals(""))) { 
if (_t.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_t = _t+("")+anywheresoftware.b4a.keywords.Common.CRLF+(""+_title[_ss]+"")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+(""+_ar[_ss]+"")+anywheresoftware.b4a.keywords.Common.CRLF+"";}
else { 
_t = ("")+(""+_title[_ss]+"")+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+(""+_ar[_ss]+"")+anywheresoftware.b4a.keywords.Common.CRLF+"";};
 };
 }
};
_tmp1.setText(BA.ObjectToCharSequence(_t));
// Replacing #### before ## keeps a run of four hashes from turning into two line breaks.
_tmp1.setText(BA.ObjectToCharSequence(_tmp1.getText().replace("####",anywheresoftware.b4a.keywords.Common.CRLF)));
_tmp1.setText(BA.ObjectToCharSequence(_tmp1.getText().replace("##",anywheresoftware.b4a.keywords.Common.CRLF)));
_tmp1.setText(BA.ObjectToCharSequence(_tmp1.getText().trim()));
mostCurrent._helper._setlineheight(mostCurrent.activityBA,_tmp1);
// The measured height is scaled by 1.4 and truncated. For example, a measured 200 px gives 280;
// the label then gets 280 plus 2 percent of the width, and the panel gets 280 plus 10 percent.
_lblheight = (int) (_setlblheight(_tmp1)*1.4);
_tmp1.SetLayout(_tmp1.getLeft(),_tmp1.getTop(),_tmp1.getWidth(),_lblheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
mostCurrent._pnllegcomments.SetLayout(mostCurrent._pnllegcomments.getLeft(),mostCurrent._pnllegcomments.getTop(),mostCurrent._pnllegcomments.getWidth(),(int) (_lblheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
// Moves the cards that follow the comments panel, whose Tag holds its index.
_setcardsheight((int) (BA.ObjectToNumber(mostCurrent._pnllegcomments.getTag())));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// The scroll view is found as the comments panel's grandparent and stored in _scv. The inner
// panel's height is then set to the bottom of _pnlcontacts plus 5 percent of the width, replacing
// the height that _setcardsheight just set.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._pnllegcomments.getParent()));
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scv = (anywheresoftware.b4a.objects.ScrollViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ScrollViewWrapper(), (android.widget.ScrollView)(_pnl.getParent()));
mostCurrent._scv.getPanel().setHeight((int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlcontacts.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)));
return "";
}
/**
 * Stores the caller's List objects themselves, so later changes made by the caller show up here.
 * It then runs _setviews again, which adds another set of views on top of any existing ones.
 */
public static String  _setdata(anywheresoftware.b4a.objects.collections.List _l_data,anywheresoftware.b4a.objects.collections.List _l_phone) throws Exception{
mostCurrent._datalist = _l_data;
mostCurrent._phonelist = _l_phone;
_setviews();
return "";
}
/**
 * Builds a custom dialog owned by this activity class. The dialog is laid over the whole activity
 * from 0,0, so it covers all views while shown. _width and _height are truncated to int.
 */
public static String  _setdialog(String _tag,float _width,float _height,String _msg,String _suc,String _rej,int _mode) throws Exception{
rhcustomdialog _dia = null;
_dia = new rhcustomdialog();
// The dialog receives the owner class from getObject, and its width and height are truncated from
// float.
_dia._initialize(mostCurrent.activityBA,getObject(),_tag,(int) (_width),(int) (_height),_mode);
_dia._properties.contentTxt = _msg;
_dia._properties.Positivetxt = _suc;
_dia._properties.Negativetxt = _rej;
_dia._renewitemsprop();
// The dialog is added last, so it sits above the other views.
mostCurrent._activity.AddView((android.view.View)(_dia._asview().getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
return "";
}
/**
 * Sets the label's height to the pixel height its text needs and returns that height. The
 * measuring runs in MeasureMultilineTextHeight on the activity, which uses the width in the
 * label's layout params, so the label must already be added to a parent with a set width.
 */
public static int  _setlblheight(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_lbl.setHeight((int) (BA.ObjectToNumber(_jo.RunMethod("MeasureMultilineTextHeight",new Object[]{_lbl.getObject()}))));
return _lbl.getHeight();
}
/**
 * Builds the screen in code, placing each view relative to the ones before it: a 56 dip header
 * panel, a blank full-screen label sent behind everything, a description label, and three bordered
 * cards. Each card has an icon label (event contctus) and a caption label (event contctus2), both
 * tagged telegram, whatsapp or email for _sendmsg. Each call adds a new set of views, and colors,
 * fonts and layout helpers come from helper.
 */
public static String  _setviews() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmsg = null;
anywheresoftware.b4a.objects.LabelWrapper _i = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllogo = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldesc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltelegram = null;
anywheresoftware.b4a.objects.LabelWrapper _lblwhatsapp = null;
anywheresoftware.b4a.objects.LabelWrapper _lblemail = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltelegramtxt = null;
anywheresoftware.b4a.objects.LabelWrapper _lblwhatsapptxt = null;
anywheresoftware.b4a.objects.LabelWrapper _lblemailtxt = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ss = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ss2 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlwhat = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _ss3 = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlemail = null;
// The theme color is applied first but is overwritten with white a few lines below.
mostCurrent._activity.setColor(mostCurrent._helper._themecolor[(int) (0)]);
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
_pnlmsg = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmsg.Initialize(mostCurrent.activityBA,"");
_pnlmsg.setColor(mostCurrent._helper._dc._txtcolors.White);
// The header gets a 2 dip elevation, so it casts a shadow over the content.
_pnlmsg.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._activity.AddView((android.view.View)(_pnlmsg.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_i = new anywheresoftware.b4a.objects.LabelWrapper();
_i.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_i.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// Sent to the back so that it sits behind the header.
_i.SendToBack();
_lbllogo = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name back routes clicks to _back_click. The label fills the right 15 percent of the
// header.
_lbllogo.Initialize(mostCurrent.activityBA,"back");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbllogo,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59713))));
// _pnlmsg.getHeight() is read right after the panel was added at 56 dip, so the label takes that
// height.
_pnlmsg.AddView((android.view.View)(_lbllogo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_pnlmsg.getHeight());
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
_lbltitle.setText(BA.ObjectToCharSequence(("")+"\u0627\u0631\u062A\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627"+""));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltitle,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (16),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"");
_pnlmsg.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (00),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_pnlmsg.getHeight());
_lbldesc = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldesc.Initialize(mostCurrent.activityBA,"");
_lbldesc.setText(BA.ObjectToCharSequence("\u0628\u0627 \u0627\u0641\u062a\u062e\u0627\u0631 \u0627\u0639\u0644\u0627\u0645 \u0645\u06cc\u200c\u06a9\u0646\u06cc\u0645 \u06a9\u0647 \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0634\u0645\u0627  \u062e\u0648\u0634\u062d\u0627\u0644\u06cc\u0645.\n\n\u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0631\u0627\u0647 \u0647\u0627\u06cc \u0627\u0631\u062a\u0628\u0627\u0637\u06cc \u0632\u06cc\u0631\u060c \u0646\u0638\u0631\u0627\u062a\u060c \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0627\u062a\u060c \u0648 \u0633\u0648\u0627\u0644\u0627\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0627 \u0645\u0627 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f. \u062a\u06cc\u0645 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0645\u0627 \u0622\u0645\u0627\u062f\u0647 \u0628\u0647 \u062e\u062f\u0645\u062a \u0627\u0633\u062a \u062a\u0627 \u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0641\u0648\u0631\u06cc \u0631\u0627 \u062a\u062c\u0631\u0628\u0647 \u06a9\u0646\u06cc\u062f."));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbldesc,mostCurrent._helper._iranyekan,anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (14),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),"");
// The description starts 29 dip below the header and 20 dip from the left, spans the width minus
// 40 dip and is 125 dip tall. For example, at density 1 the header bottom is 56, so the
// description covers 85 to 210.
mostCurrent._activity.AddView((android.view.View)(_lbldesc.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnlmsg.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125)));
_lbltelegram = new anywheresoftware.b4a.objects.LabelWrapper();
_lblwhatsapp = new anywheresoftware.b4a.objects.LabelWrapper();
_lblemail = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltelegramtxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblwhatsapptxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblemailtxt = new anywheresoftware.b4a.objects.LabelWrapper();
_ss = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Each card background is a transparent rounded rectangle with an 8 dip corner radius and a 1 dip
// border in the card's color.
_ss.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0xff2563eb));
_pnltel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltel.Initialize(mostCurrent.activityBA,"");
_pnltel.setBackground((android.graphics.drawable.Drawable)(_ss.getObject()));
// The first card is 72 by 109 dip, centered horizontally (50 percent of the width minus half its
// width) and placed 75 dip below the description. For example, on a 360 dip wide screen at density
// 1 it spans 144 to 216 horizontally and starts at top 285.
mostCurrent._activity.AddView((android.view.View)(_pnltel.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (36))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbldesc.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (109)));
_lbltelegram.Initialize(mostCurrent.activityBA,"contctus");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltelegram,mostCurrent._helper._appicons,(int) (0xff2563eb),(int) (30),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59738))));
// Icons are 40 by 40 dip, centered in the card (card left plus 36 minus 20, which is 16 dip in)
// and 20 dip below the card's top.
mostCurrent._activity.AddView((android.view.View)(_lbltelegram.getObject()),(int) ((_pnltel.getLeft()+_pnltel.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_pnltel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lbltelegram.setTag((Object)("telegram"));
_lbltelegramtxt.Initialize(mostCurrent.activityBA,"contctus2");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltelegramtxt,mostCurrent._helper._iranyekandemibold,(int) (0xff2563eb),(int) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"تلگرام");
_lbltelegramtxt.setTag((Object)("telegram"));
// Each caption sits 8 dip under its icon at the same left position, and is 40 by 29 dip.
mostCurrent._activity.AddView((android.view.View)(_lbltelegramtxt.getObject()),(int) ((_pnltel.getLeft()+_pnltel.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbltelegram.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
_ss2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ss2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0xff00a28a));
_pnlwhat = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlwhat.Initialize(mostCurrent.activityBA,"");
_pnlwhat.setBackground((android.graphics.drawable.Drawable)(_ss2.getObject()));
// The second card is 96 dip to the left of the first: 72 dip of card width plus a 24 dip gap. For
// example, a first card at 144 puts this one at 48.
mostCurrent._activity.AddView((android.view.View)(_pnlwhat.getObject()),(int) (_pnltel.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),_pnltel.getTop(),_pnltel.getWidth(),_pnltel.getHeight());
_lblwhatsapp.Initialize(mostCurrent.activityBA,"contctus");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblwhatsapp,mostCurrent._helper._appicons,(int) (0xff00a28a),(int) (30),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59739))));
// Reuses the first icon's width and height, which AddView set to 40 dip.
mostCurrent._activity.AddView((android.view.View)(_lblwhatsapp.getObject()),(int) ((_pnlwhat.getLeft()+_pnlwhat.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_pnltel.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_lbltelegram.getWidth(),_lbltelegram.getHeight());
_lblwhatsapp.setTag((Object)("whatsapp"));
_lblwhatsapptxt.Initialize(mostCurrent.activityBA,"contctus2");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblwhatsapptxt,mostCurrent._helper._iranyekandemibold,(int) (0xff00a28a),(int) (12),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"واتساپ");
mostCurrent._activity.AddView((android.view.View)(_lblwhatsapptxt.getObject()),(int) ((_pnlwhat.getLeft()+_pnlwhat.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblwhatsapp.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
// Only this caption is single-line, and it uses text size 12 rather than 16.
_lblwhatsapptxt.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblwhatsapptxt.setTag((Object)("whatsapp"));
_ss3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_ss3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_pnlemail = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlemail.Initialize(mostCurrent.activityBA,"");
_pnlemail.setBackground((android.graphics.drawable.Drawable)(_ss3.getObject()));
// The third card starts 24 dip to the right of the first card's right edge, mirroring the gap on
// the left. For example, a right edge of 216 gives a left of 240.
mostCurrent._activity.AddView((android.view.View)(_pnlemail.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pnltel.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),_pnltel.getTop(),_pnltel.getWidth(),_pnltel.getHeight());
_lblemail.Initialize(mostCurrent.activityBA,"contctus");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblemail,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (8)],(int) (30),anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59737))));
mostCurrent._activity.AddView((android.view.View)(_lblemail.getObject()),(int) ((_pnlemail.getLeft()+_pnlemail.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),_pnlemail.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_lbltelegram.getWidth(),_lbltelegram.getHeight());
_lblemail.setTag((Object)("email"));
_lblemailtxt.Initialize(mostCurrent.activityBA,"contctus2");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblemailtxt,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.Gray[(int) (8)],(int) (16),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"ایمیل");
_lblemailtxt.setTag((Object)("email"));
mostCurrent._activity.AddView((android.view.View)(_lblemailtxt.getObject()),(int) ((_pnlemail.getLeft()+_pnlemail.getWidth()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblemail.getObject()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
return "";
}
/**
 * Opens the SMS app using ACTION_VIEW on sms:, with the number in the address extra and the text
 * in sms_body. It has no try block, so failures reach the caller.
 */
public static String  _sms(String _number,String _message) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","sms:");
_i.PutExtra("address",(Object)(_number));
_i.PutExtra("sms_body",(Object)(_message));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _spandroid_itemclick(int _position,Object _value) throws Exception{
// Picking an android version rebuilds the comment text for that version.
_setcommenttxt();
return "";
}
/**
 * Refills the android spinner with the versions listed for the chosen brand. Each _datalist row
 * whose barnd, trimmed, equals the chosen value, trimmed, adds its android and comments values to
 * _androidlist and _commentlist together, which keeps the two lists aligned by index. An empty
 * _datalist skips the loop. Finally, the comment text is rebuilt for the spinner's selection.
 */
public static String  _spphone_itemclick(int _position,Object _value) throws Exception{
String _selb = "";
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _ss = 0;
String _comment1 = "";
String _barnd = "";
String _android1 = "";
_selb = BA.ObjectToString(_value);
// The two lists and the spinner are cleared together, so no rows from an earlier brand remain and
// the lists stay aligned with the spinner.
mostCurrent._androidlist.Clear();
mostCurrent._commentlist.Clear();
mostCurrent._spandroid.Clear();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._datalist.getSize()-1);
_ss = (int) (0) ;
for (;_ss <= limit7 ;_ss = _ss + step7 ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._datalist.Get(_ss)));
_comment1 = BA.ObjectToString(_map1.Get((Object)("comments")));
_barnd = BA.ObjectToString(_map1.Get((Object)("barnd")));
_android1 = BA.ObjectToString(_map1.Get((Object)("android")));
if (_barnd.trim().equals(_selb.trim())) { 
mostCurrent._androidlist.Add((Object)(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_android1))));
mostCurrent._commentlist.Add((Object)(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_comment1))));
 };
 }
};
// AddAll copies the filtered versions into the spinner in _datalist order.
mostCurrent._spandroid.AddAll(mostCurrent._androidlist);
_setcommenttxt();
return "";
}
// Invoked by name through JavaObject from _setlblheight.
public int  MeasureMultilineTextHeight(final android.widget.TextView textView) {
		// The width available to the text is the layout params width minus the left and right
		// padding. With a spacing multiplier of 1, no extra spacing and font padding included, the
		// top of the line after the last line equals the total text height in pixels.
		final android.text.StaticLayout layout = new android.text.StaticLayout(textView.getText(), textView.getPaint(),
				textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight(),
				android.text.Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
		return layout.getLineTop(layout.getLineCount());
	}
// Invoked by name through JavaObject from the BatteryOptimization sub.
public boolean  isIgnoringBatteryOptimizations() {
		// Asks PowerManager whether this package is exempt from battery optimizations. That call
		// exists from API 23, which the caller checks.
		String s = getPackageName();
		android.os.PowerManager pm = (android.os.PowerManager) getSystemService(android.content.Context.POWER_SERVICE);
		return pm.isIgnoringBatteryOptimizations(s);
	}
/**
 * Opens a system battery screen for this package. If the package is already exempt, it opens the
 * general optimization settings list; otherwise it opens the direct exemption request with a URI
 * of package: plus this package name.
 */
public void  ShowPermissionDialog() {
		Intent i = new Intent();
		String p = getPackageName();
		android.os.PowerManager pm = (android.os.PowerManager) getSystemService(android.content.Context.POWER_SERVICE);
		if (pm.isIgnoringBatteryOptimizations(p)){
			BA.LogInfo("isIgnoringBatteryOptimizations TRUE");
			i.setAction(android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
		}else{
			BA.LogInfo("isIgnoringBatteryOptimizations FALSE");
			i.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
			i.setData(android.net.Uri.parse("package:" + p));
		}
		startActivity(i);
	}

/**
 * Empty handlers: pause and resume need no work in this activity.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Empty; the battery flow waits for this event name and receives its arguments through WaitFor.
 */
public static void  _batterymsg_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
/**
 * Empty; both dialog branches of the permission flow wait for this event and read the button code
 * through WaitFor.
 */
public static void  _dialog_onbuttonclick(int _word) throws Exception{
}
}
