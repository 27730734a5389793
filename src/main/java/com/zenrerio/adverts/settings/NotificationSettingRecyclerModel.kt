package com.zenrerio.adverts.settings

import com.zenrerio.adverts.api.responses.notification.NotificationSettingItem
import com.zenrerio.adverts.api.responses.notification.PushNotificationSettingGroup

/**
 * One row of the notification settings list: a group header (settingType 1, with its group) or a
 * setting (2 checkbox, 3 switch, with its item). changed marks a setting toggled away from its
 * loaded value.
 */
data class NotificationSettingRecyclerModel(val group: PushNotificationSettingGroup?,
                                            val setting: NotificationSettingItem?,
                                            var changed: Boolean,
                                            val settingType: Long)
