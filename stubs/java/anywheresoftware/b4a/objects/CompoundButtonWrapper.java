// Stand-in for the B4A runtime's CompoundButtonWrapper: check boxes, toggle buttons and radio buttons
// raising CheckedChange.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (eventName.length() > 0 && ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton b, boolean checked) {
                    ba.raiseEventFromUI(b, eventName + "_checkedchange", checked);
                }
            });
    }

    public boolean getChecked() { return getObject().isChecked(); }
    public void setChecked(boolean c) { getObject().setChecked(c); }

    public static class ToggleButtonWrapper extends CompoundButtonWrapper<ToggleButton> {
        @Override
        protected View createView(BA ba) { return new ToggleButton(ba.context); }
        public void setTextOn(CharSequence t) { getObject().setTextOn(t); }
        public void setTextOff(CharSequence t) { getObject().setTextOff(t); }
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected View createView(BA ba) { return new CheckBox(ba.context); }
    }

    /**
     * This stub's RadioButtonWrapper adds no grouping of its own, while B4A unchecks the other
     * radio buttons of the same parent.
     */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected View createView(BA ba) { return new RadioButton(ba.context); }
    }
}
