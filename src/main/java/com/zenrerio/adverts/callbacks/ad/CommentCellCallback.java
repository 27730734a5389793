package com.zenrerio.adverts.callbacks.ad;

import com.zenrerio.adverts.api.responses.ads.Comment;

/**
 * The actions of a comment cell, handled by the screen that lists the comments.
 */
public interface CommentCellCallback {
    void acceptOffer(Comment comment);

    void cancelAcceptedOffer(Comment comment);

    void reply(Comment comment);

    void report(Comment comment);

    void sendMessage(Comment comment);

    void withdrawOffer(Comment comment);

    void onAvatarClicked(Comment comment);

    void onCellClicked(Comment comment);
}
