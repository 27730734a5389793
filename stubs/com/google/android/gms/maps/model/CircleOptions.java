package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' CircleOptions: keeps the options of a circle the app adds. */
public final class CircleOptions {
    LatLng center;
    double radius;
    int fillColor;
    /**
     * Defaults to 0, which is transparent, while the library's default stroke colour is opaque
     * black.
     */
    int strokeColor;
    float strokeWidth = 10f;

    public CircleOptions center(LatLng value) {
        center = value;
        return this;
    }

    public CircleOptions radius(double value) {
        radius = value;
        return this;
    }

    public CircleOptions fillColor(int value) {
        fillColor = value;
        return this;
    }

    public CircleOptions strokeColor(int value) {
        strokeColor = value;
        return this;
    }

    public CircleOptions strokeWidth(float value) {
        strokeWidth = value;
        return this;
    }
}
