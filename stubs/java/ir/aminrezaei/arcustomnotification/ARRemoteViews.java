// Stand-in for the ARCustomNotification library's ARRemoteViews: a RemoteViews of a layout named at run time.
package ir.aminrezaei.arcustomnotification;

import android.graphics.Bitmap;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ARRemoteViews extends AbsObjectWrapper<RemoteViews> {
    private String packageName;

    /** Inflates res/layout/<layoutName> of the package as RemoteViews. */
    public void Initialize(String packageName, String layoutName) {
        this.packageName = packageName;
        int id = BA.applicationContext.getResources().getIdentifier(layoutName, "layout", packageName);
        if (id == 0) throw new RuntimeException("Layout not found: " + layoutName);
        setObject(new RemoteViews(packageName, id));
    }

    /** The id of the view named name in the package's resources (0 when there is none). */
    public int getViewID(String name) {
        String pkg = packageName != null ? packageName : BA.applicationContext.getPackageName();
        return BA.applicationContext.getResources().getIdentifier(name, "id", pkg);
    }

    public void setImageViewBitmap(int viewId, Bitmap bitmap) {
        getObject().setImageViewBitmap(viewId, bitmap);
    }
}
