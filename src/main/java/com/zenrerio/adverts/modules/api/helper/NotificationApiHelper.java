package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.responses.notification.NotificationSettingsSavedResponse;
import com.zenrerio.adverts.api.responses.notification.PushNotificationsSettingsResponse;

import org.json.JSONObject;

import rx.Observable;

/**
 * The push notification settings of the logged-in user.
 */
public interface NotificationApiHelper {

	Observable<PushNotificationsSettingsResponse> getNotificationSettings();

	/**
	 * @param settings {"settings": {"&lt;type&gt;": 1 or 0, ...}}, sent as the JSON body
	 */
	Observable<NotificationSettingsSavedResponse> setNotificationSettings(JSONObject settings);
}
