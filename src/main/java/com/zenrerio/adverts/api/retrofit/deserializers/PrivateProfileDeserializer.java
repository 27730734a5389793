/*
 * Binds a private-profile JSON object with Gson and derives a display "member since" date from its
 * registration timestamp. The timestamp goes through getFormattedDateUtc and then formatDateTo
 * with FORMAT_DATE, the same two-step formatting used for feedback dates, and the result is stored
 * with setMemberSince.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PrivateProfileDeserializer implements JsonDeserializer {
    private Gson mGson;
    private TimeUtils mTimeUtils;

    public PrivateProfileDeserializer(Gson gson, TimeUtils timeUtils) {
        mGson = gson;
        mTimeUtils = timeUtils;
    }

    @Override
    public PrivateProfile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Elements that are not JSON objects make this cast throw ClassCastException.
        JsonObject response = (JsonObject) json;
        PrivateProfile privateProfile = mGson.fromJson(response, PrivateProfile.class);

        // The raw registeredAt is not overwritten here; the formatted result is stored separately
        // through setMemberSince below.
        String memberSince = mTimeUtils.getFormattedDateUtc(privateProfile.getRegisteredAt());
        String formattedMemberSince = mTimeUtils.formatDateTo(TimeUtils.FORMAT_DATE, memberSince);
        privateProfile.setMemberSince(formattedMemberSince);

        return privateProfile;
    }
}
