// Stand-in for the ARCustomNotification library's ARNotificationManager: wraps the system NotificationManager.
package ir.aminrezaei.arcustomnotification;

import android.app.NotificationManager;
import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ARNotificationManager extends AbsObjectWrapper<NotificationManager> {
    public void Initialize(BA ba) {
        Context c = ba != null && ba.context != null ? ba.context : BA.applicationContext;
        setObject((NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    public void cancel(int id) {
        getObject().cancel(id);
    }
}
