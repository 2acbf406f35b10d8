// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: a HorizontalScrollView around one inner panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps a HorizontalScrollView whose one child is a BALayout panel innerWidth wide; no scroll
 * listener is set, so ScrollChanged is never raised, unlike B4A's HorizontalScrollView, which
 * raises it with the new position.
 */
public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    private int innerWidth;

    public void Initialize(BA ba, int innerWidth, String eventName) {
        this.innerWidth = innerWidth;
        Initialize(ba, eventName);
    }

    @Override
    protected View createView(BA ba) {
        HorizontalScrollView s = new HorizontalScrollView(ba.context);
        s.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        return s;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        HorizontalScrollView s = getObject();
        if (s.getChildCount() == 0)
            s.addView(new BALayout(s.getContext()), new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        p.setObject((ViewGroup) s.getChildAt(0));
        return p;
    }

    public int getScrollPosition() { return getObject().getScrollX(); }
    public void setScrollPosition(int x) { getObject().scrollTo(x, 0); }

    /** Scrolls at once; before the first layout the scroll is repeated at the next layout. */
    public void ScrollToNow(final int x) {
        HorizontalScrollView s = getObject();
        s.scrollTo(x, 0);
        if (!s.isLaidOut() || s.isLayoutRequested())
            s.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    v.scrollTo(x, 0);
                }
            });
    }
}
