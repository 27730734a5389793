package com.google.android.gms.maps;

/** Stand-in for Google Maps' OnMapReadyCallback (was obfuscated com.google.android.gms.maps.e_2). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
