/*
 * Turns a conversation JSON object into a Conversation by letting the injected Gson bind its
 * fields, then rewrites two raw timestamps as display strings: the conversation's updated-at time
 * and the other user's last-online time. Both go through parseMessageTime, which hands off to the
 * shared helper in MessageTimeDeserializer.DefaultImpls, and that helper reads its TimeUtils back
 * through getTimeUtils. An IllegalArgumentException raised while binding or formatting is logged,
 * and the object built so far is returned; this is null if binding itself failed.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.api.responses.pms.ConversationUser;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.lang.reflect.Type;

public final class ConversationDeserializer implements JsonDeserializer<Object>, MessageTimeDeserializer {
    private final Timber.Tree timber;
    private final Gson gson;
    private final TimeUtils timeUtils;

    @Override
    public final String parseMessageTime(String timeStamp) {
        return MessageTimeDeserializer.DefaultImpls.parseMessageTime(this, timeStamp);
    }

    @Override
    public final TimeUtils getTimeUtils() {
        return timeUtils;
    }

    public final Conversation deserialize(JsonElement  json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The cast throws ClassCastException, which is not caught below, for any element that is
        // not a JSON object, such as an array or a JSON null.
        JsonObject jsonObject = (JsonObject)json;
        Conversation conversation = null;

        try {
            // If this Gson instance had this deserializer registered for Conversation, the call
            // would re-enter it, so it must be an instance that binds the class field by field.
            conversation = this.gson.fromJson(jsonObject, Conversation.class);
            String updatedAt = null;
            ConversationUser withUser = null;
            if (conversation != null) {
                updatedAt = conversation.getUpdatedAt();
            }

            if (conversation != null) {
                // A missing updatedAt becomes an empty string rather than null, because
                // parseMessageTime returns "" for null input and for timestamps it counts as
                // negative days past.
                conversation.setUpdatedAt(this.parseMessageTime(updatedAt));
            }

            String lastOnline = null;
            if (conversation != null && (withUser = conversation.getWithUser()) != null) {
                lastOnline = withUser.getLastOnline();
            }

            if (conversation != null) {
                ConversationUser user  = conversation.getWithUser();
                if(user != null) {
                    // The user is fetched again and checked, so a conversation without a withUser
                    // object is returned with only its updated-at time formatted.
                    user.setLastOnline(this.parseMessageTime(lastOnline));
                }

            }
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException is caught; JsonParseException from Gson and any other
            // runtime exception still reach the caller.
            this.timber.e(e, null, new Object[0]);
        }

        return conversation;
    }

    public ConversationDeserializer(Timber.Tree timber, Gson gson, TimeUtils timeUtils) {
        super();
        this.timber = timber;
        this.gson = gson;
        this.timeUtils = timeUtils;
    }
}
