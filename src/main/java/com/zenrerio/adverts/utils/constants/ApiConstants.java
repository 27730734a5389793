/*
 * Holds two API key strings, API version number 7, and page sizes of 30 search results and 20
 * notifications.
 */
package com.zenrerio.adverts.utils.constants;

public class ApiConstants {

    // Constructor
    private ApiConstants() {
    }

    // API Keys
    public static final String NEW_API_KEY = "YOUR_NEW_API_KEY";
    public static final String OLD_API_KEY = "YOUR_OLD_API_KEY";


    // API Versions
    public static final int NEW_API_VERSION = 7;
    public static final int SEARCH_RESULTS_PER_PAGE = 30;
    public static final int NOTIFICATION_RESULTS_PER_PAGE = 20;
}
