// Stand-in for the Adivery B4A library's AdiveryBannerAd: a banner view that never gets an ad; it
// raises On_Error once it is set up.
package com.adivery.b4a;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<View> {
    public static final String BANNER = "BANNER";

    public void Initialize2(BA ba, String eventName, String placementId, String bannerSize) {
        String e = eventName.toLowerCase(BA.cul);
        setObject(new FrameLayout(ba.context));
        innerInitialize(ba, e, false);
        ba.raiseEventFromUI(getObject(), e + "_on_error", "no fill");
    }
}
