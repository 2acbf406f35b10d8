// Stand-in for the B4A runtime's List: a wrapper around java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({"unchecked", "rawtypes"})
public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() { setObject(new ArrayList<Object>()); }
    public void Initialize2(List other) { setObject(other.getObject()); }
    public void Add(Object o) { getObject().add(o); }
    public void AddAll(List other) { getObject().addAll(other.getObject()); }
    public Object Get(int index) { return getObject().get(index); }
    public void Set(int index, Object o) { getObject().set(index, o); }
    public int getSize() { return getObject().size(); }
    public void Clear() { getObject().clear(); }
    public int IndexOf(Object o) { return getObject().indexOf(o); }

    public void Sort(boolean ascending) {
        Collections.sort((java.util.List) getObject());
        if (!ascending) Collections.reverse(getObject());
    }

}
