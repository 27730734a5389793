/*
 * Builds and shows the notification for a comment-or-offer push. It gets the tap intent from
 * NotificationsUtils and fills the inherited base builder with the push's title, ticker and
 * message. When unread notifications share this push's tag, it replaces the title and text with a
 * stacked summary and an inbox style, then hands the built notification to displayNotification.
 */
package com.zenrerio.adverts.fcm.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.extensions.CollectionsExtensionsKt;

import timber.log.Timber;

import java.util.List;

public final class CommentOffersNotificationBuilder extends BaseNotificationBuilder {
    /**
     * Source of the unread notifications grouped by tag; it is queried on every showNotification
     * call to decide whether to stack.
     */
    private final UnreadNotificationHelper unreadNotificationHelper;

    public CommentOffersNotificationBuilder(Context context, Timber.Tree timber, NotificationsUtils notificationUtils, SharedPrefsHelper sharedPrefsHelper, UnreadNotificationHelper unreadNotificationHelper) {
        super(context, timber, notificationUtils, sharedPrefsHelper);
        this.unreadNotificationHelper = unreadNotificationHelper;
    }

    @Override
    public final void showNotification(AdvertsNotification notification) {
        final Intent intent = getNotificationUtils().getIntent(notification, true);
        final PendingIntent contentIntent = getNotificationUtils().buildBackStack(intent, notification, 100000);

        final NotificationCompat.Builder notificationBuilder = generateBaseNotificationBuilder()
                .setContentTitle(notification.getTitle())
                .setTicker(notification.getNotificationTickerText())
                .setContentIntent(contentIntent);

        notificationBuilder.setContentText(notification.getMessage());
        // This must run after the plain title and text are set, because stacking overwrites both;
        // in the reverse order a stacked notification would keep the single-message values.
        stackNotificationsIfRequired(notification, notificationBuilder);

        displayNotification(notification, notificationBuilder.build());
    }

    /**
     * Leaves the builder untouched when the lookup for this tag gives a list that the extension
     * treats as null or blank.
     */
    private void stackNotificationsIfRequired(AdvertsNotification notification, NotificationCompat.Builder notificationBuilder) {
        final List<AdvertsNotification> notificationStack = unreadNotificationHelper.getUnreadNotifications(notification.getNotificationTag());

        if (!CollectionsExtensionsKt.isNullOrBlank(notificationStack)) {
            final int stackSize = notificationStack.size();
            notificationBuilder
                    .setContentTitle(getStackedContentSubject(stackSize))
                    .setContentText(notificationStack.get(stackSize - 1).getMessage())
                    .setStyle(buildInbox(notificationStack));
        }
    }

    private String getStackedContentSubject(int numberOfStackedNotifications) {
        // A stack of exactly one gives the singular subject; any other size, such as 2 or 5, gives
        // the plural.
        return numberOfStackedNotifications == 1 ? "New comment or offer on your ad" : "New comments or offers on your ad";
    }

    public final UnreadNotificationHelper getUnreadNotificationHelper() {
        return this.unreadNotificationHelper;
    }
}
