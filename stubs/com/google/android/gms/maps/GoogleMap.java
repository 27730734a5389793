package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.LocationSetting;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap. No tiles are drawn: it keeps the camera target, map type,
 * markers and circles.
 * "My location" comes from LocationSetting (system property "adverts.location").
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Circle> mCircles = new ArrayList<>();
    private LatLng mCameraTarget;
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;
    private OnMyLocationChangeListener mMyLocationChangeListener;
    private OnMapClickListener mMapClickListener;
    private OnMarkerClickListener mMarkerClickListener;  // no markers can be tapped on the plain view

    GoogleMap() {
    }

    public void moveCamera(CameraUpdate update) {
        mCameraTarget = update.target;
    }

    public void animateCamera(CameraUpdate update) {
        // The camera moves at once with no animation here, unlike Google Maps, which animates it.
        mCameraTarget = update.target;
    }

    /** A tap on the stand-in map view: a click at the camera target. */
    void click() {
        if (mMapClickListener != null && mCameraTarget != null) {
            mMapClickListener.onMapClick(mCameraTarget);
        }
    }

    public int getMapType() {
        return mMapType;
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        mCircles.add(circle);
        return circle;
    }

    public void clear() {
        mMarkers.clear();
        mCircles.clear();
    }

    /**
     * No location permission is checked in this stub; Google Maps throws SecurityException without
     * one.
     */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        deliverMyLocation();
    }

    /**
     * The current setting is posted once per call here, not on each location change as in Google
     * Maps.
     */
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mMyLocationChangeListener = listener;
        deliverMyLocation();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    /** Hands the location from the setting, if any, to the my-location listener on the main thread. */
    private void deliverMyLocation() {
        if (!mMyLocationEnabled || mMyLocationChangeListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Location location = LocationSetting.current();
                if (location != null && mMyLocationEnabled && mMyLocationChangeListener != null) {
                    mMyLocationChangeListener.onMyLocationChange(location);
                }
            }
        });
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
