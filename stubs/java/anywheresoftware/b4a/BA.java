// Stand-in for the B4A runtime's BA: the per-module context that finds subs by name through
// reflection, raises events, runs resumable subs and holds the process-wide handler.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static final Locale cul = Locale.US;

    public final Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final BALayout vg;
    public Activity activity;
    public Service service;

    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }

    /** Implemented by class modules: a sub that isn't a method of the class is asked for here. */
    public interface SubDelegator {
        Object SubNotFound = new Object();
        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();
        Object Get(int index);
    }

    /** State shared by a module's process BA and its activity BA. */
    public static class SharedProcessBA {
        public enum ModuleType { ACTIVITY, CLASS, SERVICE, RECEIVER }
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused = true;
        public Exception lastException;
        public final ModuleType moduleType;
        public final java.util.ArrayList<Runnable> pausedEvents = new java.util.ArrayList<Runnable>();
        /** Subs that wait for an event: event name to {sub, sender filter}. */
        final HashMap<String, java.util.ArrayList<Object[]>> waiters = new HashMap<String, java.util.ArrayList<Object[]>>();
        SharedProcessBA(ModuleType type) { moduleType = type; }
    }

    /** A sub that can pause at Sleep or Wait For; resume() runs its state machine. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public Object[] returnValue;
        public ResumableSub waitingFor;
        /** Who waits for this sub to complete (Wait For (sub) Complete). */
        java.util.ArrayList<Object[]> completeListeners = new java.util.ArrayList<Object[]>();

        public abstract void resume(BA ba, Object[] result) throws Exception;

        public void resumeSafe(BA ba, Object[] result) {
            try {
                resume(ba, result);
            } catch (Exception e) {
                throw BA.rethrow(e);
            }
        }

        /** Completes this sub and resumes every sub that waits for it. */
        public void complete(Object value) {
            completed = true;
            returnValue = new Object[] {value};
            for (Object[] l : completeListeners) {
                final BA ba = (BA) l[0];
                final ResumableSub waiter = (ResumableSub) l[1];
                final Object[] r = returnValue;
                handler.post(new Runnable() { public void run() { waiter.resumeSafe(ba, r); } });
            }
            completeListeners.clear();
        }

        public void addCompleteListener(BA ba, ResumableSub waiter) {
            if (completed) {
                final Object[] r = returnValue;
                handler.post(new Runnable() { public void run() { waiter.resumeSafe(ba, r); } });
            } else
                completeListeners.add(new Object[] {ba, waiter});
        }
    }

    /** The process BA of an activity, service or receiver. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this(context, vg, processBA, moduleTypeOf(context), className);
    }

    public BA(Context context, BALayout vg, BA processBA, SharedProcessBA.ModuleType type, String className) {
        // one application per process; a host that starts the app anew (a new test) hands a new one
        if (context != null && context.getApplicationContext() != applicationContext)
        {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            packageName = applicationContext.getPackageName();
        }
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (context instanceof Activity)
            activity = (Activity) context;
        if (context instanceof Service)
            service = (Service) context;
        sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA(type);
        if (processBA != null)
            htSubs = processBA.htSubs;
    }

    /** The BA of a class module instance: events go to the instance's subs. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent == null ? applicationContext : parent.context;
        this.vg = parent == null ? null : parent.vg;
        this.activity = parent == null ? null : parent.activity;
        this.service = parent == null ? null : parent.service;
        this.processBA = null;
        this.className = className;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.parentBA = parent;
        sharedProcessBA = new SharedProcessBA(SharedProcessBA.ModuleType.CLASS);
        sharedProcessBA.isActivityPaused = false;
    }

    private BA parentBA;

    private static SharedProcessBA.ModuleType moduleTypeOf(Context c) {
        if (c instanceof Activity) return SharedProcessBA.ModuleType.ACTIVITY;
        if (c instanceof Service) return SharedProcessBA.ModuleType.SERVICE;
        return SharedProcessBA.ModuleType.RECEIVER;
    }

    public void loadHtSubs(Class<?> cls) {
        HashMap<String, Method> subs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && !n.startsWith("__")) {
                m.setAccessible(true);
                subs.put(n.substring(1).toLowerCase(cul), m);
            }
        }
        htSubs = subs;
    }

    private HashMap<String, Method> subs() {
        if (htSubs == null && processBA != null)
            htSubs = processBA.htSubs;
        return htSubs;
    }

    public boolean subExists(String sub) {
        HashMap<String, Method> s = subs();
        return s != null && s.containsKey(sub.toLowerCase(cul));
    }

    /** The BA that an activity module's views and dialogs live on, if it is showing. */
    public BA getActivityBA() {
        if (activity != null) return this;
        if (sharedProcessBA.activityBA != null) return sharedProcessBA.activityBA.get();
        return parentBA != null ? parentBA.getActivityBA() : null;
    }

    public boolean isActivityPaused() {
        return sharedProcessBA.isActivityPaused;
    }

    public void setActivityPaused(boolean value) {
        sharedProcessBA.isActivityPaused = value;
        if (!value && !sharedProcessBA.pausedEvents.isEmpty()) {
            java.util.ArrayList<Runnable> l = new java.util.ArrayList<Runnable>(sharedProcessBA.pausedEvents);
            sharedProcessBA.pausedEvents.clear();
            for (Runnable r : l) handler.post(r);
        }
    }

    public void setLastException(Exception e) {
        Throwable t = e;
        while (t instanceof InvocationTargetException && t.getCause() != null) t = t.getCause();
        sharedProcessBA.lastException = t instanceof Exception ? (Exception) t : new RuntimeException(t);
        if (!(t instanceof InterruptedException))
            Log.w("B4A", "caught in " + className, t);
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    /** Wait For: the next event of that name (from that sender, where one is given) resumes rs. */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        String name = event.toLowerCase(cul);
        java.util.ArrayList<Object[]> l = sharedProcessBA.waiters.get(name);
        if (l == null) sharedProcessBA.waiters.put(name, l = new java.util.ArrayList<Object[]>());
        for (int i = l.size() - 1; i >= 0; i--)
            if (l.get(i)[0] == rs) l.remove(i);
        l.add(new Object[] {rs, senderFilter});
    }

    private boolean resumeWaiter(String name, Object sender, Object[] params) {
        java.util.ArrayList<Object[]> l = sharedProcessBA.waiters.get(name);
        if (l == null) return false;
        for (int i = 0; i < l.size(); i++) {
            Object[] w = l.get(i);
            if (w[1] == null || w[1] == sender || w[1].equals(sender)) {
                l.remove(i);
                Object prev = senderHolder.get();
                senderHolder.set(sender);
                try {
                    ((ResumableSub) w[0]).resume(this, params == null ? new Object[0] : params);
                } catch (Exception e) {
                    throw rethrow(e);
                } finally {
                    senderHolder.set(prev);
                }
                return true;
            }
        }
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Calls the sub named by event (lower case, without the leading underscore) with params. While
     * the module's activity is paused, an event that doesn't allow it waits for the resume.
     */
    public Object raiseEvent2(final Object sender, boolean allowDuringPause, final String event, boolean throwErrorIfMissingSub, final Object... params) {
        String name = event.toLowerCase(cul);
        if (resumeWaiter(name, sender, params)) return null;
        HashMap<String, Method> s = subs();
        Method m = s == null ? null : s.get(name);
        if (m == null) {
            if (eventsTarget instanceof SubDelegator) {
                try {
                    Object r = ((SubDelegator) eventsTarget).callSub(name, sender, params);
                    if (r != SubDelegator.SubNotFound) return r;
                } catch (Exception e) {
                    throw rethrow(e);
                }
            }
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + name + " was not found.");
            return null;
        }
        if (!allowDuringPause && sharedProcessBA.moduleType == SharedProcessBA.ModuleType.ACTIVITY && isActivityPaused()) {
            sharedProcessBA.pausedEvents.add(new Runnable() {
                public void run() { raiseEvent2(sender, true, event, false, params); }
            });
            return null;
        }
        return invoke(m, sender, params);
    }

    Object invoke(Method m, Object sender, Object[] params) {
        Object prev = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, coerce(m.getParameterTypes(), params));
        } catch (Exception e) {
            throw rethrow(e);
        } finally {
            senderHolder.set(prev);
        }
    }

    /** Fits numbers and nulls to the sub's parameter types, as B4A's casts do. */
    public static Object[] coerce(Class<?>[] types, Object[] params) {
        if (params == null) params = new Object[0];
        if (params.length != types.length) {
            Object[] p = new Object[types.length];
            System.arraycopy(params, 0, p, 0, Math.min(params.length, types.length));
            params = p;
        } else
            params = params.clone();
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            Object o = params[i];
            if (t.isPrimitive()) {
                if (t == boolean.class) params[i] = o == null ? Boolean.FALSE : o instanceof Boolean ? o : Boolean.valueOf(String.valueOf(o));
                else if (t == char.class) params[i] = o instanceof Character ? o : (char) ObjectToNumber(o);
                else {
                    double d = o == null ? 0 : ObjectToNumber(o);
                    if (t == int.class) params[i] = (int) d;
                    else if (t == long.class) params[i] = o instanceof Long ? o : (long) d;
                    else if (t == float.class) params[i] = (float) d;
                    else if (t == double.class) params[i] = d;
                    else if (t == short.class) params[i] = (short) d;
                    else if (t == byte.class) params[i] = (byte) d;
                }
            } else if (o != null && t == String.class && !(o instanceof String)) {
                params[i] = String.valueOf(o);
            } else if (o != null && AbsObjectWrapper.class.isAssignableFrom(t) && !t.isInstance(o)) {
                try {
                    AbsObjectWrapper<Object> w = (AbsObjectWrapper<Object>) t.getDeclaredConstructor().newInstance();
                    w.setObject(o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).getObject() : o);
                    params[i] = w;
                } catch (Exception e) {
                    throw rethrow(e);
                }
            } else if (o instanceof AbsObjectWrapper && !t.isInstance(o)) {
                params[i] = ((AbsObjectWrapper<?>) o).getObjectOrNull();
            }
        }
        return params;
    }

    public static RuntimeException rethrow(Throwable e) {
        while ((e instanceof InvocationTargetException || (e instanceof RuntimeException && e.getClass() == RuntimeException.class && e.getCause() != null && e.getMessage() != null && e.getMessage().equals(String.valueOf(e.getCause())))) && e.getCause() != null)
            e = e.getCause();
        if (e instanceof RuntimeException) return (RuntimeException) e;
        if (e instanceof Error) throw (Error) e;
        return new RuntimeException(e);
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() { public void run() { raiseEvent2(sender, false, event, false, params); } });
    }

    public Object raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event, boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(new Runnable() { public void run() { raiseEvent2(sender, false, event, false, params); } });
        return null;
    }

    /** Hooks for libraries; none are registered here. */
    public boolean runHook(String hookName, Object target, Object[] args) {
        return false;
    }

    // ---- activity results, for intents started with StartActivityForResult
    public interface IOnActivityResult { void ResultArrived(int resultCode, Intent intent); }
    private static final HashMap<Integer, IOnActivityResult> onActivityResults = new HashMap<Integer, IOnActivityResult>();
    private static int lastRequestCode = 1;

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA a = getActivityBA();
        int code = lastRequestCode++;
        onActivityResults.put(code, callback);
        a.activity.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r = onActivityResults.remove(requestCode);
        if (r != null) r.ResultArrived(resultCode, data);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // A fixed false in this stub. B4A's runtime reports true while an app runs in its
        // debugger's shell mode.
        return false;
    }

    // ---- logging
    public static void LogInfo(String msg) { Log.i("B4A", msg); }
    public static void LogError(String msg) { Log.e("B4A", msg); }
    public static void Log(String msg) { Log.i("B4A", msg); }

    // ---- conversions that the generated code calls
    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        if (o instanceof CharSequence) return (CharSequence) o;
        return ObjectToString(o);
    }

    public static String NumberToString(double d) {
        if (d == Math.floor(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) return String.valueOf((long) d);
        java.math.BigDecimal b = new java.math.BigDecimal(d).round(new java.math.MathContext(15));
        String s = b.stripTrailingZeros().toPlainString();
        return s;
    }
    public static String NumberToString(float f) { return NumberToString(Double.parseDouble(Float.toString(f))); }
    public static String NumberToString(int i) { return String.valueOf(i); }
    public static String NumberToString(long l) { return String.valueOf(l); }
    public static String NumberToString(Number n) { return ObjectToString(n); }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        if (o instanceof Character) return (int) (Character) o;
        if (o instanceof Boolean) throw new NumberFormatException("Boolean is not a number");
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        String s = String.valueOf(o).trim();
        try { return Long.parseLong(s); } catch (NumberFormatException e) { return (long) Double.parseDouble(s); }
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean) return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static int switchObjectToInt(Object test, Object... values) {
        if (test instanceof Number) {
            double d = ((Number) test).doubleValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d) return i;
            return -1;
        }
        for (int i = 0; i < values.length; i++)
            if (String.valueOf(values[i]).equals(String.valueOf(test))) return i;
        return -1;
    }

    public static boolean fastSubCompare(String a, String b) {
        return a.equalsIgnoreCase(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object getEnumFromString(Class cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** The text of a B4A type: its public fields as name=value. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
            if (sb.length() > 1) sb.append(", ");
            try { sb.append(f.getName()).append('=').append(f.get(o)); } catch (Exception e) { sb.append('?'); }
        }
        return sb.append(']').toString();
    }
}
