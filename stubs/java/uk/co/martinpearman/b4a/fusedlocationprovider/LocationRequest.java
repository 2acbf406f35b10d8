// Stand-in for the FusedLocationProvider B4A library's LocationRequest: how often and how precisely fixes are wanted.
package uk.co.martinpearman.b4a.fusedlocationprovider;

public class LocationRequest {
    public static class Priority {
        public static final int PRIORITY_HIGH_ACCURACY = 100, PRIORITY_BALANCED_POWER_ACCURACY = 102,
                PRIORITY_LOW_POWER = 104, PRIORITY_NO_POWER = 105;
    }

    /**
     * Google's LocationRequest starts with a one-hour interval and a ten-minute fastest interval,
     * but this stub starts at 10 s and 0.
     */
    long interval = 10000, fastestInterval = 0;
    int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    float smallestDisplacement = 0;

    public LocationRequest Initialize() { return this; }
    public LocationRequest SetInterval(long ms) { interval = ms; return this; }
    public LocationRequest SetFastestInterval(long ms) { fastestInterval = ms; return this; }
    public LocationRequest SetPriority(int p) { priority = p; return this; }
    public LocationRequest SetSmallestDisplacement(float meters) { smallestDisplacement = meters; return this; }

    /** The LocationManager providers this request listens to, best first. */
    String[] providers() {
        if (priority == Priority.PRIORITY_NO_POWER) return new String[] {android.location.LocationManager.PASSIVE_PROVIDER};
        if (priority == Priority.PRIORITY_HIGH_ACCURACY)
            return new String[] {android.location.LocationManager.GPS_PROVIDER, android.location.LocationManager.NETWORK_PROVIDER};
        return new String[] {android.location.LocationManager.NETWORK_PROVIDER, android.location.LocationManager.GPS_PROVIDER};
    }
}
