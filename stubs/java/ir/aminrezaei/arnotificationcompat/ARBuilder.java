// Stand-in for the ARNotificationCompat library's ARBuilder: wraps Android's Notification.Builder.
package ir.aminrezaei.arnotificationcompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class ARBuilder extends AbsObjectWrapper<Notification.Builder> {
    /** The channel a builder starts on; the caller may set another one on getObject(). */
    public static final String DEFAULT_CHANNEL = "default";
    private Context context;

    public void Initialize(BA ba) {
        context = ba != null && ba.context != null ? ba.context : BA.applicationContext;
        setObject(Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, DEFAULT_CHANNEL) : new Notification.Builder(context));
    }

    public void setSmallIcon(int resId) { getObject().setSmallIcon(resId); }
    public void setCustomContentView(RemoteViews views) { getObject().setCustomContentView(views); }
    public void setVibrate(long[] pattern) { getObject().setVibrate(pattern); }
    public void setSound(Uri sound) { getObject().setSound(sound); }
    public void setOngoing(boolean ongoing) { getObject().setOngoing(ongoing); }
    public void setContentIntent(PendingIntent intent) { getObject().setContentIntent(intent); }

    /** Builds the notification; its channel is created (low importance) when it doesn't exist yet. */
    public Notification getNotification() {
        Notification n = getObject().build();
        ServiceHelper.ensureChannel(context, n);
        return n;
    }
}
