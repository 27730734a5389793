package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play services' FusedLocationProviderApi; LocationServices.FusedLocationApi implements it.
 */
public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    /**
     * Returns void here; Play services returns PendingResult<Status>.
     */
    void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    void removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
