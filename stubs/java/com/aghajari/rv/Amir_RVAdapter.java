// Stand-in for the Amir RecyclerView B4A library's Amir_RVAdapter: an adapter whose item count, view types, holder
// creation and binding come from the module's subs <event>_GetItemCount, _GetItemViewType, _onCreateViewHolder,
// _onBindViewHolder (and _onItemClick, _GetItemOffsets when they exist).
package com.aghajari.rv;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<Object> {
    /** Loop mode: the list shows its items once, without wrapping around. */
    public static final int LOOP_NEVER = 0;

    public void Initialize(BA ba, String eventName, int loopMode) {
        setObject(new Model(ba, eventName));
    }

    public void NotifyDataSetChanged() {
        ((Model) getObject()).changed();
    }

    public void NotifyItemInserted(int position) {
        ((Model) getObject()).changed();
    }

    /** The adapter itself: asks the module's subs and tells the lists that show it about changes. */
    static final class Model extends androidx.recyclerview.widget.RecyclerView.Adapter {
        final BA ba;
        final String event;
        private final ArrayList<WeakReference<Amir_RecyclerView.ListHost>> hosts = new ArrayList<WeakReference<Amir_RecyclerView.ListHost>>();

        Model(BA ba, String eventName) {
            this.ba = ba;
            this.event = eventName.toLowerCase(BA.cul);
        }

        void attach(Amir_RecyclerView.ListHost h) {
            hosts.add(new WeakReference<Amir_RecyclerView.ListHost>(h));
        }

        void detach(Amir_RecyclerView.ListHost h) {
            for (int i = hosts.size() - 1; i >= 0; i--)
                if (hosts.get(i).get() == null || hosts.get(i).get() == h) hosts.remove(i);
        }

        void changed() {
            for (WeakReference<Amir_RecyclerView.ListHost> r : new ArrayList<WeakReference<Amir_RecyclerView.ListHost>>(hosts)) {
                Amir_RecyclerView.ListHost h = r.get();
                if (h != null) h.schedule();
            }
        }

        private Object call(String sub, Object... args) {
            return ba.raiseEvent2(this, true, event + sub, false, args);
        }

        int count() {
            Object r = call("_getitemcount");
            return r == null ? 0 : (int) BA.ObjectToNumber(r);
        }

        int viewType(int position) {
            if (!ba.subExists(event + "_getitemviewtype")) return 0;
            Object r = call("_getitemviewtype", position);
            return r == null ? 0 : (int) BA.ObjectToNumber(r);
        }

        void create(PanelWrapper holder, int viewType) {
            call("_oncreateviewholder", holder, viewType);
        }

        void bind(PanelWrapper holder, int position) {
            call("_onbindviewholder", holder, position);
        }

        /** Space around the item, from _GetItemOffsets(outRect, view, position) when the module has it. */
        Rect offsets(View holder, int position) {
            Rect r = new Rect();
            if (ba.subExists(event + "_getitemoffsets")) call("_getitemoffsets", r, holder, position);
            return r;
        }

        boolean clickable() {
            return ba.subExists(event + "_onitemclick");
        }

        void click(PanelWrapper holder, int position) {
            ba.raiseEventFromUI(this, event + "_onitemclick", holder, position);
        }
    }
}
