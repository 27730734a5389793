package com.zenrerio.adverts.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * Various math-related utils.
 */
public class MathUtils {

    public static final double EARTH_RADIUS = 6371009;

    /**
     * Returns min if value is less than min, otherwise max if value is greater than max,
     * otherwise value.
     */
    public int clamp(int min, int max, int value) {
        // Assumes min <= max; clamp(0, 10, 15) returns 10 and clamp(0, 10, -3) returns 0.
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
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
