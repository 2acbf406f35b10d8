// Stand-in for the B4A runtime's ServiceHelper: foreground handling of a service module, and the
// starter helper that orders module starts (this app has no starter service, so nothing waits).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static final int AUTOMATIC_FOREGROUND_NEVER = 1, AUTOMATIC_FOREGROUND_WHEN_NEEDED = 2, AUTOMATIC_FOREGROUND_ALWAYS = 3;
    private final Service service;
    public int AutomaticForegroundMode = AUTOMATIC_FOREGROUND_WHEN_NEEDED;
    public Notification AutomaticForegroundNotification;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    public void StartForeground(int id, Notification notification) {
        ensureChannel(service, notification);
        service.startForeground(id, notification);
    }

    public void StopForeground(int id) {
        service.stopForeground(true);
        ((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
    }

    public void StopAutomaticForeground() {
        if (AutomaticForegroundMode != AUTOMATIC_FOREGROUND_ALWAYS)
            service.stopForeground(true);
    }

    /** Notifications built without a channel are posted on the app's default channel. */
    public static void ensureChannel(Context c, Notification n) {
        if (Build.VERSION.SDK_INT >= 26 && n != null && n.getChannelId() != null) {
            NotificationManager nm = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm.getNotificationChannel(n.getChannelId()) == null)
                nm.createNotificationChannel(new NotificationChannel(n.getChannelId(), n.getChannelId(), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public static class StarterHelper {
        private static Runnable waitForLayout;

        /** Returns true when the activity may go on to its layout at once. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            return true;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            return true;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayout = r;
            BA.handler.post(r);
        }

        public static void removeWaitForLayout() {
            waitForLayout = null;
        }

        /** The intent that a receiver stored under b4a_internal_intent, else the start intent. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            if (intent != null && intent.hasExtra("b4a_internal_intent"))
                iw.setObject((Intent) intent.getParcelableExtra("b4a_internal_intent"));
            else
                iw.setObject(intent);
            return iw;
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            context.startService(intent);
        }
    }
}
