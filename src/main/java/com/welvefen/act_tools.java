/*
 * An Android activity that hosts several small tool screens, each built in code by a sub that
 * another screen schedules after the resume: a searchable town list with a form for adding a town
 * by hand, a list of titled texts read from a JSON asset, and a form that creates or edits a
 * countdown row in tbl_counter. The first half is the B4A activity plumbing. onCreate waits for
 * the first layout, and then afterFirstLayout raises globals, activity_create and activity_resume,
 * in that order, through the process-wide processBA. Every sub reaches the views through the
 * static mostCurrent, so subs act on whichever instance is current. The town paths end in
 * _savecity, which stores the coordinates read from a txtFiles entry and finishes the activity;
 * the countdown form ends the same way after writing to yadavar2.db.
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

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.aghajari.rv.Amir_RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitexroid.persian.datepicker.Mellalix_PersianCalendar;
import wir.hitexroid.persian.datepicker.Mellalix_PersianDatePicker;

/**
 * Tools opened from other screens: the city picker, the prayers and taqibat lists, and the countdown form.
 */
public class act_tools extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared by a real pause; WaitForLayout, afterFirstLayout
	 * and ResumeMessage compare against it to ignore an instance that is no longer in front.
	 */
	public static act_tools mostCurrent;
	/**
	 * Static, so it is reset in each onCreate; once it is true, pending WaitForLayout runs stop
	 * polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared after the first create in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created by the first instance in the process and reused by later ones; it finds and raises
	 * the subs.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * The instance that paused without finishing; the next onCreate finishes it, so at most one
     * old instance is kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but the activity stays marked running and
     * mostCurrent is kept.
     */
    public static boolean dontPause;
    /**
     * Cached answers to subExists, null until the first key event of each kind.
     */
    private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	
/**
 * Runs main's static initializeProcessGlobals through reflection, using the package name plus
 * ".main"; any failure is rethrown unchecked, which stops the create.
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
		// Set first, so the layout callbacks can check that they still belong to this instance.
		mostCurrent = this;
		// Only the first instance builds processBA and loads its sub table; later instances reuse
		// it and finish a stale previous one instead.
		if (processBA == null) {		
			processBA = new BA(this.getApplicationContext(), null, null, "com.welvefen", "com.welvefen.act_tools");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_tools).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView, so this must
		// come before the layout is set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
        // Drops the previous instance's activity BA until afterFirstLayout builds a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		WaitForLayout wl = new WaitForLayout();
		// The runnable is also handed to the starter helper; when the call returns true, layout
		// polling starts here after 5 ms.
		if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A late run after the layout is done, or after the instance has paused and cleared
			// mostCurrent, does nothing.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the layout keeps exactly that
			// size from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's activity BA and wrapper, then raises the create and resume subs; a
	 * stale instance returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.act_tools");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start over for the views of this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL and CREATE with the activity objects and then rewraps the
        // activity.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.act_tools", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must run before activity_create, because _globals creates the _preference object
        // that _activity_create initializes; in the other order it would be null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_tools) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may change the current instance; in that case this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_tools) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On SDK 11 and later the menu is rebuilt through reflection, so items added during create
        // are shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into real menu entries.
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
            // The home button is enabled only when a sub handles its click; reflection keeps older
            // platforms working, and failures are only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true builds the menu itself.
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
			// The click raises "<eventName>_click" with the name lowercased under BA.cul, as
			// processBA looks subs up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The item with this id raises activity_actionbarhomeclick; any other item goes to the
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
    /**
     * Returns the class, not an instance, so callers can address this activity by type.
     */
    public static Class<?> getObject() {
		return act_tools.class;
	}
    /**
     * A hook goes first; then, when activity_keypress exists, Back on SDK 18 and later is consumed
     * at once and handled on the next handler pass, while other keys are raised synchronously.
     */
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        
    	// subExists is checked once and cached for the life of the instance.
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
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A result of null or true consumes the key. False on Back finishes the activity; false on
		 * any other key returns false, so the default handling runs. Example: Back with no form or
		 * text open makes _activity_keypress return false, so the activity finishes.
		 */
		public boolean runDirectly(int keyCode) {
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
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_tools) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_tools) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Nothing to finish any more once this instance is gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first creation the resume is raised by afterFirstLayout, so only later resumes
        // post a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly; when run, it raises activity_resume only if that instance is
     * still current, so a pause that comes between the post and the run drops it.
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
            BA.LogInfo("** Activity (act_tools) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
            }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go to processBA first; the hook gets the two codes without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * The globals sub (_globals) creates fresh view and list wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * tbl_counter id of the countdown being edited; 0 while a new one is filled in.
 */
public static int _counterid = 0;
/**
 * The countdown's target day as a Persian "year/month/day", from the date picker.
 */
public static String _selecteddate = "";
/**
 * Created in _process_globals and opened and closed inside _lblsave_click only.
 */
public static SQL _sq = null;
public ir.jokar.sharedpreference.wrapper _preference = null;
public PanelWrapper _toolbar = null;
public LabelWrapper _lbltitle = null;
public LabelWrapper _back = null;
/**
 * Shared by the town list and the text list; the event name given to _setlist picks the subs that
 * supply the rows.
 */
public Amir_RecyclerView _rvlist = null;
/**
 * _allcity keeps every town, sorted; _citylist holds the rows shown now and is refilled by the
 * search.
 */
public List _allcity = null;
public List _citylist = null;
/**
 * The parsed JSON array; each element is a map with "title" and "text".
 */
public List _items = null;
public EditTextWrapper _edsearch = null;
public LabelWrapper _lbladdct = null;
public PanelWrapper _pnladdct = null;
public EditTextWrapper _edostan = null;
public EditTextWrapper _edshahr = null;
public EditTextWrapper _edroosta = null;
public EditTextWrapper _edlon = null;
public EditTextWrapper _edlat = null;
public ScrollViewWrapper _sctext = null;
public LabelWrapper _lbltext = null;
public EditTextWrapper _edtitle = null;
public LabelWrapper _lbldate = null;
public SpinnerWrapper _sphour = null;
public SpinnerWrapper _spminute = null;
public LabelWrapper _lblsave = null;
public Mellalix_PersianDatePicker _datepicker = null;
public helper _helper = null;
public act_appsetting _act_appsetting = null;
/**
 * The screen itself is built by the sub that CallSubDelayed runs after the resume: SetCity, SetDoa,
 * Taqibat, InsertReverseTime or EditReverseTimer.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The object already exists from _globals and must be initialized before the subs save to it.
mostCurrent._preference.Initialize();
helper._setstatusbarcolor(mostCurrent.activityBA,helper._dc._primarycolors.Primary);
return "";
}
/**
 * Back closes the add-town form or the open text first; otherwise the activity finishes.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The add-town panel is checked first because it lies over the list, then the text view. Example:
// with a text open, the first Back hides it and the second finishes the activity.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
// getParent is null after RemoveView, so a panel that was closed does not hold Back.
if (mostCurrent._pnladdct.IsInitialized() && mostCurrent._pnladdct.getParent()!=null) { 
mostCurrent._pnladdct.RemoveView();
return true;
 }
if (mostCurrent._sctext.IsInitialized() && mostCurrent._sctext.getVisible()) { 
mostCurrent._sctext.setVisible(false);
return true;
 }
 }
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Takes province, city and village from the form, saves them to preferences, makes sure the
 * database rows exist, writes the town's coordinates file and then selects the town through
 * _savecity.
 */
public static String  _addcity_click() throws Exception{
String _ostan = "";
String _shahr = "";
String _roosta = "";
String _city2 = "";
db _db1 = null;
db._tvalue _tv = null;
_ostan = mostCurrent._edostan.getText().trim();
_shahr = mostCurrent._edshahr.getText().trim();
_roosta = mostCurrent._edroosta.getText().trim();
// As with a located address, the village is the town saved when it is given, else the city.
if (_roosta.equals("")) { 
_city2 = _shahr;
 }else {
_city2 = _roosta;
 }
mostCurrent._preference.SaveString("roosta",_roosta);
mostCurrent._preference.SaveString("shahr",_shahr);
mostCurrent._preference.SaveString("ostan",_ostan);
_db1 = new db();
_db1._initialize(processBA);
// An id of 0 is taken as absent, so the row is inserted. The province goes first because the city
// insert names it, and the town comes last.
if (_db1._getstatesid(_ostan)==0) { 
_db1._insertnewstate(_ostan);}
if (_db1._getcityid(_city2)==0) { 
_db1._insertnewcity(_city2,_ostan);}
if (_db1._gettownid(_city2)==0) { 
_db1._insertnewtown(_city2);}
// The town id is looked up again so a town inserted just before gets its new id.
_tv = _db1._gettowneinformation(_db1._gettownid(_city2));
// Written as the bundled towns' files are: "txtFiles/<cId>-<id>.txt" holding "longitude#latitude".
File.MakeDir(File.getDirInternal(),"txtFiles");
// Longitude, then "#", then latitude: _savecity splits this text and uses part 0 as the longitude
// and part 1 as the latitude, e.g. "51.4#35.7".
File.WriteString(File.getDirInternal(),"txtFiles/"+BA.NumberToString(_tv.cId)+"-"+BA.NumberToString(_tv.id)+".txt",mostCurrent._edlon.getText().trim()+"#"+mostCurrent._edlat.getText().trim());
// Reads the file back through _process and finishes the activity when the town is found.
_savecity(_city2);
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Takes child 0 as the label, so it depends on _createrow adding exactly one view.
 */
public static String  _bindrow(PanelWrapper _parent,String _txt) throws Exception{
((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_parent.GetView(0).getObject()))).setText(BA.ObjectToCharSequence(_txt));
return "";
}
public static String  _cancelladdct_click() throws Exception{
mostCurrent._pnladdct.RemoveView();
return "";
}
/**
 * Counts the filtered list, so positions match what is on screen.
 */
public static int  _city_getitemcount() throws Exception{
return mostCurrent._citylist.getSize();
}
public static String  _city_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
_bindrow(_parent,BA.ObjectToString(mostCurrent._citylist.Get(_position)));
return "";
}
public static String  _city_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
_createrow(_parent);
return "";
}
/**
 * The tapped town is saved at once, and that also closes the screen.
 */
public static String  _city_onitemclick(PanelWrapper _panel,int _position) throws Exception{
_savecity(BA.ObjectToString(mostCurrent._citylist.Get(_position)));
return "";
}
/**
 * One list row: a single right-aligned label, read back by _bindrow as child 0.
 */
public static String  _createrow(PanelWrapper _parent) throws Exception{
LabelWrapper _ll = null;
// Rows are 56 dip high; the label is inset 20 dip on each side, so its width is 100%x minus 40
// dip.
_parent.setHeight(Common.DipToCurrent(56));
_ll = new LabelWrapper();
_ll.Initialize(mostCurrent.activityBA,"");
helper._setlabel(mostCurrent.activityBA,_ll,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),helper._iranyekan,(float) (14),(float) (16),helper._dc._txtcolors.Gray[10]);
_parent.AddView((View)(_ll.getObject()),Common.DipToCurrent(20),0,Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(40),Common.DipToCurrent(56));
return "";
}
/**
 * Raised through the "datepicker" event name given in _lbldate_click.
 */
public static String  _datepicker_ondateselected(Mellalix_PersianCalendar _date) throws Exception{
// Year, month and day joined with "/", numbers not zero-padded.
_selecteddate = BA.NumberToString(_date.getPersianYear())+"/"+BA.NumberToString(_date.getPersianMonth())+"/"+BA.NumberToString(_date.getPersianDay());
// Only the label shows Persian digits; _selecteddate keeps ASCII digits for _lblsave_click.
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,_selecteddate)));
return "";
}
public static String  _edsearch_textchanged(String _oldtext,String _newtext) throws Exception{
// Also raised while the box is set up (SetSingleLine), before the list exists.
if ((_newtext.trim()).equals(_oldtext.trim())) { 
return "";}
// Cleared in place, because the adapter reads _citylist through _city_getitemcount.
mostCurrent._citylist.Clear();
// Blank text restores the full list; otherwise only the towns that the list utility's filter
// matches against the trimmed text are kept.
if (_newtext.trim().length()==0) { 
mostCurrent._citylist.AddAll(mostCurrent._allcity);
 }else {
mostCurrent._citylist.AddAll((List) AbsObjectWrapper.ConvertToWrapper(new List(), mostCurrent._rvlist.getUtils().FilterSearchList("value",(java.util.List)(mostCurrent._allcity.getObject())).Trim().SkipLowerCase().Contains(BA.ObjectToCharSequence(_newtext.trim()))));
 }
// Without this the list would keep drawing the old rows.
mostCurrent._rvlist.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * The map needs "title" and "longdate"; _index becomes the id in the UPDATE, so callers must pass
 * the row id.
 */
public static String  _editreversetimer(Map _map,int _index) throws Exception{
_counterid = _index;
_reversetimerform("\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u0645\u0627\u0631\u0634\u06af\u0631",BA.ObjectToString(_map.Get("title")),BA.ObjectToLongNumber(_map.Get("longdate")));
return "";
}
/**
 * Runs on every create, so each instance gets new, uninitialized wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._preference = new ir.jokar.sharedpreference.wrapper();
mostCurrent._toolbar = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._back = new LabelWrapper();
mostCurrent._rvlist = new Amir_RecyclerView();
mostCurrent._allcity = new List();
mostCurrent._citylist = new List();
mostCurrent._items = new List();
mostCurrent._edsearch = new EditTextWrapper();
mostCurrent._lbladdct = new LabelWrapper();
mostCurrent._pnladdct = new PanelWrapper();
mostCurrent._edostan = new EditTextWrapper();
mostCurrent._edshahr = new EditTextWrapper();
mostCurrent._edroosta = new EditTextWrapper();
mostCurrent._edlon = new EditTextWrapper();
mostCurrent._edlat = new EditTextWrapper();
mostCurrent._sctext = new ScrollViewWrapper();
mostCurrent._lbltext = new LabelWrapper();
mostCurrent._edtitle = new EditTextWrapper();
mostCurrent._lbldate = new LabelWrapper();
mostCurrent._sphour = new SpinnerWrapper();
mostCurrent._spminute = new SpinnerWrapper();
mostCurrent._lblsave = new LabelWrapper();
mostCurrent._datepicker = new Mellalix_PersianDatePicker();
return "";
}
public static int  _items_getitemcount() throws Exception{
return mostCurrent._items.getSize();
}
public static String  _items_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
Map _m = null;
// Each element of the JSON array arrives as a Java map.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._items.Get(_position)));
_bindrow(_parent,BA.ObjectToString(_m.Get("title")));
return "";
}
public static String  _items_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
_createrow(_parent);
return "";
}
/**
 * Shows the title, a blank line and the text, sizes the label to the measured text height, and
 * makes the scroll panel 32 dip taller for the 16 dip margins above and below.
 */
public static String  _items_onitemclick(PanelWrapper _panel,int _position) throws Exception{
Map _m = null;
StringUtils _su = null;
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._items.Get(_position)));
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(BA.ObjectToString(_m.Get("title"))+Common.CRLF+Common.CRLF+BA.ObjectToString(_m.Get("text"))));
_su = new StringUtils();
mostCurrent._lbltext.setHeight(_su.MeasureMultilineTextHeight((TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._sctext.getPanel().setHeight(mostCurrent._lbltext.getHeight()+Common.DipToCurrent(32));
// A newly opened text always starts from its top.
mostCurrent._sctext.setScrollPosition(0);
mostCurrent._sctext.setVisible(true);
return "";
}
/**
 * Id 0 makes the save insert a new row; the current time is the default target.
 */
public static String  _insertreversetime() throws Exception{
_counterid = 0;
_reversetimerform("\u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u062c\u062f\u06cc\u062f","",DateTime.getNow());
return "";
}
/**
 * Each click builds a new full-screen panel over everything; Back and the cancel button remove it
 * again.
 */
public static String  _lbladdct_click() throws Exception{
mostCurrent._pnladdct.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((View)(mostCurrent._pnladdct.getObject()),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._pnladdct.LoadLayout("adct_ly",mostCurrent.activityBA);
return "";
}
public static String  _lbldate_click() throws Exception{
// The "datepicker" event name sends the chosen day to _datepicker_ondateselected.
mostCurrent._datepicker.Initialize(mostCurrent.activityBA,"datepicker").PositiveButton("\u062a\u0627\u06cc\u06cc\u062f").NegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641").Show(mostCurrent.activityBA);
return "";
}
/**
 * Converts the Persian day and the hour and minute spinners to ticks, then inserts or updates
 * tbl_counter and closes the screen.
 */
public static String  _lblsave_click() throws Exception{
long _longdate = 0L;
// Set so the "hour:minute" built from the spinners is parsed with this pattern.
DateTime.setTimeFormat("HH:mm");
// _persiantogregorian sets the date format to yyyy/MM/dd before DateTimeParse reads it.
_longdate = DateTime.DateTimeParse(helper._persiantogregorian(mostCurrent.activityBA,_selecteddate),mostCurrent._sphour.getSelectedItem()+":"+mostCurrent._spminute.getSelectedItem());
// The database is copied out of assets on first use, since SQLite cannot open a file inside the
// APK's assets directly.
if (File.Exists(File.getDirInternal(),"yadavar2.db")==false) { 
File.Copy(File.getDirAssets(),"yadavar.db",File.getDirInternal(),"yadavar2.db");}
_sq.Initialize(File.getDirInternal(),"yadavar2.db",false);
// A new row also stores today's short Persian date as startday; an update changes only title and
// longdate, so startday is kept.
if (_counterid==0) { 
_sq.ExecNonQuery2("INSERT INTO tbl_counter (title, startday, longdate) VALUES (?, ?, ?)",Common.ArrayToList(new Object[]{mostCurrent._edtitle.getText().trim(),helper._persianshortdate(mostCurrent.activityBA),_longdate}));
 }else {
_sq.ExecNonQuery2("UPDATE tbl_counter SET title = ?, longdate = ? WHERE id = ?",Common.ArrayToList(new Object[]{mostCurrent._edtitle.getText().trim(),_longdate,_counterid}));
 }
// Closed before finishing, so the next screen reads a closed file.
_sq.Close();
// ac_reversetimer reads the table again when it resumes.
mostCurrent._activity.Finish();
return "";
}
/**
 * The title list of a data file in assets, [{"title", "text"}], with the text view over it, hidden
 * until a title is tapped.
 */
public static String  _loaditems(String _title,String _filename) throws Exception{
JSONParser _parser = null;
_setactionbar(_title);
_parser = new JSONParser();
_parser.Initialize(File.ReadString(File.getDirAssets(),_filename));
// The file's top-level value must be an array; anything else makes NextArray fail.
mostCurrent._items = _parser.NextArray();
_setlist("items",Common.DipToCurrent(56));
mostCurrent._sctext.Initialize(mostCurrent.activityBA,0);
mostCurrent._sctext.setColor(helper._dc._txtcolors.White);
mostCurrent._activity.AddView((View)(mostCurrent._sctext.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(56));
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
helper._setlabel(mostCurrent.activityBA,mostCurrent._lbltext,Bit.Or(Gravity.RIGHT,Gravity.TOP),helper._iranyekan,(float) (16),(float) (18),helper._dc._txtcolors.Gray[10]);
// The label starts 16 dip high; _items_onitemclick sets its real height for each text.
mostCurrent._sctext.getPanel().AddView((View)(mostCurrent._lbltext.getObject()),Common.DipToCurrent(16),Common.DipToCurrent(16),Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(32),Common.DipToCurrent(16));
mostCurrent._sctext.setVisible(false);
return "";
}
/**
 * The town's coordinates file name, "<cId>-<id>.txt", or "" when the town is not found.
 */
public static String  _process(String _str) throws Exception{
db _db = null;
db._tvalue _tvlu = null;
try {
_db = new db();
_db._initialize(processBA);
_tvlu = _db._gettowneinformation(_db._gettownid(_str));
return BA.NumberToString(_tvlu.cId)+"-"+BA.NumberToString(_tvlu.id)+".txt";
 } 
       catch (Exception e) {
			processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,"acttools_process"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
/**
 * Resets the process-wide values and creates the SQL object used by _lblsave_click.
 */
public static String  _process_globals() throws Exception{
_counterid = 0;
_selecteddate = "";
_sq = new SQL();
return "";
}
/**
 * The countdown form: title, target day through the Persian date picker, hour and minute.
 */
public static String  _reversetimerform(String _txt,String _title,long _longdate) throws Exception{
int _i = 0;
int _w = 0;
_setactionbar(_txt);
mostCurrent._edtitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._edtitle.setHint("\u0639\u0646\u0648\u0627\u0646 \u0634\u0645\u0627\u0631\u0634\u06af\u0631");
mostCurrent._edtitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._edtitle.setTypeface(helper._iranyekan.getObject());
mostCurrent._edtitle.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_w = Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(40);
mostCurrent._activity.AddView((View)(mostCurrent._edtitle.getObject()),Common.DipToCurrent(20),Common.DipToCurrent(76),_w,Common.DipToCurrent(52));
// DateTime.Date needs this format for _gregoriantopersian; _selecteddate starts as the stored day,
// so saving without the picker keeps it.
DateTime.setDateFormat("yyyy/MM/dd");
_selecteddate = helper._gregoriantopersian(mostCurrent.activityBA,DateTime.Date(_longdate));
mostCurrent._lbldate.Initialize(mostCurrent.activityBA,"lbldate");
helper._setlabel(mostCurrent.activityBA,mostCurrent._lbldate,Gravity.CENTER,helper._iranyekan,(float) (16),(float) (18),helper._dc._primarycolors.Primary);
mostCurrent._lbldate.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,_selecteddate)));
mostCurrent._activity.AddView((View)(mostCurrent._lbldate.getObject()),Common.DipToCurrent(20),Common.DipToCurrent(148),_w,Common.DipToCurrent(52));
mostCurrent._sphour.Initialize(mostCurrent.activityBA,"");
mostCurrent._spminute.Initialize(mostCurrent.activityBA,"");
// One loop fills both spinners, hours 0..23 and minutes 0..59, so each index equals its value and
// GetHour and GetMinute can be used as indexes.
for (_i = 0; _i <= 59; _i++) {
if (_i<24) { 
mostCurrent._sphour.Add(BA.NumberToString(_i));}
mostCurrent._spminute.Add(BA.NumberToString(_i));
}
mostCurrent._sphour.setSelectedIndex(DateTime.GetHour(_longdate));
mostCurrent._spminute.setSelectedIndex(DateTime.GetMinute(_longdate));
// hour on the right, minute on the left
mostCurrent._activity.AddView((View)(mostCurrent._sphour.getObject()),Common.DipToCurrent(28)+_w/2,Common.DipToCurrent(220),_w/2-Common.DipToCurrent(8),Common.DipToCurrent(52));
mostCurrent._activity.AddView((View)(mostCurrent._spminute.getObject()),Common.DipToCurrent(20),Common.DipToCurrent(220),_w/2-Common.DipToCurrent(8),Common.DipToCurrent(52));
mostCurrent._lblsave.Initialize(mostCurrent.activityBA,"lblsave");
helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblsave,helper._iranyekan,Colors.White,16,Gravity.CENTER,"\u0630\u062e\u06cc\u0631\u0647");
mostCurrent._lblsave.setColor(helper._dc._primarycolors.Primary);
mostCurrent._activity.AddView((View)(mostCurrent._lblsave.getObject()),Common.DipToCurrent(20),Common.DipToCurrent(300),_w,Common.DipToCurrent(52));
return "";
}
/**
 * Saves a town of mydb.db as the city through helper, with the coordinates of its txtFiles file;
 * the files are unpacked from the asset oghat.db (a zip) when the town's file is not there yet.
 */
public static String  _savecity(String _shahr) throws Exception{
String _filename = "";
String[] _lonlat = null;
_filename = "txtFiles/"+_process(_shahr);
if (File.Exists(File.getDirInternal(),_filename)==false) { 
File.MakeDir(File.getDirInternal(),"txtFiles");
// The zip is copied out, unpacked into txtFiles and deleted; this runs again each time a chosen
// town's file is missing.
File.Copy(File.getDirAssets(),"oghat.db",File.getDirInternal(),"txtFiles/oghat.zip");
new ABZipUnzip().ABUnzip(File.Combine(File.getDirInternal(),"txtFiles/oghat.zip"),File.Combine(File.getDirInternal(),"txtFiles"));
File.Delete(File.getDirInternal(),"txtFiles/oghat.zip");
 }
if (File.Exists(File.getDirInternal(),_filename)==false) { 
helper._toastmessage(mostCurrent.activityBA,"\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u06cc\u0646 \u0634\u0647\u0631 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f!",2);
return "";
 }
// Part 0 is the longitude and part 1 the latitude, matching the order _addcity_click writes.
_lonlat = Regex.Split("#",File.ReadString(File.getDirInternal(),_filename).trim());
// Latitude is passed before longitude.
helper._setcitydetails(mostCurrent.activityBA,_shahr,_lonlat[1],_lonlat[0]);
// act_appsetting shows it when it resumes.
mostCurrent._act_appsetting._ofoqname = _shahr;
helper._toastmessage(mostCurrent.activityBA,"\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0634\u0645\u0627 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f!",1);
mostCurrent._activity.Finish();
return "";
}
/**
 * Clears the screen and puts the toolbar with the title and the back button on top.
 */
public static String  _setactionbar(String _txt) throws Exception{
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.setColor(helper._dc._txtcolors.White);
mostCurrent._toolbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._toolbar.setColor(helper._dc._primarycolors.Primary);
mostCurrent._activity.AddView((View)(mostCurrent._toolbar.getObject()),0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lbltitle.Initialize(mostCurrent.activityBA,"");
helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lbltitle,helper._iranyekan,Colors.White,16,Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL),_txt);
mostCurrent._toolbar.AddView((View)(mostCurrent._lbltitle.getObject()),Common.DipToCurrent(56),0,mostCurrent._toolbar.getWidth()-Common.DipToCurrent(112),Common.DipToCurrent(56));
mostCurrent._back.Initialize(mostCurrent.activityBA,"back");
helper._set_lblprop(mostCurrent.activityBA,mostCurrent._back,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),Colors.White,24,Gravity.CENTER,BA.ObjectToString(Common.Chr(0xe5c8)));
mostCurrent._toolbar.AddView((View)(mostCurrent._back.getObject()),mostCurrent._toolbar.getWidth()-Common.DipToCurrent(56),0,Common.DipToCurrent(56),Common.DipToCurrent(56));
return "";
}
/**
 * The towns of mydb.db with a search box above them; the + on the toolbar opens adct_ly to add a
 * town by hand.
 */
public static String  _setcity() throws Exception{
db _db1 = null;
ColorDrawable _cd = null;
_setactionbar("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631");
mostCurrent._lbladdct.Initialize(mostCurrent.activityBA,"lbladdct");
helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lbladdct,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),Colors.White,24,Gravity.CENTER,BA.ObjectToString(Common.Chr(0xe145)));
mostCurrent._toolbar.AddView((View)(mostCurrent._lbladdct.getObject()),0,0,Common.DipToCurrent(56),Common.DipToCurrent(56));
// The "EdSearch" event name sends text changes to _edsearch_textchanged.
mostCurrent._edsearch.Initialize(mostCurrent.activityBA,"EdSearch");
mostCurrent._edsearch.setHint("\u0646\u0627\u0645 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f");
mostCurrent._edsearch.setSingleLine(true);
mostCurrent._edsearch.setTypeface(helper._iranyekan.getObject());
mostCurrent._edsearch.setGravity(Bit.Or(Gravity.RIGHT,Gravity.CENTER_VERTICAL));
_cd = new ColorDrawable();
_cd.Initialize2(helper._dc._txtcolors.White,0,Common.DipToCurrent(1),helper._dc._txtcolors.Gray[4]);
mostCurrent._edsearch.setBackground(_cd.getObject());
mostCurrent._activity.AddView((View)(mostCurrent._edsearch.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(48));
_db1 = new db();
_db1._initialize(processBA);
mostCurrent._allcity.Initialize();
mostCurrent._allcity.AddAll(_db1._getalltowns2());
// Sorted once; the filtered lists keep this order.
mostCurrent._allcity.Sort(true);
mostCurrent._citylist.Initialize();
mostCurrent._citylist.AddAll(mostCurrent._allcity);
_setlist("city",Common.DipToCurrent(104));
return "";
}
/**
 * Loads the texts from doa.json.
 */
public static String  _setdoa() throws Exception{
_loaditems("\u0627\u062f\u0639\u06cc\u0647","doa.json");
return "";
}
/**
 * A list under the top bars whose rows come from the subs of eventname.
 */
public static String  _setlist(String _eventname,int _top) throws Exception{
mostCurrent._rvlist.Initializer(mostCurrent.activityBA,_eventname).ListView().Build();
mostCurrent._rvlist.DefaultAdapter();
mostCurrent._activity.AddView((View)(mostCurrent._rvlist.getObject()),0,_top,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA)-_top);
return "";
}
/**
 * Loads the texts from taqibat.json.
 */
public static String  _taqibat() throws Exception{
_loaditems("\u062a\u0639\u0642\u06cc\u0628\u0627\u062a \u0646\u0645\u0627\u0632","taqibat.json");
return "";
}
}
