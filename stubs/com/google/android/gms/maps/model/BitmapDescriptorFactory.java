package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' BitmapDescriptorFactory. */
public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0.0f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor defaultMarker() {
        // This works before any map is ready, whereas the library's factory must be initialized by
        // Maps first.
        return new BitmapDescriptor(HUE_RED);
    }
}
