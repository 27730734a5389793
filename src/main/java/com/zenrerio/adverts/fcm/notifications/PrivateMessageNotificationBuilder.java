/*
 * Builds and posts a private-message notification from a pushed AdvertsNotification.
 * showNotification first makes sure it is off the main looper. It then assembles the content
 * intent with its back stack, a messaging style from the message history, and a reply action with
 * a remote input. Where the avatar loads, it is added as the large icon. The built notification
 * goes to displayNotification from the base builder. A reply typed into the notification is stored
 * under REPLY_KEY and delivered to NotificationRequestService together with the parcelled
 * notification, so whatever reads the reply must look it up by that same key.
 */
package com.zenrerio.adverts.fcm.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.RemoteInput;

import com.squareup.picasso.Picasso;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.api.responses.notification.NotificationMessage;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.services.NotificationRequestService;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TimeUtils;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * A private message notification: the conversation's recent messages as a messaging style, the
 * other user's avatar, and an inline reply that {@link NotificationRequestService} sends.
 */
public final class PrivateMessageNotificationBuilder extends BaseNotificationBuilder {

    /**
     * The RemoteInput result key for the typed reply; the reply service must read the text back
     * under this exact string.
     */
    public static final String REPLY_KEY = "Private Message Reply";

    private final Picasso picasso;
    private final ImageManipUtils imageManipUtils;
    private final TimeUtils timeUtils;
    private final ProfileManager profileManager;
    private final UnreadNotificationHelper unreadNotificationHelper;

    public PrivateMessageNotificationBuilder(Context context, Timber.Tree timber, NotificationsUtils notificationUtils,
                                             SharedPrefsHelper sharedPrefsHelper, Picasso picasso,
                                             ImageManipUtils imageManipUtils, TimeUtils timeUtils,
                                             ProfileManager profileManager,
                                             UnreadNotificationHelper unreadNotificationHelper) {
        super(context, timber, notificationUtils, sharedPrefsHelper);
        this.picasso = picasso;
        this.imageManipUtils = imageManipUtils;
        this.timeUtils = timeUtils;
        this.profileManager = profileManager;
        this.unreadNotificationHelper = unreadNotificationHelper;
    }

    @Override
    public final void showNotification(AdvertsNotification notification) {
        // Picasso refuses the avatar's blocking load on the main thread, where an inline reply's
        // answer arrives; from there the notification is built on an io thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The re-posted call runs on an io thread, so it fails the main-looper check and
            // builds normally. The return stops this call from building a second copy.
            Observable.just(notification).observeOn(Schedulers.io()).subscribe(this::showNotification);
            return;
        }
        final Intent intent = getNotificationUtils().getIntent(notification, true);
        final PendingIntent contentIntent = getNotificationUtils().buildBackStack(intent, notification, 100000);

        final NotificationCompat.Builder notificationBuilder = generateBaseNotificationBuilder()
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getMessage())
                .setTicker(notification.getNotificationTickerText())
                .setContentIntent(contentIntent)
                .setStyle(buildMessagingStyle(notification))
                .addAction(buildReplyAction(notification));

        // Loaded last and only added when non-null, so a missing or failed avatar still posts the
        // notification.
        Bitmap avatar = loadAvatar(notification.getOtherUserAvatar());
        if (avatar != null) {
            notificationBuilder.setLargeIcon(avatar);
        }
        displayNotification(notification, notificationBuilder.build());
    }

    /**
     * The message history of the push, oldest first. Without a history only the pushed message is
     * shown, from the notification's sender.
     */
    private NotificationCompat.MessagingStyle buildMessagingStyle(AdvertsNotification notification) {
        PrivateProfile profile = profileManager.getPrivateProfile();
        // With no stored profile, the style's own user name is an empty string rather than null.
        String ownName = profile != null ? profile.getUserName() : "";
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(ownName);
        style.setConversationTitle(notification.getTitle());

        List<NotificationMessage> history = notification.getMessageHistory();
        if (history == null || history.isEmpty()) {
            // The pushed message carries no timestamp of its own, so the current time stands in as
            // its send time.
            style.addMessage(notification.getMessage(), System.currentTimeMillis(), notification.getName());
        } else {
            for (NotificationMessage message : history) {
                // The converter's result is multiplied by 1000L, so it is treated as seconds and
                // turned into the milliseconds MessagingStyle expects; for example 1,500,000,000
                // becomes 1,500,000,000,000. The long factor keeps the product from overflowing
                // int.
                long sentAt = timeUtils.convertFormattedUtcDateToUnixTimeStamp(message.getTimestamp()) * 1000L;
                style.addMessage(message.getMessage(), sentAt, message.getUsername());
            }
        }
        return style;
    }

    private NotificationCompat.Action buildReplyAction(AdvertsNotification notification) {
        Intent replyIntent = new Intent(getContext(), NotificationRequestService.class);
        replyIntent.putExtra("Notification", (Parcelable) notification);
        PendingIntent replyPendingIntent = PendingIntent.getService(getContext(),
                ++NotificationsUtils.REPLY_PM_INTENT_CODE, replyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteInput remoteInput = new RemoteInput.Builder(REPLY_KEY)
                .setLabel(getContext().getString(R.string.label_enter_reply))
                .build();
        return new NotificationCompat.Action.Builder(R.drawable.icon_arrow_right,
                getContext().getString(R.string.button_reply), replyPendingIntent)
                .addRemoteInput(remoteInput)
                .build();
    }

    /**
     * Loads the avatar on the calling thread (never the main one, see showNotification), cut to a
     * circle. No avatar, or one that cannot be loaded, leaves the notification without a large icon.
     */
    private Bitmap loadAvatar(String avatarUrl) {
        // A URL that fails the StringUtils check or is only whitespace returns null without any
        // network load.
        if (!StringUtils.isNotNull(avatarUrl) || avatarUrl.trim().isEmpty()) {
            return null;
        }
        try {
            // Picasso's get() loads synchronously on the calling thread and throws IOException
            // when the load fails. That is why showNotification must already be off the main
            // thread.
            Bitmap bitmap = picasso.load(avatarUrl).get();
            return bitmap != null ? imageManipUtils.getCircularBitmapImage(bitmap, true, false) : null;
        } catch (IOException exception) {
            getTimber().w(exception, "Could not load the notification avatar");
            return null;
        }
    }

    public final UnreadNotificationHelper getUnreadNotificationHelper() {
        return unreadNotificationHelper;
    }
}
