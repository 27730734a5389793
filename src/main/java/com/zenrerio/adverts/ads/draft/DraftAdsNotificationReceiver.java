/*
 * Turns the draft reminder alarm into a notification. An id check runs first, then field
 * injection, then the login and push settings checks. Only after that does it call goAsync and run
 * an Rx chain on the IO scheduler. The chain looks up the draft's reminder and deletes it before
 * the notification is shown and the analytics event is logged. The pending broadcast result is
 * finished when the chain completes or fails, including when it completes empty.
 */
package com.zenrerio.adverts.ads.draft;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.fcm.notifications.DefaultAdvertsNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;

import javax.inject.Inject;

import dagger.Lazy;
import rx.Scheduler;

/**
 * The draft ad reminder (alarm set by {@link DraftAdsManager} when a draft is saved, extra
 * DraftAdId): shows a notification once, while the user is logged in, push notifications are on,
 * and the draft still has its reminder (deleting the draft removes it).
 */
public class DraftAdsNotificationReceiver extends BroadcastReceiver {

    /**
     * Intent extra key for the draft's id; onReceive reads it with a default of -1, so a missing
     * extra counts as invalid.
     */
    public static final String EXTRA_DRAFT_AD_ID = "DraftAdId";
    /**
     * Serves as the notification type, its tag and the prefix of its name, so every draft reminder
     * shares one tag and is told apart by its notification id.
     */
    static final String NOTIFICATION_TYPE = "draft_ad_reminder";

    @Inject SharedPrefsHelper sharedPrefsHelper;
    @Inject ProfileManager profileManager;
    @Inject AmplitudeManager amplitudeManager;
    @Inject FirebaseConfigManager firebaseConfigManager;
    @Inject Scheduler ioThread;
    @Inject DraftAdsReminderHelper draftAdsReminderHelper;
    /**
     * Lazy, so the builder is only created when a notification is actually shown.
     */
    @Inject Lazy<DefaultAdvertsNotificationBuilder> notificationBuilder;

    @Override
    public void onReceive(Context context, Intent intent) {
        final long draftAdId = intent.getLongExtra(EXTRA_DRAFT_AD_ID, -1L);
        // Negative ids, including the -1 default, end here before injection, so the @Inject fields
        // stay unset on this path.
        if (draftAdId < 0) {
            return;
        }
        App.Companion.getApp().getAppComponent().inject(this);
        if (!profileManager.isLoggedIn() || !sharedPrefsHelper.getPushNotificationsEnabled()) {
            return;
        }
        // The broadcast would end when onReceive returns; goAsync keeps it open until finish is
        // called from the error or completion callback below.
        final PendingResult pendingResult = goAsync();
        // The filter drops a missing reminder, so nothing is deleted or shown. Deleting the
        // reminder before showing means a repeated alarm for the same draft finds none and shows
        // nothing. With no observeOn, the notification is shown on the IO scheduler's thread.
        draftAdsReminderHelper.hasReminderScheduled(draftAdId)
                .filter(scheduled -> scheduled)
                .flatMap(scheduled -> draftAdsReminderHelper.deleteDraftAdReminder(draftAdId))
                .subscribeOn(ioThread)
                .subscribe(id -> {
                    notificationBuilder.get().showNotification(buildNotification(draftAdId));
                    amplitudeManager.logEvent(AmplitudeEventName.DRAFT_AD_REMINDER_SHOW);
                }, error -> pendingResult.finish(), pendingResult::finish);
    }

    /**
     * For draft id 42 this gives the name "draft_ad_reminder_42" and notification id 42 under the
     * shared tag.
     */
    static AdvertsNotification buildNotification(long draftAdId) {
        return new AdvertsNotification()
                .setName(NOTIFICATION_TYPE + "_" + draftAdId)
                .setType(NOTIFICATION_TYPE)
                .setTitle("Your ad is waiting")
                .setMessage("Finish placing your draft ad")
                .setNotificationTag(NOTIFICATION_TYPE)
                .setNotificationId((int) draftAdId);
    }
}
