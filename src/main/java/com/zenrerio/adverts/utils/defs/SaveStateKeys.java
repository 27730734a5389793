/*
 * String keys for saved screen state, mixing PascalCase values with lowercase snake_case ones; the
 * value, not the name, is the stored key.
 */
package com.zenrerio.adverts.utils.defs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SaveStateKeys {

    String AD_ID = "ad_id";
    String DRAFT_ID = "draft_id";
    String FRAGMENT_TAG = "FragmentTag";
    String RESTORING_STATE = "RestoringState";
    String LIST = "List";
    String GRID = "Grid";
    String RESOLVING_ERROR = "ResolvingError";
    String CURRENT_TAB = "CurrentTab";
    String FRAGMENTS_TAGS = "FragmentsTags";
    String EDIT_MODE = "EditMode";
    String CURRENT_BUCKET = "CurrentBucket";
    /**
     * These two keys differ only by the word notification, so a flag stored under one is not read
     * by the other.
     */
    String AMPLITUDE_EVENT_NOTIFICATION_TRACKED = "amplitude_event_notification_tracked";
    String AMPLITUDE_EVENT_TRACKED = "amplitude_event_tracked";
    String RADIUS_SELECTION = "RadiusSelection";

}
