/*
 * Holds the result of placing an ad: the new ad's id and status as read by Gson, with success
 * judged only by whether an id came back.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class PlaceAdResponse extends AdvertsBaseError {

    @Expose
    private long mAdId;
    @Expose
    private String mAdStatus;

    /**
     * A stored id of 0, the default when no id was set, is reported as -1, giving callers one
     * failure marker.
     */
    public long getAdId() {
        return mAdId != 0 ? mAdId : -1;
    }

    public void setAdId(long adId) {
        mAdId = adId;
    }

    @NonNull
    public String getAdStatus() {
        return StringUtils.isNotNull(mAdStatus) ? mAdStatus : "";
    }

    public void setAdStatus(String adStatus) {
        mAdStatus = adStatus;
    }

    public void setErrorMessage(String errorMessage) {
        mMessage = errorMessage;
    }

    /**
     * An error message set through setErrorMessage does not change this result.
     */
    @Override
    public boolean isSuccess() {
        return getAdId() != -1;
    }
}
