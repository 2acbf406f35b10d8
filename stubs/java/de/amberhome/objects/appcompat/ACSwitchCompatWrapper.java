// Stand-in for the AppCompat B4A library's ACSwitchCompatWrapper: an android Switch raising CheckedChange.
package de.amberhome.objects.appcompat;

import android.view.View;
import android.widget.Switch;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACSwitchCompatWrapper extends CompoundButtonWrapper<Switch> {
    @Override
    protected View createView(BA ba) { return new Switch(ba.context); }
}
