// Stand-in for the B4A runtime's Notification: a Notification.Builder on a channel of the chosen importance, posted through NotificationManager.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * B4A's Notification also has SetInfo, SetInfo2 and Number, which this stub lacks; text and a tap
 * target come only through SetInfo2New.
 */
public class NotificationWrapper extends AbsObjectWrapper<Notification> {
    public static final int IMPORTANCE_HIGH = NotificationManager.IMPORTANCE_HIGH;
    private static int requestCodes;
    private int importance = NotificationManager.IMPORTANCE_DEFAULT;
    private String icon = "icon";
    private boolean autoCancel, ongoing, sound = true, vibrate = true, light = true, insistent;
    private CharSequence title, body;
    private PendingIntent contentIntent;

    public void Initialize() {
        Initialize2(NotificationManager.IMPORTANCE_DEFAULT);
    }

    public void Initialize2(int importance) {
        this.importance = importance;
        setObject(new Notification());
    }

    public void setIcon(String name) { icon = name; rebuild(); }
    public void setAutoCancel(boolean v) { autoCancel = v; rebuild(); }
    public void setOnGoingEvent(boolean v) { ongoing = v; rebuild(); }
    public void setSound(boolean v) { sound = v; rebuild(); }
    public void setVibrate(boolean v) { vibrate = v; rebuild(); }
    public void setLight(boolean v) { light = v; rebuild(); }
    public void setInsistent(boolean v) { insistent = v; rebuild(); }

    /** Title and body; a tap starts the activity module (its class or name) with the extra Notification_Tag = tag. */
    public void SetInfo2New(BA ba, CharSequence title, CharSequence body, CharSequence tag, Object activity) throws ClassNotFoundException {
        Context c = BA.applicationContext;
        Class<?> cls = activity instanceof Class ? (Class<?>) activity
                : Class.forName(String.valueOf(activity).contains(".") ? String.valueOf(activity) : c.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
        Intent in = new Intent(c, cls);
        in.putExtra("Notification_Tag", tag == null ? "" : tag.toString());
        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.title = title;
        this.body = body;
        contentIntent = PendingIntent.getActivity(c, ++requestCodes, in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        rebuild();
    }

    /** Rebuilds the notification from the settings once SetInfo2New has given it its text. */
    private void rebuild() {
        if (contentIntent == null) return;
        Context c = BA.applicationContext;
        String channel = "b4a_" + importance + (sound ? "s" : "") + (vibrate ? "v" : "") + (light ? "l" : "");
        Notification.Builder b;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm.getNotificationChannel(channel) == null) {
                NotificationChannel ch = new NotificationChannel(channel, "Notifications", importance);
                if (!sound) ch.setSound(null, null);
                ch.enableVibration(vibrate);
                ch.enableLights(light);
                nm.createNotificationChannel(ch);
            }
            b = new Notification.Builder(c, channel);
        } else {
            b = new Notification.Builder(c);
            b.setDefaults((sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0) | (light ? Notification.DEFAULT_LIGHTS : 0));
            b.setPriority(importance >= NotificationManager.IMPORTANCE_HIGH ? Notification.PRIORITY_HIGH : importance <= NotificationManager.IMPORTANCE_LOW ? Notification.PRIORITY_LOW : Notification.PRIORITY_DEFAULT);
        }
        int id = c.getResources().getIdentifier(icon, "drawable", c.getPackageName());
        b.setSmallIcon(id != 0 ? id : c.getApplicationInfo().icon != 0 ? c.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon);
        b.setContentTitle(title).setContentText(body).setContentIntent(contentIntent).setAutoCancel(autoCancel).setOngoing(ongoing);
        Notification n = b.build();
        if (insistent) n.flags |= Notification.FLAG_INSISTENT;
        setObject(n);
    }

    public void Notify(int id) {
        Notification n = getObject();
        ServiceHelper.ensureChannel(BA.applicationContext, n);
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, n);
    }

    public void Cancel(int id) {
        ((NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }
}
