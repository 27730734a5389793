/*
 * Binds a feedback JSON object to Feedback and rewrites its comment timestamp, and its response
 * timestamp when present, as list-item date strings. Each timestamp takes two TimeUtils steps:
 * getFormattedDateUtc first, then formatDateTo with FORMAT_DATE applied to that intermediate
 * string.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FeedbackDeserializer implements JsonDeserializer {
    private Gson mGson;
    private TimeUtils mTimeUtils;

    public FeedbackDeserializer(Gson gson, TimeUtils timeUtils) {
        mGson = gson;
        mTimeUtils = timeUtils;
    }

    @Override
    public Feedback deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;

        Feedback feedback = mGson.fromJson(jsonObject, Feedback.class);

        // The comment time is converted without a presence check, and the formatted value replaces
        // the raw one on the same field.
        String date = mTimeUtils.getFormattedDateUtc(feedback.getCommentPostedAt());
        String formattedDateForListItem = mTimeUtils.formatDateTo(TimeUtils.FORMAT_DATE, date);
        feedback.setCommentPostedAt(formattedDateForListItem);

        // Only a response time that passes StringUtils.isNotNull is converted; otherwise the bound
        // value is left exactly as Gson produced it.
        if (StringUtils.isNotNull(feedback.getResponsePostedAt())) {
            date = mTimeUtils.getFormattedDateUtc(feedback.getResponsePostedAt());
            // The local variables are reused, so the comment-date values computed above are
            // overwritten here after they have already been stored.
            formattedDateForListItem = mTimeUtils.formatDateTo(TimeUtils.FORMAT_DATE, date);
            feedback.setResponsePostedAt(formattedDateForListItem);
        }

        return feedback;
    }
}
