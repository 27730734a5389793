/*
 * Records one viewed advert with its id, owner, view time, title, price text and image URL, and
 * treats two records as the same advert when their ids match, so hash-based collections keep one
 * record per ad id.
 */
package com.zenrerio.adverts.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.utils.StringUtils;

public class ViewedAd {
    private long mAdId;
    private long mAdOwnerId;
    private long mLastViewedTime;
    private String mAdTitle;
    private String mAdPriceString;
    private String mImageUrl;

    /**
     * Equality and hashCode both depend only on mAdId; the hash folds the upper 32 bits of the id
     * into the lower, as Long.hashCode does.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && o instanceof ViewedAd && mAdId == ((ViewedAd) o).getAdId();
    }

    @Override
    public int hashCode() {
        return (int) (mAdId ^ (mAdId >>> 32));
    }

    public long getAdId() {
        return mAdId;
    }

    public long getAdOwnerId() {
        return mAdOwnerId;
    }

    public long getLastViewedTime() {
        return mLastViewedTime;
    }

    /**
     * A null title or price comes back as "", while getImageUrl returns null for any value
     * StringUtils.isNotNull rejects.
     */
    @NonNull
    public String getAdTitle() {
        return mAdTitle != null ? mAdTitle : "";
    }

    @NonNull
    public String getAdPriceString() {
        return mAdPriceString != null ? mAdPriceString : "";
    }

    @Nullable
    public String getImageUrl() {
        return StringUtils.isNotNull(mImageUrl) ? mImageUrl : null;
    }

    public void setAdId(long adId) {
        mAdId = adId;
    }

    public void setAdOwnerId(long adOwnerId) {
        mAdOwnerId = adOwnerId;
    }

    public void setLastViewedTime(long lastViewedTime) {
        mLastViewedTime = lastViewedTime;
    }

    public void setAdTitle(@Nullable String adTitle) {
        mAdTitle = adTitle;
    }

    public void setAdPriceString(@Nullable String adPriceString) {
        mAdPriceString = adPriceString;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        mImageUrl = imageUrl;
    }
}
