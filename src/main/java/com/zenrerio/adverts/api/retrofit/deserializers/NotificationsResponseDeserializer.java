/*
 * Binds a notifications payload to NotificationsResponse and then, for each notification, copies
 * the feedback type, ad title and target user handle from its nested additional data onto the
 * notification itself. A value is copied only when present, so a value Gson already set on the
 * notification is kept whenever the nested one is missing. Notifications without additional data
 * pass through unchanged.
 */
package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.api.responses.notification.NotificationAdditionalData;
import com.zenrerio.adverts.api.responses.notification.NotificationsResponse;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class NotificationsResponseDeserializer implements JsonDeserializer<NotificationsResponse> {
    private Gson mGson;

    public NotificationsResponseDeserializer(Gson gson) {
        mGson = gson;
    }

    @Override
    public NotificationsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject response = json.getAsJsonObject();
        NotificationsResponse notificationsResponse = mGson.fromJson(response, NotificationsResponse.class);
        // If getNotifications returns null, this enhanced for loop throws NullPointerException.
        for (AdvertsNotification notification : notificationsResponse.getNotifications()) {
            NotificationAdditionalData additionalData = notification.getAdditionalData();
            if (additionalData != null) {
                String feedbackType = additionalData.getFeedbackType();
                String adTitle = additionalData.getAdTitle();
                String toProfile = additionalData.getForUserHandle();

                // The feedback type is copied whenever it is non-null, while the title and handle
                // below must pass StringUtils.isNotNull.
                if (feedbackType != null) {
                    notification.setFeedbackType(feedbackType);
                }

                if (StringUtils.isNotNull(adTitle)) {
                    notification.setAdTitle(adTitle);
                }

                // The handle is read from getForUserHandle and written with setForUserHandle, so
                // it keeps the same meaning on the flattened notification.
                if (StringUtils.isNotNull(toProfile)) {
                    notification.setForUserHandle(toProfile);
                }
            }
        }
        return notificationsResponse;
    }
}
