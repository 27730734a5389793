/*
 * Shows a notification saying that a private-message reply failed. The body comes from the reply
 * text held since construction, and tapping opens the message through a back-stack PendingIntent.
 * One action also opens the message, with the notification and the reply text attached as extras.
 */
package com.zenrerio.adverts.fcm.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;

import kotlin.text.StringsKt;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.extensions.NotificationBuilderExtensionsKt;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public final class PrivateMessageErrorNotificationBuilder extends BaseNotificationBuilder {
    /**
     * Text of the reply being reported; it is used for the body, the ticker and the action's
     * extras, and may be blank.
     */
    private final String replyText;

    public PrivateMessageErrorNotificationBuilder(Context context, Timber.Tree timber, NotificationsUtils notificationUtils, SharedPrefsHelper sharedPrefsHelper, String replyText) {
        super(context, timber, notificationUtils, sharedPrefsHelper);
        this.replyText = replyText;
    }

    private String contentText() {
        final String errorMessage;

        // A blank reply gets a fixed empty-body message; otherwise the reply is formatted into the
        // error string resource.
        if (StringsKt.isBlank(replyText)) {
            errorMessage = getContext().getString(R.string.notification_empty_body_message);
        } else {
            errorMessage = getContext().getString(R.string.notification_error_replying_pm, replyText);
        }
        return errorMessage;
    }

    @Override
    public final void showNotification(AdvertsNotification notification) {
        final Intent intent = getNotificationUtils().getIntent(notification, false);
        final PendingIntent contentIntent = getNotificationUtils().buildBackStack(intent, notification, 100000);

        // This builder sets no content title of its own, so only the base settings, the body and
        // the ticker apply.
        final NotificationCompat.Builder notificationBuilder = generateBaseNotificationBuilder()
                .setContentText(contentText())
                .setTicker(replyText)
                .setContentIntent(contentIntent);

        NotificationBuilderExtensionsKt.addActions(notificationBuilder, getNotificationActions(notification));
        displayNotification(notification, notificationBuilder.build());
    }

    private List<NotificationCompat.Action> getNotificationActions(AdvertsNotification advertsNotification) {
        List<NotificationCompat.Action> actions = new ArrayList<>();
        //Open message
        final Intent messageIntent = getNotificationUtils().getIntent(advertsNotification, false);
        // The action's intent carries a flag, the notification itself and the reply text, none of
        // which the tap intent has; the cast throws at runtime unless the notification is
        // Parcelable.
        messageIntent.putExtra("NotificationAction", true);
        messageIntent.putExtra("Notification", (Parcelable) advertsNotification);
        messageIntent.putExtra("PmReplyMessage", replyText);
        // The pre-increment bumps the shared static counter before use, so each call passes a
        // request code different from earlier calls in the same process, rather than the fixed
        // 100000 used for the tap intent.
        final PendingIntent messagePendingIntent = getNotificationUtils().buildBackStack(messageIntent, advertsNotification, ++NotificationsUtils.REPLY_PM_INTENT_CODE);
        actions.add(new NotificationCompat.Action(R.drawable.icon_arrow_right, getContext().getString(R.string.notification_action_go_to_message), messagePendingIntent));

        return actions;
    }
}
