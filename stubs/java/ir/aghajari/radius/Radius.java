// Stand-in for the Radius B4A library: gives a view a rounded background with a border, and a
// TextView its text colors for the enabled and disabled states; Start applies them.
package ir.aghajari.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class Radius {
    private View view;
    private int radius, strokeWidth, strokeColor, backgroundColor, textColor, disabledTextColor;

    public void Initialize(View view, BA ba) {
        this.view = view;
        if (view instanceof TextView) textColor = disabledTextColor = ((TextView) view).getCurrentTextColor();
    }

    public void setRadius(int r) { radius = r; }
    public void setStrokeWidth(int w) { strokeWidth = w; }
    public void setStrokeColor(int c) { strokeColor = c; }
    public void setBackgroundColor(int c) { backgroundColor = c; }
    public void setTextColor(int c) { textColor = c; }
    /** The text color while the view is disabled. */
    public void setTextEnabledColor(int c) { disabledTextColor = c; }

    public void Start() {
        GradientDrawable g = new GradientDrawable();
        g.setColor(backgroundColor);
        g.setCornerRadius(radius);
        if (strokeWidth > 0) g.setStroke(strokeWidth, strokeColor);
        view.setBackground(g);
        if (view instanceof TextView)
            ((TextView) view).setTextColor(new ColorStateList(new int[][] {{-android.R.attr.state_enabled}, {}}, new int[] {disabledTextColor, textColor}));
    }
}
