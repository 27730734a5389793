package com.zenrerio.adverts.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Various math-related utils.
 */
public class MathUtils {

    public static final double EARTH_RADIUS = 6371009;

    /**
     * Returns a if c is less than a, otherwise b if c is greater than b, otherwise c.
     */
    public int clamp(int a, int b, int c) {
        // Assumes a <= b; clamp(0, 10, 15) returns 10 and clamp(0, 10, -3) returns 0.
        if (c < a) {
            return a;
        }
        return c > b ? b : c;
    }

    /**
     * Returns the LatLng which lies the given heading and distance from
     * the given LatLng.
     */
    public LatLng computeOffset(LatLng from, double distance, double heading) {
        // distance is in metres and becomes an angle in radians, so 6371009 m is 1 radian; heading
        // is in degrees.
        distance /= EARTH_RADIUS;
        heading = Math.toRadians(heading);
        double fromLatitude = Math.toRadians(from.latitude);
        double fromLongitude = Math.toRadians(from.longitude);
        double cosDistance = Math.cos(distance);
        double sinDistance = Math.sin(distance);
        double sinFromLatitude = Math.sin(fromLatitude);
        double cosFromLatitude = Math.cos(fromLatitude);
        double sinLatitude = cosDistance * sinFromLatitude + sinDistance * cosFromLatitude * Math.cos(heading);
        double dLongitude = Math.atan2(sinDistance * cosFromLatitude * Math.sin(heading),
                cosDistance - sinFromLatitude * sinLatitude);
        return new LatLng(Math.toDegrees(Math.asin(sinLatitude)), Math.toDegrees(fromLongitude + dLongitude));
    }
}
