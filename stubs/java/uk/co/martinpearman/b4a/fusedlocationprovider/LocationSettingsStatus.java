// Stand-in for the FusedLocationProvider B4A library's LocationSettingsStatus: whether the device's location settings
// allow the requests, worked out from Android's LocationManager providers.
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class LocationSettingsStatus {
    public static class StatusCodes {
        public static final int SUCCESS = 0, RESOLUTION_REQUIRED = 6, SETTINGS_CHANGE_UNAVAILABLE = 8502;
    }

    private final LocationSettingsRequest request;
    private final int code;

    LocationSettingsStatus(LocationSettingsRequest request) {
        this.request = request;
        this.code = evaluate(request);
    }

    public int GetStatusCode() {
        return code;
    }

    /**
     * Opens the system's location settings; when the user comes back, raises
     * <eventName>_ResolutionDialogDismissed(LocationSettingsUpdated As Boolean), true when the settings now allow the requests.
     */
    public void StartResolutionDialog(final BA ba, String eventName) {
        final String ev = eventName.toLowerCase(BA.cul) + "_resolutiondialogdismissed";
        ba.startActivityForResult((resultCode, intent) ->
                ba.raiseEventFromUI(LocationSettingsStatus.this, ev, evaluate(request) == StatusCodes.SUCCESS),
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** SUCCESS when every request has a usable provider turned on, RESOLUTION_REQUIRED when one is only turned off. */
    static int evaluate(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return StatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        java.util.List<String> all = lm.getAllProviders();
        int result = StatusCodes.SUCCESS;
        for (LocationRequest r : request.requests) {
            if (r.priority == LocationRequest.Priority.PRIORITY_NO_POWER) continue;
            // high accuracy needs GPS; the other priorities make do with the network or GPS
            String[] usable = r.priority == LocationRequest.Priority.PRIORITY_HIGH_ACCURACY
                    ? new String[] {LocationManager.GPS_PROVIDER} : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
            boolean exists = false, on = false;
            for (String p : usable) {
                if (!all.contains(p)) continue;
                exists = true;
                if (lm.isProviderEnabled(p)) on = true;
            }
            if (!exists) return StatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
            if (!on) result = StatusCodes.RESOLUTION_REQUIRED;
        }
        return result;
    }
}
