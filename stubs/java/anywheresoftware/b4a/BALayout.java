// Stand-in for the B4A runtime's BALayout: an absolute layout, each child placed by left, top, width, height.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out children like an absolute layout, placing each one at the left and top of its
 * LayoutParams at its measured size. onMeasure first measures each child from its requested width
 * and height, then sizes itself to its own set size, or else to the farthest child edge, limited
 * by the parent's spec. Params inflated from XML take layout_x and layout_y, and the static device
 * scale is only stored and read.
 */
public class BALayout extends ViewGroup {
    private static float deviceScale = 1;

    public BALayout(Context context) {
        super(context);
    }

    /** Inflated from layout XML: children give android:layout_x and layout_y. */
    public BALayout(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        ViewGroup.LayoutParams base = new ViewGroup.LayoutParams(getContext(), attrs);
        int[] ids = {android.R.attr.layout_x, android.R.attr.layout_y};
        android.content.res.TypedArray a = getContext().obtainStyledAttributes(attrs, ids);
        LayoutParams p = new LayoutParams(a.getDimensionPixelOffset(0, 0), a.getDimensionPixelOffset(1, 0), base.width, base.height);
        a.recycle();
        return p;
    }

    public static void setDeviceScale(float scale) {
        deviceScale = scale;
    }

    public static float getDeviceScale() {
        return deviceScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int w = p.width >= 0 ? MeasureSpec.makeMeasureSpec(p.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), p.width == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            int h = p.height >= 0 ? MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), p.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            c.measure(w, h);
        }
        // Unbounded (inside a scroll view): the size that the panel was given, else its content's.
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int left = p instanceof LayoutParams ? ((LayoutParams) p).left : 0, top = p instanceof LayoutParams ? ((LayoutParams) p).top : 0;
            w = Math.max(w, left + c.getMeasuredWidth());
            h = Math.max(h, top + c.getMeasuredHeight());
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        if (own != null && own.width >= 0) w = own.width;
        if (own != null && own.height >= 0) h = own.height;
        setMeasuredDimension(size(w, widthMeasureSpec), size(h, heightMeasureSpec));
    }

    private static int size(int wanted, int spec) {
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY: return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST: return Math.min(wanted, MeasureSpec.getSize(spec));
            default: return wanted;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            ViewGroup.LayoutParams p = c.getLayoutParams();
            int left = 0, top = 0;
            if (p instanceof LayoutParams) {
                left = ((LayoutParams) p).left;
                top = ((LayoutParams) p).top;
            }
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(0, 0, p.width, p.height);
    }

    /** Also a FrameLayout's params, so that a panel can sit in a scroll view. */
    public static class LayoutParams extends android.widget.FrameLayout.LayoutParams {
        public int left, top;

        public LayoutParams(int left, int top, int width, int height) {
            super(width, height);
            this.left = left;
            this.top = top;
        }

        public LayoutParams() {
            this(0, 0, 0, 0);
        }
    }
}
