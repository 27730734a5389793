package com.zenrerio.adverts.api.responses.notification;

import com.google.gson.annotations.Expose;

/**
 * Old API reply to registering the push token: status above 0 means success.
 */
public class RegisterPushResponse {

    @Expose private int mStatus;
    @Expose private String mMessage;

    public int getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }
}
