// Stand-in for the B4A AdMob library's AdViewWrapper: a banner view that never gets an ad; LoadAd
// raises FailedToReceiveAd.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    private String eventName;

    /** adSize: the banner size (an AdSize); the empty banner keeps whatever size its parent gives it. */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new FrameLayout(ba.context));
        innerInitialize(ba, this.eventName, false);
    }

    public void LoadAd() {
        ba.raiseEventFromUI(getObject(), eventName + "_failedtoreceivead", "no fill");
    }
}
