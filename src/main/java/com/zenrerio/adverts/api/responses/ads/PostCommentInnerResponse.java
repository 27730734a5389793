/*
 * Wraps the message text returned after posting a comment, giving an empty string when
 * StringUtils.isNotNull rejects the stored value.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class PostCommentInnerResponse {

    @Expose
    private String mMessage;

    @NonNull
    public String getMessage() {
        return StringUtils.isNotNull(mMessage) ? mMessage : "";
    }

    public void setMessage(final String message) {
        this.mMessage = message;
    }
}
