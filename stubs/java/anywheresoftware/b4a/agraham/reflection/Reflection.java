// Stand-in for the Reflection library: fields and methods of Target (or of a named class) by reflection, with parameter types given by name ("java.lang.String", "int" or "java.lang.int" for primitives, any class name).
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Activity GetActivity(BA ba) {
        BA a = ba.getActivityBA();
        return a == null ? null : a.activity;
    }

    public BA GetActivityBA(BA ba) {
        return ba.getActivityBA();
    }

    public Context GetContext(BA ba) {
        return ba.context != null ? ba.context : BA.applicationContext;
    }

    public Object GetField(String field) throws Exception {
        return get(Target.getClass(), Target, field);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return get(classFor(className), null, field);
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[] {arg}, new String[] {type});
    }

    public Object RunMethod3(String method, String arg1, String type1, String arg2, String type2) throws Exception {
        return RunMethod4(method, new Object[] {arg1, arg2}, new String[] {type1, type2});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, method, args, types);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(classFor(className), null, method, args, types);
    }

    public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
        Class<?>[] t = typesFor(types);
        Constructor<?> c = classFor(className).getDeclaredConstructor(t);
        accessible(c);
        try {
            return c.newInstance(values(t, args));
        } catch (InvocationTargetException e) {
            throw BA.rethrow(e);
        }
    }

    private static Object get(Class<?> cls, Object target, String name) throws Exception {
        Field f = null;
        try {
            f = cls.getField(name);
        } catch (NoSuchFieldException e) {
            for (Class<?> c = cls; c != null && f == null; c = c.getSuperclass())
                try { f = c.getDeclaredField(name); } catch (NoSuchFieldException e2) { /* look in the superclass */ }
        }
        if (f == null) throw new NoSuchFieldException(cls.getName() + "." + name);
        accessible(f);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    private static Object invoke(Class<?> cls, Object target, String name, Object[] args, String[] types) throws Exception {
        Class<?>[] t = typesFor(types);
        Method m = null;
        try {
            m = cls.getMethod(name, t);
        } catch (NoSuchMethodException e) {
            for (Class<?> c = cls; c != null && m == null; c = c.getSuperclass())
                try { m = c.getDeclaredMethod(name, t); } catch (NoSuchMethodException e2) { /* look in the superclass */ }
        }
        if (m == null) throw new NoSuchMethodException(cls.getName() + "." + name + java.util.Arrays.toString(types));
        accessible(m);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : target, values(t, args));
        } catch (InvocationTargetException e) {
            throw BA.rethrow(e);
        }
    }

    private static void accessible(java.lang.reflect.AccessibleObject o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException e) {
            // a public member of a JDK class needs no access change
        }
    }

    private static Class<?> classFor(String name) throws ClassNotFoundException {
        return Class.forName(name, true, Reflection.class.getClassLoader());
    }

    private static Class<?>[] typesFor(String[] names) throws ClassNotFoundException {
        Class<?>[] r = new Class<?>[names == null ? 0 : names.length];
        for (int i = 0; i < r.length; i++) {
            String n = names[i].startsWith("java.lang.") && Character.isLowerCase(names[i].charAt(10)) ? names[i].substring(10) : names[i];
            switch (n) {
                case "int": r[i] = int.class; break;
                case "long": r[i] = long.class; break;
                case "float": r[i] = float.class; break;
                case "double": r[i] = double.class; break;
                case "boolean": r[i] = boolean.class; break;
                case "short": r[i] = short.class; break;
                case "byte": r[i] = byte.class; break;
                case "char": r[i] = char.class; break;
                default: r[i] = classFor(n);
            }
        }
        return r;
    }

    /** The arguments as the parameter types need them: text and numbers become the primitive or String asked for. */
    private static Object[] values(Class<?>[] types, Object[] args) {
        Object[] r = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object a = args[i];
            Class<?> t = types[i];
            if (a == null || !t.isPrimitive() && t != String.class) r[i] = a;
            else if (t == String.class) r[i] = String.valueOf(a);
            else if (t == boolean.class) r[i] = a instanceof Boolean ? a : Boolean.parseBoolean(String.valueOf(a).trim());
            else if (t == char.class) r[i] = a instanceof Character ? a : String.valueOf(a).charAt(0);
            else {
                double d = a instanceof Number ? ((Number) a).doubleValue() : Double.parseDouble(String.valueOf(a).trim());
                r[i] = t == int.class ? (Object) (int) d : t == long.class ? (Object) (a instanceof Number ? ((Number) a).longValue() : (long) d) : t == float.class ? (Object) (float) d
                        : t == double.class ? (Object) d : t == short.class ? (Object) (short) d : (Object) (byte) d;
            }
        }
        return r;
    }
}
