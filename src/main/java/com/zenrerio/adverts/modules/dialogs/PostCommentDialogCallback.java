package com.zenrerio.adverts.modules.dialogs;

import com.zenrerio.adverts.callbacks.comment.PostCommentCallback;
import com.zenrerio.adverts.fragments.conversations.SendMessageListener;

/**
 * What the comment, offer and message dialogs report back to the screen that opened them: a
 * comment or offer posted, an accepted offer's comment posted, or a private message sent.
 */
public interface PostCommentDialogCallback extends PostCommentCallback, SendMessageListener {

    void onAcceptCommentPosted();
}
