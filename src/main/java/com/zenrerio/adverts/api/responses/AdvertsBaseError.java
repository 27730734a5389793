/*
 * isSuccess and getErrorMessage both depend on StringUtils.isNotNull(mMessage). When that check
 * fails, the object counts as a success and its message reads as an empty string.
 */
package com.zenrerio.adverts.api.responses;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class AdvertsBaseError {

    @Expose
    protected String mMessage;

    public AdvertsBaseError(){
    }

    public AdvertsBaseError(String message){
        mMessage = message;
    }

    @NonNull
    public String getErrorMessage(){
        return StringUtils.isNotNull(mMessage) ? mMessage : "";
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public boolean isSuccess() {
        return !StringUtils.isNotNull(mMessage);
    }
}
