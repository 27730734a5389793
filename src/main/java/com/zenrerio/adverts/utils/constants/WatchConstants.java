/*
 * Two distinct string action names that differ only by the Un before watched.
 */
package com.zenrerio.adverts.utils.constants;

public class WatchConstants {
    public static final String INTENT_ACTION_AD_WATCHED = "ActionAdWatched";
    public static final String INTENT_ACTION_AD_UNWATCHED = "ActionAdUnwatched";
}
