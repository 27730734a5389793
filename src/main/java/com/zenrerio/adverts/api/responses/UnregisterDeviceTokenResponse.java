package com.zenrerio.adverts.api.responses;

import com.google.gson.annotations.Expose;

/**
 * Reply to removing the device's push token.
 */
public class UnregisterDeviceTokenResponse {

    @Expose private String mMessage;

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }
}
