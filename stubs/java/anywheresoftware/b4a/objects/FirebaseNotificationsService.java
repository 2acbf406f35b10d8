// Stand-in for the B4A FirebaseNotifications library: a push is a broadcast with the action <package>.PUSH whose string extras are the message's data; FirebaseMessageWrapper.HandleIntent turns it into eventName_messagearrived.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    /** The action of a push broadcast: the package name + ".PUSH", e.g. com.welvefen.PUSH. */
    public static String pushAction() {
        return BA.applicationContext.getPackageName() + ".PUSH";
    }

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Raises eventName_messagearrived (RemoteMessageWrapper) when intent is a push; returns whether it was one. */
        public boolean HandleIntent(Intent intent) {
            if (intent == null || !pushAction().equals(intent.getAction())) return false;
            RemoteMessageWrapper m = new RemoteMessageWrapper();
            m.setObject(intent.getExtras() == null ? new Bundle() : intent.getExtras());
            ba.raiseEvent(m, eventName + "_messagearrived", m);
            return true;
        }

        /** Remembers the topic in the app's preferences (the set "topics" of the file "firebase_topics"). */
        public void SubscribeToTopic(String topic) {
            SharedPreferences p = BA.applicationContext.getSharedPreferences("firebase_topics", Context.MODE_PRIVATE);
            Set<String> topics = new HashSet<String>(p.getStringSet("topics", new HashSet<String>()));
            topics.add(topic);
            p.edit().putStringSet("topics", topics).apply();
        }
    }

    /** A pushed message: the extras of its broadcast. */
    public static class RemoteMessageWrapper extends AbsObjectWrapper<Bundle> {
        /** The string extras as a Map. */
        public Map GetData() {
            Map m = new Map();
            m.Initialize();
            Bundle b = getObject();
            for (String k : b.keySet()) {
                Object v = b.get(k);
                if (v instanceof String) m.Put(k, v);
            }
            return m;
        }
    }
}
