// Stand-in for the JavaObject library: calls methods, constructors and fields by reflection, choosing the overload that fits the arguments' types (boxed numbers fit primitives, a String fits an enum by the constant's name).
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {

    /** Wraps the class itself: RunMethod and GetField then reach its static members. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
        return this;
    }

    /** Wraps the module's context: its showing activity, else its service, else its context. */
    public JavaObject InitializeContext(BA ba) {
        BA a = ba.getActivityBA();
        setObject(a != null && a.activity != null ? a.activity : ba.service != null ? ba.service : ba.context != null ? ba.context : BA.applicationContext);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        ArrayList<Executable> cs = new ArrayList<Executable>();
        for (Constructor<?> c : classFor(className).getDeclaredConstructors()) cs.add(c);
        Constructor<?> c = (Constructor<?>) best(cs, args, className);
        try {
            setObject(c.newInstance(convert(c.getParameterTypes(), args)));
        } catch (InvocationTargetException e) {
            throw BA.rethrow(e);
        }
        return this;
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        Object target = getObject();
        ArrayList<Executable> ms = target instanceof Class ? methods((Class<?>) target, name, true) : methods(target.getClass(), name, false);
        if (ms.isEmpty() && target instanceof Class) ms = methods(Class.class, name, false);
        Method m = (Method) best(ms, args, name);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, convert(m.getParameterTypes(), args));
        } catch (InvocationTargetException e) {
            throw BA.rethrow(e);
        }
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) target : target.getClass();
        Field found = null;
        try {
            found = cls.getField(name);
        } catch (NoSuchFieldException e) {
            for (Class<?> c = cls; c != null && found == null; c = c.getSuperclass())
                for (Field f : c.getDeclaredFields()) if (f.getName().equals(name)) found = f;
        }
        if (found == null || isStatic && !Modifier.isStatic(found.getModifiers())) throw new NoSuchFieldException(name);
        accessible(found);
        return found.get(Modifier.isStatic(found.getModifiers()) ? null : target);
    }

    static Class<?> classFor(String name) throws ClassNotFoundException {
        return Class.forName(name, true, JavaObject.class.getClassLoader());
    }

    static void accessible(java.lang.reflect.AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // a public member of a JDK class needs no access change
        }
    }

    /** Methods named name of cls and its supertypes, the most derived first, one per signature. */
    static ArrayList<Executable> methods(Class<?> cls, String name, boolean staticOnly) {
        ArrayList<Executable> r = new ArrayList<Executable>();
        HashSet<String> seen = new HashSet<String>();
        ArrayList<Method> all = new ArrayList<Method>();
        for (Method m : cls.getMethods()) all.add(m);
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) for (Method m : c.getDeclaredMethods()) all.add(m);
        for (Method m : all) {
            if (!m.getName().equals(name) || m.isBridge() || staticOnly && !Modifier.isStatic(m.getModifiers())) continue;
            if (seen.add(java.util.Arrays.toString(m.getParameterTypes()))) r.add(m);
        }
        return r;
    }

    /** The candidate whose parameters fit args best. */
    static Executable best(ArrayList<Executable> candidates, Object[] args, String name) throws NoSuchMethodException {
        Executable best = null;
        double bestScore = -1;
        for (Executable e : candidates) {
            Class<?>[] types = e.getParameterTypes();
            if (types.length != args.length) continue;
            double score = 0;
            for (int i = 0; i < types.length && score >= 0; i++) {
                double s = fit(types[i], args[i]);
                score = s < 0 ? -1 : score + s;
            }
            if (score > bestScore) {
                best = e;
                bestScore = score;
            }
        }
        if (best == null) throw new NoSuchMethodException(name + " with " + args.length + " matching arguments");
        accessible(best);
        return best;
    }

    private static Class<?> boxed(Class<?> t) {
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == boolean.class) return Boolean.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        if (t == char.class) return Character.class;
        return t;
    }

    /** How well arg fits a parameter of type t: 3 exactly, 2 as a subtype, 1 by conversion, -1 not at all. */
    private static double fit(Class<?> t, Object arg) {
        if (arg == null) return t.isPrimitive() ? -1 : 1;
        Class<?> b = boxed(t);
        if (arg.getClass() == b) return 3;
        if (b.isInstance(arg)) return 2;
        // This stub accepts an argument of another number type and convert then turns it into the
        // parameter's type, so an Integer 5 passed to a float parameter becomes 5.0f. The
        // JavaObject library instead needs the argument's type to match the parameter, and
        // otherwise fails with a "not matched" error.
        if (arg instanceof Number && Number.class.isAssignableFrom(b)) return 1;
        if (t.isEnum() && arg instanceof String) return 1;
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object[] convert(Class<?>[] types, Object[] args) {
        Object[] r = args.clone();
        for (int i = 0; i < types.length; i++) {
            Class<?> b = boxed(types[i]);
            Object a = r[i];
            if (a == null || b.isInstance(a)) continue;
            if (a instanceof Number) {
                Number n = (Number) a;
                if (b == Integer.class) r[i] = n.intValue();
                else if (b == Long.class) r[i] = n.longValue();
                else if (b == Double.class) r[i] = n.doubleValue();
                else if (b == Float.class) r[i] = n.floatValue();
                else if (b == Short.class) r[i] = n.shortValue();
                else if (b == Byte.class) r[i] = n.byteValue();
            } else if (types[i].isEnum() && a instanceof String)
                r[i] = Enum.valueOf((Class) types[i], (String) a);
        }
        return r;
    }
}
