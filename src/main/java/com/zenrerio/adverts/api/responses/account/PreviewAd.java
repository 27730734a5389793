/*
 * Summary of one of the user's ads: title, view and lead counts, expiry and id. The string getters
 * return "" in place of null. The id starts at -1, so an ad whose response lacks an id keeps -1.
 */
package com.zenrerio.adverts.api.responses.account;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

public class PreviewAd {

    @Expose
    private String mTitle;

    @Expose
    private int mViewCount;

    /**
     * The view and lead counts are primitive ints and stay 0 when the response omits them.
     */
    @Expose
    private int mLeadCount;

    @Expose
    private String mAdExpiry;

    /**
     * Stays -1 until Gson or setAdId supplies an id, which lets callers test for a missing id.
     */
    @Expose
    private long mAdId = -1;

    public long getAdId() {
        return mAdId;
    }

    @NonNull
    public String getAdTitle() {
        return mTitle!=null ? mTitle : "";
    }

    public int getViewCount() {
        return mViewCount;
    }

    public int getLeadCount() {
        return mLeadCount;
    }

    @NonNull
    public String getAdExpiry() {
        return mAdExpiry!=null ? mAdExpiry : "";
    }

    @SuppressWarnings("unused")
    public void setAdId(long adId) {
        this.mAdId = adId;
    }

    @SuppressWarnings("unused")
    public void setAdTitle(@Nullable String title) {
        this.mTitle = title;
    }

    public void setViewCount(int viewCount) {
        this.mViewCount = viewCount;
    }

    public void setLeadCount(int leadCount) {
        this.mLeadCount = leadCount;
    }

    public void setAdExpiry(@Nullable String adExpiry) {
        this.mAdExpiry = adExpiry;
    }
}
