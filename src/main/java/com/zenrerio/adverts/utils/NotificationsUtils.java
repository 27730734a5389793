package com.zenrerio.adverts.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.app.TaskStackBuilder;

import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.api.responses.notification.MarkAsReadResponse;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.deeplink.DeepLinkActivity;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.google.gson.Gson;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Builds the intents that push notifications open, cancels shown notifications and marks
 * notifications as read on the server.
 */
public class NotificationsUtils {

    /**
     * Request code of the "open message" action of a PM notification. Each action takes the next
     * value, so earlier pending intents are not replaced.
     */
    public static int REPLY_PM_INTENT_CODE = 200000;

    private static final String TYPE_MESSAGE = "message";
    private static final String TYPE_SEARCH = "search";

    /**
     * Devices whose system UI throws while posting a notification: Samsung on Android 4.2 and 4.3.
     */
    private static final String CRASHY_MANUFACTURER = "samsung";

    private Context mContext;
    private Timber.Tree mTimber;
    private Gson mGson;
    private NotificationApi mNotificationApi;
    private SharedPrefsHelper mSharedPrefsHelper;
    private ProfileManager mProfileManager;
    private UnreadNotificationHelper mUnreadNotificationHelper;
    private NotificationEventsHelper mNotificationEventsHelper;

    public NotificationsUtils(Context context, Timber.Tree timber, Gson gson, NotificationApi notificationApi,
                              SharedPrefsHelper sharedPrefsHelper, ProfileManager profileManager,
                              UnreadNotificationHelper unreadNotificationHelper,
                              NotificationEventsHelper notificationEventsHelper) {
        mContext = context;
        mTimber = timber;
        mGson = gson;
        mNotificationApi = notificationApi;
        mSharedPrefsHelper = sharedPrefsHelper;
        mProfileManager = profileManager;
        mUnreadNotificationHelper = unreadNotificationHelper;
        mNotificationEventsHelper = notificationEventsHelper;
    }

    /**
     * Marks the notification named by the push collapse key as read, then refreshes the profile so
     * that the unread badge shows the server's new count. Nothing is sent for a blank key or when
     * no user is logged in.
     */
    public void markNotificationsAsRead(String collapseKey) {
        if (!StringUtils.isNotNull(collapseKey) || collapseKey.trim().isEmpty() || !mProfileManager.isLoggedIn()) {
            return;
        }
        mNotificationApi.markNotificationsAsRead(new String[]{collapseKey})
                .flatMap(new Func1<MarkAsReadResponse, Observable<PrivateProfile>>() {
                    @Override
                    public Observable<PrivateProfile> call(MarkAsReadResponse markAsReadResponse) {
                        return mProfileManager.refreshUserProfile();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<PrivateProfile>() {
                    @Override
                    public void call(PrivateProfile privateProfile) {
                        mNotificationEventsHelper.postUpdatedUnreadNotificationCount(privateProfile.getUnreadNotificationCount());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mTimber.e(throwable, "Marking notification %s as read failed", collapseKey);
                    }
                });
    }

    /**
     * Removes a shown notification, and the unread stack kept for its tag, once the user has acted
     * on it.
     */
    public void cancelNotification(AdvertsNotification notification) {
        if (notification == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notification.getNotificationTag(), notification.getNotificationId());
        mUnreadNotificationHelper.deleteUnreadNotifications(notification.getNotificationTag());
    }

    /**
     * Posting a notification can crash the system UI of these devices, so failures there are only
     * logged.
     */
    public boolean isShowNotificationCrashyDevice() {
        return CRASHY_MANUFACTURER.equalsIgnoreCase(Build.MANUFACTURER)
                && (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR1
                || Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN_MR2);
    }

    /**
     * The screen a notification opens: messages open the conversation, saved search alerts the
     * search results, anything with a link the deep link handler, and the rest the main screen.
     * With trackOpened the notification travels along so the opened screen tracks the click.
     */
    public Intent getIntent(AdvertsNotification notification, boolean trackOpened) {
        Intent intent;
        String type = notification.getType();
        if (type.startsWith(TYPE_MESSAGE)) {
            intent = new Intent(mContext, ConversationsActivity.class);
            intent.putExtra("ConversationNotification", notification.getConversationId().isEmpty()
                    ? (long) notification.getMessageId() : Long.parseLong(notification.getConversationId()));
        } else if (type.startsWith(TYPE_SEARCH)) {
            intent = new Intent(mContext, AdvertsSearchResultActivity.class);
            intent.setAction("SearchNotification");
            intent.putExtra("NotificationName", notification.getName());
        } else if (StringUtils.isNotNull(notification.getLocation()) && !notification.getLocation().trim().isEmpty()) {
            intent = new Intent(mContext, DeepLinkActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(notification.getLocation()));
        } else {
            intent = new Intent(mContext, MainActivity.class);
        }
        if (trackOpened) {
            intent.putExtra("NotificationOpened", (Parcelable) notification);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Wraps the intent with the main screen behind it, so Back from the opened screen returns to
     * the app rather than the launcher. The notification's name goes along as the collapse key,
     * which the opened screen marks as read.
     */
    public PendingIntent buildBackStack(Intent intent, AdvertsNotification notification, int requestCode) {
        intent.putExtra("CollapseKey", notification.getName());
        return TaskStackBuilder.create(mContext)
                .addNextIntent(new Intent(mContext, MainActivity.class))
                .addNextIntent(intent)
                .getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
