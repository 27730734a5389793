/*
 * Response body listing the user's adverts as AdvertSR items plus an optional message, both
 * exposed to Gson.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class MyAdsResponse {

    @Expose private List<AdvertSR> mAds;
    @Expose protected String mMessage;

    /**
     * Success is judged from the message alone: true whenever StringUtils.isEmpty accepts
     * mMessage, whatever the list holds.
     */
    public boolean isSuccess() {
        return StringUtils.isEmpty(mMessage);
    }

    @NonNull
    public String getMessage() {
        return StringUtils.isNotNull(mMessage) ? mMessage : "";
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    @NonNull
    public List<AdvertSR> getAds() {
        // Stores the new empty list, so items a caller adds to it stay in this response.
        if (mAds == null) mAds = new ArrayList<>();
        return mAds;
    }

    public void setAds(List<AdvertSR> ads) {
        mAds = ads;
    }
}
