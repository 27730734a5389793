package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' MarkerOptions: keeps the options of a marker the app adds.
 */
public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    String snippet;
    boolean draggable;
    boolean visible = true;

    public MarkerOptions position(LatLng value) {
        // A null position is kept; the library throws IllegalArgumentException, as a marker needs
        // one.
        position = value;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor value) {
        icon = value;
        return this;
    }

    public MarkerOptions title(String value) {
        title = value;
        return this;
    }

    public MarkerOptions snippet(String value) {
        snippet = value;
        return this;
    }

    public MarkerOptions draggable(boolean value) {
        draggable = value;
        return this;
    }

    public MarkerOptions visible(boolean value) {
        visible = value;
        return this;
    }
}
