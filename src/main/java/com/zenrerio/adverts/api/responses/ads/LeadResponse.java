/*
 * Response body holding a single message string exposed to Gson; getMessage returns "" when the
 * message is null.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

public class LeadResponse {

    @Expose private String mMessage;

    @NonNull
    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }

    public void setMessage(@Nullable String message) {
        mMessage = message;
    }

}
