// Stand-in for the B4A IME library: the soft keyboard helper (this app only initializes it with its event name).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }
}
