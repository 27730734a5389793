package com.zenrerio.adverts.api.responses.ads;

import com.google.gson.annotations.Expose;

/**
 * Old API reply to posting a comment: status 1 means success; the message comes inside "response".
 */
public class PostCommentResponse {

    @Expose private int mStatus;
    @Expose private PostCommentInnerResponse mResponse;

    public int getStatus() {
        return mStatus;
    }

    public PostCommentInnerResponse getResponse() {
        return mResponse;
    }

    /**
     * The message inside "response", or "" when there is none.
     */
    public String getMessage() {
        return mResponse != null ? mResponse.getMessage() : "";
    }
}
