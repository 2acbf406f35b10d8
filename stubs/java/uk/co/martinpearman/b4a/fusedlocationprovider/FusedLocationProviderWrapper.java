// Stand-in for the FusedLocationProvider B4A library's FusedLocationProviderWrapper: location fixes from Android's
// LocationManager (GPS and network providers), raised as <event>_LocationChanged(Location As LocationWrapper).
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

public class FusedLocationProviderWrapper {
    private BA ba;
    private String event;
    private LocationManager lm;
    private boolean connected;
    private final LocationListener listener = new LocationListener() {
        public void onLocationChanged(Location location) {
            LocationWrapper w = new LocationWrapper();
            w.setObject(location);
            ba.raiseEvent(FusedLocationProviderWrapper.this, event + "_locationchanged", w);
        }
    };

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
        lm = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Raises <event>_ConnectionSuccess, or <event>_ConnectionFailed(code) when the device has no location service. */
    public void Connect() {
        // Success is raised whenever a LocationManager exists, with no Google Play services
        // connection of the kind the fused provider makes.
        connected = lm != null;
        if (connected) ba.raiseEventFromUI(this, event + "_connectionsuccess");
        else ba.raiseEventFromUI(this, event + "_connectionfailed", LocationSettingsStatus.StatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
    }

    public boolean IsConnected() {
        return connected;
    }

    public void Disconnect() {
        StopLocationUpdates();
        connected = false;
    }

    /** Listens to the request's providers that the device has; each fix raises <event>_LocationChanged. */
    public void StartLocationUpdates(LocationRequest request) {
        java.util.List<String> all = lm.getAllProviders();
        for (String p : request.providers()) {
            if (!all.contains(p)) continue;
            try {
                // Fixes never come faster than the larger interval here, while the fused provider
                // can deliver them as often as the fastest interval.
                lm.requestLocationUpdates(p, Math.max(request.fastestInterval, request.interval), request.smallestDisplacement, listener, Looper.getMainLooper());
            } catch (SecurityException e) {
                Log.w("B4A", "No permission for location provider " + p + ": " + e);
            }
        }
    }

    public void StopLocationUpdates() {
        if (lm != null) lm.removeUpdates(listener);
    }


    /** Raises <event>_LocationSettingsChecked(LocationSettingsResult1 As LocationSettingsResult). */
    public void CheckLocationSettings(LocationSettingsRequest request) {
        ba.raiseEventFromUI(this, event + "_locationsettingschecked", new LocationSettingsResult(new LocationSettingsStatus(request)));
    }
}
