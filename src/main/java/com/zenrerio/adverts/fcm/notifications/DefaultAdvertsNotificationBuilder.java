/*
 * Builds and shows the plain notification for a push with no special layout. It gets the tap
 * intent from NotificationsUtils, wraps it in a back-stack PendingIntent and fills the inherited
 * base builder with the push's title, ticker and message. It then passes the built notification to
 * displayNotification.
 */
package com.zenrerio.adverts.fcm.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;

import timber.log.Timber;

public final class DefaultAdvertsNotificationBuilder extends BaseNotificationBuilder {
    public DefaultAdvertsNotificationBuilder(Context context, Timber.Tree logTree, NotificationsUtils notificationsUtils, SharedPrefsHelper sharedPrefsHelper) {
        super(context, logTree, notificationsUtils, sharedPrefsHelper);
    }

    @Override
    public final void showNotification(AdvertsNotification notification) {
        final Intent intent = getNotificationUtils().getIntent(notification, true);
        final PendingIntent contentIntent = getNotificationUtils().buildBackStack(intent, notification, 100000);

        final NotificationCompat.Builder notificationBuilder = generateBaseNotificationBuilder()
                .setContentTitle(notification.getTitle())
                .setTicker(notification.getNotificationTickerText())
                .setContentIntent(contentIntent);

        // No stacking step follows, unlike the comment-and-offer builder, so each push shows only
        // its own title and message.
        notificationBuilder.setContentText(notification.getMessage());
        displayNotification(notification, notificationBuilder.build());
    }
}
