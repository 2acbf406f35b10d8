// Stand-in for the Adivery B4A library's Adivery: the SDK setup; no ad network is ever contacted.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    public static void Initialize(BA ba, String appId) {
    }
}
