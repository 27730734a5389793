/*
 * Passes notification settings calls to NotificationApi, turning the settings JSONObject into a
 * JSON request body when saving.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.responses.notification.NotificationSettingsSavedResponse;
import com.zenrerio.adverts.api.responses.notification.PushNotificationsSettingsResponse;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;

class NotificationApiHelperImp implements NotificationApiHelper {

	private final NotificationApi mNotificationApi;

	public NotificationApiHelperImp(final NotificationApi notificationApi) {
		mNotificationApi = notificationApi;
	}

	@Override
	public Observable<PushNotificationsSettingsResponse> getNotificationSettings() {
		// Returned as is; no scheduler is applied here, so the caller decides where it runs.
		return mNotificationApi.getNotificationSettings();
	}

	@Override
	public Observable<NotificationSettingsSavedResponse> setNotificationSettings(final JSONObject settings) {
		// toString yields the compact JSON text, for example {"settings":{"x":1}}, which is sent
		// with an application/json content type.
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), settings.toString());
		return mNotificationApi.setNotificationSettings(body);
	}
}
