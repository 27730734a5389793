/*
 * Handles each incoming push. Pushes without data are ignored, Intercom pushes are passed on, and
 * the app's own pushes are dropped unless a user is logged in and pushes are enabled. A kept push
 * is parsed by buildNotification, stored as unread and shown by the builder that selectBuilder
 * picks from its type. It is then counted: the private message widgets refresh, and the cached
 * profile's unread count rises by one and is posted. The injected fields are filled in onCreate.
 */
package com.zenrerio.adverts.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.api.responses.notification.NotificationAdditionalData;
import com.zenrerio.adverts.api.responses.notification.NotificationMessage;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.fcm.notifications.BaseNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.CommentOffersNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.DefaultAdvertsNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.PrivateMessageNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import dagger.Lazy;
import io.intercom.android.sdk.push.IntercomPushClient;
import timber.log.Timber;

/**
 * Receives the app's push messages. Intercom pushes go to Intercom; the app's own pushes become an
 * {@link AdvertsNotification} that is stored as unread and shown by the builder for its type:
 * private messages, comments and offers, or the default one.
 */
public class AdvertsMessagingService extends FirebaseMessagingService {

    @Inject SharedPrefsHelper sharedPrefsHelper;
    @Inject Timber.Tree timber;
    @Inject ProfileManager profileManager;
    @Inject IntercomPushClient intercomPushClient;
    @Inject UnreadNotificationHelper unreadNotificationHelper;
    @Inject PushNotificationRegistrationManager pushNotificationRegistrationManager;
    @Inject NotificationEventsHelper notificationHelper;
    @Inject NotificationsUtils notificationsUtils;
    @Inject WidgetUtils widgetUtils;
    /**
     * Dagger's Lazy builds each notification builder only on its first get, so a builder is
     * created only when selectBuilder first asks for it.
     */
    @Inject Lazy<PrivateMessageNotificationBuilder> privateMessageNotificationBuilder;
    @Inject Lazy<CommentOffersNotificationBuilder> commentOfferNotificationBuilder;
    @Inject Lazy<DefaultAdvertsNotificationBuilder> defaultNotificationBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        App.Companion.getApp().getAppComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // A push without data carries nothing this service reads, so it is dropped before any
        // other check.
        if (data == null || data.isEmpty()) {
            return;
        }
        // Checked before login, so Intercom pushes are handled even when no user is logged in.
        if (intercomPushClient.isIntercomPush(data)) {
            intercomPushClient.handlePush(getApplication(), data);
            return;
        }
        // A push for a device whose user has logged out is not shown; the stale token is removed.
        if (!profileManager.isLoggedIn()) {
            // The unregistration is fire-and-forget: its result is ignored and only an error is
            // logged.
            pushNotificationRegistrationManager.unregisterPushTokenObservable()
                    .subscribe(token -> { }, error -> timber.e(error, "Unregistering push token"));
            return;
        }
        // With pushes turned off, the message is dropped entirely; it is neither stored nor
        // counted.
        if (!sharedPrefsHelper.getPushNotificationsEnabled()) {
            return;
        }

        AdvertsNotification notification = buildNotification(data);
        unreadNotificationHelper.insertUnreadNotification(notification);
        selectBuilder(notification.getType()).showNotification(notification);

        if (isPrivateMessage(notification.getType())) {
            widgetUtils.updateAllPmWidgets();
        }
        // The count is raised on the cached profile and the new value posted, so 3 becomes 4; with
        // no cached profile, nothing is counted or posted.
        PrivateProfile profile = profileManager.getPrivateProfile();
        if (profile != null) {
            profile.setUnreadNotificationCount(profile.getUnreadNotificationCount() + 1);
            notificationHelper.postUpdatedUnreadNotificationCount(profile.getUnreadNotificationCount());
        }
    }

    /**
     * Types are matched by prefix in this order. A type starting with message goes to the private
     * message builder, then comment or offer goes to the comment and offer builder, and anything
     * else, including an empty or null type, goes to the default builder.
     */
    BaseNotificationBuilder selectBuilder(String type) {
        if (isPrivateMessage(type)) {
            return privateMessageNotificationBuilder.get();
        } else if (type != null && (type.startsWith("comment") || type.startsWith("offer"))) {
            return commentOfferNotificationBuilder.get();
        }
        return defaultNotificationBuilder.get();
    }

    private static boolean isPrivateMessage(String type) {
        return type != null && type.startsWith("message");
    }

    /**
     * Reads a push's data (the notification's JSON names, one string each; message_history and
     * additional_data hold JSON) into a notification. Missing numbers read as 0.
     */
    static AdvertsNotification buildNotification(Map<String, String> data) {
        // Only type and link default to an empty string when absent. The other text fields stay
        // null, and the id fields fall back to 0 through parseLong.
        AdvertsNotification notification = new AdvertsNotification()
                .setName(data.get("name"))
                .setType(data.containsKey("type") ? data.get("type") : "")
                .setLocation(data.get("location"))
                .setTitle(data.get("title"))
                .setMessage(data.get("message"))
                .setUserId(parseLong(data.get("user_id")))
                .setItemId(parseLong(data.get("item_id")))
                .setExtraId(parseLong(data.get("extra_id")))
                .setConversationId(data.get("conversation_id"))
                .setDateCreated(data.get("date_created"))
                .setIsNotificationRead(false)
                .setImageUrl(data.get("image"))
                .setOtherUserAvatar(data.get("other_user_avatar"))
                .setFeedbackType(data.get("feedback_type"))
                .setAdTitle(data.get("ad_title"))
                .setForUserHandle(data.get("feedback_recipient_name"))
                .setMessageHistory(parseMessageHistory(data.get("message_history")))
                .setAdditionalData(parseAdditionalData(data.get("additional_data")))
                .setMessageId((int) parseLong(data.get("message_id")))
                .setNotificationTag(data.get("notification_tag"))
                .setNotificationId((int) parseLong(data.get("notification_id")))
                .setLink(data.containsKey("link") ? data.get("link") : "")
                .setIsPushNotification(true);
        // Set only when the key is present; otherwise the notification keeps whatever offer amount
        // it was created with.
        if (data.containsKey("offeramount")) {
            notification.setOfferAmount(data.get("offeramount"));
        }
        return notification;
    }

    /**
     * Blanks around the number are trimmed, so " 42 " reads as 42. Null, or text that is not a
     * whole number such as "4.2", reads as 0.
     */
    private static long parseLong(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException exception) {
            return 0L;
        }
    }

    private static List<NotificationMessage> parseMessageHistory(String json) {
        // Never returns null; a missing history gives an empty list.
        List<NotificationMessage> messages = new ArrayList<>();
        if (json == null) {
            return messages;
        }
        try {
            JSONArray array = new JSONArray(json);
            // Messages are added as they are read, so if the array fails partway, for example at
            // its third element, the first two are still returned.
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                NotificationMessage message = new NotificationMessage();
                // optString gives an empty string for a missing key, so each message field is
                // non-null.
                message.setUsername(item.optString("username"));
                message.setMessage(item.optString("message"));
                message.setTimestamp(item.optString("timestamp"));
                messages.add(message);
            }
        } catch (JSONException exception) {
            // An unreadable history is shown as none.
        }
        return messages;
    }

    private static NotificationAdditionalData parseAdditionalData(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            NotificationAdditionalData additionalData = new NotificationAdditionalData();
            // The null fallback keeps missing keys null here, unlike the message history fields;
            // text that is not a JSON object gives no additional data at all.
            additionalData.setFeedbackType(object.optString("feedback_type", null));
            additionalData.setAdTitle(object.optString("ad_title", null));
            additionalData.setForUserHandle(object.optString("feedback_recipient_name", null));
            return additionalData;
        } catch (JSONException exception) {
            return null;
        }
    }
}
