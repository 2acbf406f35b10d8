// Stand-in for the AppCompat B4A library's AppCompatBase: the theme's ripple as a view's touch feedback.
package de.amberhome.objects.appcompat;

import android.content.res.TypedArray;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
    /** animate: show the ripple of the theme's selectableItemBackground over the view; false removes it. */
    public void SetClickEffect(BA ba, View view, boolean animate) {
        if (!animate) { view.setForeground(null); return; }
        TypedArray a = view.getContext().obtainStyledAttributes(new int[] {android.R.attr.selectableItemBackground});
        view.setForeground(a.getDrawable(0));
        a.recycle();
    }
}
