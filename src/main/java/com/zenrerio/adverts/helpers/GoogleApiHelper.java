/*
 * Keeps one process-wide GoogleApiClient with the location API and passes its connect, suspend and
 * failure events on to every registered GoogleApiHelperCallbacks. Callers register, call connect,
 * and then read the last location or request updates. When the client is not connected,
 * getLastLocation returns null and asks the registered callbacks to retry instead of connecting
 * itself. Unregistering the last callback disconnects the client. checkIfLocationEnabled is static
 * and does not use the client.
 */
package com.zenrerio.adverts.helpers;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.zenrerio.adverts.app.App;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import java.util.HashSet;

public class GoogleApiHelper implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener {

	private GoogleApiClient mGoogleApiClient;
	/**
	 * A HashSet, so registering the same object twice keeps one entry, and callbacks are notified
	 * in no defined order.
	 */
	private HashSet<GoogleApiHelperCallbacks> mGoogleApiHelperCallbacks;
	/**
	 * Created on the first getInstance call and reused from then on.
	 */
	private static GoogleApiHelper sGoogleApiHelper;
	public static final int UPDATE_GOOGLE_PLAY_SERVICES_ERROR_CODE = 2;

	private GoogleApiHelper() {
		mGoogleApiHelperCallbacks = new HashSet<>();
		// Built on the application context from App, with this object registered for both
		// connection and failure events.
		mGoogleApiClient = new GoogleApiClient.Builder(App.Companion.getApp())
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
	}
	public static GoogleApiHelper getInstance() {
		if (sGoogleApiHelper == null) {
			sGoogleApiHelper = new GoogleApiHelper();
		}
		return sGoogleApiHelper;
	}

	@SuppressWarnings("JavaDoc")
	public void connect() {
		mGoogleApiClient.connect();
	}
	@SuppressWarnings("JavaDoc")
	public boolean isConnected() {
		return mGoogleApiClient.isConnected();
	}
	@SuppressWarnings("JavaDoc")
	public boolean isConnecting() {
		return mGoogleApiClient.isConnecting();
	}

	@Override
	public void onConnected(Bundle bundle) {
		if (!mGoogleApiHelperCallbacks.isEmpty()) {
			for (GoogleApiHelperCallbacks callbacks : mGoogleApiHelperCallbacks) {
				callbacks.onConnected(bundle);
			}
		}
	}
	@Override
	public void onConnectionSuspended(int cause) {
		if (!mGoogleApiHelperCallbacks.isEmpty()) {
			for (GoogleApiHelperCallbacks callbacks : mGoogleApiHelperCallbacks) {
				callbacks.onConnectionSuspended(cause);
			}
		}
	}
	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		if (!mGoogleApiHelperCallbacks.isEmpty()) {
			for (GoogleApiHelperCallbacks callbacks : mGoogleApiHelperCallbacks) {
				callbacks.onConnectionFailed(connectionResult);
			}
		}
	}

	@SuppressWarnings("JavaDoc")
	public static boolean checkIfLocationEnabled() {
		LocationManager lm = (LocationManager) App.Companion.getApp().getSystemService(Context.LOCATION_SERVICE);
		boolean gpsEnabled = false;
		boolean networkEnabled = false;

		// Each provider is checked in its own try, so an exception from one counts it as disabled
		// without skipping the other.
		try {
			gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
		} catch (Exception ignored) {}
		try {
			networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		} catch (Exception ignored) {}

		return gpsEnabled || networkEnabled;
	}

	private void retryConnect() {
		if (!mGoogleApiHelperCallbacks.isEmpty()) {
			for (GoogleApiHelperCallbacks callbacks : mGoogleApiHelperCallbacks) {
				callbacks.retryConnect();
			}
		}
	}

	@SuppressWarnings("JavaDoc")
	public Location getLastLocation() {
		Location location = null;
		if (mGoogleApiClient.isConnected()) {
			// Can return null when the fused provider has no known location yet.
			location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
		} else {
			// Retrying is left to the registered callbacks; this path always returns null.
			retryConnect();
		}
		return location;
	}
	@SuppressWarnings("JavaDoc")
	public void registerForCallbacks(GoogleApiHelperCallbacks googleApiHelperCallbacks) {
		mGoogleApiHelperCallbacks.add(googleApiHelperCallbacks);
	}
	@SuppressWarnings("JavaDoc")
	public void unregisterForCallbacks(GoogleApiHelperCallbacks googleApiHelperCallbacks) {
		mGoogleApiHelperCallbacks.remove(googleApiHelperCallbacks);
		// The client disconnects only when the set becomes empty, so other registrants keep the
		// connection.
		if (mGoogleApiHelperCallbacks.isEmpty() && mGoogleApiClient.isConnected()) {
			mGoogleApiClient.disconnect();
		}
	}
	@SuppressWarnings("JavaDoc")
	public void addLocationListener(LocationListener locationListener, LocationRequest locationRequest) {
		LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, locationListener);
	}
	@SuppressWarnings("JavaDoc")
	public void removeLocationUpdatesListener(LocationListener locationListener) {
		// Removal is skipped while disconnected.
		if (mGoogleApiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
		}
	}

	/**
	 * Implemented by users of the helper. retryConnect is called from getLastLocation when the
	 * client is not connected, and the other three mirror the client's own connection events.
	 */
	public interface GoogleApiHelperCallbacks {
		@SuppressWarnings("JavaDoc")
		void onConnected(Bundle bundle);
		@SuppressWarnings("JavaDoc")
		void onConnectionSuspended(int cause);
		@SuppressWarnings("JavaDoc")
		void onConnectionFailed(ConnectionResult connectionResult);
		void retryConnect();
	}
}
