/*
 * Holds the latest and minimum app version strings, filled through Gson's exposed fields or the
 * chained setters. Both getters turn a missing version into an empty string, so callers never
 * receive null.
 */
package com.zenrerio.adverts.api.responses;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

public class AppStatusResponse {

    @Expose
    private String mLatestVersion;
    @Expose
    private String mMinimumVersion;

    @NonNull
    public String getLatestVersion() {
        return mLatestVersion != null ? mLatestVersion : "";
    }

    @NonNull
    public String getMinimumVersion() {
        return mMinimumVersion != null ? mMinimumVersion : "";
    }

    /**
     * Returns this so the two setters can be chained.
     */
    public AppStatusResponse setLatestVersion(@Nullable String latestVersion) {
        mLatestVersion = latestVersion;
        return this;
    }

    public AppStatusResponse setMinimumVersion(@Nullable String minimumVersion) {
        mMinimumVersion = minimumVersion;
        return this;
    }
}
