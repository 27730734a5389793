package com.zenrerio.adverts.search.nearby;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The device location for one activity, through the fused location provider of Play services. The
 * client connects while the activity is resumed and disconnects when it pauses or is destroyed;
 * the last known location and later updates are emitted by {@link #listenToLocation()}.
 */
public class LocationApiClient implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    private static final long UPDATE_INTERVAL_MILLIS = 60000L;

    private final AppCompatActivity mActivity;
    private final GoogleApiClient mGoogleApiClient;
    private BehaviorSubject<Location> mLocation = BehaviorSubject.create();
    private boolean mLocationRequested;

    public LocationApiClient(AppCompatActivity activity, BehaviorSubject<Intent> activityLifecycle) {
        mActivity = activity;
        mGoogleApiClient = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        activityLifecycle.subscribe(intent -> {
            int event = intent.getIntExtra("ActivityLifecycleEvent", -1);
            if (event == LifecycleEvent.ON_RESUME && mLocationRequested) {
                connect();
            } else if (event == LifecycleEvent.ON_PAUSE || event == LifecycleEvent.ON_DESTROY) {
                disconnect();
            }
        });
    }

    /**
     * Starts listening for the location; the first value is the last known location once the
     * client has connected.
     */
    public Observable<Location> listenToLocation() {
        if (mLocation.hasThrowable()) {
            mLocation = BehaviorSubject.create();
        }
        mLocationRequested = true;
        connect();
        return mLocation.asObservable();
    }

    @Nullable
    public Location getLastLocation() {
        return mLocation.getValue();
    }

    /**
     * Whether any location provider (GPS or network) is switched on in the system settings.
     */
    public boolean isLocationEnabled() {
        LocationManager locationManager =
                (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public boolean isConnected() {
        return mGoogleApiClient.isConnected();
    }

    private void connect() {
        if (!mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    private void disconnect() {
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public void onConnected(@Nullable Bundle bundle) {
        try {
            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (lastLocation != null) {
                mLocation.onNext(lastLocation);
            }
            LocationRequest request = LocationRequest.create()
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setInterval(UPDATE_INTERVAL_MILLIS);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, this);
        } catch (SecurityException exception) {
            // The location permission was withdrawn: no location until it is granted again.
            mLocationRequested = false;
            mLocation.onError(exception);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The client reconnects by itself.
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        mLocationRequested = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            mLocation.onNext(location);
        }
    }
}
