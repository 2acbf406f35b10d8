// Stand-in for the B4A Phone library's PhoneEvents: a receiver of the phone state broadcast that raises eventName_phonestatechanged (state, incomingNumber, intent) when the module has that sub.
package anywheresoftware.b4a.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.HashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    /** One receiver per module and event name, so a module that initializes again replaces its old one. */
    private static final HashMap<String, BroadcastReceiver> registered = new HashMap<String, BroadcastReceiver>();

    public void InitializeWithPhoneState(final BA ba, String eventName, Phone.PhoneId phoneId) {
        final String ev = eventName.toLowerCase(BA.cul) + "_phonestatechanged";
        String key = ba.className + "/" + ev;
        Context c = BA.applicationContext;
        BroadcastReceiver old = registered.remove(key);
        if (old != null) {
            try {
                c.unregisterReceiver(old);
            } catch (IllegalArgumentException e) {
                // its context dropped it already
            }
        }
        if (!ba.subExists(ev)) return;
        BroadcastReceiver r = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                IntentWrapper iw = new IntentWrapper();
                iw.setObject(intent);
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                ba.raiseEvent(PhoneEvents.this, ev, state == null ? "" : state, number == null ? "" : number, iw);
            }
        };
        IntentFilter f = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= 33) c.registerReceiver(r, f, Context.RECEIVER_EXPORTED);
        else c.registerReceiver(r, f);
        registered.put(key, r);
    }
}
