/*
 * Holds the event key that signals closing an activity after a web view.
 */
package com.zenrerio.adverts.utils.constants;

public class EventConstants {
    // Event Keys
    public static final String CLOSE_ACTIVITY_AFTER_WEB_VIEW_KEY = "CloseActivityAfterWebView";
}
