// Stand-in for the FusedLocationProvider B4A library's LocationSettingsRequest: the location requests whose settings are checked.
package uk.co.martinpearman.b4a.fusedlocationprovider;

import java.util.ArrayList;

public class LocationSettingsRequest {
    final ArrayList<LocationRequest> requests = new ArrayList<LocationRequest>();

    public LocationSettingsRequest Initialize(LocationRequest request) {
        requests.clear();
        requests.add(request);
        return this;
    }

}
