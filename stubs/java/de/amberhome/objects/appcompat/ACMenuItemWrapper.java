// Stand-in for the AppCompat B4A library's ACMenuItemWrapper: a menu item of a popup menu.
package de.amberhome.objects.appcompat;

import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ACMenuItemWrapper extends AbsObjectWrapper<MenuItem> {
    public int getId() { return getObject().getItemId(); }
}
