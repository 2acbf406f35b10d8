// Stand-in for the ARCustomNotification library's ARPendingIntent: the context, module intents and PendingIntents a notification needs.
package ir.aminrezaei.arcustomnotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ARPendingIntent {
    public static Context getContext(BA ba) {
        return ba != null && ba.context != null ? ba.context : BA.applicationContext;
    }

    /** An intent that starts the app's module of that name (B4A module classes are lower case). */
    public static Intent getIntentFor(BA ba, String module) throws ClassNotFoundException {
        Context c = getContext(ba);
        String pkg = ba != null && ba.className != null && ba.className.lastIndexOf('.') > 0
                ? ba.className.substring(0, ba.className.lastIndexOf('.')) : c.getPackageName();
        return new Intent(c, Class.forName(pkg + "." + module.toLowerCase(BA.cul)));
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
