package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/**
 * Stand-in for Google Maps' StreetViewPanorama. No imagery is available here: every position looks
 * up no panorama, and the change listener hears null; the camera and gesture setters are only kept.
 */
public final class StreetViewPanorama {
    private OnStreetViewPanoramaChangeListener mChangeListener;
    private StreetViewPanoramaCamera mCamera;
    private boolean mPanningGesturesEnabled = true;
    private boolean mUserNavigationEnabled = true;
    private boolean mZoomGesturesEnabled = true;
    private boolean mStreetNamesEnabled = true;

    StreetViewPanorama() {
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        mChangeListener = listener;
    }

    public void setPosition(LatLng position) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mChangeListener != null) {
                    mChangeListener.onStreetViewPanoramaChange(null);
                }
            }
        });
    }

    /**
     * The duration is ignored and nothing moves; the library animates the camera over it.
     */
    public void animateTo(StreetViewPanoramaCamera camera, long duration) {
        mCamera = camera;
    }

    /**
     * Unlike the library, there are no isPanningGesturesEnabled() or similar getters, so these
     * flags are never read back.
     */
    public void setPanningGesturesEnabled(boolean enabled) {
        mPanningGesturesEnabled = enabled;
    }

    public void setUserNavigationEnabled(boolean enabled) {
        mUserNavigationEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        mZoomGesturesEnabled = enabled;
    }

    public void setStreetNamesEnabled(boolean enabled) {
        mStreetNamesEnabled = enabled;
    }

    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }
}
