package com.zenrerio.adverts.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines all the event usages for Intercom
 */
@Retention(RetentionPolicy.SOURCE)
public @interface IntercomEvent {
    /**
     * The string value is the event name, spaces and capitals included.
     */
    String RECENTLY_VIEWED_VIEW = "Recently Viewed Views";
}
