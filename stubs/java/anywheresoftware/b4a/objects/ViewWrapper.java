// Stand-in for the B4A runtime's ViewWrapper: the base of the view wrappers. Position and size live
// in the view's BALayout.LayoutParams, so they can be set before the first layout pass.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;

    /** Creates the view; subclasses that wrap another view class override it. */
    protected View createView(BA ba) {
        return new View(ba.context);
    }

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        setObject((T) createView(ba));
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), false);
    }

    /** Wires the view's events to the subs eventName_click, _longclick and _touch that exist. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        final T v = getObject();
        if (v.getTag() == null) v.setTag("");
        if (eventName.length() == 0) return;
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) { ba.raiseEventFromUI(view, eventName + "_click"); }
            });
        if (ba.subExists(eventName + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) { ba.raiseEventFromUI(view, eventName + "_longclick"); return true; }
            });
        if (ba.subExists(eventName + "_touch"))
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent e) {
                    Object r = ba.raiseEvent2(view, true, eventName + "_touch", false, e.getAction(), e.getX(), e.getY());
                    return !(r instanceof Boolean) || (Boolean) r;
                }
            });
    }

    BALayout.LayoutParams params() {
        T v = getObject();
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p instanceof BALayout.LayoutParams) return (BALayout.LayoutParams) p;
        BALayout.LayoutParams n = p == null ? new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new BALayout.LayoutParams(0, 0, p.width, p.height);
        v.setLayoutParams(n);
        return n;
    }

    public int getLeft() { return params().left; }
    public int getTop() { return params().top; }
    public int getWidth() { int w = params().width; return w < 0 ? getObject().getWidth() : w; }
    public int getHeight() { int h = params().height; return h < 0 ? getObject().getHeight() : h; }
    public void setLeft(int left) { params().left = left; getObject().requestLayout(); }
    public void setTop(int top) { params().top = top; getObject().requestLayout(); }
    public void setWidth(int width) { params().width = width; getObject().requestLayout(); }
    public void setHeight(int height) { params().height = height; getObject().requestLayout(); }

    public void SetLayout(int left, int top, int width, int height) {
        BALayout.LayoutParams p = params();
        p.left = left; p.top = top; p.width = width; p.height = height;
        getObject().requestLayout();
    }

    /**
     * The duration is ignored and the view jumps to its new bounds at once, unlike B4A, which
     * animates the move over duration milliseconds.
     */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        SetLayout(left, top, width, height);
    }

    public boolean getVisible() { return getObject().getVisibility() == View.VISIBLE; }
    public void setVisible(boolean v) { getObject().setVisibility(v ? View.VISIBLE : View.GONE); }
    /**
     * The duration is ignored and the visibility changes at once, unlike B4A, which fades the view
     * in or out over duration milliseconds.
     */
    public void SetVisibleAnimated(int duration, boolean visible) { setVisible(visible); }
    public boolean getEnabled() { return getObject().isEnabled(); }
    public void setEnabled(boolean e) { getObject().setEnabled(e); }
    public Object getTag() { return getObject().getTag(); }
    public void setTag(Object tag) { getObject().setTag(tag); }
    public void setColor(int color) { getObject().setBackground(new ColorDrawable(color)); }
    /**
     * Both duration and from are ignored and the color is set to to at once, unlike B4A, which
     * animates from one color to the other.
     */
    public void SetColorAnimated(int duration, int from, int to) { setColor(to); }
    public Drawable getBackground() { return getObject().getBackground(); }
    public void setBackground(Drawable d) { getObject().setBackground(d); }
    public void setElevation(float e) { getObject().setElevation(e); }
    public void setPadding(int[] p) { getObject().setPadding(p[0], p[1], p[2], p[3]); }
    public int[] getPadding() { T v = getObject(); return new int[] {v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()}; }
    public boolean RequestFocus() { return getObject().requestFocus(); }
    public void SendToBack() {
        View v = getObject();
        ViewGroup g = (ViewGroup) v.getParent();
        if (g != null) { g.removeView(v); g.addView(v, 0); }
    }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
    }

    public Object getParent() { return getObject().getParent(); }
}
