// Stand-in for the B4A runtime's ActivityWrapper: the activity module's root panel.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
        innerInitialize(ba, name.toLowerCase(BA.cul), true);
    }

    public void reinitializeForShell(BA ba, String name) {
    }

    @Override
    public int getWidth() { ViewGroup v = getObject(); return v.getWidth() > 0 ? v.getWidth() : v.getLayoutParams().width; }
    @Override
    public int getHeight() { ViewGroup v = getObject(); return v.getHeight() > 0 ? v.getHeight() : v.getLayoutParams().height; }

    @Override
    public LayoutBuilder.LayoutValuesAndMap LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, true, getObject(), getWidth(), getHeight());
    }

    public void Finish() {
        ba.activity.finish();
    }

    public String getTitle() { return String.valueOf(ba.activity.getTitle()); }
    public void setTitle(CharSequence title) { ba.activity.setTitle(title); }

    public void AddMenuItem(CharSequence title, String eventName) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(String.valueOf(title), null, eventName, false));
    }

    public Activity GetActivity() { return ba.activity; }
}
