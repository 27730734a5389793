/*
 * Binds a message JSON object to Message and replaces its sentAt timestamp with the display string
 * from the shared parseMessageTime rule, which shows a time, weekday or date depending on the
 * message's age. It works the same way as the conversation deserializer, but has a single
 * timestamp to format. An IllegalArgumentException is logged, and the message is returned as it
 * stands, or as null if binding failed.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.lang.reflect.Type;

public final class MessageDeserializer implements JsonDeserializer<Message>, MessageTimeDeserializer {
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

    @Override
    public final Message deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Non-object elements make the cast throw ClassCastException, which the try block below
        // does not catch.
        JsonObject jsonObject = (JsonObject)json;
        Message message = null;

        try {
            message = this.gson.fromJson(jsonObject, Message.class);
            String sentAt = null;
            if (message != null) {
                sentAt = message.getSentAt();
            }

            if (message != null) {
                // A null or future sentAt comes back as an empty string, because that is the
                // default of the shared helper.
                message.setSentAt(this.parseMessageTime(sentAt));
            }
        } catch (IllegalArgumentException e) {
            // The exception is logged with a null message and no format arguments, and the method
            // then falls through to return whatever was built.
            this.timber.e(e, null, new Object[0]);
        }

        return message;
    }

    public MessageDeserializer(Timber.Tree timber, Gson gson, TimeUtils timeUtils) {
        super();
        this.timber = timber;
        this.gson = gson;
        this.timeUtils = timeUtils;

    }
}
