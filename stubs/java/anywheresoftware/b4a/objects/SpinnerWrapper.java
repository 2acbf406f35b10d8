// Stand-in for the B4A runtime's SpinnerWrapper: an android Spinner over a list of strings, raising
// ItemClick(position, value) when the user picks an item.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Unlike B4A's Spinner, this stub has no GetItem, IndexOf, RemoveAt, Size or Prompt members.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    /** The selection that the code made or was told of; a selected callback for it is no ItemClick. */
    private int knownSelection = 0;

    @Override
    protected View createView(BA ba) {
        return new Spinner(ba.context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        Spinner s = getObject();
        if (!(s.getAdapter() instanceof ArrayAdapter)) {
            ArrayAdapter<String> a = new ArrayAdapter<String>(s.getContext(), android.R.layout.simple_spinner_item);
            a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            s.setAdapter(a);
        }
        if (eventName.length() > 0)
            s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == knownSelection) return;
                    knownSelection = position;
                    ba.raiseEventFromUI(parent, eventName + "_itemclick", position, parent.getItemAtPosition(position));
                }
                public void onNothingSelected(AdapterView<?> parent) { }
            });
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    public void Add(String item) {
        ArrayAdapter<String> a = adapter();
        if (a.getCount() == 0) knownSelection = 0;
        a.add(item);
    }

    public void AddAll(List items) {
        for (int i = 0; i < items.getSize(); i++) Add(String.valueOf(items.Get(i)));
    }

    public void Clear() {
        adapter().clear();
    }

    public int getSelectedIndex() { return getObject().getSelectedItemPosition(); }

    public void setSelectedIndex(int index) {
        knownSelection = index;
        getObject().setSelection(index);
    }

    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 || i >= adapter().getCount() ? "" : adapter().getItem(i);
    }
}
