package com.google.android.gms.maps;

/** Stand-in for Google Maps' OnStreetViewPanoramaReadyCallback (was obfuscated com.google.android.gms.maps.f_2). */
public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
