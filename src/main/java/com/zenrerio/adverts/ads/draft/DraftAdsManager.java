package com.zenrerio.adverts.ads.draft;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudePropertyKey;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Saves the ad being placed as a draft, and deletes drafts together with their reminders.
 */
public class DraftAdsManager {

    /** A saved draft is recalled one day later (DraftAdsNotificationReceiver). */
    static final long REMINDER_DELAY_MILLIS = 24L * 60L * 60L * 1000L;

    private final Context mContext;
    private final SharedPrefsHelper mSharedPrefsHelper;
    private final AdvertsCache mAdvertsCache;
    private final DraftAdsHelper mDraftAdsHelper;
    private final DraftAdsReminderHelper mDraftAdsReminderHelper;
    private final AmplitudeManager mAmplitudeManager;

    public DraftAdsManager(Context context, SharedPrefsHelper sharedPrefsHelper, AdvertsCache advertsCache,
                           DraftAdsHelper draftAdsHelper, DraftAdsReminderHelper draftAdsReminderHelper,
                           AmplitudeManager amplitudeManager) {
        mContext = context;
        mSharedPrefsHelper = sharedPrefsHelper;
        mAdvertsCache = advertsCache;
        mDraftAdsHelper = draftAdsHelper;
        mDraftAdsReminderHelper = draftAdsReminderHelper;
        mAmplitudeManager = amplitudeManager;
    }

    /**
     * Stores the current ad placement form. An existing draft (the form was opened from one) is
     * updated in place, otherwise a new draft is inserted and gets a reminder. The save is logged
     * with the index of the form page the user had reached.
     */
    public void saveCurrentAdAsDraft(boolean existingDraft, int formFilledLocation) {
        PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
        JSONObject draftAd;
        try {
            draftAd = form.getDraftAd();
        } catch (JSONException exception) {
            return;
        }
        Observable<Long> save;
        if (existingDraft && form.getDraftAdId() > -1) {
            save = mDraftAdsHelper.updateDraftAd(form.getDraftAdId(), draftAd);
        } else {
            save = mDraftAdsHelper.insertDraftAd(draftAd)
                    .flatMap(id -> mDraftAdsReminderHelper.addDraftAdReminder(id).map(reminder -> id))
                    .doOnNext(this::scheduleReminder);
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put(AmplitudePropertyKey.DRAFT_AD_SAVE_LOCATION, formFilledLocation);
        } catch (JSONException exception) {
            // Logged without the location.
        }
        save.subscribeOn(Schedulers.io())
                .subscribe(id -> {
                    form.setDraftAdId(id);
                    mAmplitudeManager.logEvent(AmplitudeEventName.DRAFT_AD_SAVE, properties);
                }, error -> Log.e("DraftAdsManager", "Draft ad could not be saved", error));
    }

    private void scheduleReminder(long draftAdId) {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(mContext, DraftAdsNotificationReceiver.class);
        intent.putExtra(DraftAdsNotificationReceiver.EXTRA_DRAFT_AD_ID, draftAdId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, (int) draftAdId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + REMINDER_DELAY_MILLIS, pendingIntent);
    }

    /**
     * Deletes the drafts and their reminders. The work starts at once on the io scheduler, whether
     * or not the caller subscribes; subscribers get the deleted ids.
     */
    public Observable<List<Long>> deleteDraftAds(List<Long> draftAdIds) {
        Observable<List<Long>> deletion = mDraftAdsHelper.removeDraftAds(draftAdIds)
                .flatMap(ids -> Observable.from(ids)
                        .flatMap(id -> mDraftAdsReminderHelper.deleteDraftAdReminder(id))
                        .toList()
                        .map(reminders -> ids))
                .subscribeOn(Schedulers.io())
                .cache();
        deletion.subscribe(ids -> mAmplitudeManager.logEvent(AmplitudeEventName.DRAFT_AD_DELETE),
                error -> { });
        return deletion;
    }
}
