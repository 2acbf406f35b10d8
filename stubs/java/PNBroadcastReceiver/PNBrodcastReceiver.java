// Stand-in for the PNBroadcastReceiver B4A library: a BroadcastReceiver registered in code for the actions added, raising <EventName>_OnReceive.
package PNBroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

/**
 * Each broadcast raises EventName_OnReceive(Action As String, Keys() As String, Data As Object):
 * Keys are the names of the intent's extras and Data is the extras Bundle (empty when there are none).
 */
public class PNBrodcastReceiver {
    private BA ba;
    private String eventName;
    private IntentFilter filter;
    private BroadcastReceiver receiver;
    private Context registeredOn;

    public void Initialize(BA ba, String eventName) {
        UnregisterReceiver();
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        filter = new IntentFilter();
    }

    public void AddAction(String action) {
        filter.addAction(action);
    }

    public void SetPriority(int priority) {
        filter.setPriority(priority);
    }

    /** Starts receiving; a receiver registered earlier by this object is replaced. */
    public void RegisterReceiver() {
        UnregisterReceiver();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
                String[] keys = extras.keySet().toArray(new String[0]);
                ba.raiseEvent2(PNBrodcastReceiver.this, false, eventName + "_onreceive", false, intent.getAction(), keys, extras);
            }
        };
        registeredOn = BA.applicationContext != null ? BA.applicationContext : ba.context;
        if (Build.VERSION.SDK_INT >= 33)
            registeredOn.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        else
            registeredOn.registerReceiver(receiver, filter);
    }

    public void UnregisterReceiver() {
        if (receiver != null && registeredOn != null) {
            try {
                registeredOn.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // it was not registered any more
            }
        }
        receiver = null;
    }
}
