package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' StreetViewPanoramaLocation. The stand-in panorama never finds one. */
public final class StreetViewPanoramaLocation {
    public final LatLng position;
    public final String panoId;

    public StreetViewPanoramaLocation(LatLng position, String panoId) {
        this.position = position;
        this.panoId = panoId;
    }
}
