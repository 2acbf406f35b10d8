// Stand-in for the FusedLocationProvider B4A library's LocationSettingsResult: the outcome of CheckLocationSettings.
package uk.co.martinpearman.b4a.fusedlocationprovider;

public class LocationSettingsResult {
    private final LocationSettingsStatus status;

    LocationSettingsResult(LocationSettingsStatus status) {
        this.status = status;
    }

    public LocationSettingsStatus GetLocationSettingsStatus() {
        return status;
    }
}
