/*
 * Shows the weather screen as an Android activity: current conditions for a city, an hourly strip,
 * a daily list, and a city picker with search. The activity runs on a B4A BA event object.
 * onCreate sets a BALayout as content and polls with WaitForLayout until the layout has a size.
 * afterFirstLayout then creates activityBA, runs the globals and raises activity_create, whose
 * resumable sub builds the views, loads the saved and all-town city lists and calls _checkweather.
 * _checkweather either asks the downloader service for fresh data or reads three cached JSON files
 * and hands them to _getdata, which fills the labels, refreshes both RecyclerViews and rewrites
 * the cache. The static subs share mostCurrent, processBA, _lst and _hourlylist, so they only work
 * while mostCurrent is set and after activity_create has initialised those lists.
 */
package com.welvefen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import b4a.example.dateutils;
import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;
import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;
import java.lang.ref.WeakReference;
import java.util.ArrayList;







/**
 * The activity holds both the lifecycle plumbing and the static event subs. The subs reach the
 * live instance only through the static mostCurrent field, which onCreate and onResume set and
 * onPause clears unless dontPause is true. Any sub raised while mostCurrent is null would fail on
 * its first instance field access.
 */
public class weather extends AppCompatActivity implements B4AActivity {

    // Raises activity_resume once the resumed instance is still the current one.
    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly, so a queued resume message does not keep a finished activity reachable. run
         * compares this reference against mostCurrent and drops the resume when they differ.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            weather mostCurrent = weather.mostCurrent;
            // A resume is raised only for the instance that is current when the message is finally
            // handled; an older instance that was replaced after the post is ignored.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                weather.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (weather) Resume **");
                // mostCurrent is read again after marking the process unpaused, so the event is
                // not raised on an instance that is no longer current by this point.
                if (mostCurrent != weather.mostCurrent) {
                    return;
                }
                weather.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Sends a key code to the activity_keypress sub. onKeyDown posts it for the back key and calls
     * runDirectly at once for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code used when the object is run from the handler queue. onKeyDown sets it before
         * posting.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Interprets the sub's result. A non-null false means the sub did not consume the key: for
         * code 4 (KEYCODE_BACK) the activity is then finished and true is returned, and for any
         * other key false is returned so the system handles it. A null result or true counts as
         * consumed. For example, back with a false result finishes the activity, while volume-up
         * with a false result falls through to super.onKeyDown.
         */
        public boolean runDirectly(int i) {
            Boolean b = (Boolean) weather.processBA.raiseEvent2(weather.this._activity, false, "activity_keypress",
                    false, i);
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

    /**
     * Routes a click on a menu item added by onCreateOptionsMenu to the sub named after the item's
     * lowercased event name plus _click. The item title is passed as the event sender.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            weather.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            // Returning true marks the click as handled, so Android does not also pass it on to
            // onOptionsItemSelected.
            return true;
        }
    }

    // Polls until the layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Another queued copy may already have finished the first layout; returning keeps the
            // work from being done twice.
            if (weather.afterFirstLayout) {
                return;
            }
            // If the activity paused and cleared mostCurrent before its layout was measured,
            // polling stops and nothing is built.
            if (weather.mostCurrent == null) {
                return;
            }
            // A width of 0 means the root has not been measured yet. The runnable re-posts itself
            // every 5 ms until a real width appears.
            if (weather.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params as fixed values before
            // afterFirstLayout adds views whose positions are computed from the activity size.
            weather.mostCurrent.layout.getLayoutParams().height = weather.mostCurrent.layout.getHeight();
            weather.mostCurrent.layout.getLayoutParams().width = weather.mostCurrent.layout.getWidth();
            weather.afterFirstLayout = true;
            weather.mostCurrent.afterFirstLayout();
        }
    }

	/**
	 * Instance that the static subs act on. onCreate and onResume set it, and onPause sets it to
	 * null unless dontPause is true. Between pause and resume, every static sub that dereferences
	 * it would throw a NullPointerException.
	 */
	public static weather mostCurrent;

    private static boolean processGlobalsRun = false;
	/**
	 * Root view created in onCreate and passed to activityBA. Its measured size is frozen by
	 * WaitForLayout.
	 */
	BALayout layout;
	/**
	 * Per-instance BA created in afterFirstLayout. It is null until then, and onResume uses that
	 * null to skip posting a ResumeMessage before the first layout.
	 */
	BA activityBA;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances. It raises the
	 * subs, runs the hooks and tracks the paused state.
	 */
	public static BA processBA;
	/**
	 * Static flag cleared at each onCreate and set once WaitForLayout has measured the new layout.
	 * It stops repeated afterFirstLayout runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised in this process. It is passed to that event
	 * as firsttime and then cleared.
	 */
	static boolean isFirst = true;
    /**
     * Set in onPause when the activity is not finishing, and cleared in onDestroy. A later
     * onCreate finishes the instance it refers to if that instance is still alive and is not the
     * new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set, so the static subs keep working.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;

    public static final boolean includeTitle = false;
    ActivityWrapper _activity;
    /**
     * Items collected by addMenuItem before the options menu is built. Null means no items, and
     * then onCreateOptionsMenu shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Cached results of subExists for the key subs. Both are null until the first key event, and
	 * each is looked up once per instance.
	 */
	private Boolean onKeySubExist = null, onKeyUpSubExist = null;
	public Common __c = null;
/**
 * Set once the AdMob banner has been added to the activity, so _bannerad_receivead adds it only
 * once. _globals resets it.
 */
public static boolean _bannerloaded = false;
/**
 * Hourly forecast maps shared by the "hourly" adapter callbacks. Each item is read for dt (Unix
 * seconds), temp, and a weather list whose first map holds icon.
 */
public static List _hourlylist = null;
/**
 * Daily forecast maps read by the "amir" adapter callbacks. Each item is read for name, min, max,
 * humidity and symbol. _getdata replaces the reference with the list it receives.
 */
public static List _lst = null;
/**
 * City the user last tapped in the picker. Empty means none was tapped. _getdata compares it with
 * the saved city to decide whether the result is cached.
 */
public static String _selectedcity = "";
public com.welvefen.rh_uiscale _uitool = null;
public wrapper _preference = null;
/**
 * Current day's data map. _getdata reads name, temp, min, max, status, symbol, humidity,
 * wind_speed, feels_like and pop from it, and _city_oncreateviewholder uses symbol and temp.
 */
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
/**
 * Rows the city RecyclerView shows. These are either the saved cities or the search results built
 * by _edsearch_textchanged.
 */
public anywheresoftware.b4a.objects.collections.List _citylist = null;
/**
 * Every town loaded from the town database during create. The search filters this list.
 */
public anywheresoftware.b4a.objects.collections.List _allcity = null;
public anywheresoftware.b4a.objects.collections.List _searchct = null;
/**
 * Saved cities, parsed from the JSON string stored under the weathercitys preference.
 */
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

    /**
     * Lifecycle entry. processBA is created on the first run only, and an older live instance is
     * finished on later runs. The process is marked paused, a BALayout becomes the content, and
     * WaitForLayout is posted only when startFromActivity returns true. Views and events are not
     * touched here; that waits for afterFirstLayout.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.welvefen", "com.welvefen.weather"))
                    .loadHtSubs(getClass());
            // The device density is set once per process, because this branch runs only when
            // processBA does not exist yet.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = weather.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                // Another instance remembered on pause is finished here, so only one copy of the
                // screen stays alive in the process.
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (weather).");
                    activity.finish();
                }
            }
        }
        // The process counts as paused until afterFirstLayout or a ResumeMessage marks it running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE. Android requires requestFeature before
        // setContentView, which the next lines call.
        getWindow().requestFeature(1);
        // Drops the shared reference to the previous activity's BA. afterFirstLayout stores a new
        // one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Cleared so WaitForLayout does not return early and measures the layout that was just
        // set.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once the root has a size. It builds activityBA and the activity wrapper, resets view
     * ids, runs the process and activity globals, raises activity_create and then activity_resume.
     * Resume is raised here because the first onResume ran while activityBA was still null and
     * therefore posted no ResumeMessage.
     */
    private void afterFirstLayout() {
        // The instance may have been replaced while WaitForLayout was polling; a stale one builds
        // nothing.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, weather.processBA, "com.welvefen", "com.welvefen.weather");
        weather.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the counter the view wrappers draw ids from, so ids for this activity's views
        // start again from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell runtime mode, SHELL is raised once per process and CREATE receives the objects
        // for this activity. The activity wrapper is then reinitialised against activityBA.
        if (BA.isShellModeRuntimeCheck(weather.processBA)) {
            if (isFirst) {
                weather.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = weather.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.weather", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order: first the process globals through the main class's initializeProcessGlobals, then
        // this activity's globals sub, and only then activity_create, which uses the wrappers that
        // _globals has just created.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (weather) Create " + (isFirst ? "(first time)" : "") + " **");
        weather.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish the activity or let another instance become current; in that
        // case no resume is raised for this instance.
        if (this != mostCurrent) {
            return;
        }
        weather.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (weather) Resume **");
        weather.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the options menu is rebuilt and
        // includes any items added through addMenuItem during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are collected in call order. onCreateOptionsMenu adds them to the menu in that same
     * order.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when an activity_actionbarhomeclick sub exists. A
     * hook that returns true takes over building the menu. Otherwise each collected item is added
     * with its icon, shown in the bar if requested, and wired to its click sub.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true result from the hook means the hook built the menu itself, so the collected items
        // are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        if (menuItems == null) {
            // Returning false tells Android not to show a menu when no items were collected.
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
                        // Flag 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set only for items
                        // marked addToBar, and only on API 11 or later.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, so an item named Save raises save_click.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the action bar home button goes to activity_actionbarhomeclick. All other items
        // fall through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Hooks may adjust the menu before it is shown. The method returns true either way, so the
        // menu stays visible.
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
        // The event is raised only when a sub exists, with the new focus state as its argument.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class object passed to helpers that raise events on this activity, for example as the event
     * target when _prg is initialised.
     */
    public static Class<?> getObject() {
        return weather.class;
    }

    /**
     * Hooks get the key first. With an activity_keypress sub present, back on API 18 or later is
     * posted and reported as handled at once, while other keys go through runDirectly. Without the
     * sub, or when the sub does not consume the key, super.onKeyDown runs.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The deferred back press raises activity_keypress from the handler queue, and
            // HandleKeyDelayed finishes the activity if the sub returns false.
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

    /**
     * Here a null or true result from activity_keyup counts as consumed, and false passes the key
     * on to super. In this class _activity_keyup returns True for other keys. For back, it returns
     * True after hiding a visible progress view, and False after finishing the activity.
     */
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
            if (b == null || b) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent, so later getIntent calls return it instead of the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // An instance that never got through afterFirstLayout has no wrapper, and nothing is
        // raised for it.
        if (_activity == null) {
            return;
        }
        // Only the current instance raises pause. A replaced instance pausing late must not clear
        // mostCurrent for the new one.
        if (this != mostCurrent) {
            return;
        }
        // Closes any open dialog before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (weather) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (weather) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            // The pause event receives isFinishing, which is the UserClosed value in the log line
            // above.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // From here until onResume, the static subs have no instance to act on.
            mostCurrent = null;
        }
        // Remembered weakly so a recreated instance can finish this one in onCreate.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The finished activity must no longer be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Makes this instance current again. A ResumeMessage is posted only after the first layout has
     * built activityBA; the first resume is raised directly by afterFirstLayout instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result goes first to processBA, which dispatches it to whatever started the activity
        // for a result. The hook then receives only the two codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub, which is _globals here and recreates the view and list wrappers on
     * mostCurrent.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per requested permission. A grant result of 0
     * (PERMISSION_GRANTED) becomes true. For example, two permissions with one granted raise two
     * events, one true and one false.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] params = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, params);
        }
    }

    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException, which stops afterFirstLayout before activity_create is
     * raised.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Click on the add icon of a search-result row. That icon is child 2 of the row panel, and the
 * city name is read from child 0, the name label, in the layout built by _city_oncreateviewholder.
 * The click does nothing when the search box is empty, because the add icon only acts in search
 * mode.
 */
public static String _addct_click() throws Exception{
if (mostCurrent._edsearch.getText().trim().length()>0) { 
anywheresoftware.b4a.objects.LabelWrapper _lblxx = new anywheresoftware.b4a.objects.LabelWrapper();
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
/**
 * Starts the creation state machine. The sub returns at the Sleep inside it, and the rest of
 * creation continues on the handler afterwards.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static boolean  _activity_keyup(int _keycode) throws Exception{
// In this branch, the True return goes back to onKeyUp as handled, so the system never sees the
// back press.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
 // Back first hides a visible progress view; otherwise it closes the activity.
if (mostCurrent._prg.IsInitialized() && mostCurrent._prg._asview().getVisible()) { 
mostCurrent._prg._asview().setVisible(anywheresoftware.b4a.keywords.Common.False);
return anywheresoftware.b4a.keywords.Common.True;
 };
// False after Finish lets onKeyUp pass the back key on to super as well.
mostCurrent._activity.Finish();
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Row count for the daily list, whose RecyclerView raises subs with the amir prefix.
 */
public static int  _amir_getitemcount() throws Exception{
return _lst.getSize();
}
/**
 * Adds a city to the saved list unless an equal string is already there. IndexOf compares exact
 * strings, so names with different spacing count as different cities. The whole list is written
 * back as JSON under weathercitys; for example, saved ["A"] plus "B" becomes ["A","B"]. A success
 * toast uses type 1 and the duplicate toast type 0.
 */
public static String _addtoct(String _sname) throws Exception{
if (mostCurrent._selectedct.IndexOf((Object)(_sname))==-1) { 
mostCurrent._selectedct.Add((Object)(_sname));
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsgen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsgen.Initialize2(mostCurrent._selectedct);
ir.jokar.sharedpreference.wrapper _preference = new ir.jokar.sharedpreference.wrapper();
_preference.Initialize();
_preference.SaveString("weathercitys",_jsgen.ToString());
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"با موفقیت اضافه شد",(int) (1));
 }else {
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"این شهر قبلا اضافه شده",(int) (0));
 };
return "";
}

/**
 * Fills a daily row from the _lst item at the same position. The child indices follow the order in
 * which _amir_oncreateviewholder added the labels: 0 icon, 1 day, 2 min, 4 max and 7 humidity.
 * Indices 3, 5 and 6 are the fixed icons and are not touched here.
 */
public static String _amir_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
Map _day = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lst.Get(_position));
PanelWrapper _row = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _parent.GetView(0).getObject());
LabelWrapper _lblicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(0).getObject());
LabelWrapper _lblday = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(1).getObject());
LabelWrapper _lblmin = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(2).getObject());
LabelWrapper _lblmax = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(4).getObject());
LabelWrapper _lblhumidity = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(7).getObject());
// Humidity is shown as the raw value plus a percent sign, for example 40 becomes 40%.
_lblhumidity.setText(BA.ObjectToCharSequence(BA.ObjectToString(_day.Get("humidity")) + "%"));
String _icon = BA.ObjectToString(_day.Get("symbol"));
if (helper._language.equals("fa")) {
 // In Persian mode, position 0 shows a fixed label instead of the name from the data. Other
 // positions show the name unchanged.
 if (_position == 0) {
 _lblday.setText(BA.ObjectToCharSequence("\u0641\u0631\u062f\u0627"));
 } else {
 _lblday.setText(BA.ObjectToCharSequence(_day.Get("name")));
 }
 // Persian mode converts digits with _converten2fa, and the other branch uses _getenglishdigit.
 // Both add a degree sign, so a min of 9 shows as 9° in English mode.
 _lblmin.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA, BA.ObjectToString(_day.Get("min"))) + "\u00b0"));
 _lblmax.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA, BA.ObjectToString(_day.Get("max"))) + "\u00b0"));
} else {
 // Outside Persian mode, the day name is translated by _changename, which returns an empty string
 // for names it does not recognise.
 _lblday.setText(BA.ObjectToCharSequence(_changename(BA.ObjectToString(_day.Get("name")))));
 _lblmin.setText(BA.ObjectToCharSequence(helper._getenglishdigit(mostCurrent.activityBA, BA.ObjectToString(_day.Get("min"))) + "\u00b0"));
 _lblmax.setText(BA.ObjectToCharSequence(helper._getenglishdigit(mostCurrent.activityBA, BA.ObjectToString(_day.Get("max"))) + "\u00b0"));
}
// The symbol code is turned into an icon character by _getwatherchar and shown in the icon font
// set on this label at creation.
_lblicon.setText(BA.ObjectToCharSequence(Common.Chr(helper._getwatherchar(mostCurrent.activityBA, _icon))));
return "";
}

/**
 * Builds one daily row: an inner panel inset 2 dip from the top, with eight labels added in a
 * fixed order that _amir_onbindviewholder reads by index. Positions are computed from views added
 * earlier in this method, so the AddView calls must keep their order. All sizes pass through
 * _uitool scaling.
 */
public static String _amir_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
// The row holder is 42 dip high before scaling and as wide as the daily RecyclerView, so rows fill
// its width.
_parent.setHeight((int) mostCurrent._uitool._height(Common.DipToCurrent(42)));
_parent.setWidth(mostCurrent._rvdaily.getWidth());
PanelWrapper _row = new PanelWrapper();
_row.Initialize(mostCurrent.activityBA, "");
LabelWrapper _lblicon = new LabelWrapper();
_lblicon.Initialize(mostCurrent.activityBA, "");
LabelWrapper _lblday = new LabelWrapper();
LabelWrapper _lblmin = new LabelWrapper();
LabelWrapper _lblmax = new LabelWrapper();
_lblday.Initialize(mostCurrent.activityBA, "");
_lblmin.Initialize(mostCurrent.activityBA, "");
_lblmax.Initialize(mostCurrent.activityBA, "");
// The inner row starts 2 dip down and is 4 dip shorter than the holder, which leaves a gap between
// stacked rows.
_parent.AddView(_row.getObject(), 0, (int) mostCurrent._uitool._height(Common.DipToCurrent(2)), _parent.getWidth(),
		(int) (_parent.getHeight() - mostCurrent._uitool._width(Common.DipToCurrent(4))));
//weather icon on the right side of the row
_row.AddView(_lblicon.getObject(), (int) (_row.getWidth() - mostCurrent._uitool._width(Common.DipToCurrent(28))),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._width(Common.DipToCurrent(10))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)));
_row.setBackground(helper._colordrawable1(mostCurrent.activityBA, helper._dc._primarycolors.PrimaryShades[2],
		(int) mostCurrent._uitool._width(Common.DipToCurrent(8))).getObject());
// The day label sits 63 scaled dip left of the icon's left edge and is 55 dip wide, so it ends
// just before the icon.
_row.AddView(_lblday.getObject(), (int) (_lblicon.getLeft() - mostCurrent._uitool._width(Common.DipToCurrent(63))), 0,
		(int) mostCurrent._uitool._width(Common.DipToCurrent(55)), _row.getHeight());
_row.AddView(_lblmin.getObject(), (int) mostCurrent._uitool._width(Common.DipToCurrent(8)),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(11))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(22)));
_lblmin.setSingleLine(true);
LabelWrapper _lblminicon = new LabelWrapper();
_lblminicon.Initialize(mostCurrent.activityBA, "");
//17 = Gravity.CENTER
helper._set_lblprop(mostCurrent.activityBA, _lblminicon, helper._appicons, helper._dc._txtcolors.White, 14, 17, BA.ObjectToString(Common.Chr(59730)));
// Each small icon label starts at the right edge of the label before it, from _getright, so moving
// one label shifts the labels after it.
_row.AddView(_lblminicon.getObject(), helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblmin.getObject())),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(7))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(15)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(15)));
_lblmax.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblmax, helper._iranyekan, helper._dc._txtcolors.White, 12, 17, "");
_row.AddView(_lblmax.getObject(),
		(int) (helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblminicon.getObject())) + mostCurrent._uitool._width(Common.DipToCurrent(16))),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(11))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(22)));
LabelWrapper _lblmaxicon = new LabelWrapper();
_lblmaxicon.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblmaxicon, helper._appicons, helper._dc._txtcolors.White, 14, 17, BA.ObjectToString(Common.Chr(59733)));
_row.AddView(_lblmaxicon.getObject(), helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblmax.getObject())),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(7))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(15)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(15)));
LabelWrapper _lblhumidityicon = new LabelWrapper();
_lblhumidityicon.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblhumidityicon, helper._appicons, helper._dc._txtcolors.White, 14, 17, BA.ObjectToString(Common.Chr(59672)));
_row.AddView(_lblhumidityicon.getObject(),
		(int) (helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblmaxicon.getObject())) + mostCurrent._uitool._width(Common.DipToCurrent(16))),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(7))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(15)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(15)));
LabelWrapper _lblhumidity = new LabelWrapper();
_lblhumidity.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblhumidity, helper._iranyekan, helper._dc._txtcolors.White, 12, 17, "");
_row.AddView(_lblhumidity.getObject(), helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblhumidityicon.getObject())),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(12))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(24)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(24)));
// The weather icon label gets its font and size only now. Its text is set at bind time.
helper._set_lblprop(mostCurrent.activityBA, _lblicon, helper._appicons, helper._dc._txtcolors.White, 20, 17, "");
// Both language branches align the day label the same way. Only the min label differs:
// right-aligned and vertically centred in Persian mode, centred otherwise.
if (helper._language.equals("fa")) {
 //16 | 5 = CENTER_VERTICAL | RIGHT
 helper._setlabel(mostCurrent.activityBA, _lblday, Bit.Or(16, 5), helper._iranyekan, 12.0F, 15.0F, helper._dc._txtcolors.White);
 helper._setlabel(mostCurrent.activityBA, _lblmin, Bit.Or(16, 5), helper._iranyekan, 12.0F, 12.0F, helper._dc._txtcolors.White);
} else {
 helper._setlabel(mostCurrent.activityBA, _lblday, Bit.Or(16, 5), helper._iranyekan, 12.0F, 15.0F, helper._dc._txtcolors.White);
 helper._setlabel(mostCurrent.activityBA, _lblmin, 17, helper._iranyekan, 12.0F, 12.0F, helper._dc._txtcolors.White);
}
return "";
}

/**
 * AdMob banner failure. When helper._addstate is admob_adivery, the Adivery banner is set up as a
 * fallback. The progress dialog is dismissed either way, and the error code is logged.
 */
public static String _bannerad_failedtoreceivead(String _errorcode) throws Exception{
if (helper._addstate.equals("admob_adivery")) {
 _setadivery();
}
mostCurrent._prg._dismissprogress();
Common.LogImpl("394175240", "AdView_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", _errorcode), 0);
return "";
}
/**
 * AdMob banner loaded. On the first load only, any Adivery banner is removed and the AdMob view is
 * added at the bottom. _bannerloaded stops a second load from adding it again. Errors are reported
 * through _sendcrash and logged, not thrown.
 */
public static String  _bannerad_receivead() throws Exception{
try {
		if (_bannerloaded == false) {
			if (mostCurrent._banner.IsInitialized()) {
				mostCurrent._banner.RemoveView();
			}

			// The banner's top is the full activity height minus 50 dip. For example, with an 800
			// px tall activity at density 2, it sits at 700 px and spans 100 px.
			mostCurrent._activity.AddView((View)(mostCurrent._admobbanner.getObject()), (int) (0),(int) (Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(50)),(int) (mostCurrent._activity.getWidth()),Common.DipToCurrent(50));
			_bannerloaded = true;
		}
	} catch (Exception e) {
			processBA.setLastException(e);helper._sendcrash(mostCurrent.activityBA,"Weather_BannerAd_onAdLoaded\n"+ BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));Common.LogImpl("394109706",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
	}
      return "";
}
/**
 * Maps a day name to an English name by testing fixed substrings in order, and the first match
 * wins. The order therefore matters when a name contains more than one of the tested substrings.
 * Only the last test uses startsWith. Input that matches none of the tests returns an empty
 * string.
 */
public static String  _changename(String _txt) throws Exception{
return (_txt.contains("امروز")?"Today":_txt.contains("فردا")?"Tomorrow":_txt.contains("یک")?"Sunday":_txt.contains("دو")?"Monday":_txt.contains("سه")?"Tuesday":_txt.contains("چهار")?"Wednesday":_txt.contains("پنج")?"Thursday":_txt.contains("آدینه")?"Friday":_txt.startsWith("شنبه")?"Saturday":"");
}
/**
 * Chooses between a download and the cache. With no stored update time, or one an hour old or
 * more, it shows progress and asks the downloader service to run setweather1. Otherwise it reads
 * the three cached JSON files and passes them to _getdata. A missing or unreadable cache file
 * throws to the caller; during create, that lands in the crash state of the create sub.
 */
public static String  _checkweather() throws Exception{
long _now = 0L;
JSONParser _newmap = null;
JSONParser _newlist = null;
JSONParser _newlisthourly = null;
Map _map = null;
List _list = null;
// DateTime formats are process-wide, and _hourly_onbindviewholder sets the time format to HH:mm.
// Both formats are therefore set again here, before the time is formatted and parsed.
DateTime.setTimeFormat("HH:mm:ss");
DateTime.setDateFormat("yyyy/MM/dd");
// Formatting and then parsing the current time drops milliseconds, so the value matches what
// _getdata stores after the same round trip.
_now = DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow()));
// no stored update time yet: download the weather
if (mostCurrent._preference.GetString("weatherupdate",BA.NumberToString(_now)).equals(BA.NumberToString(_now))) { 
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"در حال دریافت اطلاعات ..."));
Common.CallSubDelayed(processBA,(Object)(downloader.getObject()),"setweather1");
 }else {
// The stored value is text, parsed as a double and cast to long, so a value like 1700000000000
// becomes that tick count.
long _lastupdate = (long)(Double.parseDouble(mostCurrent._preference.GetString("weatherupdate",BA.NumberToString(0))));
// stored data older than an hour is downloaded again, otherwise the cached files are used
if (_now-_lastupdate>=DateTime.TicksPerHour) { 
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"در حال دریافت اطلاعات ..."));
Common.CallSubDelayed(processBA,(Object)(downloader.getObject()),"setweather1");
 }else {
_newmap = new JSONParser();
_newlist = new JSONParser();
_newlisthourly = new JSONParser();
_newmap.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weathermap"));
_newlist.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weatherlist"));
_newlisthourly.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weatherlisthourly"));
_map = new Map();
_list = new List();
_map = _newmap.NextObject();
_list = _newlist.NextArray();
// The existing _hourlylist object is cleared and refilled instead of being replaced, because the
// hourly adapter reads that same static list.
_hourlylist.Clear();
_hourlylist.AddAll(_newlisthourly.NextArray());
_getdata(_list,_map);
 };
 };
return "";
}
/**
 * Row count for the city RecyclerView, whose subs use the city prefix.
 */
public static int  _city_getitemcount() throws Exception{
return mostCurrent._citylist.getSize();
}
/**
 * Fills a city row in one of three styles. Search mode gives a full-width row with a view label
 * and, for unsaved cities, an add icon. The saved weather city is highlighted in the primary
 * colour with its temperature and icon. Any other saved city shows a plain grey row. The
 * highlighted row's temperature and icon come from the cached weathermap file, which is read again
 * for each row bound. Any exception is reported through _sendcrash and leaves the row as it was.
 */
public static String  _city_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
PanelWrapper _specialpanel = null;
LabelWrapper _ll = null;
LabelWrapper _armlbl = null;
LabelWrapper _mlbl = null;
LabelWrapper _obj = null;
ColorDrawable _cd = null;
ColorDrawable _objcd = null;
String _obj2 = "";
JSONParser _newmap = null;
Map _map = null;
try { _specialpanel = new PanelWrapper();
_specialpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (0)).getObject()));
_ll = new LabelWrapper();
_armlbl = new LabelWrapper();
_mlbl = new LabelWrapper();
_obj = new LabelWrapper();
// Child indices follow _city_oncreateviewholder: 0 name label, 1 badge, 2 add or weather icon, 3
// temperature or view label.
_ll = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (0)).getObject()));
_armlbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (1)).getObject()));
_mlbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (2)).getObject()));
_obj = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (3)).getObject()));
_cd = new ColorDrawable();
_obj2 = BA.ObjectToString(mostCurrent._citylist.Get(_position));
_newmap = new JSONParser();
// If weathermap does not exist, ReadString throws here and the catch below reports it, so the row
// is left unstyled.
_newmap.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weathermap"));
_map = new Map();
_map = _newmap.NextObject();
// search results: full-width row with an add icon for cities not in the list yet
if (mostCurrent._edsearch.getText().trim().length()>0) { 
_specialpanel.SetLayout((int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_ll.SetLayout(_specialpanel.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(4),Common.DipToCurrent(80),Common.DipToCurrent(56));
_armlbl.setVisible(false);
// The add icon is shown only when _getcityindex finds no saved entry, so a city already saved
// shows only its view label.
_mlbl.setVisible(_getcityindex(_obj2.trim())==-1);
_obj.setVisible(true);
_mlbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe957)));
_objcd = new ColorDrawable();
_objcd.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent(4));
_obj.setBackground((Drawable)(_objcd.getObject()));
_obj.setText(BA.ObjectToCharSequence("مشاهده"));
_obj.setGravity(Gravity.CENTER);
_obj.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_mlbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,(int) (0),Common.DipToCurrent(1),mostCurrent._helper._dc._txtcolors.Gray[(int) (2)]);
_ll.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
 }else {
// Outside search mode, the panel is inset 20 dip on each side and 4 dip from the top. Its
// background is cleared and then replaced below.
_specialpanel.SetLayout(Common.DipToCurrent(20),Common.DipToCurrent(4),_parent.getWidth()-Common.DipToCurrent(40),_parent.getHeight()-Common.DipToCurrent(4));
_specialpanel.setBackground((Drawable)(Common.Null));
// the currently selected weather city is highlighted with its temperature and icon
if (_obj2.trim().equals(_getweatherct().trim())) { 
_ll.SetLayout(_specialpanel.getWidth()-Common.DipToCurrent(128),(int) (0),Common.DipToCurrent(80),Common.DipToCurrent(56));
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,Common.DipToCurrent(8),Common.DipToCurrent(1),mostCurrent._helper._dc._primarycolors.Primary);
_armlbl.setVisible(true);
_mlbl.setVisible(true);
_obj.setVisible(true);
_obj.setBackground((Drawable)(Common.Null));
_obj.setText(BA.ObjectToCharSequence(BA.ObjectToString(_map.Get((Object)("temp")))+"°"));
_mlbl.setText(BA.ObjectToCharSequence(Common.Chr(helper._getwatherchar(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("symbol")))))));
_ll.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_obj.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_obj.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_mlbl.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
 }else {
_ll.SetLayout(_specialpanel.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(4),Common.DipToCurrent(80),Common.DipToCurrent(56));
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,Common.DipToCurrent(8),Common.DipToCurrent(1),mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
_ll.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (6)]);
_armlbl.setVisible(false);
_mlbl.setVisible(false);
_obj.setVisible(false);
 };
 };
// Each branch above initialises _cd with its own fill and border, so the background is set only
// after the branch.
_specialpanel.setBackground((Drawable)(_cd.getObject()));
_ll.setText(BA.ObjectToCharSequence(_obj2));
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
helper._sendcrash(mostCurrent.activityBA,"act_tools_city_onBindViewHolder"+ BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Builds a 64 dip high, full-width city row: an inset panel holding four views in a fixed order,
 * namely the name label, an icon badge, an icon label raising addct, and a text label raising
 * showct. _city_onbindviewholder and _addct_click read them by these indices.
 */
public static String  _city_oncreateviewholder(PanelWrapper _parent,int _typeid) throws Exception{
PanelWrapper _p = null;
LabelWrapper _ll = null;
LabelWrapper _lll = null;
ColorDrawable _cd = null;
LabelWrapper _iconlbl = null;
LabelWrapper _ttlbl = null;
_parent.setHeight(Common.DipToCurrent(64));
_parent.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_parent.AddView((View)(_p.getObject()),Common.DipToCurrent(20),Common.DipToCurrent(4),_parent.getWidth()-Common.DipToCurrent(40),_parent.getHeight()-Common.DipToCurrent(4));
_ll = new LabelWrapper();
_ll.Initialize(mostCurrent.activityBA,"");
// The name label sits 108 dip in from the panel's right edge and is 80 dip wide, so it ends 28 dip
// before that edge.
_p.AddView((View)(_ll.getObject()),_p.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(4),Common.DipToCurrent(80),Common.DipToCurrent(56));
helper._setlabel(mostCurrent.activityBA,_ll,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),helper._iranyekan,(float) (14),(float) (16),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_lll = new LabelWrapper();
_lll.Initialize(mostCurrent.activityBA,"");
helper._setlabel(mostCurrent.activityBA,_lll,Gravity.CENTER,helper._appicons,(float) (18),(float) (18),mostCurrent._helper._dc._primarycolors.Primary);
_lll.setText(BA.ObjectToCharSequence(Common.Chr(0xe956)));
// The badge is centred vertically: half the panel height minus half of its own 32 dip.
_p.AddView((View)(_lll.getObject()),_p.getWidth()-Common.DipToCurrent(40),(int) ((_p.getHeight()/(double)2)-Common.DipToCurrent(16)),Common.DipToCurrent(32),Common.DipToCurrent(32));
_cd = new ColorDrawable();
_cd.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent(8));
_lll.setBackground((Drawable)(_cd.getObject()));
// weather icon of today
_iconlbl = new LabelWrapper();
_iconlbl.Initialize(mostCurrent.activityBA,"addct");
// Built from _todaymap at creation time, so _todaymap must hold "symbol" and "temp" before the list
// is shown.
helper._set_lblprop(mostCurrent.activityBA,_iconlbl,helper._appicons,mostCurrent._helper._dc._primarycolors.Primary,18,Gravity.CENTER,BA.ObjectToString(Common.Chr(helper._getwatherchar(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._todaymap.Get("symbol"))))));
// Placed 8 dip from the left and centred on half the parent height minus 16 dip, the same centring
// as the badge.
_p.AddView((View)(_iconlbl.getObject()),Common.DipToCurrent(8),(int) ((_parent.getHeight()/(double)2)-Common.DipToCurrent(16)),Common.DipToCurrent(32),Common.DipToCurrent(32));
// today's temperature, placed right of the icon
_ttlbl = new LabelWrapper();
_ttlbl.Initialize(mostCurrent.activityBA,"showct");
helper._set_lblprop(mostCurrent.activityBA,_ttlbl,helper._iranyekan,mostCurrent._helper._dc._primarycolors.Primary,14,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(mostCurrent._todaymap.Get("temp"))+"°");
// The temperature label starts 8 dip right of the icon's right edge, from _getright, so it must be
// added after the icon.
_p.AddView((View)(_ttlbl.getObject()),helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_iconlbl.getObject())))+Common.DipToCurrent(8),(int) ((_parent.getHeight()/(double)2)-Common.DipToCurrent(16)),Common.DipToCurrent(65),Common.DipToCurrent(32));
return "";
}
/**
 * Starts the resumable sub that loads weather for the tapped row's city.
 */
public static void  _city_onitemclick(PanelWrapper _panel,int _position) throws Exception{
ResumableSub_city_onItemClick rsub = new ResumableSub_city_onItemClick(null,_panel,_position);
rsub.resume(processBA, null);
}
/**
 * Returns the resumable sub wrapped, so a caller can Wait For its complete event; _readcitydata
 * does this.
 */
public static Common.ResumableSubWrapper  _coppyfiles(String _filename) throws Exception{
ResumableSub_CoppyFiles rsub = new ResumableSub_CoppyFiles(null,_filename);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Download error path. It dismisses the progress dialog and shows an error toast of type 2. The
 * screen is left as it is.
 */
public static String  _dlweathererr() throws Exception{
mostCurrent._prg._dismissprogress();
helper._toastmessage(mostCurrent.activityBA,"خطا در برقراری ارتباط با سرور!",2);
return "";
}

/**
 * Search box change. Edits that only change surrounding whitespace return at once; for example,
 * Tehran becoming Tehran with a trailing space does nothing. It also returns until the city
 * RecyclerView and its adapter exist. An empty query restores the saved cities; otherwise _allcity
 * is filtered through the RecyclerView's search utilities and the matches are shown. Each inner
 * block logs its own failure and lets the rest continue, while the outer catch sends a crash
 * report.
 */
public static String  _edsearch_textchanged(String _oldtext,String _newtext) throws Exception{
List _listsort = null;
try {
try {
if ((_newtext.trim()).equals(_oldtext.trim())) { 
return "";}
if (mostCurrent._rvct.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._rvct.getAdapter()==null)
{ 
return "";}
mostCurrent._citylist.Clear();
if (_newtext.trim().length()==0) { 
// empty search: show the saved cities again
mostCurrent._searchic.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int)(4)]);
mostCurrent._citylist.Clear();
mostCurrent._citylist.AddAll(mostCurrent._selectedct);
mostCurrent._rvct.getAdapter2().NotifyDataSetChanged();
 }else {
mostCurrent._searchic.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int)(10)]);
_listsort = new List();
// The filter runs over _allcity with the key value, and Contains receives the raw text as typed.
// The result wraps a new list that is appended to _citylist.
_listsort = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), mostCurrent._rvct.getUtils().FilterSearchList("value",(java.util.List)(mostCurrent._allcity.getObject())).Trim().SkipLowerCase().Contains(BA.ObjectToCharSequence(_newtext))));
mostCurrent._citylist.AddAll(_listsort);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("393585428","1!",-65536);
		};
try {
// No matches shows the not-found image and a message built from the trimmed query. Any match hides
// both.
if (mostCurrent._citylist.getSize()==0) { 
mostCurrent._lblnotfound.setText(BA.ObjectToCharSequence("شهری با عنوان '"+_newtext.trim()+"' یافت نشد!"));
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgnotfound.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._rvct.getAdapter2().NotifyDataSetChanged();
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("393585442","2!",-65536);
		};
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Tools_EdSearch_TxtChanged"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));anywheresoftware.b4a.keywords.Common.LogImpl("393585446","Tools_EdSearch_TxtChanged"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Returns the position of the trimmed city in the saved weathercitys list, or -1 when it is not
 * saved. Without a stored list, the default is a list holding only helper._cityname, so that city
 * is at index 0. Example: saved ["A","B"] and input " B " gives 1.
 */
public static int  _getcityindex(String _city) throws Exception{
int _x = 0;
List _lst = null;
JSONParser.JSONGenerator _genr = null;
JSONParser _parser = null;
wrapper _preference = null;
_lst = new List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._helper._cityname});
// default value: a list holding only the default city
_genr = new JSONParser.JSONGenerator();
_genr.Initialize2(_lst);
_parser = new JSONParser();
_preference = new wrapper();
_preference.Initialize();
_parser.Initialize(_preference.GetString("weathercitys",_genr.ToString()));
_lst = new List();
_lst = _parser.NextArray();
_x = _lst.IndexOf((Object)(_city.trim()));
return _x;
}
/**
 * Reloads the saved cities from preferences, with the same single-city default as _getcityindex.
 * _selectedct is replaced with a new parsed list, which is then copied into _citylist for display.
 */
public static String  _getcitylist() throws Exception{
List _lst = null;
JSONParser.JSONGenerator _genr = null;
JSONParser _parser = null;
wrapper _preference = null;
_lst = new List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._helper._cityname});
_genr = new JSONParser.JSONGenerator();
_genr.Initialize2(_lst);
_parser = new JSONParser();
_preference = new wrapper();
_preference.Initialize();
_parser.Initialize(_preference.GetString("weathercitys",_genr.ToString()));
mostCurrent._selectedct = _parser.NextArray();
mostCurrent._citylist.Clear();
mostCurrent._citylist.AddAll(mostCurrent._selectedct);
return "";
}
/**
 * Error callback that only dismisses the progress dialog.
 */
public static String  _getcurrency_onerror(String _message,int _errorcode) throws Exception{
mostCurrent._prg._dismissprogress();
return "";
}
/**
 * Shows a forecast. _lst1 holds the daily items and _todaymap1 the current day. A non-empty list
 * and a name other than null, compared trimmed and case-insensitively, count as valid: the fields
 * and labels are filled, both lists are refreshed, and the result may be cached. Invalid data
 * deletes the cache and the update time, shows an error toast and finishes the activity. In both
 * cases the downloader service is stopped, progress is dismissed and an open city picker is
 * closed.
 */
public static String  _getdata(List _lst1,Map _todaymap1) throws Exception{
String _t = "";
String _b = "";
String _tmp = "";
String _token = "";
String _str = "";
float _textwidth = 0f;
try {
// The old map and list are emptied first. On the valid path, the fields are then re-pointed to the
// caller's objects rather than copied.
mostCurrent._todaymap.Initialize();
_lst.Initialize();
_lst.Clear();
mostCurrent._todaymap.Clear();
_t = BA.ObjectToString(_todaymap1.Get((Object)("name")));
// Example: an empty daily list, or a today name of NULL, takes the error path even when other
// values are present.
if (_lst1.getSize()!=0 && (_t.trim()).toLowerCase().equals("null") == false) { 
_tmp = BA.ObjectToString(_todaymap1.Get((Object)("temp")));
_token = BA.ObjectToString(_todaymap1.Get((Object)("min")));
_str = BA.ObjectToString(_todaymap1.Get((Object)("max")));
_t = BA.ObjectToString(_todaymap1.Get((Object)("status")));
_b = BA.ObjectToString(_todaymap1.Get((Object)("symbol")));
mostCurrent._todaymap = _todaymap1;
// From here _lst is the caller's list object. The daily adapter reads it when rows are next bound,
// after the notify below.
_lst = _lst1;
mostCurrent._lblhumidity.setText(BA.ObjectToCharSequence("رطوبت هوا: "+BA.ObjectToString(mostCurrent._todaymap.Get((Object)("humidity")))+"%"));
mostCurrent._lblwind_speed.setText(BA.ObjectToCharSequence("سرعت باد: "+BA.ObjectToString(mostCurrent._todaymap.Get((Object)("wind_speed")))+"m/s"));
// feels_like is itself a map. _getfeeltemp reduces it to the single number shown.
mostCurrent._lblfeels_like.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._helper._getfeeltemp(mostCurrent.activityBA,(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._todaymap.Get((Object)("feels_like")))))))));
// pop is a fraction, scaled to a percentage; for example, 0.5 becomes 50 and is shown as 50%.
mostCurrent._lblrainpop.setText(BA.ObjectToCharSequence("احتمال بارش: "+BA.NumberToString(BA.ObjectToNumber(mostCurrent._todaymap.Get((Object)("pop")))*100.0)+"%"));
mostCurrent._imgtoday.setTag(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._gg.Load(mostCurrent._helper._setimgname(mostCurrent.activityBA,_b)).Into(mostCurrent._imgtoday.getObject());
// English mode converts the digits of min, max and temp to English and translates the status
// through _getstrings. Other languages get Persian digits for temp and status, and English digits
// for min and max.
if ((mostCurrent._helper._language).equals("en")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("392143654",_token,0);
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_token)+"\u00b0"));
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_str)+"\u00b0"));
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_tmp)));
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,_t)));
 }else {
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_t)));
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_token)+"\u00b0"));
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_str)+"\u00b0"));
switch (BA.switchObjectToInt(mostCurrent._helper._phonelanguage(mostCurrent.activityBA),"ar_EG","fa_IR")) {
case 0: 
case 1: {
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_tmp.trim())));
break;
}
default: {
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_tmp.trim())));
break;
}
}
 };
mostCurrent._uitool._textsize(mostCurrent._lbltemp.getTextSize(),mostCurrent._lbltemp);
// fit the temperature label to its text, keeping its right edge in place
_textwidth = mostCurrent._chatutils._textwidth(mostCurrent.activityBA,mostCurrent._lbltemp);
// Example: if the label's right edge is 300 px and the text is 80 px wide, the label becomes left
// 220 and width 80. The status label then fills the space from the image's right edge to 220.
mostCurrent._lbltemp.setLeft((int) (mostCurrent._helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbltemp.getObject()))))-_textwidth));
mostCurrent._lbltemp.setWidth((int) (_textwidth));
mostCurrent._lblstatus.setWidth(mostCurrent._lbltemp.getLeft()-mostCurrent._helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgtoday.getObject())))));
// Both lists rebind from _hourlylist and _lst, which were refreshed before this call.
mostCurrent._rvhourly.getAdapter2().NotifyDataSetChanged();
mostCurrent._rvdaily.getAdapter2().NotifyDataSetChanged();
// cache the forecast only for the saved city
if (_selectedcity.trim().equals(_getweatherct().trim()) || _selectedcity.trim().equals("")) { 
wrapper _preference = new wrapper();
_preference.Initialize();
JSONParser.JSONGenerator _l1 = new JSONParser.JSONGenerator();
JSONParser.JSONGenerator _l2 = new JSONParser.JSONGenerator();
JSONParser.JSONGenerator _l3 = new JSONParser.JSONGenerator();
_l1.Initialize(mostCurrent._todaymap);
_l2.Initialize2(_lst);
_l3.Initialize2(_hourlylist);
File.WriteString(File.getDirInternal(),"weathermap",_l1.ToString());
File.WriteString(File.getDirInternal(),"weatherlist",_l2.ToString());
File.WriteString(File.getDirInternal(),"weatherlisthourly",_l3.ToString());
String _date = DateTime.Date(DateTime.getNow());
// The timestamp is formatted and parsed with the current DateTime formats, the same way
// _checkweather builds its now value.
_preference.SaveString("weatherupdate",BA.NumberToString(DateTime.DateTimeParse(_date,DateTime.Time(DateTime.getNow()))));
 };
 }else {
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weathermap");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weatherlist");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weatherlisthourly");
mostCurrent._preference.Remove("weatherupdate");
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"خطا در برقراری ارتباط با سرور!",(int)(2));
// Invalid data closes the screen after removing the cache. The next visit therefore downloads
// again, because weatherupdate is gone.
mostCurrent._activity.Finish();
 };
// The downloader service is stopped after every call, whether the data was valid or not.
anywheresoftware.b4a.keywords.Common.StopService(processBA,downloader.getObject());
mostCurrent._prg._dismissprogress();
// After a picker tap, the picker is closed and the title shows the tapped city with the add icon
// visible again.
if (mostCurrent._pnlselectct.IsInitialized() && mostCurrent._pnlselectct.getVisible()) { 
mostCurrent._pnlselectct.setVisible(false);
_setactionbar("هواشناسی - "+_selectedcity,true);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"weather_GetData "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));anywheresoftware.b4a.keywords.Common.LogImpl("392143734",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * The saved weather city, defaulting to helper._cityname when none is stored.
 */
public static String  _getweatherct() throws Exception{
wrapper _preference = null;
_preference = new wrapper();
_preference.Initialize();
return _preference.GetString("weatherct",mostCurrent._helper._cityname);
}

/**
 * Creates fresh wrappers for the instance fields on mostCurrent and resets the two static scalars.
 * It runs from the globals event before activity_create, which initialises and places these
 * wrappers.
 */
public static String _globals() throws Exception{
mostCurrent._uitool = new rh_uiscale();
mostCurrent._preference = new wrapper();
mostCurrent._todaymap = new Map();
mostCurrent._pnlother = new PanelWrapper();
mostCurrent._lblstatus = new LabelWrapper();
mostCurrent._lblmax = new LabelWrapper();
mostCurrent._lblmin = new LabelWrapper();
mostCurrent._imgtoday = new ImageViewWrapper();
mostCurrent._gg = new Amir_Glide();
mostCurrent._rvhourly = new Amir_RecyclerView();
mostCurrent._rvdaily = new Amir_RecyclerView();
mostCurrent._pnlselectct = new PanelWrapper();
mostCurrent._rvct = new Amir_RecyclerView();
mostCurrent._ime = new IME();
mostCurrent._imgnotfound = new ImageViewWrapper();
mostCurrent._edsearch = new EditTextWrapper();
mostCurrent._lblnotfound = new LabelWrapper();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._citylist = new List();
mostCurrent._allcity = new List();
mostCurrent._searchct = new List();
mostCurrent._selectedct = new List();
mostCurrent._searchic = new LabelWrapper();
mostCurrent._adivery = new Adivery();
mostCurrent._banner = new AdiveryBannerAd();
mostCurrent._admobbanner = new AdViewWrapper();
_bannerloaded = false;
mostCurrent._lblfeels_like = new LabelWrapper();
mostCurrent._lblwind_speed = new LabelWrapper();
mostCurrent._lblrainpop = new LabelWrapper();
mostCurrent._lblhumidity = new LabelWrapper();
_selectedcity = "";
mostCurrent._lbltemp = new LabelWrapper();
mostCurrent._lblbnametxt = new LabelWrapper();
mostCurrent._lblback = new LabelWrapper();
mostCurrent._pnlbgweather = new PanelWrapper();
mostCurrent._pnlbgshadow = new PanelWrapper();
mostCurrent._prg = new rh_customprogress();
return "";
}
	/**
	 * Row count for the horizontal hourly list.
	 */
	public static int _hourly_getitemcount() throws Exception{
return _hourlylist.getSize();
}
/**
 * Fills an hourly item. Child indices follow _hourly_oncreateviewholder: 0 time, 1 icon, 2
 * temperature. The item is highlighted when its hour and date match the current hour and date.
 */
public static String _hourly_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.collections.Map _hmap = null;
anywheresoftware.b4a.objects.collections.List _malist = null;
anywheresoftware.b4a.objects.collections.Map _mapmalist = null;
String _mystr = "";
String[] _strn = null;
String[] _strh = null;
String _strday = "";
String _strdayhour = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (android.view.ViewGroup)(_itempanel.GetView((int) (0)).getObject()));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl1, (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl2, (android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl3, (android.widget.TextView)(_p.GetView((int) (2)).getObject()));
// Sets the process-wide time format to HH:mm for the label. _checkweather sets the format back
// before it uses it.
DateTime.setTimeFormat("HH:mm");
_hmap = new anywheresoftware.b4a.objects.collections.Map();
_hmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_hmap, (java.util.Map)(_hourlylist.Get(_index)));
_malist = new anywheresoftware.b4a.objects.collections.List();
_malist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_malist, (java.util.List)(_hmap.Get((Object)("weather"))));
_mapmalist = new anywheresoftware.b4a.objects.collections.Map();
// Only the first entry of the weather list supplies the icon; an empty list would throw here.
_mapmalist = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mapmalist, (java.util.Map)(_malist.Get((int) (0))));
_mystr = BA.ObjectToString(_mapmalist.Get((Object)("icon")));
// dt is in Unix seconds; dateutils converts it to ticks before it is formatted.
_lbl1.setText(BA.ObjectToCharSequence(DateTime.Time(dateutils._unixtimetoticks(mostCurrent.activityBA,BA.ObjectToLongNumber(_hmap.Get((Object)("dt")))))));
_lbl2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(mostCurrent._helper._getwatherchar(mostCurrent.activityBA,_mystr)))));
// The temperature is rounded to a whole number, so 21.6 is shown as 22°.
_lbl3.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round(BA.ObjectToNumber(_hmap.Get((Object)("temp")))))+"°"));
mostCurrent._uitool._textsize((float) (14),_lbl3);
// highlight the item whose hour and date match the current time
_strn = Regex.Split(":",_lbl1.getText());
_strh = Regex.Split(":",DateTime.Time(DateTime.getNow()));
DateTime.setDateFormat("yyyy/MM/dd");
_strday = DateTime.Date(dateutils._unixtimetoticks(mostCurrent.activityBA,BA.ObjectToLongNumber(_hmap.Get((Object)("dt")))));
_strdayhour = DateTime.Date(DateTime.getNow());
// Example: an item at 14:00 is highlighted at 14:37 on the same day, because the hour parts 14
// match. An item at 14:00 on the next day is not highlighted, because the dates differ.
if ((_strn[(int) (0)]).equals(_strh[(int) (0)]) && (_strday).equals(_strdayhour)) { 
_lbl1.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_lbl2.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_lbl3.setTextColor(mostCurrent._helper._dc._primarycolors.PrimaryShades[(int) (1)]);
 }else {
_lbl1.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl2.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl3.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (9)]);
 };
return "";
}
/**
 * Builds an hourly item 48 by 100 dip before scaling, holding an inner panel with a rounded grey
 * background. Three labels are stacked inside it, each one third of the height, for time, icon and
 * temperature.
 */
public static String _hourly_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
float _top = 0f;
float _hlbl = 0f;
int _i = 0;
_itempanel.setWidth((int) (mostCurrent._uitool._width(Common.DipToCurrent((int) (48)))));
_itempanel.setHeight((int) (mostCurrent._uitool._height(Common.DipToCurrent((int) (100)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_itempanel.AddView((android.view.View)(_p.getObject()),Common.DipToCurrent((int) (4)),(int) (0),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (8))),_itempanel.getHeight());
_top = 0f;
_hlbl = 0f;
_hlbl = (float) (_itempanel.getHeight()/(double)3);
_p.setBackground(mostCurrent._helper._colordrawable1(mostCurrent.activityBA,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (32))).getObject());
// three stacked labels: time, weather icon, temperature
{
final int step11 = 1;
final int limit11 = (int) (2);
_i = (int) (0) ;
// The loop runs for i = 0, 1 and 2 inclusive. Each label starts where the previous one ended; for
// example, a 300 px item gives tops of 0, 100 and 200.
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_top),_p.getWidth(),(int) (_hlbl));
switch (_i) {
case 0: {
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iranyekan.getObject()));
_lbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl.setTextSize((float) (12));
 break; }
case 1: {
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._helper._appicons.getObject()));
_lbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl.setTextSize((float) (24));
 break; }
case 2: {
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iranyekandemibold.getObject()));
_lbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (9)]);
_lbl.setTextSize((float) (14));
 break; }
}
;
mostCurrent._chatutils._setcliptooutline(mostCurrent.activityBA,_p);
_lbl.setGravity(Gravity.CENTER);
_top = (float) (_top+_hlbl);
 }
};
return "";
}
/**
 * Opens the golink preference as a browser intent. A failure, for example an empty or invalid
 * link, shows a not-found toast instead of throwing.
 */
public static String _imgpersonalads_click() throws Exception{
try {
Common.StartActivity(processBA,new Phone.PhoneIntents().OpenBrowser(mostCurrent._preference.GetString("golink","")));
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"صفحه مورد نظر یافت نشد!",0);
 };
return "";
}
/**
 * Opens the city picker and hides the add icon in the title bar, then rebinds the city rows.
 */
public static String _lbladd_click() throws Exception{
mostCurrent._pnlselectct.setVisible(Common.True);
_setactionbar("هواشناسی",Common.False);
mostCurrent._rvct.getAdapter2().NotifyDataSetChanged();
return "";
}
/**
 * Back arrow. With the picker open it closes the picker and restores the title with the saved
 * city; otherwise it finishes the activity.
 */
public static String _lblback_click() throws Exception{
if (mostCurrent._pnlselectct.getVisible()) { 
mostCurrent._pnlselectct.setVisible(Common.False);
_setactionbar("هواشناسی - "+_getweatherct(),Common.True);
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("393978625","Banner clicked",0);
return "";
}
/**
 * Adivery banner loaded. It is centred horizontally only when the banner was initialised.
 */
public static String _normalbanner_ad_loaded() throws Exception{
Common.LogImpl("393913089","Banner loaded",0);
try {
if (mostCurrent._banner.IsInitialized()==Common.False) { 
if (true) return "";};
// center the banner horizontally
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_normalbanner_Ad_Loaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("393913094",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the coordinate file name for a town: the id _gettownid returns for the name is passed to
 * _gettowneinformation, and the two numeric fields of the result are joined. For example, 3 and 41
 * give 3-41.txt. Any failure is reported and returns an empty string, and _readcitydata then
 * yields an empty result.
 */
public static String _process(String _str) throws Exception{
db._tvalue _tvlu = null;
int _ii = 0;
try {
db _db = new db();
_db._initialize(processBA);
_ii = _db._gettownid(_str);
_tvlu = new db._tvalue();
_tvlu = _db._gettowneinformation(_ii);
if (true) return BA.NumberToString(_tvlu.cId)+"-"+BA.NumberToString(_tvlu.id)+".txt";
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"acttools_process"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("391291662","process\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
if (true) return "";
return "";
}
/**
 * Creates the two process-wide forecast lists. The create sub later initialises them again before
 * use.
 */
public static String _process_globals() throws Exception{
_hourlylist = new anywheresoftware.b4a.objects.collections.List();
_lst = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Starts the resumable city-data read and returns it wrapped, so the caller can Wait For complete
 * and receive the split parts.
 */
public static Common.ResumableSubWrapper _readcitydata(String _address) throws Exception{
ResumableSub_readCityData rsub = new ResumableSub_readCityData(null,_address);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Sets the title bar text and toggles the add icon. The indices follow the order in which the
 * create sub added the children: 0 back arrow, 1 title, 2 add icon.
 */
public static String  _setactionbar(String _txt,boolean _showdown) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _dwn = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, (android.widget.TextView)(mostCurrent._actionbar.GetView((int) (1)).getObject()));
_dwn = new anywheresoftware.b4a.objects.LabelWrapper();
_dwn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_dwn, (android.widget.TextView)(mostCurrent._actionbar.GetView((int) (2)).getObject()));
_dwn.setVisible(_showdown);
_lbl.setText(BA.ObjectToCharSequence(_txt));
return "";
}
/**
 * Initialises Adivery with the helper key. A normal banner is added only when the weathershow
 * preference is 1, at the bottom, 320 by 50 dip. Failures are reported through _sendcrash and
 * logged.
 */
public static String  _setadivery() throws Exception{
int _bsize = 0;
try {
_bsize = 0;
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bsize = Common.DipToCurrent((int) (32));}
else {
_bsize = Common.DipToCurrent((int) (50));};
 }else {
_bsize = Common.DipToCurrent((int) (90));
 };
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
if (mostCurrent._preference.GetInt("weathershow",0)==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),AdiveryBannerAd.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_SetAdivery\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("393847571",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests an AdMob banner using the native entry of the adaptive size map from the main class's
 * ads object. The BannerAd event prefix routes results to _bannerad_receivead and
 * _bannerad_failedtoreceivead.
 */
public static String  _setadmobbanner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _activitybannersize = null;
try {
_activitybannersize = new anywheresoftware.b4a.objects.collections.Map();
_activitybannersize = mostCurrent._main._ads._getadaptiveadsize();
_activitybannersize.Get((Object)("native"));
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_activitybannersize.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_SetAdmobBanner\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("393782029",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * State machine for activity creation. State 3 builds the header and current-weather views, states
 * 25, 6 and 26 loop over the four daily header labels, and state 7 builds the daily list and the
 * picker. State 15 sleeps 100 ms, and state 27 then adds the picker's search views, after which
 * state 16 checks the connection. Exceptions from state 3 onward jump to state 23, which reports a
 * crash.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.welvefen.weather parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.welvefen.weather parent;
boolean _firsttime;
anywheresoftware.b4a.objects.LabelWrapper _lbltxt = null;
anywheresoftware.b4a.objects.LabelWrapper _lbladd = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbg = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltempic = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblminic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaxic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeelsic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeels_liketxt = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeeltmptxt = null;
anywheresoftware.b4a.objects.LabelWrapper _wspeedic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblhumidityic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrainpopic = null;
Amir_RVAdapter _adapter = null;
anywheresoftware.b4a.objects.LabelWrapper _bgdaily = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cddaily = null;
float[] _spcaes = null;
float[] _sizes = null;
String[] _txts = null;
int[] _paddings = null;
float _top = 0f;
float _left = 0f;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
com.welvefen.db _db1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int step139;
int limit139;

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
this.state = 24;
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// The lists are initialised here, after _globals created their wrappers, and before any adapter
// can ask for counts.
_hourlylist.Initialize();
_lst.Initialize();
mostCurrent._citylist.Initialize();
mostCurrent._allcity.Initialize();
mostCurrent._searchct.Initialize();
mostCurrent._selectedct.Initialize();
// The progress view is tied to this activity with the event prefix prg.
mostCurrent._prg._initialize(mostCurrent.activityBA,weather.getObject(),"prg");
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._preference.Initialize();
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
// _uitool receives the activity and a 360 by 760 dip size before any of the _width, _height or
// _textsize calls below.
mostCurrent._uitool._initialize(processBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (760)));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._actionbar.setColor(mostCurrent._helper._dc._txtcolors.White);
// The title bar is 48 dip high across the full width. Its children are added as back arrow, title
// and add icon, the order _setactionbar reads by index.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._actionbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._lblback.Initialize(mostCurrent.activityBA,"lblback");
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lblback.getObject()),(int) (mostCurrent._actionbar.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (mostCurrent._helper._halfheightparent(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblback,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe941))));
_lbltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltxt.Initialize(mostCurrent.activityBA,"");
// The title is centred: it starts at half the width minus half its scaled 272 dip width.
mostCurrent._actionbar.AddView((android.view.View)(_lbltxt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)))/(double)2),(int) (mostCurrent._helper._halfheightparent(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject())))-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltxt,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (mostCurrent._uitool._textsize((float) (16),_lbltxt)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"\u0647\u0648\u0627\u0634\u0646\u0627\u0633\u06cc - "+mostCurrent._preference.GetString("weatherct",mostCurrent._helper._cityname));
_lbladd = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladd.Initialize(mostCurrent.activityBA,"lbladd");
mostCurrent._actionbar.AddView((android.view.View)(_lbladd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (mostCurrent._helper._halfheightparent(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbladd,(TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe145))));
_lblbg = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbg.Initialize(mostCurrent.activityBA,"");
_lblbg.setColor(mostCurrent._helper._dc._primarycolors.Primary);
// From here on, views are placed from the positions of views added earlier (getLeft, getTop,
// _getbottom, _getright). Each AddView must stay after the views it measures from.
mostCurrent._activity.AddView((android.view.View)(_lblbg.getObject()),(int) (0),mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)))));
_lbltempic = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltempic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lbltempic.getObject()),(int) (mostCurrent._activity.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)))),(int) (_lblbg.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)))));
// The unit label sits 48 scaled dip from the right edge. The temperature label is then placed to
// its left, so the two form one reading.
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltempic,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (24),_lbltempic)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),"°C");
mostCurrent._lbltemp.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltemp.getObject()),(int) (_lbltempic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (57)))),(int) (_lblbg.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78)))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lbltemp,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (56),mostCurrent._lbltemp)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"");
mostCurrent._imgtoday.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgtoday.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))),(int) (_lblbg.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)))));
mostCurrent._lblstatus.Initialize(mostCurrent.activityBA,"");
// The status label fills the gap between the image's right edge and the temperature label's left
// edge, centred on the temperature's vertical middle. _getdata narrows it again after the
// temperature is resized.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblstatus.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgtoday.getObject())))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltemp.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),(int) (mostCurrent._lbltemp.getLeft()-mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgtoday.getObject())))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblstatus,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),mostCurrent._lblstatus)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"");
mostCurrent._helper._marqueetextview(mostCurrent.activityBA,mostCurrent._lblstatus);
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(mostCurrent.activityBA,"");
_line2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_line2.setTextColor(mostCurrent._helper._dc._primarycolors.PrimaryTints[(int) (2)]);
_line2.setText(BA.ObjectToCharSequence("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  "));
mostCurrent._activity.AddView((android.view.View)(_line2.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgtoday.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._lblmin.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblmin.getObject()),(int) (mostCurrent._lbltemp.getLeft()),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltemp.getObject())))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
// Placeholder min and max values, replaced by _getdata once data arrives.
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(9+"°"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblmin,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],(int) (mostCurrent._uitool._textsize((float) (16),mostCurrent._lblmin)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"9°");
_lblminic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblminic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblminic.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmin.getObject())))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmin.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))));
_lblminic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe952))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblminic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (14),_lblminic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe952))));
mostCurrent._lblmax.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblmax.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblminic.getObject())))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltemp.getObject())))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(BA.NumberToString(14)+"°"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblmax,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],(int) (mostCurrent._uitool._textsize((float) (16),mostCurrent._lblmax)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"14°");
_lblmaxic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaxic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblmaxic.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmax.getObject())))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmax.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))));
_lblmaxic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe955))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblmaxic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (14),_lblmaxic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe955))));
_lblfeelsic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeelsic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblfeelsic.getObject()),(int) (mostCurrent._activity.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line2.getObject())))+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblfeelsic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe93e))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblfeelsic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_lblfeelsic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe93e))));
_lblfeels_liketxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeels_liketxt.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblfeels_liketxt.getObject()),(int) (_lblfeelsic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)))),(int) (_lblfeelsic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (97)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblfeels_liketxt.setText(BA.ObjectToCharSequence("\u062f\u0645\u0627\u06cc \u0642\u0627\u0628\u0644 \u0627\u062d\u0633\u0627\u0633: "));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblfeels_liketxt,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u062f\u0645\u0627\u06cc \u0642\u0627\u0628\u0644 \u0627\u062d\u0633\u0627\u0633: ");
_lblfeels_liketxt.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblfeeltmptxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeeltmptxt.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblfeeltmptxt.getObject()),(int) (_lblfeels_liketxt.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (_lblfeelsic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblfeeltmptxt.setText(BA.ObjectToCharSequence("°C"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblfeeltmptxt,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (12),_lblfeeltmptxt)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"°C");
_lblfeeltmptxt.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblfeels_like.Initialize(mostCurrent.activityBA,"");
// The feels-like value sits left of the unit label, which sits left of its caption, each placed
// from the left edge of the previous one.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblfeels_like.getObject()),(int) (_lblfeeltmptxt.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (_lblfeelsic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblfeels_like.setText(BA.ObjectToCharSequence(0));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblfeels_like,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),BA.NumberToString(0));
mostCurrent._lblfeels_like.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_wspeedic = new anywheresoftware.b4a.objects.LabelWrapper();
_wspeedic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_wspeedic.getObject()),(int) (mostCurrent._lblfeels_like.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblfeels_like.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_wspeedic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe903))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_wspeedic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_wspeedic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe903))));
mostCurrent._lblwind_speed.Initialize(mostCurrent.activityBA,"");
// Wind speed fills from 20 scaled dip to 28 dip short of its icon, so its width follows the icon's
// position.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblwind_speed.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (_wspeedic.getTop()),(int) (_wspeedic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblwind_speed.setText(BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u0628\u0627\u062f:"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblwind_speed,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u0633\u0631\u0639\u062a \u0628\u0627\u062f:");
mostCurrent._lblwind_speed.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblhumidityic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhumidityic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblhumidityic.getObject()),(int) (mostCurrent._activity.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (_wspeedic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblhumidityic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe918))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblhumidityic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_lblhumidityic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe918))));
mostCurrent._lblhumidity.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblhumidity.getObject()),(int) (_lblhumidityic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)))),(int) (_wspeedic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblhumidity.setText(BA.ObjectToCharSequence("\u0631\u0637\u0648\u0628\u062a \u0647\u0648\u0627:"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblhumidity,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u0631\u0637\u0648\u0628\u062a \u0647\u0648\u0627:");
mostCurrent._lblhumidity.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblrainpopic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrainpopic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblrainpopic.getObject()),(int) (mostCurrent._lblfeels_like.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (mostCurrent._lblfeels_like.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblrainpopic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe917))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblrainpopic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_lblrainpopic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe917))));
mostCurrent._lblrainpop.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblrainpop.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (_lblfeelsic.getTop()),(int) (_wspeedic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblrainpop.setText(BA.ObjectToCharSequence("\u0627\u062d\u062a\u0645\u0627\u0644 \u0628\u0627\u0631\u0634:"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblrainpop,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u0627\u062d\u062a\u0645\u0627\u0644 \u0628\u0627\u0631\u0634:");
mostCurrent._lblrainpop.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_adapter = new Amir_RVAdapter();
// The adapter raises subs with the hourly prefix, which match the _hourly_ count, create and bind
// subs above.
_adapter.Initialize(processBA,"hourly",_adapter.LOOP_NEVER);
mostCurrent._rvhourly.Initializer(mostCurrent.activityBA,"hourly").ListView().Horizontal().Build();
// The hourly list sits 8 scaled dip below the blue header block and is 100 dip high, matching the
// item height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rvhourly.getObject()),(int) (0),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblbg.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))));
mostCurrent._rvhourly.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
_bgdaily = new anywheresoftware.b4a.objects.LabelWrapper();
_bgdaily.Initialize(mostCurrent.activityBA,"");
_cddaily = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cddaily.Initialize(mostCurrent._helper._dc._primarycolors.Primary,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
mostCurrent._activity.AddView((android.view.View)(_bgdaily.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._rvhourly.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)))));
_bgdaily.setBackground(_cddaily.getObject());
// The four header labels are placed left to right: each width comes from the sizes array and the
// gap after it from the spaces array. With unscaled dip, the offsets from the start are 0, 46
// (30+16), 99 (46+41+12) and 198 (99+61+38).
_spcaes = new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38))),(float) (0)};
_sizes = new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (82)))};
_txts = new String[]{"\u067e\u0627\u06cc\u06cc\u0646","\u0628\u0627\u0644\u0627","\u0631\u0637\u0648\u0628\u062a","\u0631\u0648\u0632"};
_paddings = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))};
_top = (float) (_bgdaily.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_left = (float) (_bgdaily.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
if (true) break;

case 4:
this.state = 7;
this.step139 = 1;
this.limit139 = (int) (3);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 6:
this.state = 26;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (_left),(int) (_top),(int) (mostCurrent._uitool._width(_sizes[_i])),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)))));
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl.setText(BA.ObjectToCharSequence(_txts[_i]));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbl,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (12),_lbl)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),_txts[_i]);
_left = (float) (_left+mostCurrent._uitool._width(_sizes[_i])+mostCurrent._uitool._width(_spcaes[_i]));
// The right padding comes from the paddings array, so only the last two labels are inset from
// their right edge, by 6 and 24 dip.
_lbl.setPadding(new int[]{(int) (0),(int) (0),_paddings[_i],(int) (0)});
if (true) break;

case 7:
this.state = 8;
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_line.setTextColor(mostCurrent._helper._dc._primarycolors.PrimaryTints[(int) (2)]);
_line.setText(BA.ObjectToCharSequence("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  "));
// _lbl here is the last header label from the loop. The dashed line sits 10 scaled dip above that
// label's bottom.
mostCurrent._activity.AddView((android.view.View)(_line.getObject()),(int) (_bgdaily.getLeft()+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),(int) (_bgdaily.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
// The daily list raises subs with the amir prefix, which match the _amir_ count, create and bind
// subs.
mostCurrent._rvdaily.Initializer(mostCurrent.activityBA,"amir").ListView().Build();
mostCurrent._rvdaily.DefaultAdapter();
// The daily list fills the blue box from the line down, leaving 8 dip at the bottom. Its height is
// the box height minus the line's offset from the box top.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rvdaily.getObject()),(int) (_bgdaily.getLeft()+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject())))),(int) (_bgdaily.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (_bgdaily.getHeight()-(mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject())))-_bgdaily.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
mostCurrent._pnlselectct.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlselectct.setColor(mostCurrent._helper._dc._txtcolors.White);
// The picker covers the activity below the 48 dip title bar and starts hidden; _lbladd_click shows
// it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlselectct.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))));
mostCurrent._pnlselectct.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlselectct.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
mostCurrent._ime.Initialize("ime");
_db1 = new com.welvefen.db();
_db1._initialize(processBA);
mostCurrent._citylist.Initialize();
mostCurrent._allcity.Initialize();
mostCurrent._citylist.Clear();
mostCurrent._allcity.Clear();
// Every town from the town database becomes the search source.
mostCurrent._allcity.AddAll(_db1._getalltowns2());
mostCurrent._citylist.Sort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._allcity.Sort(anywheresoftware.b4a.keywords.Common.True);
// Loads the saved cities into _selectedct and _citylist before the city list is built.
_getcitylist();
// The city list raises subs with the city prefix, which match the _city_ count, create, bind and
// click subs.
mostCurrent._rvct.Initializer(mostCurrent.activityBA,"city").ListView().Build();
mostCurrent._rvct.DefaultAdapter();
mostCurrent._rvct.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (true) break;

case 8:
this.state = 15;
// The city list starts 56 dip down and leaves 20 dip at the bottom when helper._fullproduct is
// False, and 48 dip down with no bottom gap when it is True.
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 15;
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._rvct.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnlselectct.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))));
 if (true) break;

case 12:
this.state = 15;
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._rvct.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnlselectct.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))));
 if (true) break;

case 15:
this.state = 16;
// execution continues at state 27 once the sleep is over
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 27;
return;
case 27:
this.state = 16;
mostCurrent._imgnotfound.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgnotfound.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The not-found image is 250 by 200 dip, centred on the screen, with its label directly below it
// at the same width.
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._imgnotfound.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._imgnotfound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notfound.png",mostCurrent._imgnotfound.getWidth(),mostCurrent._imgnotfound.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imgnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnotfound.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._lblnotfound,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (16),(float) (18),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._lblnotfound.setText(BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!"));
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._lblnotfound.getObject()),(int) (mostCurrent._imgnotfound.getLeft()),(int) (mostCurrent._helper._getbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgnotfound.getObject())))),(int) (mostCurrent._imgnotfound.getWidth()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
// The EdSearch event prefix routes text changes to _edsearch_textchanged.
mostCurrent._edsearch.Initialize(mostCurrent.activityBA,"EdSearch");
mostCurrent._edsearch.setHint("\u0646\u0627\u0645 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f");
mostCurrent._edsearch.setHintColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
mostCurrent._edsearch.setInputType(mostCurrent._edsearch.INPUT_TYPE_TEXT);
mostCurrent._edsearch.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edsearch.setTextSize((float) (14));
mostCurrent._edsearch.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._edsearch.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iranyekan.getObject()));
mostCurrent._edsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._edsearch.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._edsearch.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._edsearch.setBackground(_cd.getObject());
mostCurrent._searchic.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._searchic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (4)],(int) (20),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe92b))));
// The search icon sits 20 dip from the left, vertically centred on the search box.
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._searchic.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edsearch.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 if (true) break;

case 16:
this.state = 21;
// Weather is loaded only when a connection is found. Without one, an error toast is shown, even
// when cached data exists.
if (mostCurrent._helper._check_connection(mostCurrent.activityBA)) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_checkweather();
 if (true) break;

case 20:
this.state = 21;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",(int) (2));
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

// Crash state. An exception from the creation states lands here, is sent through _sendcrash, and
// creation ends; catchState 0 means later errors are rethrown.
case 23:
this.state = 24;
this.catchState = 0;
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"weather_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 24:
this.state = -1;
this.catchState = 0;
 if (true) break;

// Loop test: state 6 runs while i is at most 3, so the body runs four times, for i = 0 to 3.
case 25:
this.state = 7;
int step139 = this.step139;
if (step139 > 0 && _i <= this.limit139 || step139 < 0 && _i >= this.limit139) this.state = 6;
if (true) break;

case 26:
this.state = 25;
// The counter advances by the step of 1, then control returns to the loop test.
_i = ((int)(0 + _i + this.step139)) ;
if (true) break;
}
}
catch (Exception e) {
if (this.catchState == 0)
    throw e;
else {
    this.state = this.catchState;
    processBA.setLastException(e);
}
}
}
}
}
/**
 * A tap on a saved city. The default city shows its own weather again; any other city is looked
 * up in its txtFiles coordinates file, and downloader fetches the weather there.
 */
public static class ResumableSub_city_onItemClick extends BA.ResumableSub {
public ResumableSub_city_onItemClick(com.welvefen.weather parent,PanelWrapper _panel,int _position) {
this.parent = parent;
this._panel = _panel;
this._position = _position;
}
com.welvefen.weather parent;
PanelWrapper _panel;
int _position;
String[] _lonlat = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// The tapped name is kept in _selectedcity, which _getdata later compares with the saved city when
// deciding whether to cache.
_selectedcity = BA.ObjectToString(mostCurrent._citylist.Get(_position));
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"در حال دریافت اطلاعات ..."));
// For the saved city, setweather1 is called on the downloader and the coordinate lookup is
// skipped.
if (_selectedcity.trim().equals(_getweatherct().trim())) {
Common.CallSubDelayed(processBA,(Object)(downloader.getObject()),"setweather1");
return;
}
// The sub waits for _readcitydata on the file name from _process and resumes in state 1 with the
// split parts in result[0].
Common.WaitFor("complete", processBA, this, _readcitydata(_process(_selectedcity)));
this.state = 1;
return;
case 1:
this.state = -1;
_lonlat = (String[]) result[0];
// Fewer than two parts means no coordinate file was found; progress is dismissed and nothing is
// downloaded.
if (_lonlat.length < 2) {
mostCurrent._prg._dismissprogress();
return;
}
// The second part is passed first and the first part second, as the two arguments of setweather3.
Common.CallSubDelayed3(processBA,(Object)(downloader.getObject()),"setweather3",(Object)(_lonlat[1]),(Object)(_lonlat[0]));
break;
        }
    }
}
}
/**
 * Copies an asset into the internal folder, returning True once the copy has succeeded.
 */
public static class ResumableSub_CoppyFiles extends BA.ResumableSub {
public ResumableSub_CoppyFiles(com.welvefen.weather parent,String _filename) {
this.parent = parent;
this._filename = _filename;
}
com.welvefen.weather parent;
String _filename;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// An existing file counts as success: True is returned at once and the asset is not copied over
// it.
if (File.Exists(File.getDirInternal(),_filename)) {
Common.ReturnFromResumableSub(this,(Object)(true));
return;
}
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),_filename,File.getDirInternal(),_filename));
this.state = 1;
return;
case 1:
this.state = -1;
// result[0] is the success flag from CopyAsync, returned as it is.
Common.ReturnFromResumableSub(this,result[0]);
break;
        }
    }
}
}
/**
 * Reads a town's txtFiles file ("lon#lat"), unpacking the bundled files first where they are not
 * there yet, and returns its two parts (none where the file is missing).
 */
public static class ResumableSub_readCityData extends BA.ResumableSub {
public ResumableSub_readCityData(com.welvefen.weather parent,String _address) {
this.parent = parent;
this._address = _address;
}
com.welvefen.weather parent;
String _address;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// When the town file already exists, the sub skips straight to state 2 without copying or
// unzipping.
if (File.Exists(File.getDirInternal(),"txtFiles/"+_address)) {
this.state = 2;
continue;
}
// The asset oghat.db is copied to internal storage, then treated as a zip archive and unpacked
// into txtFiles.
Common.WaitFor("complete", processBA, this, _coppyfiles("oghat.db"));
this.state = 1;
return;
case 1:
this.state = 2;
File.MakeDir(File.getDirInternal(),"txtFiles");
new com.AB.ABZipUnzip.ABZipUnzip().ABUnzip(File.Combine(File.getDirInternal(),"oghat.db"),File.Combine(File.getDirInternal(),"txtFiles"));
continue;
case 2:
this.state = -1;
// An empty address, which _process returns on failure, or a file still missing after unzipping,
// returns an empty array. _city_onitemclick treats that as no coordinates.
if (_address.length() > 0 && File.Exists(File.getDirInternal(),"txtFiles/"+_address)) {
// The file text is trimmed and split on #. For example, a#b with a trailing newline gives
// ["a","b"].
Common.ReturnFromResumableSub(this,(Object)(Regex.Split("#",File.ReadString(File.getDirInternal(),"txtFiles/"+_address).trim())));
} else {
Common.ReturnFromResumableSub(this,(Object)(new String[0]));
}
return;
        }
    }
}
}
}
