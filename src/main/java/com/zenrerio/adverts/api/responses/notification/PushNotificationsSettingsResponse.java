package com.zenrerio.adverts.api.responses.notification;

import java.util.List;

/**
 * The user's push notification settings in their groups, in server order; built by
 * PushNotificationsSettingsDeserializer.
 */
public class PushNotificationsSettingsResponse {

    private final List<PushNotificationSettingGroup> mSettingGroups;

    public PushNotificationsSettingsResponse(List<PushNotificationSettingGroup> settingGroups) {
        mSettingGroups = settingGroups;
    }

    public List<PushNotificationSettingGroup> getSettingGroups() {
        return mSettingGroups;
    }
}
