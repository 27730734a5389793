/*
 * Holds the message text sent back after a conversation is reported, with a missing message read
 * as "".
 */
package com.zenrerio.adverts.api.responses.report;

import com.google.gson.annotations.Expose;

/**
 * Reply to reporting a conversation.
 */
public class ReportConversationResponse {

    @Expose private String mMessage;

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }
}
