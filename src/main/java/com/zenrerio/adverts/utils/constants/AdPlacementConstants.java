/*
 * Holds a mileage warning limit of 999 for ad placement.
 */
package com.zenrerio.adverts.utils.constants;

public class AdPlacementConstants {
    // Constructor
    private AdPlacementConstants() {
    }

    public static final int MILEAGE_WARNING_LIMIT = 999;
}
