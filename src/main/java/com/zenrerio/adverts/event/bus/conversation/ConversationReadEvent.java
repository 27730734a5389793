/*
 * Event bus payload naming a conversation by id; a null id given to the constructor is kept, and
 * getConversationId then returns an empty string instead.
 */
package com.zenrerio.adverts.event.bus.conversation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.event.bus.Event;

public class ConversationReadEvent extends Event {

    private String mConversationId;

    public ConversationReadEvent(@Nullable String convId) {
        mConversationId = convId;
    }

    @NonNull
    public String getConversationId() {
        return mConversationId != null ? mConversationId : "";
    }
}
