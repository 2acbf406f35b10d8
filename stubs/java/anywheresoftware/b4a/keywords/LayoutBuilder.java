// Stand-in for the B4A runtime's LayoutBuilder: LoadLayout inflates res/layout/<name>.xml, binds
// each view with an id to the module's field of that name, wires its events under that name,
// creates the custom views on their placeholders and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /**
     * Holds only the wrapper, whereas B4A's class also carries the view's designer anchors; this
     * stub never applies anchors.
     */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;
        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    public static class LayoutValuesAndMap {
        public final LayoutValues layoutValues;
        public final Map<String, ViewWrapperAndAnchor> map;
        LayoutValuesAndMap(LayoutValues lv, Map<String, ViewWrapperAndAnchor> map) { layoutValues = lv; this.map = map; }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's AutoScaleAll: position, size and text grow with the screen past 320 x 430 dip. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double delta = ((dm.widthPixels + dm.heightPixels) / (double) dm.density / (320 + 430)) - 1;
        double s = 1 + scaleRate * delta;
        if (Math.abs(s - 1) < 1e-6) return;
        for (ViewWrapperAndAnchor a : views.values()) {
            ViewWrapper<?> v = a.vw;
            v.SetLayout((int) (v.getLeft() * s), (int) (v.getTop() * s), v.getWidth() < 0 ? v.getWidth() : (int) (v.getWidth() * s), v.getHeight() < 0 ? v.getHeight() : (int) (v.getHeight() * s));
            if (v.getObject() instanceof TextView) {
                TextView t = (TextView) v.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }

    /**
     * B4A reads the designer's binary .bal file from the assets, but this stub strips any ".bal"
     * suffix, lowercases the name and inflates the Android XML layout resource of that name
     * instead.
     */
    public static LayoutValuesAndMap loadLayout(String file, BA ba, boolean isActivity, ViewGroup parent, int width, int height) throws Exception {
        Context ctx = ba.context;
        String name = file.toLowerCase(BA.cul);
        if (name.endsWith(".bal")) name = name.substring(0, name.length() - 4);
        int id = ctx.getResources().getIdentifier(name, "layout", BA.applicationContext.getPackageName());
        if (id == 0) throw new RuntimeException("Layout not found: " + file);
        BALayout holder = new BALayout(ctx);
        View root = LayoutInflater.from(ctx).inflate(id, holder, false);
        ArrayList<View> top = new ArrayList<View>();
        if (root instanceof BALayout) {
            ViewGroup g = (ViewGroup) root;
            while (g.getChildCount() > 0) {
                View c = g.getChildAt(0);
                g.removeViewAt(0);
                top.add(c);
            }
            if (root.getBackground() != null) parent.setBackground(root.getBackground());
        } else
            top.add(root);
        for (View c : top) {
            ViewGroup.LayoutParams p = c.getLayoutParams();
            parent.addView(c, p instanceof BALayout.LayoutParams ? p : new BALayout.LayoutParams(0, 0, p == null ? -1 : p.width, p == null ? -1 : p.height));
            resolveSize(c, width, height);
        }
        // The module that owns the fields: a class instance, else the activity or the static module.
        Object target = ba.eventsTarget;
        Class<?> cls = target != null ? target.getClass() : Class.forName(ba.className);
        if (target == null && ba.activity != null && cls.isInstance(ba.activity)) target = ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        for (View c : top) collect(c, views);
        for (Map.Entry<String, ViewWrapperAndAnchor> e : views.entrySet())
            bind(ba, cls, target, e.getKey(), e.getValue().vw.getObject());
        LayoutValues lv = LayoutValues.of(ctx.getResources().getDisplayMetrics());
        try {
            Class<?> script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
            Method m = script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
            m.invoke(null, ba, parent, lv, new HashMap<String, Object>(), views, width, height, lv.Scale);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw BA.rethrow(e);
        }
        return new LayoutValuesAndMap(lv, views);
    }

    private static void resolveSize(View v, int pw, int ph) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        int left = p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : 0;
        int top = p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : 0;
        if (p.width == ViewGroup.LayoutParams.MATCH_PARENT) p.width = Math.max(0, pw - left);
        if (p.height == ViewGroup.LayoutParams.MATCH_PARENT) p.height = Math.max(0, ph - top);
        if (v instanceof BALayout) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) resolveSize(g.getChildAt(i), p.width, p.height);
        }
    }

    private static void collect(View v, Map<String, ViewWrapperAndAnchor> views) {
        if (v.getId() != View.NO_ID) {
            try {
                String n = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
                ConcreteViewWrapper w = new ConcreteViewWrapper();
                w.setObject(v);
                views.put(n, new ViewWrapperAndAnchor(w));
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id that isn't a designer name
            }
        }
        if (v instanceof ViewGroup && !(v instanceof android.widget.AdapterView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), views);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(BA ba, Class<?> cls, Object target, String name, View view) throws Exception {
        Field f;
        try {
            f = cls.getField("_" + name);
        } catch (NoSuchFieldException e) {
            // an undeclared designer view still raises its events under its name
            ConcreteViewWrapper w = new ConcreteViewWrapper();
            w.setObject(view);
            w.innerInitialize(ba, name, true);
            return;
        }
        Object owner = Modifier.isStatic(f.getModifiers()) ? null : target;
        if (owner == null && !Modifier.isStatic(f.getModifiers())) return;
        Class<?> type = f.getType();
        if (Common.DesignerCustomView.class.isAssignableFrom(type)) {
            Common.DesignerCustomView cv = (Common.DesignerCustomView) type.getDeclaredConstructor().newInstance();
            cv._initialize(ba, target, name);
            // The Props map passed to DesignerCreateView is always empty here, and the label is
            // blank, whereas B4A fills them from the custom properties and the text settings set
            // in the designer. The same holds for the reflective _designercreateview call below.
            cv.DesignerCreateView(placeholder(view), designerLabel(ba), emptyMap());
            f.set(owner, cv);
            return;
        }
        Method create = findMethod(type, "_designercreateview");
        if (create != null) {
            Object cv = type.getDeclaredConstructor().newInstance();
            Method init = findMethod(type, "_initialize");
            Class<?>[] pt = init.getParameterTypes();
            Object[] args = new Object[pt.length];
            args[0] = ba;
            if (pt.length > 1) args[1] = target;
            if (pt.length > 2) args[2] = name;
            init.invoke(cv, BA.coerce(pt, args));
            create.invoke(cv, placeholder(view), designerLabel(ba), emptyMap());
            f.set(owner, cv);
            return;
        }
        if (ObjectWrapper.class.isAssignableFrom(type)) {
            ObjectWrapper w = (ObjectWrapper) type.getDeclaredConstructor().newInstance();
            w.setObject(view);
            if (w instanceof ViewWrapper) ((ViewWrapper) w).innerInitialize(ba, name, true);
            f.set(owner, w);
        }
    }

    private static anywheresoftware.b4a.objects.collections.Map emptyMap() {
        anywheresoftware.b4a.objects.collections.Map m = new anywheresoftware.b4a.objects.collections.Map();
        m.Initialize();
        return m;
    }

    private static Method findMethod(Class<?> c, String name) {
        for (Method m : c.getMethods()) if (m.getName().equals(name)) return m;
        return null;
    }

    private static PanelWrapper placeholder(View view) {
        PanelWrapper p = new PanelWrapper();
        AbsObjectWrapper.ConvertToWrapper(p, view);
        return p;
    }

    private static LabelWrapper designerLabel(BA ba) {
        LabelWrapper l = new LabelWrapper();
        l.Initialize(ba, "");
        return l;
    }
}
