/*
 * Holds three string keys, AdClosed, PetSubtype and ForUsername, grouped for closing an ad. The
 * class cannot be instantiated.
 */
package com.zenrerio.adverts.utils.constants;

public final class CloseAdConstants {

    // Constructor
    private CloseAdConstants() {
    }

    public static final String AD_CLOSED_KEY = "AdClosed";
    public static final String PET_SUBTYPE_KEY = "PetSubtype";
    public static final String FOR_USERNAME_KEY = "ForUsername";
}
