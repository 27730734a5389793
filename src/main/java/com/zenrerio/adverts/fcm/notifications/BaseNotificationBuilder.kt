/*
 * Base for notification builders. It gives subclasses a NotificationCompat.Builder already set up
 * with icon, brand colour, vibration, yellow light and auto-cancel, plus the default notification
 * sound unless the user has turned the tone off. It also offers an inbox style listing up to three
 * messages, and a helper that posts through the system NotificationManager. Subclasses implement
 * showNotification and can combine these: build, style, then call displayNotification.
 */
package com.zenrerio.adverts.fcm.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.support.annotation.DrawableRes
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import com.zenrerio.adverts.R
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification
import com.zenrerio.adverts.modules.SharedPrefsHelper
import com.zenrerio.adverts.utils.NotificationsUtils
import timber.log.Timber

abstract class BaseNotificationBuilder(val context: Context,
                                       val timber: Timber.Tree,
                                       val notificationUtils: NotificationsUtils,
                                       val sharedPrefsHelper: SharedPrefsHelper) {


    @DrawableRes
    private var notificationIcon = R.drawable.ic_stat_notification

    private var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    abstract fun showNotification(advertsNotification: AdvertsNotification)

    protected fun displayNotification(advertsNotification: AdvertsNotification, notification: Notification) {
        try {
            // Tag and id together identify the notification, so posting the same pair again
            // replaces the one already shown.
            notificationManager.notify(advertsNotification.getNotificationTag(), advertsNotification.getNotificationId(), notification)
        } catch (e: Exception) {
            // On devices known to crash when notifying, log instead of rethrowing
            if (notificationUtils.isShowNotificationCrashyDevice()) {
                timber.e(e)
            } else {
                // On every other device the original exception still reaches the caller.
                throw e
            }
        }
    }

    protected fun generateBaseNotificationBuilder(): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context)
        builder.setSmallIcon(notificationIcon)
                .setColor(ContextCompat.getColor(context, R.color.primary_color))
                .setVibrate(VIBRATION_PATTERN)
                .setLights(Color.YELLOW, NOTIFICATION_ON_TIME, NOTIFICATION_OFF_TIME)
                .setAutoCancel(true)
        // The tone counts as enabled when the preference has never been saved.
        if (sharedPrefsHelper.getBooleanPreference("push_notification_tone_enabled", true)) {
            builder.setSound(notificationSound)
        }

        return builder
    }

    protected fun buildInbox(notifications: List<AdvertsNotification>): NotificationCompat.Style {
        val inboxStyle = NotificationCompat.InboxStyle()

        var i = 0
        // Stops at the list size or at MAX_INBOX_ENTRIES, whichever comes first; an empty list
        // adds no lines.
        while (i < MAX_INBOX_ENTRIES) {
            if (i < notifications.size) {
                inboxStyle.addLine(notifications[i].getMessage())
            } else {
                break
            }
            i++
        }

        // For example, five notifications show the first three messages with the summary "+2
        // more".
        if (notifications.size > MAX_INBOX_ENTRIES) {
            inboxStyle.setSummaryText("+" + (notifications.size - MAX_INBOX_ENTRIES) + " more")
        }

        return inboxStyle
    }

    companion object {
        private var MAX_INBOX_ENTRIES = 3
        /**
         * Android reads this as wait 0 ms, vibrate 500 ms, pause 200 ms, vibrate 500 ms.
         */
        private val VIBRATION_PATTERN = longArrayOf(0, 500, 200, 500)
        private var NOTIFICATION_ON_TIME = 500
        private var NOTIFICATION_OFF_TIME = 2000
        /**
         * Resolved once in the companion, and shared by every builder instance.
         */
        private val notificationSound : Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

}
