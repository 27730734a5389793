/*
 * Holds the nearby defaults: a distance of 2.0, zoom 800 and radius 2000. It also holds map bounds
 * for Ireland, from latitude 51 to 55 and longitude -11 to -5.
 */
package com.zenrerio.adverts.utils.constants;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class NearbyConstants {
    // Constructor
    private NearbyConstants(){}

    public static final Double DEFAULT_NEARBY_DISTANCE = 2.0;
    public static final LatLngBounds LOCATION_IRELAND = new LatLngBounds(
            new LatLng(51, -11), new LatLng(55, -5));
    public static final int DEFAULT_ZOOM = 800;
    public static final int DEFAULT_RADIUS = 2000;
}
