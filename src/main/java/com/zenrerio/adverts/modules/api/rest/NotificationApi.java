/*
 * Lists notifications page by page, deletes them, marks them read, and loads and saves push
 * notification settings.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.notification.MarkAsReadResponse;
import com.zenrerio.adverts.api.responses.notification.NotificationDeleteResponse;
import com.zenrerio.adverts.api.responses.notification.NotificationSettingsSavedResponse;
import com.zenrerio.adverts.api.responses.notification.NotificationsResponse;
import com.zenrerio.adverts.api.responses.notification.PushNotificationsSettingsResponse;

import okhttp3.RequestBody;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface NotificationApi {
    /**
     * Wrapping in Result makes HTTP and network failures arrive as items that carry the response
     * or the error, not through onError, so each item must be checked.
     */
    @GET("notifications")
    Observable<Result<NotificationsResponse>> getNotifications(@Query("page") int page);

    /**
     * As in the blacklist removal, the ids go as one form field inside a DELETE body.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "notifications", hasBody = true)
    Observable<NotificationDeleteResponse> deleteNotifications(@Field("ids") String ids);

    @GET("notification/settings")
    Observable<PushNotificationsSettingsResponse> getNotificationSettings();

    /**
     * The caller supplies the encoded settings body, and its content type comes from that
     * RequestBody.
     */
    @PUT("notification/settings")
    Observable<NotificationSettingsSavedResponse> setNotificationSettings(@Body RequestBody settings);

    /**
     * Each array element is sent as its own name field, so three ids give name=a&name=b&name=c; an
     * empty array sends no name field.
     */
    @FormUrlEncoded
    @PATCH("notification/read")
    Observable<MarkAsReadResponse> markNotificationsAsRead(@Field("name") String[] notificationsId);
}
