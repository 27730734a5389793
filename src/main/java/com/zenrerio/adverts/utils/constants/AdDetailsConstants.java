/*
 * Holds a path segment and a key for ad details, plus a comment limit of 20.
 */
package com.zenrerio.adverts.utils.constants;

public final class AdDetailsConstants {

    // Constructor
    private AdDetailsConstants() {
    }

    public static final String APPLY_JOB_URL = "apply-for-job/";
    public static final String ACCESS_TOKEN = "access_token";
    public static final int MAX_NUM_COMMENTS = 20;
}
