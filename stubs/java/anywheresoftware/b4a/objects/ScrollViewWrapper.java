// Stand-in for the B4A runtime's ScrollViewWrapper: a vertical ScrollView around one inner panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    private int innerHeight;

    public void Initialize(BA ba, int innerHeight) {
        this.innerHeight = innerHeight;
        Initialize(ba, "");
    }

    @Override
    protected View createView(BA ba) {
        ScrollView s = new ScrollView(ba.context);
        s.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        return s;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        ScrollView s = getObject();
        if (s.getChildCount() == 0)
            s.addView(new BALayout(s.getContext()), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        p.setObject((ViewGroup) s.getChildAt(0));
        // the panel is as wide as the scroll view, so a layout loaded into it has its width
        if (p.getWidth() <= 0 && getWidth() > 0) p.setWidth(getWidth());
        return p;
    }

    public int getScrollPosition() { return getObject().getScrollY(); }
    public void setScrollPosition(int y) { getObject().scrollTo(0, y); }
}
