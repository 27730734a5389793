package com.zenrerio.adverts.fragments.conversations;

import com.zenrerio.adverts.api.responses.pms.Message;

/**
 * Told when a message that starts or continues a conversation about an advert has been sent.
 */
public interface SendMessageListener {

    void onNewConversationMessageSent(Message message);
}
