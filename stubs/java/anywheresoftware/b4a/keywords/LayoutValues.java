// Stand-in for the B4A runtime's LayoutValues: the screen's size and scale.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
    public int Width, Height;
    public float Scale;

    public static LayoutValues of(DisplayMetrics dm) {
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    /** The diagonal in inches, as the designer's variants estimate it. */
    public double getApproximateScreenSize() {
        double w = Width / (160.0 * Scale), h = Height / (160.0 * Scale);
        return Math.sqrt(w * w + h * h);
    }

    @Override
    public String toString() {
        return Width + " x " + Height + ", scale = " + Scale;
    }
}
