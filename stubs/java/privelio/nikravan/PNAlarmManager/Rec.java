// Stand-in for PNAlarmManager's Rec: the receiver its alarms fire at; it hands each alarm to the app's datenote service.
package privelio.nikravan.PNAlarmManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * PNAlarmManager's intents carry ID (int) and VALUE (the alarm's label). The datenote service
 * (the module that sets these alarms) is started with those extras plus "alarm" (= VALUE), which
 * is what its Service_Start looks for (HasExtra("alarm"), GetExtra("ID") as an Integer).
 */
public class Rec extends BroadcastReceiver {
    /** The service module that alarms are handed to, in the app's package. */
    public static final String TARGET_MODULE = "datenote";

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent in = new Intent();
        in.setClassName(context, context.getPackageName() + "." + TARGET_MODULE);
        if (intent != null && intent.getExtras() != null) in.putExtras(intent.getExtras());
        String value = intent == null ? null : intent.getStringExtra("VALUE");
        in.putExtra("alarm", value == null ? "" : value);
        try {
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        } catch (IllegalStateException e) {
            BA.LogError("Alarm " + (intent == null ? "" : intent.getIntExtra("ID", 0)) + " could not start " + TARGET_MODULE + ": " + e);
        }
    }
}
