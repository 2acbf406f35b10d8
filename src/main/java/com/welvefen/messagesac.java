/*
 * Shows the stored messages as a tappable list in an Android activity run by the B4A runtime.
 * Android lifecycle callbacks are forwarded to processBA, which calls the underscore-prefixed
 * static methods by event name. Those methods reach the live instance only through the static
 * mostCurrent. Creation waits until the root layout has a size, then raises globals,
 * activity_create and activity_resume in that order, so the view wrappers exist before the layout
 * loads and the list is built after it. _loadmessages turns the messages table into rows of
 * panels, and a tap on a row stores its id in contentac._whatid before starting contentac.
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
 * The stored pushed messages.
 */
public class messagesac extends Activity implements B4AActivity{
	/**
	 * The instance that the static handlers act on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so handlers reach views only while it is non-null.
	 */
	public static messagesac mostCurrent;
	/**
	 * Shared by all instances: WaitForLayout stops polling once it is true, and each onCreate
	 * resets it.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answers to whether activity_keypress and activity_keyup handlers exist. Null means
     * not looked up yet, so each lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
/**
 * Calls the main class's process-wide initializer by reflection on the package name. Any failure,
 * such as a missing class or method, is rethrown unchecked, which stops afterFirstLayout before
 * its events are raised.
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
		// The process-level BA is built once per process and loads its handlers from this class.
		// Later instances reuse it and instead close a leftover paused instance.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.messagesac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (messagesac).");
				p.finish();
			}
		}
        // Keeps the activity marked paused until afterFirstLayout has raised the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the shared activity link so that nothing reaches a previous instance's BA while
        // this one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// wl is scheduled here only when startFromActivity returns true; it is also passed into
		// that call.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the root layout has a nonzero width, then pins
	 * the layout params to the measured size and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops if the instance paused before it was laid out.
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
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll waited; only the current one
        // builds its BA and raises events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.messagesac");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the shared view id counter at zero before any views of this instance are made.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the create data and the activity wrapper are handed to the shell runtime,
        // and SHELL is raised only for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.messagesac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, then this activity's globals, so _globals has made the
        // wrapper fields before activity_create loads the layout.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (messagesac) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (messagesac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu by reflection on API 11 and later, so items added during
        // activity_create show up; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items queue here and become menu entries only in onCreateOptionsMenu.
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
            // handler exists; both calls go through reflection.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu, and the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		
        // With no queued items, returning false leaves the menu unshown.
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
			// Each item raises its event name lowercased with BA.cul plus "_click"; for example,
			// an event name of "Save" raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Only this fixed item id raises activity_actionbarhomeclick; any other item goes to the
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
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
		return messagesac.class;
	}
    /**
     * A hook that returns true consumes the key before any event is raised.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        
    	if (onKeySubExist == null)
    	    onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// On API 18 and later, the back key is reported as consumed at once and the handler
    		// runs on a later handler pass, where a false answer finishes the activity.
    		if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
    				android.os.Build.VERSION.SDK_INT >= 18) {
    			HandleKeyDelayed hk = new HandleKeyDelayed();
    			hk.kc = keyCode;
    			BA.handler.post(hk);
    			return true;
    		}
    		else {
    			// Other keys are raised synchronously, so the handler's answer decides whether the
    			// default key handling runs.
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
			// A null or true result consumes the key. A false result finishes the activity for
			// back and lets any other key fall through to the default handling.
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
			// A null or true result consumes the key; false passes it on to the default onKeyUp.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is reported if the pause comes before afterFirstLayout has built _activity, or
        // if another instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (messagesac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (messagesac) Pause event (activity is not paused). **");
        // UserClosed is isFinishing, so it is true when the activity is closing and false when it
        // only goes to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, mostCurrent and the running state are kept, so handlers keep
        // reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after onResume has
        	// returned.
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
			// Skips the event if the activity paused or another instance became current before the
			// post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (messagesac) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result goes to processBA first; the hook then gets only the two codes and not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, paired with true when its grant
        // result at the same index is 0.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public helper _helper = null;
public contentac _contentac = null;
public anywheresoftware.b4a.objects.PanelWrapper _toolbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrefresh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmatn = null;
public anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv_content = null;
/**
 * Only the layout is loaded here; the rows are filled by activity_resume, which follows.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("messageac",mostCurrent.activityBA);
return "";
}
/**
 * Replaces each view wrapper with a fresh empty one before every layout load.
 */
public static String  _globals() throws Exception{
mostCurrent._toolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblrefresh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmatn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sv_content = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Reloads on every resume, so a message read in contentac loses its mark on the way back.
 */
public static String  _activity_resume() throws Exception{
_loadmessages();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * One row per stored message, newest first: its title and Persian date, and a dot while it is
 * unread. The row's tag is the message id.
 */
public static String  _loadmessages() throws Exception{
com.welvefen.db _db1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmark = null;
int _h = 0;
int _i = 0;
// Clears the earlier rows so that a reload from resume or refresh does not add the same rows
// twice.
mostCurrent._sv_content.getPanel().RemoveAllViews();
_db1 = new com.welvefen.db();
// A new db helper is opened on each load, and its SQL handle is closed at the end.
_db1._initialize(processBA);
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Orders by newest notedate; among equal dates, the higher rowid comes first.
_cur.setObject((android.database.Cursor)(_db1._sq.ExecQuery("SELECT id,title,read,notedate FROM messages ORDER BY notedate DESC, rowid DESC")));
// _h is the next row's top in pixels. Rows are 64 dip tall with an 8 dip gap, so row tops fall at
// 8, 80, 152 dip and so on.
_h = Common.DipToCurrent((int) (8));
{
// With no rows the limit is -1, the loop is skipped, and the inner panel height stays at 8 dip.
final int limit1 = (int) (_cur.getRowCount()-1);
for (_i = 0; _i <= limit1; _i = _i + 1) {
_cur.setPosition(_i);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Every row raises msg events, so one _msg_click serves all rows and tells them apart by Sender.
_pnl.Initialize(mostCurrent.activityBA,"msg");
_pnl.setColor(mostCurrent._helper._dc._txtcolors.White);
_pnl.setTag((Object)(_cur.GetInt("id")));
// Leaves 8 dip on each side, since the row width is the scroll view width minus 16 dip.
mostCurrent._sv_content.getPanel().AddView((android.view.View)(_pnl.getObject()),Common.DipToCurrent((int) (8)),_h,(int) (mostCurrent._sv_content.getWidth()-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (64)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltitle,mostCurrent._helper._iranyekan,Common.Colors.Black,(int) (15),Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL),_cur.GetString("title"));
// The title and date start 32 dip in and are 44 dip narrower than the row, which leaves the left
// strip for the dot and 12 dip on the right.
_pnl.AddView((android.view.View)(_lbltitle.getObject()),Common.DipToCurrent((int) (32)),(int) (0),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (44))),Common.DipToCurrent((int) (40)));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldate.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbldate,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (6)],(int) (12),Common.Bit.Or(Common.Gravity.RIGHT,Common.Gravity.CENTER_VERTICAL),mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,_cur.GetString("notedate")));
_pnl.AddView((android.view.View)(_lbldate.getObject()),Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (38)),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (44))),Common.DipToCurrent((int) (22)));
_lblmark = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmark.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblmark,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._primarycolors.Primary,(int) (14),Common.Gravity.CENTER,"\u25cf");
// The dot shows only when read is 0; any other value hides it.
_lblmark.setVisible(_cur.GetInt("read")==0);
_pnl.AddView((android.view.View)(_lblmark.getObject()),Common.DipToCurrent((int) (4)),(int) (0),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (64)));
// Advances by the 64 dip row plus the 8 dip gap; after three rows, _h is 8 + 3 × 72 = 224 dip.
_h = (int) (_h+Common.DipToCurrent((int) (72)));
}
};
_cur.Close();
_db1._sq.Close();
// The inner panel takes the summed height, so the scroll range covers every row and the gap after
// it.
mostCurrent._sv_content.getPanel().setHeight(_h);
return "";
}
/**
 * Opens the tapped message in contentac.
 */
public static String  _msg_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender is the tapped row panel, wrapped so that its tag can be read.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(Common.Sender(mostCurrent.activityBA)));
// The id reaches contentac through its field and is set before StartActivity.
mostCurrent._contentac._whatid = (int) (BA.ObjectToNumber(_pnl.getTag()));
Common.StartActivity(processBA,(Object)(mostCurrent._contentac.getObject()));
return "";
}
public static String  _lblrefresh_click() throws Exception{
_loadmessages();
return "";
}
public static String  _backbtn_click() throws Exception{
// Finishing here leads to activity_pause with UserClosed true.
mostCurrent._activity.Finish();
return "";
}
}
