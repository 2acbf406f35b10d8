/*
 * Settings screen for azan and notification options, hosted by a lifecycle scheme in which each
 * callback is forwarded to events on the static processBA, and the screen's code starts only after
 * the first layout, through afterFirstLayout. activity_create builds a scroll view, loads its
 * layout and fills every control from shared preferences. Each change handler saves its key and,
 * for most settings, restarts datenote and oghatnote through _rearm. The muezzin and alarm-sound
 * pickers are resumable subs that wait on an async list dialog and copy the chosen audio from
 * assets into internal storage. A city change is made in act_tools and picked up by
 * activity_resume.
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
 * Azan and notification settings.
 */
public class azanstinng extends Activity implements B4AActivity{
	/**
	 * The instance events go to. It is set by onCreate and onResume, cleared by onPause unless
	 * dontPause is true, and checked by the posted runnables so that an old instance does nothing.
	 */
	public static azanstinng mostCurrent;
	/**
	 * Shared by all instances; reset in onCreate and set when the layout is measured, so
	 * afterFirstLayout runs once per create even if a check is queued twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * Given to activity_create as its first-time flag; only the first create in the process sees
	 * true.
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
     * Weak reference to an instance paused without finishing; the next onCreate finishes it if it
     * is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Lazily cached subExists results, null until the first key event checks.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
/**
 * Reflectively calls initializeProcessGlobals on the main class of this package; any failure
 * becomes an unchecked exception.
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
		// Only the first instance in the process builds processBA and loads its subs; later ones
		// find it set and finish a leftover instance instead.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.azanstinng");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (azanstinng).");
				p.finish();
			}
		}
        // Held paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// On Android, requestFeature must come before setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// When startFromActivity returns true, the first layout check is posted here with a 5 ms
		// delay; otherwise this method posts nothing.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Zero width means the layout is not measured yet, so the check runs again in 5 ms.
			// Example: if the layout is measured on the third run, afterFirstLayout follows two
			// reposts after the first run.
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
	 * Builds the activity BA and wrapper, then runs process globals, screen globals and
	 * activity_create in that order, since _globals makes the wrappers that LoadLayout binds. It
	 * returns early if another instance became current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.azanstinng");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.azanstinng", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (azanstinng) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azanstinng) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // This single id raises activity_actionbarhomeclick; other ids use the default handling.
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
		return azanstinng.class;
	}
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        
    	if (onKeySubExist == null)
    	    onKeySubExist = processBA.subExists("activity_keypress");
    	if (onKeySubExist) {
    		// On API 18 and later, back is consumed now and its keypress event is posted; the
    		// later result can still finish the activity.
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
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on back finishes the activity, and
			// false on other keys lets the default handling run.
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
    @Override 
	public void onPause() {
		super.onPause();
        // No event is raised before afterFirstLayout has built _activity, and none for an instance
        // that is no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (azanstinng) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (azanstinng) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing instance is not remembered, so the next create has nothing to finish.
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
        	// Posted so the resume event runs after this callback; ResumeMessage drops it if
        	// another instance became current meanwhile.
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
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (azanstinng) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One activity_permissionresult event is raised per permission, with true when its
            // grant code is 0.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Stored names of the muezzin voices, filled by _process_globals. The index the picker dialog
 * returns is used directly as an index here, so the shown list and this array stay in the same
 * order.
 */
public static String[] _moazens = null;
/**
 * Stored names of the alarm sounds, each also the base name of an .mp3 in assets; the picker
 * indexes it the same way as _moazens.
 */
public static String[] _alarms = null;
/**
 * Preference wrapper that every control reads and writes; it is created in _globals and
 * initialized at the start of activity_create.
 */
public ir.jokar.sharedpreference.wrapper _pref = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbdatenote = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbnotepray = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbplayinsilent = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _accheckbox1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _accheckbox2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _accheckbox3 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbtolo = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbqorob = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbnimeshab = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _chbsummerclock = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmozenname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloghatalarm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcityname = null;
/**
 * Panel from the layout that only marks where the volume bar goes and how big it is; the custom
 * seek bar is built to its size and added inside it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _seekazanvolume = null;
public com.welvefen.rh_customseekbar _seekvol = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sptype = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spedit = null;
public helper _helper = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Both must be ready before anything below, since every control is filled from preferences and the
// helper supplies names, indices and the scroll height.
mostCurrent._pref.Initialize();
mostCurrent._helper._init(mostCurrent.activityBA);
// The layout is taller than the screen, so it is loaded into the scroll view's panel, which then
// ends below its last panel.
mostCurrent._sv.Initialize(mostCurrent.activityBA,Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._sv.getPanel().LoadLayout("azansetting",mostCurrent.activityBA);
// Example: the last view ends at 1200 px on a density-2 screen, so 8 dip adds 16 px and the panel
// becomes 1216 px tall. The view with the highest index is taken as the lowest one.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,mostCurrent._sv.getPanel().GetView((int) (mostCurrent._sv.getPanel().getNumberOfViews()-1)))+Common.DipToCurrent((int) (8))));
// Each control shows the preference that datenote, oghatnote, azans or helper read, with the
// default its reader uses.
mostCurrent._chbdatenote.setChecked(mostCurrent._pref.GetBoolean("datenote",Common.False));
mostCurrent._chbnotepray.setChecked(mostCurrent._pref.GetBoolean("oghatnote",Common.False));
// Play-in-silent defaults to true; every other switch here defaults to false.
mostCurrent._chbplayinsilent.setChecked(mostCurrent._pref.GetBoolean("playinsilent",Common.True));
mostCurrent._accheckbox1.setChecked(mostCurrent._pref.GetBoolean("sobhazon",Common.False));
mostCurrent._accheckbox2.setChecked(mostCurrent._pref.GetBoolean("zohrazon",Common.False));
mostCurrent._accheckbox3.setChecked(mostCurrent._pref.GetBoolean("maqrebazon",Common.False));
mostCurrent._chbtolo.setChecked(mostCurrent._pref.GetBoolean("toloalarm",Common.False));
mostCurrent._chbqorob.setChecked(mostCurrent._pref.GetBoolean("qorobalarm",Common.False));
mostCurrent._chbnimeshab.setChecked(mostCurrent._pref.GetBoolean("nimealarm",Common.False));
mostCurrent._chbsummerclock.setChecked(mostCurrent._pref.GetBoolean("summerclock",Common.False));
// The labels show the display names helper gives for the stored ids, not the ids themselves. The
// default muezzin is the first entry of _moazens and the default alarm the first of _alarms.
mostCurrent._lblmozenname.setText(BA.ObjectToCharSequence(mostCurrent._helper._getmoazenname(mostCurrent.activityBA,mostCurrent._pref.GetString("moazen","kazemzade"))));
mostCurrent._lbloghatalarm.setText(BA.ObjectToCharSequence(mostCurrent._helper._getalarmname(mostCurrent.activityBA,mostCurrent._pref.GetString("alarmname","rabana"))));
mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(mostCurrent._pref.GetString("cityname","تهران")));
// stream 3 is the music stream, the one azans sets to "soundvol"
mostCurrent._seekvol._initialize(mostCurrent.activityBA,azanstinng.getObject(),"seekvol",(float) (mostCurrent._seekazanvolume.getWidth()),(float) (mostCurrent._seekazanvolume.getHeight()),mostCurrent._helper._dc._primarycolors.Primary,mostCurrent._helper._dc._txtcolors.White,mostCurrent._helper._dc._txtcolors.Gray[(int) (3)],mostCurrent._helper._dc._primarycolors.Primary,(float) (Common.DipToCurrent((int) (2))),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (3)),anywheresoftware.b4a.phone.Phone.GetMaxVolume((int) (3)),mostCurrent._pref.GetInt("soundvol",(int) (10)));
// The bar above takes the placeholder's width and height, so both steps must follow LoadLayout.
// Its maximum is that stream's maximum volume, its start value is the saved soundvol (10 when
// unset), and its events arrive under the seekvol prefix.
mostCurrent._seekazanvolume.AddView((android.view.View)(mostCurrent._seekvol._asview().getObject()),(int) (0),(int) (0),mostCurrent._seekazanvolume.getWidth(),mostCurrent._seekazanvolume.getHeight());
// Spinner index i is the method helper's _getmethodnumandsetoghat stores: 0, 1, 3, 4, 5, 6, 7.
mostCurrent._sptype.AddAll(Common.ArrayToList(new String[]{"شیعه اثنی عشری، مؤسسه لواء قم","مؤسسه ژئوفیزیک دانشگاه تهران","اتحادیه جهانی مسلمانان","ام القری، مکه","سازمان مساحی مصر","دانشگاه علوم اسلامی کراچی","انجمن اسلامی آمریکای شمالی"}));
// helper maps the stored method back to a spinner position.
mostCurrent._sptype.setSelectedIndex(mostCurrent._helper._getspindex(mostCurrent.activityBA));
// The lunar-date correction of the current Persian month, in days: index i is i - 2.
mostCurrent._spedit.AddAll(Common.ArrayToList(new String[]{"-2","-1","0","+1","+2"}));
// Example: a saved correction of -1 for the current month gives -1 + 2 = 1, selecting the "-1"
// entry.
mostCurrent._spedit.setSelectedIndex((int) (mostCurrent._helper._getextraday(mostCurrent.activityBA,mostCurrent._helper._persianmonth(mostCurrent.activityBA))+2));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pref = new ir.jokar.sharedpreference.wrapper();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._chbdatenote = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chbnotepray = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chbplayinsilent = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._accheckbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._accheckbox2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._accheckbox3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chbtolo = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chbqorob = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chbnimeshab = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._chbsummerclock = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._lblmozenname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloghatalarm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcityname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seekazanvolume = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._seekvol = new com.welvefen.rh_customseekbar();
mostCurrent._sptype = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spedit = new anywheresoftware.b4a.objects.SpinnerWrapper();
return "";
}
public static String  _activity_resume() throws Exception{
// Back from act_tools SetCity: a new city moves every prayer time.
if ((mostCurrent._lblcityname.getText()).equals(mostCurrent._pref.GetString("cityname","تهران")) == false) { 
// Reached only when the stored city differs from the label. On the resume right after create, the
// label was just filled from the same key, so nothing is rearmed then.
mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(mostCurrent._pref.GetString("cityname","تهران")));
_rearm();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// The muezzins helper's _getmoazenname names; the two voices that ship a file per prayer are
// stored by their dawn file, as azans expects.
_moazens = new String[]{"kazemzade","Abdolbaset","Karim_Mansouri","mehid_Yarrahi","mohamad_Aghati","Rezaeian","moazenzade","wadihyamani_soni","naserqotami_soni","MevlanKurtishi_soni","Abdolmajidsarihi_soni","goyandesobhm","goyandesobhz"};
// The alarm sounds shipped in assets, named as helper's _getalarmname names them.
_alarms = new String[]{"rabana","sahar","nagharekhone","salavat","doabadnamaz"};
return "";
}
// Starts datenote and oghatnote again, so alarms and the notification follow a changed setting.
public static String  _rearm() throws Exception{
Common.StartService(processBA,(Object)(datenote.getObject()));
Common.StartService(processBA,(Object)(oghatnote.getObject()));
return "";
}
public static String  _lblback_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _chbdatenote_checkedchange(boolean _checked) throws Exception{
// The preference is written before the service is started or stopped, so the service reads the new
// value.
mostCurrent._pref.SaveBoolean("datenote",_checked);
// Off, datenote's service_destroy releases its lock, notification and schedule.
if (_checked) { 
_rearm();
 }else {
Common.StopService(processBA,(Object)(datenote.getObject()));
 };
return "";
}
public static String  _chbnotepray_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("oghatnote",_checked);
// oghatnote's service_start shows the notification or, when off, stops it.
Common.StartService(processBA,(Object)(oghatnote.getObject()));
return "";
}
public static String  _chbplayinsilent_checkedchange(boolean _checked) throws Exception{
// Saved only; no service is restarted for this switch.
mostCurrent._pref.SaveBoolean("playinsilent",_checked);
return "";
}
public static String  _accheckbox1_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("sobhazon",_checked);
_rearm();
return "";
}
public static String  _accheckbox2_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("zohrazon",_checked);
_rearm();
return "";
}
public static String  _accheckbox3_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("maqrebazon",_checked);
_rearm();
return "";
}
public static String  _chbtolo_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("toloalarm",_checked);
_rearm();
return "";
}
public static String  _chbqorob_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("qorobalarm",_checked);
_rearm();
return "";
}
public static String  _chbnimeshab_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("nimealarm",_checked);
_rearm();
return "";
}
public static String  _chbsummerclock_checkedchange(boolean _checked) throws Exception{
mostCurrent._pref.SaveBoolean("summerclock",_checked);
_rearm();
return "";
}
public static String  _seekvol_valuechanged(int _value,boolean _userchanged) throws Exception{
// Saved on every change of the bar, with no restart of the services.
mostCurrent._pref.SaveInt("soundvol",_value);
return "";
}
public static String  _sptype_itemclick(int _position,Object _value) throws Exception{
// helper stores the method for this position, and the services are then restarted so they use it.
mostCurrent._helper._getmethodnumandsetoghat(mostCurrent.activityBA,_position);
_rearm();
return "";
}
// Saves the twelve corrections with the current month's changed; datenote redraws its date.
public static String  _spedit_itemclick(int _position,Object _value) throws Exception{
int _month = mostCurrent._helper._persianmonth(mostCurrent.activityBA);
String _list = "";
// Example: in month 3 with position 4 chosen, month 3 gets 4 - 2 = 2 and the other eleven keep
// what getextraday returns, giving 0#0#2#0#0#0#0#0#0#0#0#0 when all the others are 0.
for (int _i = 1;_i <= 12;_i++) {
// The first entry has no leading '#', so the string always holds twelve values and eleven
// separators.
_list = _list+(_i==1 ? "" : "#")+BA.NumberToString(_i==_month ? _position-2 : mostCurrent._helper._getextraday(mostCurrent.activityBA,_i));
}
mostCurrent._helper._setislamicadd(mostCurrent.activityBA,_list);
_rearm();
return "";
}
public static String  _lblchangecity_click() throws Exception{
// CallSubDelayed brings act_tools up if needed and runs its SetCity once it is ready; the new city
// is noticed in activity_resume when this screen returns.
Common.CallSubDelayed(processBA,(Object)(act_tools.getObject()),"SetCity");
return "";
}
/**
 * Same action as the city label, bound to the add-city button.
 */
public static String  _btnaddnewct_click() throws Exception{
Common.CallSubDelayed(processBA,(Object)(act_tools.getObject()),"SetCity");
return "";
}
public static void  _lblchangemz_click() throws Exception{
// Created with no parent; this first resume call, with a null result, runs state 0 up to the
// dialog and returns.
ResumableSub_lblchangemz_Click rsub = new ResumableSub_lblchangemz_Click(null);
rsub.resume(processBA, null);
}
// Lists the muezzins; the pick is saved as "moazen" and its file is unpacked from goyande.zip into
// Azan/ when it isn't there, since azans plays Azan/<moazen>.mp3.
public static class ResumableSub_lblchangemz_Click extends BA.ResumableSub {
public ResumableSub_lblchangemz_Click(com.welvefen.azanstinng parent) {
this.parent = parent;
}
com.welvefen.azanstinng parent;
anywheresoftware.b4a.objects.collections.List _lst = null;
Object _sf = null;
int _index = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State 1 is set before waiting, so the dialog's answer re-enters resume there. The list is built
// in _moazens order and shown cancellable with nothing preselected, and WaitFor registers this sub
// for the inputlist_result event.
this.state = 1;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
for (_i = 0;_i <= _moazens.length-1 ;_i++) {
_lst.Add((Object)(mostCurrent._helper._getmoazenname(mostCurrent.activityBA,_moazens[_i])));
 }
_sf = Common.InputListAsync(_lst,BA.ObjectToCharSequence("انتخاب مؤذن"),(int) (-1),mostCurrent.activityBA,Common.True);
Common.WaitFor("inputlist_result", processBA, this, _sf);
return;

case 1:
this.state = -1;
// result[0] holds the chosen index, or DialogResponse.CANCEL when the dialog is dismissed, in
// which case nothing is saved.
_index = (Integer) result[0];
if (_index != anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
mostCurrent._pref.SaveString("moazen",_moazens[_index]);
mostCurrent._lblmozenname.setText(BA.ObjectToCharSequence(mostCurrent._helper._getmoazenname(mostCurrent.activityBA,_moazens[_index])));
// The archive is copied only when the chosen file is missing; after unpacking into Azan/ the
// copied zip is deleted, leaving only the extracted files.
if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/"+_moazens[_index]+".mp3")) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan");
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"goyande.zip",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/goyande.zip");
new com.AB.ABZipUnzip.ABZipUnzip().ABUnzip(anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/goyande.zip"),anywheresoftware.b4a.keywords.Common.File.Combine(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan"));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"Azan/goyande.zip");
 };
 };
break;
            }
        }
    }
}
public static void  _lblchangeoghatalarm_click() throws Exception{
ResumableSub_lblchangeoghatalarm_Click rsub = new ResumableSub_lblchangeoghatalarm_Click(null);
rsub.resume(processBA, null);
}
// Lists the alarm sounds of sunrise, sunset and midnight; the pick is saved as "alarmname" and
// copied to oghatalarms/, where azans loads it from.
public static class ResumableSub_lblchangeoghatalarm_Click extends BA.ResumableSub {
public ResumableSub_lblchangeoghatalarm_Click(com.welvefen.azanstinng parent) {
this.parent = parent;
}
com.welvefen.azanstinng parent;
anywheresoftware.b4a.objects.collections.List _lst = null;
Object _sf = null;
int _index = 0;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// Same two-state shape as the muezzin picker: state 0 shows the list and waits, and state 1
// handles the answer.
case 0:
this.state = 1;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
for (_i = 0;_i <= _alarms.length-1 ;_i++) {
_lst.Add((Object)(mostCurrent._helper._getalarmname(mostCurrent.activityBA,_alarms[_i])));
 }
_sf = Common.InputListAsync(_lst,BA.ObjectToCharSequence("صدای هشدار"),(int) (-1),mostCurrent.activityBA,Common.True);
Common.WaitFor("inputlist_result", processBA, this, _sf);
return;

case 1:
this.state = -1;
_index = (Integer) result[0];
if (_index != anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
mostCurrent._pref.SaveString("alarmname",_alarms[_index]);
mostCurrent._lbloghatalarm.setText(BA.ObjectToCharSequence(mostCurrent._helper._getalarmname(mostCurrent.activityBA,_alarms[_index])));
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"oghatalarms");
// Unlike the muezzin picker, the chosen sound is copied on every pick, with no check for an
// existing file.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_alarms[_index]+".mp3",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"oghatalarms/"+_alarms[_index]+".mp3");
 };
break;
            }
        }
    }
}
}
