package com.zenrerio.adverts.api.retrofit.deserializers;

import com.zenrerio.adverts.api.responses.notification.NotificationSettingItem;
import com.zenrerio.adverts.api.responses.notification.PushNotificationSettingGroup;
import com.zenrerio.adverts.api.responses.notification.PushNotificationsSettingsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * The settings come as an object whose keys are the group titles and whose values are the
 * groups' settings, e.g. {"Messages": [{"type": "pm", "title": "New messages", "setting": 1}]}.
 * Each key becomes a group in the order given; a value that is not a list of settings is logged
 * and left out.
 */
public class PushNotificationsSettingsDeserializer implements JsonDeserializer<PushNotificationsSettingsResponse> {

    private static final Type ITEM_LIST_TYPE = new TypeToken<List<NotificationSettingItem>>() {
    }.getType();

    private final Timber.Tree mTimber;
    private final Gson mGson;

    public PushNotificationsSettingsDeserializer(Timber.Tree timber, Gson gson) {
        mTimber = timber;
        mGson = gson;
    }

    @Override
    public PushNotificationsSettingsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<PushNotificationSettingGroup> groups = new ArrayList<>();
        JsonObject settings = json.getAsJsonObject();
        for (Map.Entry<String, JsonElement> group : settings.entrySet()) {
            if (!group.getValue().isJsonArray()) {
                mTimber.w("Notification setting group %s is not a list", group.getKey());
                continue;
            }
            try {
                List<NotificationSettingItem> items = mGson.fromJson(group.getValue(), ITEM_LIST_TYPE);
                groups.add(new PushNotificationSettingGroup(group.getKey(), items));
            } catch (JsonParseException | IllegalStateException e) {
                mTimber.e(e, "Notification setting group %s could not be read", group.getKey());
            }
        }
        return new PushNotificationsSettingsResponse(groups);
    }
}
