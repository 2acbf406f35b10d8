// Stand-in for the AppCompat B4A library's ACPopupMenuWrapper: an android PopupMenu anchored to a
// view, raising ItemClicked(ACMenuItemWrapper).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, View anchor) {
        final String e = eventName.toLowerCase(BA.cul);
        PopupMenu p = new PopupMenu(anchor.getContext(), anchor);
        p.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                ACMenuItemWrapper w = new ACMenuItemWrapper();
                w.setObject(item);
                ba.raiseEventFromUI(ACPopupMenuWrapper.this, e + "_itemclicked", w);
                return true;
            }
        });
        setObject(p);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        MenuItem m = getObject().getMenu().add(0, id, getObject().getMenu().size(), title);
        if (icon != null) m.setIcon(icon);
    }

    public void Show() {
        getObject().show();
    }
}
