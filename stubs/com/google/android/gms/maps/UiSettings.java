package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' UiSettings (obfuscated a(bool) = setAllGesturesEnabled; the no-argument
 * a(), b(), c() are the boolean setters below with the values the app passed).
 */
public final class UiSettings {
    boolean allGesturesEnabled = true;
    boolean mapToolbarEnabled = true;
    boolean myLocationButtonEnabled = true;
    boolean zoomControlsEnabled;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
