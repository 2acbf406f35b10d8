/*
 * Wraps a ClockView so the B4A runtime can create it in code or from the visual designer.
 * _initialize builds the clock and registers it as the wrapped object. DesignerCreateView then
 * places the clock where the designer's base panel sat and removes that panel. The position and
 * size accessors read and write the clock's BALayout.LayoutParams and ask the parent to lay out
 * again, so they work only after the clock has been added through AddToParent. setTime passes the
 * three values to the clock and requests a redraw.
 */
package com.evsaVel;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.BALayout.LayoutParams;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.johan.analogClock.ClockView;

@BA.ShortName("AnalogClockLib")
@BA.Version(1.00f)
public class evsaVel extends ViewWrapper<ClockView> implements Common.DesignerCustomView {
    private BA ba;
    private ClockView cv;
    private String eventName;

    @Override
    public void Initialize(BA ba, String eventName) {
        BA.Log("a");
        // Delegates with a null middle argument, which _initialize never reads.
        _initialize(ba, null, eventName);
    }

    @Override
    public void _initialize(BA ba, Object arg2, String eventName) {
        BA.Log("b");
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        cv = new ClockView(ba.context);
        setObject(cv);
    }

    public void AddToParent(ViewGroup parent, int left, int top, int width, int height) {
        BA.Log("f");
        // BALayout.LayoutParams are needed here because every position and size accessor below
        // casts the clock's layout params to that type.
        parent.addView(cv, new BALayout.LayoutParams(left, top, width, height));

    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        BA.Log("g");
        Object content = base.getObject();
        // The parent must be read before RemoveView below, because once the panel is removed its
        // parent is no longer available.
        ViewGroup parent = (ViewGroup)((View)content).getParent();
        AddToParent(parent, base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
        base.RemoveView();
    }

    @Override
    public void setLeft(int left) {
        BA.Log("h");
        // lp is the object the clock itself holds, so changing its field is enough, and
        // requestLayout makes the parent apply the new value.
        LayoutParams lp = (LayoutParams)cv.getLayoutParams();
        lp.left = left;
        cv.getParent().requestLayout();

    }

    @Override
    public int getLeft() {
        BA.Log("i");
        LayoutParams  lp = (LayoutParams)cv.getLayoutParams();
        return lp.left;

    }

    @Override
    public void setTop(int top) {
        BA.Log("j");
        LayoutParams lp = (LayoutParams)cv.getLayoutParams();
        lp.top = top;
        cv.getParent().requestLayout();

    }

    @Override
    public int getTop() {
        BA.Log("k");
        LayoutParams  lp = (LayoutParams)cv.getLayoutParams();
        return lp.top;

    }

    @Override
    public void setWidth(int width) {
        BA.Log("l");
        LayoutParams lp = (LayoutParams)cv.getLayoutParams();
        lp.width = width;
        cv.getParent().requestLayout();

    }

    @Override
    public int getWidth() {
        BA.Log("m");
        LayoutParams  lp = (LayoutParams)cv.getLayoutParams();
        return lp.width;
    }

    @Override
    public void setHeight(int height) {
        BA.Log("n");
        LayoutParams lp = (LayoutParams)cv.getLayoutParams();
        lp.height = height;
        cv.getParent().requestLayout();

    }

    @Override
    public int getHeight() {
        BA.Log("o");
        LayoutParams  lp = (LayoutParams)cv.getLayoutParams();
        return lp.height;

    }
    public void setTime(int h, int m , int s)
    {
        cv.setTime(h , m ,s );
        // invalidate schedules a redraw so that the new time is shown.
        cv.invalidate();
    }

}
