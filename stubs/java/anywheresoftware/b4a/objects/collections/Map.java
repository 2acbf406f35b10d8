// Stand-in for the B4A runtime's Map: an insertion-ordered map (keys compared as B4A compares them).
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() { setObject(new LinkedHashMap<Object, Object>()); }

    private static Object key(Object k) {
        if (k instanceof Number && !(k instanceof Double) && !(k instanceof Float)) return ((Number) k).longValue() == ((Number) k).intValue() ? (Object) ((Number) k).intValue() : k;
        return k;
    }

    public Object Put(Object key, Object value) { return getObject().put(key(key), value); }
    public Object Get(Object key) { return getObject().get(key(key)); }
    public Object Remove(Object key) { return getObject().remove(key(key)); }
    public int getSize() { return getObject().size(); }
    public void Clear() { getObject().clear(); }

    public Object GetValueAt(int index) { return getObject().values().toArray()[index]; }

    public List Keys() {
        List l = new List();
        l.Initialize();
        for (Object k : getObject().keySet()) l.Add(k);
        return l;
    }

    public List Values() {
        List l = new List();
        l.Initialize();
        for (Object v : getObject().values()) l.Add(v);
        return l;
    }
}
