/*
 * Downloads a currency-rates web page, cuts one row per currency out of its HTML and shows the
 * rows in a recycler list inside a B4A activity, with an optional banner ad along the bottom.
 * Android lifecycle callbacks are forwarded to lowercase B4A event subs through the static
 * processBA. WaitForLayout holds back _activity_create until the root layout has a size, because
 * every view is placed in pixels worked out from that size. _activity_create builds the header and
 * list and calls _download; the response comes back in _getcurrency_onnext, whose resumable sub
 * fills _moneylist with maps that the amir_* recycler callbacks read by position. Nearly all subs
 * are static and reach the live instance through mostCurrent, so they rely on an instance that has
 * been created and not yet paused away.
 */
package com.welvefen;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.aghajari.retrofitglide.Amir_GlideTransformation;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each static underscore sub is found by name through processBA.loadHtSubs and called by
 * raiseEvent with the lowercase event name, so renaming one cuts it off from its event.
 */
public class arz extends AppCompatActivity implements B4AActivity {
    /**
     * Set once the AdMob banner view has been added, so later receivead events do not add it
     * again; _globals resets it on every creation.
     */
    public static boolean _bannerloaded;
    /**
     * Scratch name of the currency row being bound. _amir_onbindviewholder writes it, and _setimg
     * and _imgdownload read it, so both must run right after it is set and before the next bind
     * overwrites it.
     */
    public static String _imagename = "";
    /**
     * While true, _amir_onbindviewholder starts no image downloads. It is set by a download error
     * or a rejected file name and cleared when a copy finishes and in _globals.
     */
    public static boolean _request_err;
    /**
     * Becomes true once WaitForLayout has run afterFirstLayout; onCreate resets it so each new
     * instance goes through creation once.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag as
     * they are.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Passed to activity_create as FirstTime; it is true only on the first creation in this
     * process and false from then on.
     */
    static boolean isFirst = true;
    /**
     * The instance that the static subs act on. onCreate and onResume set it, and onPause clears
     * it unless dontPause is set.
     */
    public static arz mostCurrent;
    /**
     * An instance that paused without finishing. The next onCreate finishes it so that only one
     * copy stays alive; the weak reference does not keep it in memory by itself.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide B4A context. The first onCreate creates it, and every later instance reuses it;
     * all events of this activity are raised through it.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    ActivityWrapper _activity;
    /**
     * Per-instance context bound to layout. It stays null until afterFirstLayout runs, and
     * onResume relies on that to tell creation apart from a real resume.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Items registered through addMenuItem before the options menu is built; null means none were
     * added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress sub exists; null means it has not been looked up yet.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Preferences wrapper; the keys used here are arzshow (ads on or off), golink (personal ad
     * target) and rahnamaarz (hint already shown).
     */
    public wrapper _preference = null;
    public Adivery _adivery = null;
    public AdiveryBannerAd _banner = null;
    public AdViewWrapper _admobbanner = null;
    public Amir_RecyclerView _recycler1 = null;
    /**
     * One Map per scraped currency row, in page order, with keys name, price, co, last, low, high
     * and lastchange; the recycler callbacks index into it by position.
     */
    public List _moneylist = null;
    public rh_customprogress _prg = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public azans _azans = null;
    public ac_reversetimer _ac_reversetimer = null;
    public act_appsetting _act_appsetting = null;
    public azanstinng _azanstinng = null;
    public act_tools _act_tools = null;
    public helper _helper = null;
    public alarmsform _alarmsform = null;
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
    public salavatshomar _salavatshomar = null;
    public tabdiltarikh _tabdiltarikh = null;
    public timer_ac _timer_ac = null;
    public weather _weather = null;
    public widget _widget = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA and loads the event subs. Later
        // instances instead finish an instance that paused without finishing.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.welvefen", "com.welvefen.arz");
            processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arz).");
                p.finish();
            }
        }
        // Events stay marked as paused until afterFirstLayout clears the flag, after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        getWindow().requestFeature(1);
        // Clears the old instance's activity context until afterFirstLayout puts in a new one, so
        // events cannot reach a stale context in between.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that this instance's WaitForLayout runs even if an earlier instance already set
        // the static flag.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is handed to the starter-service helper; when the helper returns true it
        // is also posted here with a 5ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5L);
    }

    private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for layout; only the
        // current instance goes on to initialize.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.welvefen", "com.welvefen.arz");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra SHELL and CREATE events are raised only when BA reports shell mode; the normal
        // create path below runs either way.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.arz", processBA, activityBA, _activity,
                    Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals (loaded through main) and then this activity's globals must exist before
        // activity_create, because _activity_create uses the objects that _globals creates.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (arz) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can finish this activity or start another one; if this instance stopped
        // being current meanwhile, the resume steps are skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arz) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so the menu is rebuilt with any items
        // added during activity_create; a failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. A
            // missing action bar or method throws, and the exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // Returning false shows no menu at all when no items were registered.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Show-as-action value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so such items
                        // go to the bar only when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each click raises an event named after the item's event name in lowercase with
            // _click appended.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection; every
        // other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when the sub exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Returned as the event target class for the custom progress view and dialog created in this
     * activity.
     */
    public static Class<?> getObject() {
        return arz.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and handled on a later message;
            // that handler may then finish the activity itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are handled synchronously, so the activity_keypress result decides
                // whether the base class still sees the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result (no return value) or true consumes the key. Here _activity_keyup
            // returns false only when back finishes the activity.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised when pause comes before afterFirstLayout created _activity, or on an
        // instance that has been replaced.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event runs.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (arz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arz) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause clears mostCurrent; after that, static subs have no instance to act on
        // until the next resume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Remembered so that a new instance's onCreate can finish this one.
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
            // The resume event is posted so it runs after the current callback, and ResumeMessage
            // drops it if this is no longer the current instance by then.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to processBA first, which lets waiting subs receive them, and then to the
        // hook.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising the globals event runs _globals.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission. A grant result of 0 is
        // PERMISSION_GRANTED, so the second argument is true only for granted permissions.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Runs main.initializeProcessGlobals through reflection, looked up by package name;
            // any failure is rethrown unchecked and aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds the screen from the laid-out activity size and starts the rate download. Any
     * exception is reported through helper._sendcrash, and the screen stays as far as it got.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        try {
            mostCurrent._preference.Initialize();
            mostCurrent._prg._initialize(mostCurrent.activityBA, getObject(), "prg");
            // Ads are set up only when helper._fullproduct is false, and the same flag chooses the
            // list height further down.
            if (!helper._fullproduct) {
                _setads();
            }
            helper._setstatusbarcolor(mostCurrent.activityBA, helper._dc._primarycolors.Primary);
            mostCurrent._activity.setColor(helper._dc._txtcolors.White);

            // A 48dip white header bar across the full width, raised 2dip, holds the title, back
            // and info labels.
            PanelWrapper pnl = new PanelWrapper();
            pnl.Initialize(mostCurrent.activityBA, "");
            mostCurrent._activity.AddView(pnl.getObject(),
                    Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(48));
            pnl.setColor(Colors.White);
            pnl.setElevation(Common.DipToCurrent(2));

            String txt;
            String msg;
            // Only the language value fa selects the first pair of texts; every other value gets
            // the English texts.
            if (helper._language.equals("fa")) {
                txt = "\u0642\u06cc\u0645\u062a \u0644\u062d\u0638\u0647 \u0627\u06cc \u0627\u0631\u0632";
                msg = "\u0644\u0637\u0641\u0627 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f";
            } else {
                txt = "Instant Currency Price";
                msg = "Please wait ..";
            }

            LabelWrapper title = new LabelWrapper();
            title.Initialize(mostCurrent.activityBA, "");
            // The title spans 15%x to 85%x, which leaves room on the left for the info icon (5%x
            // to 15%x) and on the right for the back icon (85%x to 100%x).
            pnl.AddView(title.getObject(), Common.PerXToCurrent(15.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(70.0F, mostCurrent.activityBA), pnl.getHeight());
            helper._setlabel(mostCurrent.activityBA, title, Gravity.CENTER, helper._iranyekan, 16.0F, 16.0F,
                    helper._dc._txtcolors.Gray[10]);
            title.setText(BA.ObjectToCharSequence(txt));

            LabelWrapper back = new LabelWrapper();
            // Event name back sends clicks on this label to _back_click; the glyph is drawn with
            // the helper._appicons typeface.
            back.Initialize(mostCurrent.activityBA, "back");
            back.setTag("back");
            helper._set_lblprop(mostCurrent.activityBA, back, helper._appicons, helper._dc._txtcolors.Gray[10], 22,
                    Gravity.CENTER, BA.ObjectToString(Common.Chr(59713)));
            pnl.AddView(back.getObject(), Common.PerXToCurrent(85.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(15.0F, mostCurrent.activityBA), pnl.getHeight());

            LabelWrapper info = new LabelWrapper();
            // Event name TvInfo sends clicks to _tvinfo_click, which opens the data-source dialog.
            info.Initialize(mostCurrent.activityBA, "TvInfo");
            pnl.AddView(info.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), 0,
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA), pnl.getHeight());
            helper._setlabel(mostCurrent.activityBA, info, Gravity.CENTER, helper._appicons, 22.0F, 22.0F,
                    helper._dc._txtcolors.Gray[10]);
            info.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59673))));
            helper._clickeffect(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) info.getObject()), true);

            mostCurrent._moneylist.Initialize();
            mostCurrent._moneylist.Clear();

            // Event prefix amir wires the recycler callbacks to the _amir_* subs. The list uses
            // the default adapter, a transparent background and RTL layout direction.
            mostCurrent._recycler1.Initializer(mostCurrent.activityBA, "amir").ListView().Build();
            mostCurrent._recycler1.DefaultAdapter();
            mostCurrent._recycler1.setColor(Colors.Transparent);
            mostCurrent._recycler1.setLayoutDirection(mostCurrent._recycler1.LAYOUT_DIRECTION_RTL);
            // leave room for the banner at the bottom when ads are shown
            if (!helper._fullproduct) {
                // The list starts 56dip from the top. With ads it also leaves 60dip below for the
                // 50dip banner, so a 640dip-tall activity gets a 524dip list; without ads it gets
                // 584dip.
                mostCurrent._activity.AddView(mostCurrent._recycler1.getObject(),
                        Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.DipToCurrent(56),
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        mostCurrent._activity.getHeight() - Common.DipToCurrent(116));
            } else {
                mostCurrent._activity.AddView(mostCurrent._recycler1.getObject(),
                        Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.DipToCurrent(56),
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        mostCurrent._activity.getHeight() - Common.DipToCurrent(56));
            }

            // When online, the progress dialog stays up until _getcurrency_onnext or
            // _getcurrency_onerror dismisses it. When offline, no request is made: a toast is
            // shown and the activity finishes.
            if (helper._check_connection(mostCurrent.activityBA)) {
                mostCurrent._prg._progressdialogshow3(msg);
                _download("currency");
            } else {
                mostCurrent._prg._dismissprogress();
                helper._toastmessage(mostCurrent.activityBA,
                        "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                        2);
                mostCurrent._activity.Finish();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_Activity_create" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Back first hides a visible progress view and consumes the key. Otherwise it finishes and
     * returns false, so onKeyUp passes back on to the base class. Every other key returns true and
     * is consumed.
     */
    public static boolean _activity_keyup(int keyCode) throws Exception {
        if (keyCode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._prg.IsInitialized() && mostCurrent._prg._asview().getVisible()) {
                mostCurrent._prg._asview().setVisible(false);
                return true;
            }
            mostCurrent._activity.Finish();
            return false;
        }
        return true;
    }

    public static int _amir_getitemcount() throws Exception {
        // The recycler's item count comes straight from _moneylist, so positions stay valid after
        // NotifyDataSetChanged.
        return mostCurrent._moneylist.getSize();
    }

    /**
     * Fills a row built by _amir_oncreateviewholder from the map at _moneylist[position]. The
     * child indexes below must match the order in which views were added there.
     */
    public static String _amir_onbindviewholder(PanelWrapper row, int position) throws Exception {
        try {
            Amir_Glide glide = new Amir_Glide();
            glide.Initializer(processBA).Default();
            Map m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                    (java.util.Map) mostCurrent._moneylist.Get(position));
            // Row child 0 is the bordered content panel. Its children are 0 name, 1 colour dot, 2
            // price, 3 icon, 4 separator, 5 arrow and 6 to 9 the four stat labels.
            PanelWrapper pnContent = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) row.GetView(0).getObject());
            PanelWrapper pn2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) pnContent.GetView(1).getObject());
            LabelWrapper lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnContent.GetView(0).getObject());
            LabelWrapper price = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnContent.GetView(2).getObject());
            ImageViewWrapper icon = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) pnContent.GetView(3).getObject());
            LabelWrapper lbl7 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnContent.GetView(5).getObject());
            LabelWrapper lbl6 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnContent.GetView(6).getObject());
            LabelWrapper lbl5 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnContent.GetView(7).getObject());
            LabelWrapper lbl4 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnContent.GetView(8).getObject());
            LabelWrapper lbl3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) pnContent.GetView(9).getObject());

            // The dot and the price both take the row colour co chosen by the parser: up, down,
            // flat or the default.
            pn2.setBackground(helper._colordrawable2(mostCurrent.activityBA, (int) BA.ObjectToNumber(m.Get("co")),
                    Common.DipToCurrent(5), Common.DipToCurrent(3), Colors.Transparent).getObject());
            price.setTextColor((int) BA.ObjectToNumber(m.Get("co")));

            // 0: change caption, 1-3: stat captions, 4: currency unit
            String[] status = new String[5];
            Arrays.fill(status, "");
            if (helper._language.equals("fa")) {
                status[0] = "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a: ";
                // The tag holds the share text that _amir_onitemclick sends, so it has to be set
                // on every bind.
                pnContent.setTag("\u0627\u06a9\u0646\u0648\u0646 \u0642\u06cc\u0645\u062a "
                        + BA.ObjectToString(m.Get("name")) + "  " + BA.ObjectToString(m.Get("price"))
                        + "\u0645\u06cc\u0628\u0627\u0634\u062f \n\u0642\u06cc\u0645\u062a \u0627\u0631\u0632 \u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0631\u0627 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0642\u0648\u06cc\u0645 \u0627\u0630\u0627\u0646\u06af\u0648 \u0634\u0645\u06cc\u0645 \u0635\u0628\u0627 \u0628\u0628\u06cc\u0646\u06cc\u062f");
                status[4] = " \u0631\u06cc\u0627\u0644";
                lbl.setText(BA.ObjectToCharSequence(m.Get("name")));
                status[1] = "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a";
                status[2] = "\u06a9\u0645\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a";
                status[3] = "\u0622\u062e\u0631\u06cc\u0646 \u062a\u063a\u06cc\u06cc\u0631";
            } else {
                status[0] = "Changes: ";
                pnContent.setTag("The current price of the " + BA.ObjectToString(m.Get("name")) + " is "
                        + BA.ObjectToString(m.Get("price")) + "\nSee more currency prices in Shaparak Calendar app");
                status[4] = " Rial";
                // In English mode the currency name goes through helper._getstrings; in fa mode
                // the scraped name is shown as it is.
                lbl.setText(BA.ObjectToCharSequence(helper._getstrings(mostCurrent.activityBA,
                        BA.ObjectToString(m.Get("name")))));
                status[1] = "max price";
                status[2] = "min price";
                status[3] = "list change";
            }

            // Digits are converted to the display language's digits, and the unit suffix status[4]
            // is appended.
            if (helper._language.equals("fa")) {
                price.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                        BA.ObjectToString(m.Get("price"))) + status[4]));
            } else {
                price.setText(BA.ObjectToCharSequence(helper._getenglishdigit(mostCurrent.activityBA,
                        BA.ObjectToString(m.Get("price"))) + status[4]));
            }

            Amir_GlideTransformation ro = new Amir_GlideTransformation();
            ro.RoundedCorners(Common.DipToCurrent(5), Common.DipToCurrent(1)).FitCenter();
            // Sets the shared _imagename that _setimg and _imgdownload read below.
            _imagename = BA.ObjectToString(m.Get("name"));
            String imageKey = _setimg();
            // A known name loads a bundled asset named moneyimages_ followed by the key, so the
            // key dollar gives moneyimages_dollar.png.
            if (!imageKey.trim().equals("downloadneeded")) {
                glide.LoadWith().URI("file:///android_asset/moneyimages_" + imageKey + ".png")
                        .Apply(glide.getRO().Transform(ro)).Into(icon.getObject());
            } else {
                // unknown currency: use a previously downloaded image or fetch one
                boolean inInternal = isInsideDir(File.getDirInternal(), _imagename.trim() + ".png");
                // The nopic.png placeholder is shown when the name is rejected or the file has not
                // been downloaded yet. A download starts only for an accepted name while
                // _request_err is false, so after one failure no row asks again until a copy
                // clears the flag.
                if (!inInternal || !File.Exists(File.getDirInternal(), _imagename.trim() + ".png")) {
                    glide.LoadWith().URI("file:///android_asset/nopic.png")
                            .Apply(glide.getRO().Transform(ro)).Into(icon.getObject());
                    if (!_request_err && inInternal) {
                        _imgdownload(helper._baseurl + "newimages/");
                    }
                } else {
                    // A file copied in earlier by ResumableSub_dlimgs_onSucess is loaded from the
                    // internal folder.
                    glide.Load(File.Combine(File.getDirInternal(), _imagename.trim() + ".png"))
                            .Apply(glide.getRO().Transform(ro)).Into(icon.getObject());
                }
            }

            // lg holds last, high, low and lastchange, in that order, with every minus sign
            // removed.
            String[] lg = {BA.ObjectToString(m.Get("last")).replace("-", ""),
                    BA.ObjectToString(m.Get("high")).replace("-", ""),
                    BA.ObjectToString(m.Get("low")).replace("-", ""),
                    BA.ObjectToString(m.Get("lastchange")).replace("-", "")};
            CSBuilder cs = new CSBuilder();
            // Each pass fills one stat label (children 6 to 9) with a caption from status[i], a
            // line break and then the value. Only high and low (i 1 and 2) get the unit, so i=1
            // with high 1,250,000 in English ends in 1,250,000 Rial.
            for (int i = 0; i <= 3; i++) {
                String unit;
                if (i != 1 && i != 2) {
                    unit = "";
                } else {
                    unit = status[4];
                }
                CSBuilder caption = cs.Initialize().Typeface(helper._iranyekan.getObject()).Size(10)
                        .Color(helper._dc._txtcolors.Gray[10]).Append(BA.ObjectToCharSequence(status[i])).Pop();
                Object color;
                // The change value (i 0) uses the row colour co; the other three values use
                // Gray[7].
                if (i == 0) {
                    color = m.Get("co");
                } else {
                    color = helper._dc._txtcolors.Gray[7];
                }
                // A value that still contains td shows --- instead of the leftover markup.
                caption.Color((int) BA.ObjectToNumber(color)).Append(BA.ObjectToCharSequence("\n"))
                        .Append(BA.ObjectToCharSequence("\n"
                        + BA.ObjectToString(lg[i].contains("td") ? "---" : lg[i]) + unit))
                        .PopAll();
                ((LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                        (TextView) pnContent.GetView(i + 6).getObject()))
                        .setText(BA.ObjectToCharSequence(cs.getObject()));
            }
            helper._language.equals("fa");
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_amir_onBindViewHolder\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("356623212", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Builds a fixed view tree for each new holder. Each cell is 100%x wide and 119dip tall, and
     * the content panel is inset 20dip on each side and 4dip top and bottom, which leaves it
     * 111dip tall.
     */
    public static String _amir_oncreateviewholder(PanelWrapper cell, int viewType) throws Exception {
        cell.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
        cell.setHeight(Common.DipToCurrent(119));
        try {
            PanelWrapper pnContent = new PanelWrapper();
            pnContent.Initialize(mostCurrent.activityBA, "");
            ColorDrawable con = new ColorDrawable();
            con.Initialize2(Colors.Transparent, Common.DipToCurrent(8), Common.DipToCurrent(2),
                    helper._dc._txtcolors.Gray[4]);
            cell.AddView(pnContent.getObject(), Common.DipToCurrent(20), Common.DipToCurrent(4),
                    cell.getWidth() - Common.DipToCurrent(40), cell.getHeight() - Common.DipToCurrent(8));
            pnContent.setBackground(con.getObject());

            PanelWrapper pn2 = new PanelWrapper();
            pn2.Initialize(mostCurrent.activityBA, "");

            LabelWrapper lbl = new LabelWrapper();
            lbl.Initialize(mostCurrent.activityBA, "");
            helper._setlabel(mostCurrent.activityBA, lbl, Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL),
                    helper._iranyekandemibold, 14.0F, 14.0F, helper._dc._txtcolors.Gray[10]);

            LabelWrapper price = new LabelWrapper();
            price.Initialize(mostCurrent.activityBA, "");
            helper._setlabel(mostCurrent.activityBA, price, Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL),
                    helper._iranyekandemibold, 14.0F, 14.0F, helper._themecolor[0]);

            ImageViewWrapper icon = new ImageViewWrapper();
            icon.Initialize(mostCurrent.activityBA, "");
            icon.setGravity(Gravity.FILL);

            LabelWrapper stat1 = new LabelWrapper();
            stat1.Initialize(mostCurrent.activityBA, "");
            helper._setlabel(mostCurrent.activityBA, stat1, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
                    helper._iranyekan, 10.0F, 10.0F, helper._themecolor[0]);

            LabelWrapper stat3 = new LabelWrapper();
            stat3.Initialize(mostCurrent.activityBA, "");
            helper._setlabel(mostCurrent.activityBA, stat3, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
                    helper._iranyekan, 10.0F, 10.0F, helper._themecolor[0]);

            LabelWrapper stat2 = new LabelWrapper();
            stat2.Initialize(mostCurrent.activityBA, "");
            helper._setlabel(mostCurrent.activityBA, stat2, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
                    helper._iranyekan, 10.0F, 10.0F, helper._themecolor[0]);

            LabelWrapper stat4 = new LabelWrapper();
            stat4.Initialize(mostCurrent.activityBA, "");
            helper._setlabel(mostCurrent.activityBA, stat4, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
                    helper._iranyekan, 10.0F, 10.0F, helper._themecolor[0]);

            LabelWrapper separator = new LabelWrapper();
            separator.Initialize(mostCurrent.activityBA, "");
            separator.setColor(helper._dc._txtcolors.Gray[4]);

            LabelWrapper arrow = new LabelWrapper();
            arrow.Initialize(mostCurrent.activityBA, "");
            helper._setlabel(mostCurrent.activityBA, arrow, Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL),
                    helper._appicons, 20.0F, 20.0F, helper._dc._txtcolors.Gray[6]);
            arrow.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59726))));

            // Width of each of the four stat columns: the content width minus 70dip, split four
            // ways. With an 8dip start and three 18dip gaps, the last column ends about 8dip
            // before the right edge; for example, W=300dip gives 57.5dip columns.
            float readr = (float) ((double) (pnContent.getWidth() - Common.DipToCurrent(70)) / 4.0);

            // the order of the AddView calls fixes the child indexes used in onBindViewHolder
            pnContent.AddView(lbl.getObject(), pnContent.getWidth() - Common.DipToCurrent(160),
                    Common.DipToCurrent(11), Common.DipToCurrent(112), Common.DipToCurrent(25));
            // A 14dip colour dot, 40dip from the left edge and centred vertically on the name
            // label.
            pnContent.AddView(pn2.getObject(), Common.DipToCurrent(40),
                    helper._verticalcenter(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) lbl.getObject())) - Common.DipToCurrent(7), Common.DipToCurrent(14),
                    Common.DipToCurrent(14));
            // The price fills the space from 8dip right of the dot to 8dip left of the name label.
            int priceLeft = helper._getright(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) pn2.getObject())) + Common.DipToCurrent(8);
            int priceTop = Common.DipToCurrent(11);
            int lblLeft = lbl.getLeft() - Common.DipToCurrent(8);
            pnContent.AddView(price.getObject(), priceLeft, priceTop,
                    lblLeft - (helper._getright(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) pn2.getObject())) + Common.DipToCurrent(8)), Common.DipToCurrent(25));
            // The 32dip icon sits at the top right, 8dip from both the top and the right edge.
            pnContent.AddView(icon.getObject(), pnContent.getWidth() - Common.DipToCurrent(40),
                    Common.DipToCurrent(8), Common.DipToCurrent(32), Common.DipToCurrent(32));
            // A 1dip separator 16dip below the icon, inset 8dip on each side.
            pnContent.AddView(separator.getObject(), Common.DipToCurrent(8),
                    helper._getbottom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) icon.getObject())) + Common.DipToCurrent(16),
                    pnContent.getWidth() - Common.DipToCurrent(16), Common.DipToCurrent(1));
            pnContent.AddView(arrow.getObject(), Common.DipToCurrent(8),
                    helper._verticalcenter(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) price.getObject())) - Common.DipToCurrent(12), Common.DipToCurrent(24),
                    Common.DipToCurrent(24));
            // stat1 sits 8dip below the separator, 40dip tall; stat2, stat3 and stat4 follow it,
            // each 18dip to the right of the one before.
            pnContent.AddView(stat1.getObject(), Common.DipToCurrent(8),
                    helper._getbottom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) separator.getObject())) + Common.DipToCurrent(8), (int) readr, Common.DipToCurrent(40));
            pnContent.AddView(stat2.getObject(), helper._getright(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) stat1.getObject())) + Common.DipToCurrent(18), stat1.getTop(), stat1.getWidth(),
                    stat1.getHeight());
            pnContent.AddView(stat3.getObject(), helper._getright(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) stat2.getObject())) + Common.DipToCurrent(18), stat1.getTop(), stat1.getWidth(),
                    stat1.getHeight());
            pnContent.AddView(stat4.getObject(), helper._getright(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) stat3.getObject())) + Common.DipToCurrent(18), stat1.getTop(), stat1.getWidth(),
                    stat1.getHeight());
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_amir_onCreateViewHolder\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("356557639", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Shares the text stored in the tag of the row's content panel through an ACTION_SEND chooser;
     * the chooser title goes through helper._getstrings.
     */
    public static String _amir_onitemclick(PanelWrapper row, int position) throws Exception {
        try {
            String txt = BA.ObjectToString(((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) row.GetView(0).getObject())).getTag());
            IntentWrapper in = new IntentWrapper();
            in.Initialize("android.intent.action.SEND", "");
            in.SetType("text/plain");
            in.PutExtra("android.intent.extra.TEXT", txt);
            in.WrapAsIntentChooser(helper._getstrings(mostCurrent.activityBA,
                    "\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
            Common.StartActivity(processBA, in.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_amir_onItemClick\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("356754189", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _back_click() throws Exception {
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Only the admob_adivery mode falls back to Adivery when AdMob fails; in every other mode the
     * failure is just logged.
     */
    public static String _bannerad_failedtoreceivead(String errorCode) throws Exception {
        if (helper._addstate.equals("admob_adivery")) {
            _setadivery();
        }
        Common.LogImpl("357475080", "AdView_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", errorCode), 0);
        return "";
    }

    public static String _bannerad_receivead() throws Exception {
        try {
            // Only the first successful load adds the view. An Adivery banner that is already
            // shown is removed first, so the two do not overlap at the bottom.
            if (!_bannerloaded) {
                if (mostCurrent._banner.IsInitialized()) {
                    mostCurrent._banner.RemoveView();
                }
                // The AdMob view spans the full width and takes the bottom 50dip.
                mostCurrent._activity.AddView(mostCurrent._admobbanner.getObject(), 0,
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                        mostCurrent._activity.getWidth(), Common.DipToCurrent(50));
                _bannerloaded = true;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_BannerAd_onAdLoaded\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("357409546", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _dlimgs_onerror(String err, int errorCode) throws Exception {
        // Blocks further image downloads until a copy completes or the activity is created again.
        _request_err = true;
        return "";
    }

    public static void _dlimgs_onsucess(String key, String path, String name, long fileSize) throws Exception {
        // The parent is null because the sub works only with static state.
        new ResumableSub_dlimgs_onSucess(null, key, path, name, fileSize).resume(processBA, null);
    }

    /**
     * Sends one GET named GetCurrency to the fixed base address, using lang as the relative path;
     * the response arrives in _getcurrency_onnext or _getcurrency_onerror.
     */
    public static String _download(String lang) throws Exception {
        Retrofit amx = new Retrofit();
        Builder build = new Builder();
        build.Initialize(processBA).baseUrl("https://www.tgju.org/");
        build.skipSSLSocketFactory(true);
        build.UnsafeMode(false);
        build.OkHttpTLSCompat();
        amx.Initialize(processBA, build);
        amx.Get("GetCurrency", lang, (java.util.Map) Common.createMap(new Object[0]).getObject());
        return "";
    }

    public static String _getcurrency_onerror(String err, int errorCode) throws Exception {
        // On a request error the progress dialog is closed, a toast is shown and the activity
        // finishes.
        mostCurrent._prg._dismissprogress();
        helper._toastmessage(mostCurrent.activityBA,
                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                0);
        mostCurrent._activity.Finish();
        return "";
    }

    public static void _getcurrency_onnext(Amir_ResponseBody responseBody) throws Exception {
        // Parsing runs as a resumable sub so it can pause for Sleep and WaitFor.
        new ResumableSub_GetCurrency_onNext(null, responseBody).resume(processBA, null);
    }

    /**
     * Runs on every creation through the globals event. It gives each instance fresh wrappers and
     * resets the shared static flags before _activity_create uses them.
     */
    public static String _globals() throws Exception {
        mostCurrent._preference = new wrapper();
        _imagename = "";
        mostCurrent._adivery = new Adivery();
        mostCurrent._banner = new AdiveryBannerAd();
        mostCurrent._admobbanner = new AdViewWrapper();
        _bannerloaded = false;
        mostCurrent._recycler1 = new Amir_RecyclerView();
        mostCurrent._moneylist = new List();
        _request_err = false;
        mostCurrent._prg = new rh_customprogress();
        return "";
    }

    /**
     * Requests the given path plus the trimmed _imagename plus .png under the name dlimgs, so the
     * results go to _dlimgs_onsucess and _dlimgs_onerror. _imagename is read at the moment of the
     * call.
     */
    public static String _imgdownload(String path) throws Exception {
        Retrofit amx = new Retrofit();
        Builder build = new Builder();
        build.Initialize(processBA).baseUrl(helper._baseurl);
        build.skipSSLSocketFactory(true);
        build.UnsafeMode(false);
        build.OkHttpTLSCompat();
        amx.Initialize(processBA, build);
        amx.Download("dlimgs", path + _imagename.trim() + ".png");
        return "";
    }

    public static String _imgpersonalads_click() throws Exception {
        // Opens the link stored under golink; if starting the browser throws, a toast is shown
        // instead.
        try {
            Common.StartActivity(processBA,
                    Phone.PhoneIntents.OpenBrowser(mostCurrent._preference.GetString("golink", "")));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._toastmessage(mostCurrent.activityBA,
                    "\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!",
                    0);
        }
        return "";
    }

    public static String _normalbanner_ad_clicked() throws Exception {
        Common.LogImpl("357278465", "Banner clicked", 0);
        return "";
    }

    public static String _normalbanner_ad_loaded() throws Exception {
        Common.LogImpl("357212929", "Banner loaded", 0);
        try {
            // Does nothing unless the Adivery banner was initialized. Otherwise it centres the
            // banner, so a 360dip-wide activity with a 320dip banner gets a left edge of 20dip.
            if (!mostCurrent._banner.IsInitialized()) {
                return "";
            }
            // center the banner horizontally
            mostCurrent._banner.setLeft(
                    (int) ((double) (mostCurrent._activity.getWidth() - mostCurrent._banner.getWidth()) / 2.0));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_normalbanner_Ad_Loaded\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("357212934", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Initializes Adivery with the trimmed key, then adds a 320x50dip banner at the bottom left
     * only when arzshow is 1. Event name normalbanner sends its events to the _normalbanner_*
     * subs.
     */
    public static String _setadivery() throws Exception {
        try {
            if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() < 6.0) {
                if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
                    Common.DipToCurrent(32);
                } else {
                    Common.DipToCurrent(50);
                }
            } else {
                Common.DipToCurrent(90);
            }
            Adivery.Initialize(mostCurrent.activityBA, helper._adiverykey.trim());
            if (mostCurrent._preference.GetInt("arzshow", 0) == 1) {
                mostCurrent._banner.Initialize2(mostCurrent.activityBA, "normalbanner",
                        helper._adiverybannercode.trim(), AdiveryBannerAd.BANNER);
                mostCurrent._activity.AddView(mostCurrent._banner.getObject(), 0,
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                        Common.DipToCurrent(320), Common.DipToCurrent(50));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_SetAdivery\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("357147411", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Builds the AdMob banner with the native size from main's adaptive size map, under event name
     * BannerAd. The view is added only later, in _bannerad_receivead, once an ad has loaded.
     */
    public static String _setadmobbanner() throws Exception {
        try {
            Map responsiveSize = main._ads._getadaptiveadsize();
            responsiveSize.Get("native");
            mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA, "BannerAd", helper._admobbannercode.trim(),
                    responsiveSize.Get("native"));
            mostCurrent._admobbanner.LoadAd();
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_SetAdmobBanner\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("357081868", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Picks ads by the trimmed helper._addstate: index 0 gif, 1 admob, 2 admob_gif, 3 adivery, 4
     * adivery_gif, 5 admob_adivery. A value matching none of them shows no ad.
     */
    public static String _setads() throws Exception {
        try {
            switch (BA.switchObjectToInt(helper._addstate.trim(), "gif", "admob", "admob_gif",
                    "adivery", "adivery_gif", "admob_adivery")) {
                // A full-width 50dip image at the bottom, loaded from helper._personaladlink;
                // event name imgpersonalads sends taps to _imgpersonalads_click.
                case 0: {
                    ImageViewWrapper img = new ImageViewWrapper();
                    img.Initialize(mostCurrent.activityBA, "imgpersonalads");
                    mostCurrent._activity.AddView(img.getObject(), 0,
                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
                    img.setColor(Colors.Transparent);
                    Amir_Glide glide = new Amir_Glide();
                    glide.Initializer(processBA).Default();
                    img.setTag(Common.Null);
                    glide.Load(helper._personaladlink).Into(img.getObject());
                    break;
                }
                case 1:
                case 2:
                    // AdMob is requested only when arzshow is 1.
                    if (mostCurrent._preference.GetInt("arzshow", 0) == 1) {
                        _setadmobbanner();
                    }
                    break;
                case 3:
                case 4:
                    _setadivery();
                    break;
                case 5:
                    // Adivery is initialized here as well, but the banner requested is AdMob; an
                    // Adivery banner appears only if AdMob fails.
                    Adivery.Initialize(mostCurrent.activityBA, helper._adiverykey);
                    if (mostCurrent._preference.GetInt("arzshow", 0) == 1) {
                        _setadmobbanner();
                    }
                    break;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_SetAds\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("357016347", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    // maps a currency name to the suffix of its bundled image asset
    public static String _setimg() throws Exception {
        try {
            // Matches against 41 candidate names (indices 0 to 40). Some index pairs share a
            // suffix (30/31, 33/34, 36/37, 38/39), and 28 and 40 both return lir_surria. A name
            // that matches none returns downloadneeded.
            switch (BA.switchObjectToInt(_imagename.trim(), "\u062f\u0644\u0627\u0631", "\u06cc\u0648\u0631\u0648",
                    "\u0627\u0641\u063a\u0627\u0646\u06cc", "\u0628\u0627\u062a \u062a\u0627\u06cc\u0644\u0646\u062f",
                    "\u067e\u0648\u0646\u062f \u0627\u0646\u06af\u0644\u06cc\u0633",
                    "\u062f\u0631\u0627\u0645 \u0627\u0631\u0645\u0646\u0633\u062a\u0627\u0646",
                    "\u062f\u0631\u0647\u0645 \u0627\u0645\u0627\u0631\u0627\u062a",
                    "\u062f\u0644\u0627\u0631 \u0627\u0633\u062a\u0631\u0627\u0644\u06cc\u0627",
                    "\u062f\u0644\u0627\u0631 \u0633\u0646\u06af\u0627\u067e\u0648\u0631",
                    "\u062f\u0644\u0627\u0631 \u06a9\u0627\u0646\u0627\u062f\u0627",
                    "\u062f\u0644\u0627\u0631 \u0646\u06cc\u0648\u0632\u06cc\u0644\u0646\u062f",
                    "\u062f\u0644\u0627\u0631 \u0647\u0646\u06af \u06a9\u0646\u06af",
                    "\u062f\u06cc\u0646\u0627\u0631 \u0628\u062d\u0631\u06cc\u0646",
                    "\u062f\u06cc\u0646\u0627\u0631 \u0639\u0631\u0627\u0642",
                    "\u062f\u06cc\u0646\u0627\u0631 \u06a9\u0648\u06cc\u062a",
                    "\u0631\u0648\u0628\u0644 \u0631\u0648\u0633\u06cc\u0647",
                    "\u0631\u0648\u067e\u06cc\u0647 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
                    "\u0631\u0648\u067e\u06cc\u0647 \u0647\u0646\u062f",
                    "\u0631\u06cc\u0627\u0644 \u0639\u0631\u0628\u0633\u062a\u0627\u0646",
                    "\u0631\u06cc\u0627\u0644 \u0639\u0645\u0627\u0646", "\u0631\u06cc\u0627\u0644 \u0642\u0637\u0631",
                    "\u0631\u06cc\u0646\u06af\u06cc\u062a \u0645\u0627\u0644\u0632\u06cc",
                    "\u0641\u0631\u0627\u0646\u06a9 \u0633\u0648\u0626\u06cc\u0633",
                    "\u06a9\u0631\u0648\u0646 \u0633\u0648\u0626\u062f",
                    "\u06a9\u0631\u0648\u0646 \u0646\u0631\u0648\u0698",
                    "\u06a9\u0631\u0648\u0646 \u062f\u0627\u0646\u0645\u0627\u0631\u06a9",
                    "\u0644\u0627\u0631\u06cc \u06af\u0631\u062c\u0633\u062a\u0627\u0646",
                    "\u0644\u06cc\u0631 \u062a\u0631\u06a9\u06cc\u0647",
                    "\u0644\u06cc\u0631 \u0633\u0648\u0631\u06cc\u0647 ( 10 \u0644\u06cc\u0631 )",
                    "\u0645\u0646\u0627\u062a \u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646",
                    "\u06cc\u0646 \u0698\u0627\u067e\u0646 ( 100 \u06cc\u0646 )",
                    "\u06cc\u0646 \u0698\u0627\u067e\u0646 (100 \u06cc\u0646)",
                    "\u06cc\u0648\u0627\u0646 \u0686\u06cc\u0646",
                    "\u0648\u0648\u0646 \u06a9\u0631\u0647 \u062c\u0646\u0648\u0628\u06cc",
                    "\u0648\u0648\u0646 \u06a9\u0631\u0647 ( 1000 \u0648\u0648\u0646 )",
                    "\u0633\u0648\u0645 \u0642\u0631\u0642\u06cc\u0632\u0633\u062a\u0627\u0646",
                    "\u0633\u0648\u0645\u0648\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
                    "\u0633\u0627\u0645\u0627\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
                    "\u0645\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646",
                    "\u0645\u0646\u0627\u062a \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646",
                    "\u067e\u0648\u0646\u062f \u0633\u0648\u0631\u06cc\u0647")) {
                case 0:
                    return "dollar";
                case 1:
                    return "euro";
                case 2:
                    return "afghani";
                case 3:
                    return "bat_thailand";
                case 4:
                    return "pond_en";
                case 5:
                    return "dram_arman";
                case 6:
                    return "derham_emarat";
                case 7:
                    return "dollar_ostralia";
                case 8:
                    return "dollar_singapour";
                case 9:
                    return "dollar_canada";
                case 10:
                    return "dollar_newsland";
                case 11:
                    return "dollar_hongkong";
                case 12:
                    return "dinar_bahrain";
                case 13:
                    return "dinar_iraq";
                case 14:
                    return "dinar_quweit";
                case 15:
                    return "robl_russia";
                case 16:
                    return "ropie_pakestan";
                case 17:
                    return "ropie_hend";
                case 18:
                    return "rial_arabestan";
                case 19:
                    return "rial_oman";
                case 20:
                    return "rial_qatar";
                case 21:
                    return "ringet_malessia";
                case 22:
                    return "frank_swiss";
                case 23:
                    return "cron_swed";
                case 24:
                    return "cron_norway";
                case 25:
                    return "cron_denmark";
                case 26:
                    return "lari_gorgia";
                case 27:
                    return "lir_torkey";
                case 28:
                    return "lir_surria";
                case 29:
                    return "manat_azarbayjan";
                case 30:
                case 31:
                    return "yen_japan";
                case 32:
                    return "uan_china";
                case 33:
                case 34:
                    return "south_korean_won";
                case 35:
                    return "kyrgyzstan_som";
                case 36:
                case 37:
                    return "tajikistan_somoni";
                case 38:
                case 39:
                    return "turkmenistan_new_manat";
                case 40:
                    return "lir_surria";
                default:
                    return "downloadneeded";
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "arz_setimg\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("356819798", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            // After an exception the empty key makes the caller look for the asset
            // moneyimages_.png.
            return "";
        }
    }

    public static void _tvinfo_click() throws Exception {
        // Runs as a resumable sub because it waits for the dialog button.
        new ResumableSub_TvInfo_Click(null).resume(processBA, null);
    }

    /**
     * Resolves the folder and folder/name to canonical paths and returns true only when the
     * target's parent is the folder itself. For example, b.png passes, while a/b.png or ../b.png
     * resolve elsewhere and fail; an IOException also returns false.
     */
    private static boolean isInsideDir(String dir, String name) {
        try {
            java.io.File base = new java.io.File(dir).getCanonicalFile();
            java.io.File target = new java.io.File(base, name).getCanonicalFile();
            return base.equals(target.getParentFile());
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /**
     * Makes the TextView scroll its text with touch.
     */
    public void sc(TextView view) {
        view.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Target of the activity_pause event; nothing to do here.
     */
    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * The body is empty because the arz_promptclick event is taken by
     * ResumableSub_GetCurrency_onNext, which waits for it with Common.WaitFor and reads
     * tappedOnTarget as result[0].
     */
    public static void _arz_promptclick(boolean tappedOnTarget) throws Exception {
    }

    /**
     * complete is waited for by ResumableSub_dlimgs_onSucess, which reads success from result[0].
     */
    public static void _complete(boolean success) throws Exception {
    }

    /**
     * dialog_onbuttonclick is waited for by ResumableSub_TvInfo_Click, which reads the button
     * index from result[0].
     */
    public static void _dialog_onbuttonclick(int which) throws Exception {
    }

    public static String _normalbanner_on_error(String errorMessage) throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _send_click() throws Exception {
        return "";
    }

    /**
     * Shows the data-source notice in a custom dialog and waits for its button. States: 0 clears
     * the texts, 1 branches on language, 3 or 5 set the button and message texts, 6 shows the
     * dialog and suspends, and 7 dismisses it after the click.
     */
    public static class ResumableSub_TvInfo_Click extends BA.ResumableSub {
        String _s1 = "";
        String _s2 = "";
        String _msg = "";
        CSBuilder _csb2 = null;
        rhcustomdialog _dialog = null;
        int _result = 0;
        arz parent;

        public ResumableSub_TvInfo_Click(arz parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _s1 = "";
                        _s2 = "";
                        _msg = "";
                        break;
                    case 1:
                        state = 6;
                        if (helper._language.equals("fa")) {
                            state = 3;
                        } else {
                            state = 5;
                        }
                        break;
                    case 3:
                        state = 6;
                        _s2 = "\u0642\u0628\u0648\u0644";
                        _msg = "\u062a\u0645\u0627\u0645\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0632 \u062e\u0628\u0631\u06af\u0632\u0627\u0631\u06cc \u062a\u0633\u0646\u06cc\u0645 \u0628\u0647 \u0644\u06cc\u0646\u06a9 https://www.tasnimnews.com/fa/currency \u0628\u0647 \u0635\u0648\u0631\u062a \u0644\u062d\u0638\u0647 \u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u0634\u0648\u062f \u0648 \u0645\u0627 \u0647\u06cc\u0686 \u062f\u062e\u0627\u0644\u062a\u06cc \u062f\u0631 \u062a\u063a\u06cc\u06cc\u0631 \u0642\u06cc\u0645\u062a \u0647\u0627 \u0646\u062f\u0627\u0631\u06cc\u0645.";
                        break;
                    case 5:
                        state = 6;
                        _s2 = "Ok";
                        _msg = "Tasnim News Agency\nhttps://www.tasnimnews.com/fa/currency";
                        break;
                    case 6:
                        state = -1;
                        _csb2 = new CSBuilder();
                        _csb2.Initialize().Size(14).Color(-1946157056)
                                .Typeface(helper._iranyekan.getObject()).Append(BA.ObjectToCharSequence(_s1))
                                .PopAll();
                        _dialog = new rhcustomdialog();
                        // The dialog is the full width minus 40dip and 54%x tall; event name
                        // dialog sends its button to dialog_onbuttonclick.
                        _dialog._initialize(mostCurrent.activityBA, arz.getObject(), "dialog",
                                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(40),
                                Common.PerXToCurrent(54.0F, mostCurrent.activityBA), 0);
                        _dialog._properties.contentTxt = _msg;
                        _dialog._properties.Positivetxt = _s2;
                        _dialog._properties.iconsize = 24;
                        _dialog._renewitemsprop();
                        // Added over the whole activity so it covers the list while open.
                        mostCurrent._activity.AddView(_dialog._asview().getObject(), 0, 0,
                                mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
                        // Suspends here; the sub resumes in state 7 when dialog_onbuttonclick
                        // fires.
                        Common.WaitFor("dialog_onbuttonclick", processBA, this, null);
                        state = 7;
                        return;
                    case 7:
                        state = -1;
                        _result = (Integer) result[0];
                        _dialog._dismissdialog();
                        break;
                }
            }
        }
    }

    /**
     * Scrapes the response HTML into _moneylist, refreshes the list and shows a hint the first
     * time. catchState 47 covers the whole parse: an exception there closes the progress dialog,
     * reports the crash and ends the sub, keeping rows already added but skipping
     * NotifyDataSetChanged.
     */
    public static class ResumableSub_GetCurrency_onNext extends BA.ResumableSub {
        /**
         * Bounds and step of the row loop, kept as fields so the loop survives between state
         * changes.
         */
        int limit6;
        int step6;
        String _get = "";
        String[] _k = null;
        int _i = 0;
        int _co = 0;
        String _name = "";
        String _price = "";
        String _lprice = "";
        String _last = "";
        String _lasttime = "";
        String _lowest = "";
        String _highest = "";
        String _lasttimechange = "";
        String _color = "";
        Map _m = null;
        PanelWrapper _pn = null;
        String _txt = "";
        String _txt2 = "";
        boolean _tappedontarget = false;
        arz parent;
        Amir_ResponseBody _responsebody;

        public ResumableSub_GetCurrency_onNext(arz parent, Amir_ResponseBody responseBody) {
            this.parent = parent;
            this._responsebody = responseBody;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 48;
                            catchState = 47;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 47;
                            _get = "";
                            // Double quotes become single quotes, so every marker below can be
                            // written with single quotes.
                            _get = _responsebody.getString().replace("\"", "'");
                            // one chunk of the rates table per currency row
                            _k = Regex.Split("<th><span class='mini", _get);
                            break;
                        case 4:
                            state = 35;
                            step6 = 1;
                            // Loops over every chunk from index 0 to length-1: state 49 tests,
                            // states 6 to 34 are the body, and state 50 increments.
                            limit6 = _k.length - 1;
                            _i = 0;
                            state = 49;
                            break;
                        case 6:
                            state = 7;
                            break;
                        case 7:
                            state = 34;
                            // Only chunks that contain both a chart cell and a -flag marker count
                            // as currency rows; every other chunk is skipped.
                            if (_k[_i].contains("<td class='chart-td tg-1'>")) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            break;
                        case 10:
                            state = 33;
                            if (_k[_i].contains("-flag")) {
                                state = 12;
                            }
                            break;
                        case 12:
                            state = 13;
                            // The default colour of a row whose change class matches none of the
                            // three known values in state 22.
                            _co = -8816263;
                            _name = _k[_i];
                            // Each offset skips its marker's own length: 5 for -flag, 7 for
                            // </span>, 15 for <td class='nf'>. For example, text ending in
                            // -flag'></span>X</th> leaves the name X.
                            _name = _name.substring(_name.indexOf("-flag") + 5);
                            _name = _name.substring(_name.indexOf("</span>") + 7);
                            _name = _name.substring(0, _name.indexOf("</th>"));
                            _price = _k[_i];
                            _price = _price.substring(_price.indexOf("<td class='nf'>") + 15);
                            // _lprice keeps the text from the price cell onward, so the later
                            // cells can be found from it.
                            _lprice = _price;
                            _price = _price.substring(0, _price.indexOf("</td>"));
                            break;
                        case 13:
                            state = 18;
                            // A price cell that contains nested span markup is shown as ___
                            // instead.
                            if (_price.contains("span")) {
                                state = 15;
                            }
                            break;
                        case 15:
                            state = 18;
                            _price = "___";
                            break;
                        case 18:
                            state = 19;
                            _last = _k[_i];
                            // _last starts at the ( after the change-type class and runs to the
                            // next </span>.
                            _last = _last.substring(_last.indexOf("<span class='tooltip-row-change'><span class='type") + 16);
                            _last = _last.substring(_last.indexOf("'>(") + 2);
                            _last = _last.substring(0, _last.indexOf("</span>"));
                            // Steps past the price cell and the next nf cell, then takes the next
                            // three plain td cells in order as low, high and lastchange.
                            _lasttime = _lprice.substring(_lprice.indexOf("</td>") + 5);
                            _lasttime = _lasttime.substring(_lasttime.indexOf("<td class='nf'>") + 15);
                            _lasttime = _lasttime.substring(_lasttime.indexOf("</td>") + 5);
                            _lowest = _lasttime.substring(_lasttime.indexOf("<td>") + 4, _lasttime.indexOf("</td>"));
                            _lasttime = _lasttime.substring(_lasttime.indexOf("</td>") + 5);
                            _highest = _lasttime.substring(_lasttime.indexOf("<td>") + 4, _lasttime.indexOf("</td>"));
                            _lasttime = _lasttime.substring(_lasttime.indexOf("</td>") + 5);
                            _lasttimechange = _lasttime.substring(_lasttime.indexOf("<td>") + 4, _lasttime.indexOf("</td>"));
                            break;
                        case 19:
                            state = 32;
                            // Colour extraction has its own catch target, 31, which falls back to
                            // Gray[6] instead of dropping the row.
                            catchState = 31;
                            state = 21;
                            break;
                        case 21:
                            state = 22;
                            catchState = 31;
                            _color = _k[_i];
                            // 37 is the marker's length, so _color is the text between type and
                            // '>(, for example " high", " low" or empty.
                            _color = _color.substring(_color.indexOf("tooltip-row-change'><span class='type") + 37);
                            _color = _color.substring(0, _color.indexOf("'>("));
                            break;
                        case 22:
                            state = 29;
                            // high gives the success colour, low the error colour and empty gray;
                            // any other value keeps the default set in state 12.
                            switch (BA.switchObjectToInt(_color, " high", " low", "")) {
                                case 0:
                                    state = 24;
                                    break;
                                case 1:
                                    state = 26;
                                    break;
                                case 2:
                                    state = 28;
                                    break;
                            }
                            break;
                        case 24:
                            state = 29;
                            _co = helper._dc._statuscolors.Success[0];
                            break;
                        case 26:
                            state = 29;
                            _co = helper._dc._statuscolors.Error[0];
                            break;
                        case 28:
                            state = 29;
                            _co = helper._dc._txtcolors.Gray[6];
                            break;
                        case 29:
                            state = 32;
                            break;
                        case 31:
                            state = 32;
                            catchState = 47;
                            _co = helper._dc._txtcolors.Gray[6];
                            break;
                        case 32:
                            state = 33;
                            catchState = 47;
                            _m = new Map();
                            _m.Initialize();
                            // The keys written here are the ones _amir_onbindviewholder reads.
                            _m = Common.createMap(new Object[]{"name", _name, "price", _price, "co", _co, "last",
                                    _last, "low", _lowest, "high", _highest, "lastchange", _lasttimechange});
                            mostCurrent._moneylist.Add(_m.getObject());
                            break;
                        case 33:
                            state = 34;
                            break;
                        case 34:
                            state = 50;
                            break;
                        case 35:
                            state = 36;
                            // The list is redrawn once, after all rows have been added.
                            mostCurrent._recycler1.getAdapter2().NotifyDataSetChanged();
                            // Sleep 0 yields to the message loop once; the sub then continues in
                            // state 51, which releases the response body before moving on.
                            Common.Sleep(mostCurrent.activityBA, this, 0);
                            state = 51;
                            return;
                        case 36:
                            state = 45;
                            // The hint is shown only while rahnamaarz is false; otherwise the sub
                            // goes straight to state 45.
                            if (!mostCurrent._preference.GetBoolean("rahnamaarz", false)) {
                                state = 38;
                            }
                            break;
                        case 38:
                            state = 39;
                            _pn = new PanelWrapper();
                            _pn.Initialize(mostCurrent.activityBA, "");
                            _pn.setElevation(Common.DipToCurrent(6));
                            // A small elevated panel, 10%x square at (45%x, 20%x), that the hint
                            // points at.
                            mostCurrent._activity.AddView(_pn.getObject(),
                                    Common.PerXToCurrent(45.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
                            _txt = "";
                            _txt2 = "";
                            _txt = helper._getstrings(mostCurrent.activityBA,
                                    "\u0628\u0627 \u0644\u0645\u0633 \u0647\u0631 \u06cc\u06a9 \u0627\u0632 \u0627\u0631\u0632 \u0647\u0627 \u0645\u06cc \u062a\u0648\u0646\u06cc \u0627\u0648\u0646 \u0627\u0631\u0632 \u0631\u0648 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0630\u0627\u0631\u06cc");
                            _txt2 = helper._getstrings(mostCurrent.activityBA,
                                    "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc");
                            // The prompt is created with event prefix arz, so closing it raises
                            // arz_promptclick.
                            helper._setsmttp(mostCurrent.activityBA,
                                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                    (View) _pn.getObject()), "arz", _txt2, _txt, -1, -11447983, -11447983, -11188);
                            mostCurrent._prg._dismissprogress();
                            // Suspends until the prompt closes; it resumes in state 52 and then
                            // goes to state 39.
                            Common.WaitFor("arz_promptclick", processBA, this, null);
                            state = 52;
                            return;
                        case 39:
                            state = 44;
                            catchState = 43;
                            state = 41;
                            break;
                        case 41:
                            state = 44;
                            catchState = 43;
                            // Saved only after the prompt closes, so the hint is not shown again
                            // while this preference stays set.
                            mostCurrent._preference.SaveBoolean("rahnamaarz", true);
                            _pn.RemoveView();
                            break;
                        case 43:
                            state = 44;
                            catchState = 47;
                            // A failure while saving or removing the panel is reported and the sub
                            // goes on to state 44.
                            helper._sendcrash(mostCurrent.activityBA, "Main_changemonth_PromptClick\n"
                                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                            Common.LogImpl("356361068",
                                    BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                            break;
                        case 44:
                            state = 45;
                            catchState = 47;
                            break;
                        case 45:
                            state = 48;
                            mostCurrent._prg._dismissprogress();
                            break;
                        case 47:
                            state = 48;
                            catchState = 0;
                            mostCurrent._prg._dismissprogress();
                            helper._sendcrash(mostCurrent.activityBA, "arz_GetCurrency_onNext"
                                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                            break;
                        case 48:
                            state = -1;
                            catchState = 0;
                            break;
                        case 49:
                            state = 35;
                            // The usual loop test for either step sign; with step 1 it keeps going
                            // while _i is at most limit6.
                            if (step6 > 0 && _i <= limit6 || step6 < 0 && _i >= limit6) {
                                state = 6;
                            }
                            break;
                        case 50:
                            state = 49;
                            _i = _i + step6;
                            break;
                        case 51:
                            state = 36;
                            _responsebody.Release();
                            break;
                        case 52:
                            state = 39;
                            _tappedontarget = (Boolean) result[0];
                            break;
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler, so the exception propagates out of resume.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Copies a downloaded image from the download location into the internal folder under the same
     * name, where the next bind of that row finds it.
     */
    public static class ResumableSub_dlimgs_onSucess extends BA.ResumableSub {
        File.InputStreamWrapper _in1 = null;
        File.OutputStreamWrapper _out = null;
        boolean _success = false;
        arz parent;
        String _key;
        String _path;
        String _name;
        long _filesize;

        public ResumableSub_dlimgs_onSucess(arz parent, String key, String path, String name, long fileSize) {
            this.parent = parent;
            this._key = key;
            this._path = path;
            this._name = name;
            this._filesize = fileSize;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        // copy the downloaded image into the internal folder
                        if (!isInsideDir(File.getDirInternal(), _name)) {
                            _request_err = true;
                            break;
                        }
                        _in1 = new File.InputStreamWrapper();
                        _in1 = File.OpenInput(_path, _name);
                        _out = new File.OutputStreamWrapper();
                        // false means overwrite rather than append.
                        _out = File.OpenOutput(File.getDirInternal(), _name, false);
                        // Suspends until the asynchronous copy raises complete; it resumes in
                        // state 1.
                        Common.WaitFor("complete", processBA, this,
                                File.Copy2Async(processBA, _in1.getObject(), _out.getObject()));
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _success = (Boolean) result[0];
                        if (!_success) {
                            // A failed copy deletes the partial file, so File.Exists in the bind
                            // stays false and the placeholder stays up.
                            File.Delete(File.getDirInternal(), _name);
                        }
                        // The error flag is cleared after the copy, whether or not it succeeded,
                        // which allows downloads again.
                        _request_err = false;
                        break;
                }
            }
        }
    }

    /**
     * Holds the activity through a weak reference so a queued resume does not keep it alive, and
     * only runs while that activity is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            arz current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arz) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * A null or true result from activity_keypress consumes the key. A false result finishes the
     * activity for back and, for any other key, lets onKeyDown pass it to the base class.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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

    /**
     * Raises an event named after the menu item with _click appended, passing the item title as
     * the sender, and always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5ms until the layout has a width, then fixes the layout params to the measured
     * size and runs afterFirstLayout. The static flag stops a second run for the same instance,
     * and a null mostCurrent ends the polling.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
