package com.zenrerio.adverts.api.responses.comments;

import com.google.gson.annotations.Expose;

/**
 * Reply to the swap comment check; a valid reply means the comment may be posted.
 */
public class AllowSwapCommentResponse {

    @Expose private String mMessage;

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }
}
