package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.utils.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Parses a public profile, then adds the display texts of its dates: memberSince from
 * registered_at ("05 Mar 2017") and lastLoginPretty from last_login_at ("2 days ago"). A date
 * that is missing or unreadable leaves its display text empty.
 */
public class PublicUserDeserializer implements JsonDeserializer<PublicUser> {

    private final Gson mGson;
    private final TimeUtils mTimeUtils;

    public PublicUserDeserializer(Gson gson, TimeUtils timeUtils) {
        mGson = gson;
        mTimeUtils = timeUtils;
    }

    @Override
    public PublicUser deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        PublicUser publicUser = mGson.fromJson(json, PublicUser.class);
        if (publicUser == null) {
            return null;
        }
        try {
            String registeredAt = mTimeUtils.getFormattedDateUtc(publicUser.getRegisteredAt());
            publicUser.setMemberSince(mTimeUtils.formatDateTo(TimeUtils.FORMAT_DATE, registeredAt));
        } catch (IllegalArgumentException e) {
            publicUser.setMemberSince("");
        }
        try {
            String lastLogin = mTimeUtils.getFormattedDateUtc(publicUser.getLastLogin());
            publicUser.setLastLoginPretty(mTimeUtils.getTimeSinceDetailed(lastLogin, true));
        } catch (IllegalArgumentException e) {
            publicUser.setLastLoginPretty("");
        }
        return publicUser;
    }
}
