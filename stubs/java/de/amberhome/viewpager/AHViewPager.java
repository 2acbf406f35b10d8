// Stand-in for the AHViewPager library's AHViewPager: shows one page of its container at a time;
// a horizontal fling (when paging is enabled) or GotoPage changes the page and raises PageChanged.
package de.amberhome.viewpager;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<View> {
    public void Initialize2(BA ba, AHPageContainer container, String eventName) {
        String e = eventName.toLowerCase(BA.cul);
        Pager p = new Pager(ba.context, ba, e);
        container.pager = p;
        for (View v : container.pages) p.addPage(v);
        setObject(p);
        innerInitialize(ba, e, false);
    }

    private Pager pager() { return (Pager) getObject(); }

    public int getCurrentPage() { return pager().current; }

    /** smooth is accepted; the page changes at once. */
    public void GotoPage(int page, boolean smooth) { pager().select(page); }

    public void setPagingEnabled(boolean enabled) { pager().pagingEnabled = enabled; }

    /** Each page fills the pager; only the current one is visible. */
    static class Pager extends ViewGroup {
        private final BA ba;
        private final String eventName;
        int current;
        boolean pagingEnabled = true;
        private final GestureDetector flings;

        Pager(Context context, BA ba, String eventName) {
            super(context);
            this.ba = ba;
            this.eventName = eventName;
            flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                    if (Math.abs(vx) <= Math.abs(vy)) return false;
                    select(current + (vx < 0 ? 1 : -1));
                    return true;
                }
            });
        }

        void addPage(View page) {
            page.setVisibility(getChildCount() == current ? VISIBLE : INVISIBLE);
            addView(page);
        }

        void select(int page) {
            if (page < 0 || page >= getChildCount() || page == current) return;
            current = page;
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == page ? VISIBLE : INVISIBLE);
            if (eventName.length() == 0) return;
            ba.raiseEventFromUI(this, eventName + "_pagechanged", page);
            // PageScrolled is raised once here, with offset 0, after the page has already changed,
            // unlike a ViewPager, which reports offsets again and again while a page slides.
            ba.raiseEventFromUI(this, eventName + "_pagescrolled", page, 0f, 0);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            if (pagingEnabled) flings.onTouchEvent(ev);
            return super.dispatchTouchEvent(ev);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
            for (int i = 0; i < getChildCount(); i++)
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            setMeasuredDimension(w, h);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
        }

        @Override
        protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
            return new BALayout.LayoutParams(0, 0, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }
}
