package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Play services' LocationServices (API and FusedLocationApi). Locations come from
 * LocationSetting (system property "adverts.location"); a listener that asks for updates gets the
 * current one once, if there is one.
 */
public final class LocationServices {
    public static final Api<Void> API = new Api<>("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        private final Set<LocationListener> mListeners = new HashSet<>();

        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return LocationSetting.current();
        }

        @Override
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                final LocationListener listener) {
            mListeners.add(listener);
            // Only one location is posted per request, unlike Play services, which keeps sending
            // updates at the request's interval; the request's priority and interval are ignored.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Location location = LocationSetting.current();
                    if (location != null && mListeners.contains(listener)) {
                        listener.onLocationChanged(location);
                    }
                }
            });
        }

        @Override
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            mListeners.remove(listener);
        }
    };

    private LocationServices() {
    }
}
