package com.zenrerio.adverts.messages;

import com.zenrerio.adverts.api.responses.pms.Conversation;

/**
 * The private message thread of one conversation: its messages (paged), the reply, and deleting
 * the conversation.
 */
public interface MessagePresenter {

    void init();

    void setUpScreen();

    Conversation getMessageConversation();

    void startFetchMessages(boolean startOver);

    void startReplyPmRequest(String message);

    void startDeleteConversationRequest();

    void onDestroy();
}
