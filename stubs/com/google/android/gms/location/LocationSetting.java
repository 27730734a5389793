package com.google.android.gms.location;

import android.location.Location;

/**
 * Part of the location stand-ins (not a Play services class): the device location is taken from the
 * system property "adverts.location", written "latitude,longitude" (e.g. "53.3498,-6.2603"). Without the
 * property (or with a malformed one) there is no location fix, as on a device without one.
 */
public final class LocationSetting {
    public static final String PROPERTY = "adverts.location";

    private LocationSetting() {
    }

    /** The location from the setting, or null when none is set. */
    public static Location current() {
        String value = System.getProperty(PROPERTY);
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            Location location = new Location("setting");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
