package com.zenrerio.adverts.api.responses.report;

import com.google.gson.annotations.Expose;

/**
 * Old API reply to reporting an ad or comment.
 */
public class ReportResponse {

    @Expose private int mStatus;
    @Expose private String mMessage;

    public int getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }
}
