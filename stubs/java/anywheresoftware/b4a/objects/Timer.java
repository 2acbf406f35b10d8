// Stand-in for the B4A runtime's Timer: raises <event>_tick on the module every interval ms while enabled (not while its activity is paused).
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

/**
 * B4A's Timer also lets Enabled be read and Interval be read and set; this stub has only the
 * Enabled setter.
 */
public class Timer {
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    private boolean activityModule;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled) return;
            BA.handler.postDelayed(this, interval);
            if (activityModule && ba.isActivityPaused()) return;
            ba.raiseEvent2(Timer.this, true, eventName + "_tick", false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.interval = Math.max(1, interval);
        try {
            activityModule = ba.eventsTarget == null && Activity.class.isAssignableFrom(Class.forName(ba.className));
        } catch (ClassNotFoundException e) {
            activityModule = false;
        }
    }

    public void setEnabled(boolean value) {
        BA.handler.removeCallbacks(tick);
        enabled = value && ba != null;
        if (enabled) BA.handler.postDelayed(tick, interval);
    }
}
