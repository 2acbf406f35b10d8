package com.welvefen;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;

import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class weather extends AppCompatActivity implements B4AActivity {

    // Raises activity_resume once the resumed instance is still the current one.
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            weather mostCurrent = weather.mostCurrent;
            // The weak reference lets a finished instance be collected. The event fires only if
            // the instance that posted this message is still the current one when the message
            // runs.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                weather.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (weather) Resume **");
                // This checks again after logging, so the event is never raised on an instance
                // that has just been replaced.
                if (mostCurrent != weather.mostCurrent) {
                    return;
                }
                weather.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int i) {
            Boolean b = (Boolean) weather.processBA.raiseEvent2(weather.this._activity, false, "activity_keypress",
                    false, i);
            // A null result counts as handled. Only an explicit false falls through: the back key
            // (code 4) then finishes the activity, and any other key goes to the default handling.
            if (b != null && !b) {
                if (i == 4) {
                    weather.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            weather.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (weather.afterFirstLayout) {
                return;
            }
            if (weather.mostCurrent == null) {
                return;
            }
            if (weather.mostCurrent.layout.getWidth() == 0) {
                // The layout has not been measured yet, so check again in 5 ms. This repeats until
                // it has a width or the activity is gone.
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The layout params are set to the measured pixel size, so later layout passes keep
            // this size.
            weather.mostCurrent.layout.getLayoutParams().height = weather.mostCurrent.layout.getHeight();
            weather.mostCurrent.layout.getLayoutParams().width = weather.mostCurrent.layout.getWidth();
            // The flag is set before continuing so a second queued poll returns at once and
            // creation runs only once.
            weather.afterFirstLayout = true;
            weather.mostCurrent.afterFirstLayout();
        }
    }

	public static weather mostCurrent;

    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	public static BA processBA;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static final boolean fullScreen = false;

    public static final boolean includeTitle = false;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	public Common __c = null;
public static boolean _bannerloaded = false;
public static List _hourlylist = null;
public static List _lst = null;
public static String _selectedcity = "";
public com.welvefen.rh_uiscale _uitool = null;
public wrapper _prefrence = null;
public Map _todaymap = null;
public PanelWrapper _pnlother = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmax = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoday = null;
public ir.aghajari.retrofitglide.Amir_Glide _gg = null;
public com.aghajari.rv.Amir_RecyclerView _rvhourly = null;
public com.aghajari.rv.Amir_RecyclerView _rvdaily = null;
public PanelWrapper _pnlselectct = null;
public Amir_RecyclerView _rvct = null;
public IME _ime = null;
public ImageViewWrapper _imgnotfound = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edsearch = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnotfound = null;
public PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.collections.List _citylist = null;
public anywheresoftware.b4a.objects.collections.List _allcity = null;
public anywheresoftware.b4a.objects.collections.List _searchct = null;
public List _selectedct = null;
public LabelWrapper _searchic = null;
public Adivery _adivery = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper _admobbanner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfeels_like = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwind_speed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrainpop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhumidity = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
public LabelWrapper _lblbnametxt = null;
public LabelWrapper _lblback = null;
public PanelWrapper _pnlbgweather = null;
public PanelWrapper _pnlbgshadow = null;
public com.welvefen.rh_customprogress _prg = null;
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
public com.welvefen.questions_ac _questions_ac = null;
public com.welvefen.rokatshomar _rokatshomar = null;
public com.welvefen.salavatshomar _salavatshomar = null;
public com.welvefen.tabdiltarikh _tabdiltarikh = null;
public com.welvefen.timer_ac _timer_ac = null;
public com.welvefen.widget _widget = null;
public b4a.example.dateutils _dateutils = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // The process-wide BA is built only by the first instance in the process. Any later
        // instance instead finishes the one left in previousOne.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.welvefen", "com.welvefen.weather"))
                    .loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = weather.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (weather).");
                    activity.finish();
                }
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // This requests FEATURE_NO_TITLE. Android accepts requestFeature only before
        // setContentView.
        getWindow().requestFeature(1);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Only when this returns true is the layout poll scheduled here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout was being polled. A stale one must
        // not build state.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, weather.processBA, "com.welvefen", "com.welvefen.weather");
        weather.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // View ids restart from 0 for each new activity layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(weather.processBA)) {
            if (isFirst) {
                weather.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = weather.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.weather", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and activity_create use them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (weather) Create " + (isFirst ? "(first time)" : "") + " **");
        weather.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // This is cleared only after activity_create has seen true, so only the first creation in
        // the process reports firstTime.
        isFirst = false;
        // activity_create can replace the current instance. If it did, resume is not raised here.
        if (this != mostCurrent) {
            return;
        }
        weather.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (weather) Resume **");
        weather.processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // This is called through reflection and rebuilds the menu, so items added during
                // activity_create appear.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a sub handles its click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            // Returning false tells Android not to show a menu when none was added.
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // 1 is SHOW_AS_ACTION_IF_ROOM. The item goes in the action bar when there
                        // is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lower-cased with the shared culture so that "<name>_click" matches
            // the lower-case sub names.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return weather.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // Back on SDK 18 and above is reported consumed at once. The keypress sub runs on a
            // later handler turn, and it can still finish the activity there.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean b = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // As with keypress, a null result counts as consumed. Only false lets the default
            // key-up handling run.
            if (b == null || b) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // When dontPause is set, activity_pause is still raised, but the activity stays current
        // and unpaused.
        if (!dontPause) {
            BA.LogInfo("** Activity (weather) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (weather) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // This is raised while mostCurrent still points here, before the check below clears
            // it.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that is paused but not finishing is remembered, so a new instance's onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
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
        // activityBA exists only after the first layout completed. Before that, afterFirstLayout
        // raises resume itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A result of 0 is PERMISSION_GRANTED. One event is raised per permission. This relies
            // on both arrays having the same length.
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // This looks up the ".main" class of this app's package by name. Any failure,
            // including a missing method, becomes an unchecked exception and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String _addct_click() throws Exception{
// Nothing happens when the search box is empty or holds only spaces.
if (mostCurrent._edsearch.getText().trim().length()>0) { 
anywheresoftware.b4a.objects.LabelWrapper _lblxx = new anywheresoftware.b4a.objects.LabelWrapper();
// The clicked view is a label. Its parent panel holds the city name in its first child, at index
// 0.
_lblxx = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.objects.PanelWrapper _pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lblxx.getParent()));
anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnl.GetView((int) (0)).getObject()));
String _sname = _lbl.getText().trim();
_addtoct(_sname);
 };
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static boolean  _activity_keyup(int _keycode) throws Exception{
// For keys other than back this returns true, which onKeyUp treats as consumed.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // Back first hides a visible progress view; otherwise it closes the activity.
if (mostCurrent._prg.IsInitialized() && mostCurrent._prg._asview().getVisible()) { 
mostCurrent._prg._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._activity.Finish();
// Returning false after Finish lets the default back handling also run.
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static int  _amir_getitemcount() throws Exception{
// The item count comes straight from _lst, so _lst must be initialized before the recycler asks.
return _lst.getSize();
}
public static String _addtoct(String _sname) throws Exception{
// The match is exact and case-sensitive, so "Tehran " and "Tehran" count as different cities. The
// caller trims the name first.
if (mostCurrent._selectedct.IndexOf((Object)(_sname))==-1) { 
mostCurrent._selectedct.Add((Object)(_sname));
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsgen.Initialize2(mostCurrent._selectedct);
ir.jokar.sharedpreference.wrapper _prefrence = new ir.jokar.sharedpreference.wrapper();
_prefrence.Initialize();
// The whole list is written again as one JSON array each time, replacing the previous value. For
// example, with ["A"] stored, adding "B" stores ["A","B"].
_prefrence.SaveString("weathercitys",_jsgen.ToString());
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"با موفقیت اضافه شد",(int) (1));
 }else {
// A name already in the list is not stored again. Only a toast is shown.
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"این شهر قبلا اضافه شده",(int) (0));
 };
return "";
}
}
