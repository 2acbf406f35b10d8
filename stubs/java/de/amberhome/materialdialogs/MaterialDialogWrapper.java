// Stand-in for the MaterialDialogs B4A library's MaterialDialogWrapper: a shown dialog and the
// names of its buttons' actions.
package de.amberhome.materialdialogs;

import android.app.Dialog;

import anywheresoftware.b4a.AbsObjectWrapper;

public class MaterialDialogWrapper extends AbsObjectWrapper<Dialog> {
    public static final String ACTION_POSITIVE = "POSITIVE", ACTION_NEGATIVE = "NEGATIVE", ACTION_NEUTRAL = "NEUTRAL";

    public void Dismiss() {
        if (getObject().isShowing()) getObject().dismiss();
    }
}
