// Stand-in for the B4A FloatingActionButton library's wrapper: a round ImageButton with a ripple,
// raising Click.
package de.amberhome.objects.floatingactionbutton;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class FloatingActionButtonWrapper extends ViewWrapper<ImageButton> {
    private final GradientDrawable circle = new GradientDrawable();
    private int rippleColor = 0x40FFFFFF;

    @Override
    protected View createView(BA ba) {
        ImageButton b = new ImageButton(ba.context);
        b.setScaleType(ImageView.ScaleType.CENTER);
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFFF4081);
        b.setElevation(6 * ba.context.getResources().getDisplayMetrics().density);
        b.setBackground(background());
        return b;
    }

    private Drawable background() {
        GradientDrawable mask = new GradientDrawable();
        mask.setShape(GradientDrawable.OVAL);
        mask.setColor(0xFFFFFFFF);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), circle, mask);
    }

    @Override
    public void setColor(int color) {
        circle.setColor(color);
        getObject().invalidate();
    }

    public void setColorRipple(int color) {
        rippleColor = color;
        getObject().setBackground(background());
    }

    public void setIcon(Drawable icon) {
        getObject().setImageDrawable(icon);
    }
}
