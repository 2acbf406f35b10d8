// Stand-in for the B4A runtime's GradientDrawable: a linear gradient between colors in a named direction.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    /** orientation: a GradientDrawable.Orientation or its name, such as "TOP_BOTTOM". */
    public void Initialize(Object orientation, int[] colors) {
        android.graphics.drawable.GradientDrawable.Orientation o = orientation instanceof android.graphics.drawable.GradientDrawable.Orientation
                ? (android.graphics.drawable.GradientDrawable.Orientation) orientation
                : android.graphics.drawable.GradientDrawable.Orientation.valueOf(String.valueOf(orientation));
        setObject(new android.graphics.drawable.GradientDrawable(o, colors));
    }

    public void setCornerRadius(float radius) { getObject().setCornerRadius(radius); }
}
