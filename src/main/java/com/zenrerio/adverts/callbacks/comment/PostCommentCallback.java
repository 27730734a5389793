package com.zenrerio.adverts.callbacks.comment;

import com.zenrerio.adverts.api.responses.ads.PostCommentResponse;

/**
 * Told when a comment, offer or reply has been posted.
 */
public interface PostCommentCallback {
    void commentPosted(PostCommentResponse response);
}
