/*
 * Names the shared preferences file and keys for the rate-app prompt. It also sets a page view
 * threshold of 600 and an ask-later count of 3.
 */
package com.zenrerio.adverts.utils.constants;

public class ReviewTrackerConstants {

    // Preference Constants
    public static final String NEVER_SHOW_AGAIN_PREF = "NEVER_SHOW_AGAIN_PREF";
    public static final String REMIND_ME_LATER_PREF = "REMIND_ME_LATER_PREF";
    public static final String PAGE_VIEW_COUNT_PREF = "PAGE_VIEW_COUNT_PREF";
    public static final String SHARED_PREF_NAME = "rateapp";

    // Rating Conditions
    public static final int PAGE_VIEWS_THRESHOLD = 600;
    public static final int ASK_ME_LATER_COUNT = 3;


}
