// Stand-in for the B4A runtime's Common: the language's keywords (sizes, logging, Sleep and Wait For,
// CallSub and the module starts, conversions) and the static objects File, DateTime, Colors, ...
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Random;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n", TAB = "\t", QUOTE = "\"";
    public static float Density = 1;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final Regex Regex = null;
    public static final Bit Bit = null;
    public static final Colors Colors = null;
    public static final Gravity Gravity = null;
    public static final KeyCodes KeyCodes = null;
    public static final TypefaceWrapper Typeface = null;
    public static final DialogResponse DialogResponse = null;
    public static final B4AApplication Application = new B4AApplication();
    private static final Random random = new Random();

    static {
        if (BA.applicationContext != null) Density = BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    /** A custom view that the designer creates on its placeholder. */
    public interface DesignerCustomView {
        void _initialize(BA ba, Object activityClass, String eventName);
        void DesignerCreateView(anywheresoftware.b4a.objects.PanelWrapper base, anywheresoftware.b4a.objects.LabelWrapper lw, Map props);
    }

    /** What a resumable sub returns to its caller, to be waited on with Wait For (...) Complete. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        rs.complete(value);
    }

    private static float density() {
        if (BA.applicationContext != null) Density = BA.applicationContext.getResources().getDisplayMetrics().density;
        return Density;
    }

    public static int DipToCurrent(int dip) { return (int) (density() * dip); }

    private static android.view.View root(BA ba) {
        BA a = ba == null ? null : ba.getActivityBA();
        return a != null && a.vg != null ? a.vg : null;
    }

    public static int PerXToCurrent(float x, BA ba) {
        android.view.View r = root(ba);
        int w = r != null && r.getWidth() > 0 ? r.getWidth() : r != null && r.getLayoutParams() != null && r.getLayoutParams().width > 0 ? r.getLayoutParams().width : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (w * x / 100);
    }

    public static int PerYToCurrent(float y, BA ba) {
        android.view.View r = root(ba);
        int h = r != null && r.getHeight() > 0 ? r.getHeight() : r != null && r.getLayoutParams() != null && r.getLayoutParams().height > 0 ? r.getLayoutParams().height : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return (int) (h * y / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return LayoutValues.of(BA.applicationContext.getResources().getDisplayMetrics());
    }

    public static void LogImpl(String id, String msg, int color) { Log.i("B4A", String.valueOf(msg)); }
    public static void Log(String msg) { Log.i("B4A", String.valueOf(msg)); }

    public static char Chr(int code) { return (char) code; }
    public static boolean Not(boolean b) { return !b; }
    public static int Rnd(int min, int max) { return min + random.nextInt(Math.max(1, max - min)); }
    public static long Round(double d) { return Math.round(d); }
    public static double Round2(double d, int places) { double m = Math.pow(10, places); return Math.round(d * m) / m; }
    public static double Floor(double d) { return Math.floor(d); }
    public static double Ceil(double d) { return Math.ceil(d); }
    public static double Abs(double d) { return Math.abs(d); }
    public static double Max(double a, double b) { return Math.max(a, b); }

    public static Object Sender(BA ba) { return BA.senderHolder.get(); }

    public static Exception LastException(BA ba) {
        Exception e = ba.getLastException();
        return e == null ? new Exception("") : e;
    }

    /** B4A's $"..."$ formatting of one value. */
    public static String SmartStringFormatter(String format, Object o) {
        if (format.length() == 0) return BA.ObjectToString(o);
        // "m.f": a number with at least m integer digits and at most f fraction digits
        if (format.matches("\\d+\\.\\d+") && !(o instanceof String)) {
            java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
            nf.setMinimumIntegerDigits(Integer.parseInt(format.substring(0, format.indexOf('.'))));
            nf.setMaximumFractionDigits(Integer.parseInt(format.substring(format.indexOf('.') + 1)));
            return nf.format(BA.ObjectToNumber(o));
        }
        // Any other format, such as B4A's date, time or xml formats, gives the value's plain text
        // in this stub.
        return String.valueOf(o);
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array) l.Add(o);
        return l;
    }

    public static List ArrayToList(int[] array) {
        List l = new List();
        l.Initialize();
        for (int o : array) l.Add(o);
        return l;
    }

    public static Map createMap(Object[] data) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i + 1 < data.length; i += 2) m.Put(data[i], data[i + 1]);
        return m;
    }

    // ---- Sleep and Wait For

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(new Runnable() { public void run() { rs.resumeSafe(ba, null); } }, Math.max(0, ms));
    }

    /** The sub rs resumes when ba raises event (from sender, where one is given), with its parameters. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ResumableSubWrapper) senderFilter = ((ResumableSubWrapper) senderFilter).getObject();
        if (senderFilter instanceof BA.ResumableSub && event.equalsIgnoreCase("complete")) {
            ((BA.ResumableSub) senderFilter).addCompleteListener(ba, rs);
            return;
        }
        ba.waitFor(event, rs, senderFilter);
    }

    // ---- modules

    static Class<?> moduleClass(Object component) {
        if (component instanceof Class) return (Class<?>) component;
        if (component instanceof String) {
            try {
                String n = (String) component;
                return Class.forName(n.contains(".") ? n : BA.applicationContext.getPackageName() + "." + n.toLowerCase(BA.cul));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    static BA processBAOf(Class<?> cls) {
        try {
            return (BA) cls.getField("processBA").get(null);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    /** The BA that calls to the component go through, or null while it isn't running. */
    static BA targetBA(Object component) {
        if (component instanceof B4AClass) return ((B4AClass) component).getBA();
        Class<?> cls = moduleClass(component);
        if (cls == null) return null;
        BA pba = processBAOf(cls);
        if (pba == null) return null;
        if (Activity.class.isAssignableFrom(cls) && pba.isActivityPaused()) return null;
        if (Service.class.isAssignableFrom(cls) && pba.service == null) return null;
        return pba;
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA t = targetBA(component);
        return t != null && t.subExists(sub);
    }

    public static boolean IsPaused(BA ba, Object component) {
        return targetBA(component) == null;
    }

    public static Object CallSubNew(BA ba, Object component, String sub) { return callSub(component, sub); }
    public static Object CallSubNew2(BA ba, Object component, String sub, Object a1) { return callSub(component, sub, a1); }
    public static Object CallSubNew3(BA ba, Object component, String sub, Object a1, Object a2) { return callSub(component, sub, a1, a2); }

    private static Object callSub(Object component, String sub, Object... args) {
        BA t = targetBA(component);
        if (t == null || !t.subExists(sub)) return "";
        Object r = t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
        // a wrapper (a ResumableSub among them) reaches the caller as the object it wraps
        if (r instanceof AbsObjectWrapper) r = ((AbsObjectWrapper<?>) r).getObjectOrNull();
        return r == null ? "" : r;
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) { callSubDelayed(ba, component, sub); }
    public static void CallSubDelayed3(BA ba, Object component, String sub, Object a1, Object a2) { callSubDelayed(ba, component, sub, a1, a2); }

    /** Calls the sub once its module runs, starting the activity or service first where it doesn't; a receiver is sent a broadcast, which creates it. */
    private static void callSubDelayed(final BA ba, final Object component, final String sub, final Object... args) {
        BA.handler.post(new Runnable() {
            boolean started;
            int tries;
            public void run() {
                BA t = targetBA(component);
                if (t != null) {
                    if (t.subExists(sub)) t.raiseEvent2(null, true, sub.toLowerCase(BA.cul), false, args);
                    return;
                }
                Class<?> cls = moduleClass(component);
                if (cls == null || tries++ > 200) return;
                if (!started) {
                    started = true;
                    if (Activity.class.isAssignableFrom(cls)) StartActivity(ba, cls);
                    else if (Service.class.isAssignableFrom(cls)) StartService(ba, cls);
                    else if (android.content.BroadcastReceiver.class.isAssignableFrom(cls)) BA.applicationContext.sendBroadcast(new Intent(BA.applicationContext, cls));
                }
                BA.handler.postDelayed(this, 10);
            }
        });
    }

    static Intent intentFor(BA ba, Object o) {
        if (o instanceof IntentWrapper) return ((IntentWrapper) o).getObject();
        if (o instanceof Intent) return (Intent) o;
        Class<?> cls = moduleClass(o);
        return new Intent(BA.applicationContext, cls);
    }

    public static void StartActivity(BA ba, Object activity) {
        Intent i = intentFor(ba, activity);
        BA a = ba == null ? null : ba.getActivityBA();
        if (a != null && a.activity != null && !a.activity.isFinishing())
            a.activity.startActivity(i);
        else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void StartService(BA ba, Object service) {
        BA.applicationContext.startService(intentFor(ba, service));
    }

    public static void StopService(BA ba, Object service) {
        BA.applicationContext.stopService(intentFor(ba, service));
    }

    private static PendingIntent scheduled(Object service) {
        Intent i = intentFor(null, service);
        return PendingIntent.getService(BA.applicationContext, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void StartServiceAtExact(BA ba, Object service, long time, boolean duringSleep) {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.setExact(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, scheduled(service));
    }

    /** Sends the receiver module its broadcast. */
    public static void StartReceiver(BA ba, Object receiver) {
        BA.applicationContext.sendBroadcast(intentFor(ba, receiver));
    }

    public static void StartReceiverAt(BA ba, Object receiver, long time, boolean duringSleep) {
        Intent i = intentFor(ba, receiver);
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.setExact(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time,
                PendingIntent.getBroadcast(BA.applicationContext, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        AlarmManager am = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        am.cancel(scheduled(service));
    }

    // ---- dialogs and bitmaps

    /** A list to pick one item from; the pick's index (DialogResponse.CANCEL when cancelled) raises InputList_Result from the returned sender. */
    public static Object InputListAsync(List items, CharSequence title, int checkedItem, final BA ba, boolean cancelable) {
        final Object sender = new Object();
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++) texts[i] = BA.ObjectToCharSequence(items.Get(i));
        android.app.AlertDialog d = new android.app.AlertDialog.Builder(ba.getActivityBA().activity).setTitle(title).setCancelable(cancelable)
                .setSingleChoiceItems(texts, checkedItem, new android.content.DialogInterface.OnClickListener() {
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ba.raiseEventFromUI(sender, "inputlist_result", which);
                    }
                })
                .setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
                    public void onCancel(android.content.DialogInterface dialog) { ba.raiseEventFromUI(sender, "inputlist_result", DialogResponse.CANCEL); }
                }).create();
        anywheresoftware.b4a.Msgbox.trackDialog(d);
        d.show();
        return sender;
    }

    /** Nothing in this program shows B4A's own progress dialog, so there is none to hide. */
    public static void ProgressDialogHide() {
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, file);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int maxWidth, int maxHeight) throws java.io.IOException {
        // maxWidth and maxHeight are ignored in this stub, so the file always loads at full size,
        // unlike B4A, whose LoadBitmapSample subsamples the image to about the given bounds.
        return LoadBitmap(dir, file);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String file, int width, int height, boolean keepRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = LoadBitmap(dir, file);
        Bitmap src = b.getObject();
        if (width > 0 && height > 0) {
            int w = width, h = height;
            if (keepRatio) {
                double r = Math.min(width / (double) src.getWidth(), height / (double) src.getHeight());
                w = Math.max(1, (int) (src.getWidth() * r));
                h = Math.max(1, (int) (src.getHeight() * r));
            }
            b.setObject(Bitmap.createScaledBitmap(src, w, h, true));
        }
        return b;
    }

    static Bitmap decode(java.io.InputStream in) {
        return BitmapFactory.decodeStream(in);
    }
}
