package com.zenrerio.adverts.api.responses.ads;

import com.google.gson.annotations.Expose;

/**
 * Old API reply to a watch or status change of an ad: status 1 means success, otherwise message says why.
 */
public class ChangeAdStatusResponse {

    @Expose private int mStatus;
    @Expose private String mMessage;

    public int getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }
}
