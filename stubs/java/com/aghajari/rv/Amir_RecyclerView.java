// Stand-in for the Amir RecyclerView B4A library's Amir_RecyclerView: a vertical or horizontal scrolling list of
// holder panels that an Amir_RVAdapter creates and binds (all items are kept, none are recycled).
package com.aghajari.rv;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<FrameLayout> {
    public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;

    /** Starts the list's settings; Build() makes the view. eventName names the subs of DefaultAdapter. */
    public ListBuilder Initializer(BA ba, String eventName) {
        return new ListBuilder(ba, eventName == null ? "" : eventName);
    }

    public class ListBuilder {
        private final BA lba;
        private final String event;
        private boolean horizontal, stackFromEnd;

        ListBuilder(BA ba, String event) {
            this.lba = ba;
            this.event = event;
        }

        /** A linear list (the only kind here). */
        public ListBuilder ListView() { return this; }
        public ListBuilder Horizontal() { horizontal = true; return this; }
        /** Items sit at the bottom while they don't fill the list, and the list starts at its end. */
        public ListBuilder StackFromEnd(boolean b) { stackFromEnd = b; return this; }

        public void Build() {
            setObject(new ListHost(lba, event, horizontal, stackFromEnd));
            innerInitialize(lba, "", false);
        }
    }

    private ListHost host() {
        return (ListHost) getObject();
    }

    /** Uses an adapter that raises the list's own event name on the module. */
    public void DefaultAdapter() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.Initialize(host().ba, host().event, Amir_RVAdapter.LOOP_NEVER);
        host().setAdapter((Amir_RVAdapter.Model) a.getObject());
    }

    /** The adapter object of an Amir_RVAdapter. */
    public void setAdapter(Object adapter) {
        host().setAdapter((Amir_RVAdapter.Model) (adapter instanceof Amir_RVAdapter ? ((Amir_RVAdapter) adapter).getObject() : adapter));
    }

    /** The adapter object, or null when the list has none. */
    public Object getAdapter() {
        return host().adapter;
    }

    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.setObject(host().adapter);
        return a;
    }

    public Amir_RVUtils getUtils() {
        return new Amir_RVUtils();
    }

    public void SmoothScrollToPosition(int position) {
        host().scrollTo(position);
    }

    public void setLayoutDirection(int direction) {
        getObject().setLayoutDirection(direction);
    }

    /** The list view: a scroll view whose LinearLayout holds one Row per item. */
    static final class ListHost extends FrameLayout {
        final BA ba;
        final String event;
        final boolean horizontal, stackFromEnd;
        final FrameLayout scroll;
        final LinearLayout content;
        Amir_RVAdapter.Model adapter;
        private boolean pending, hiddenChange;
        private int pendingScroll = -1;

        ListHost(BA ba, String event, boolean horizontal, boolean stackFromEnd) {
            super(ba.context);
            this.ba = ba;
            this.event = event;
            this.horizontal = horizontal;
            this.stackFromEnd = stackFromEnd;
            Context c = ba.context;
            scroll = horizontal ? new HorizontalScrollView(c) : new ScrollView(c);
            content = new LinearLayout(c);
            content.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            if (stackFromEnd && !horizontal) {
                ((ScrollView) scroll).setFillViewport(true);
                content.setGravity(Gravity.BOTTOM);
            }
            scroll.addView(content, new FrameLayout.LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                    horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
            addView(scroll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        void setAdapter(Amir_RVAdapter.Model a) {
            if (adapter != null) adapter.detach(this);
            adapter = a;
            content.removeAllViews();
            if (a != null) a.attach(this);
            schedule();
        }

        /** Items are (re)built on the next main-thread turn, as a RecyclerView does at its next layout. */
        void schedule() {
            if (pending) return;
            pending = true;
            BA.handler.post(this::refresh);
        }

        void scrollTo(int position) {
            pendingScroll = Math.max(0, position);
            requestLayout();
        }

        /** Creates a holder for every item whose view type changed (or is new) and binds every item, once the list shows. */
        void refresh() {
            pending = false;
            // a hidden list builds its items at the layout that shows it, as a RecyclerView does
            if (hidden()) {
                hiddenChange = true;
                requestLayout();
                return;
            }
            int n = adapter == null ? 0 : adapter.count();
            for (int i = 0; i < n; i++) {
                int vt = adapter.viewType(i);
                Row r = i < content.getChildCount() ? (Row) content.getChildAt(i) : null;
                if (r == null || r.viewType != vt) {
                    if (r != null) content.removeViewAt(i);
                    r = new Row(vt);
                    content.addView(r, i, new LinearLayout.LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                            horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
                    adapter.create(r.holder, vt);
                }
                r.position = i;
                adapter.bind(r.holder, i);
                r.offsets.set(adapter.offsets(r.holder.getObject(), i));
                r.requestLayout();
            }
            while (content.getChildCount() > n) content.removeViewAt(content.getChildCount() - 1);
            if (stackFromEnd && n > 0) pendingScroll = n - 1;
            requestLayout();
        }

        /** Hidden by this view's or a parent's visibility (a list not yet attached isn't hidden). */
        boolean hidden() {
            for (View v = this; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                if (v.getVisibility() != VISIBLE) return true;
            return false;
        }

        /** A parent shown again: the items that waited are built now. */
        @Override
        protected void onVisibilityChanged(View changedView, int visibility) {
            super.onVisibilityChanged(changedView, visibility);
            if (hiddenChange && !hidden()) {
                hiddenChange = false;
                schedule();
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (hiddenChange && !hidden()) {
                hiddenChange = false;
                schedule();
            }
            if (pendingScroll >= 0 && content.getChildCount() > 0) {
                View row = content.getChildAt(Math.min(pendingScroll, content.getChildCount() - 1));
                pendingScroll = -1;
                if (horizontal) ((HorizontalScrollView) scroll).smoothScrollTo(row.getLeft(), 0);
                else ((ScrollView) scroll).smoothScrollTo(0, row.getTop());
            }
        }

        /** One item: the holder panel (sized by the module through its layout values) plus the item offsets. */
        final class Row extends ViewGroup {
            final PanelWrapper holder = new PanelWrapper();
            final int viewType;
            final Rect offsets = new Rect();
            int position;

            Row(int viewType) {
                super(ListHost.this.getContext());
                this.viewType = viewType;
                BALayout p = new BALayout(getContext());
                p.setTag("");
                holder.setObject(p);
                addView(p, new BALayout.LayoutParams(0, 0, horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                        horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
                if (adapter.clickable()) {
                    final Amir_RVAdapter.Model a = adapter;
                    p.setOnClickListener(v -> a.click(holder, position));
                }
            }

            private int size(int lpSize, int spec, int used) {
                if (lpSize >= 0) return lpSize;
                if (lpSize == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED)
                    return Math.max(0, MeasureSpec.getSize(spec) - used);
                return -1;
            }

            @Override
            protected void onMeasure(int wSpec, int hSpec) {
                View h = getChildAt(0);
                ViewGroup.LayoutParams lp = h.getLayoutParams();
                int left = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : 0;
                int top = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : 0;
                int w = size(lp.width, wSpec, offsets.left + offsets.right + left);
                int ht = size(lp.height, hSpec, offsets.top + offsets.bottom + top);
                h.measure(w >= 0 ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        ht >= 0 ? MeasureSpec.makeMeasureSpec(ht, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (w < 0 || ht < 0) {
                    // wrap content: the holder is as large as the views the module put in it
                    int right = 0, bottom = 0;
                    ViewGroup g = (ViewGroup) h;
                    for (int i = 0; i < g.getChildCount(); i++) {
                        View c = g.getChildAt(i);
                        if (c.getVisibility() == GONE) continue;
                        ViewGroup.LayoutParams clp = c.getLayoutParams();
                        int cl = clp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) clp).left : 0;
                        int ct = clp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) clp).top : 0;
                        right = Math.max(right, cl + c.getMeasuredWidth());
                        bottom = Math.max(bottom, ct + c.getMeasuredHeight());
                    }
                    if (w < 0) w = right;
                    if (ht < 0) ht = bottom;
                    h.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ht, MeasureSpec.EXACTLY));
                }
                int mw = offsets.left + left + w + offsets.right, mh = offsets.top + top + ht + offsets.bottom;
                if (!horizontal && MeasureSpec.getMode(wSpec) != MeasureSpec.UNSPECIFIED) mw = MeasureSpec.getSize(wSpec);
                if (horizontal && MeasureSpec.getMode(hSpec) != MeasureSpec.UNSPECIFIED) mh = MeasureSpec.getSize(hSpec);
                setMeasuredDimension(mw, mh);
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                View h = getChildAt(0);
                ViewGroup.LayoutParams lp = h.getLayoutParams();
                int left = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : 0;
                int top = lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : 0;
                int x = offsets.left + left;
                // a vertical right-to-left list lines its items up on the right
                if (!horizontal && getLayoutDirection() == LAYOUT_DIRECTION_RTL) x = (r - l) - offsets.right - h.getMeasuredWidth();
                h.layout(x, offsets.top + top, x + h.getMeasuredWidth(), offsets.top + top + h.getMeasuredHeight());
            }
        }
    }
}
