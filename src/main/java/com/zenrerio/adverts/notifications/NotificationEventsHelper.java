package com.zenrerio.adverts.notifications;

import com.zenrerio.adverts.modules.SharedPrefsHelper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Holds the number of unread in-app notifications. The last count is kept in the shared
 * preferences, so a new subscriber (the toolbar bell) sees it at once, also after a restart.
 */
public class NotificationEventsHelper {

    private static final String UNREAD_NOTIFICATION_COUNT = "UnreadNotificationCount";

    private final SharedPrefsHelper mSharedPrefsHelper;
    private final BehaviorSubject<Integer> mUnreadNotificationCount;

    public NotificationEventsHelper(SharedPrefsHelper sharedPrefsHelper) {
        mSharedPrefsHelper = sharedPrefsHelper;
        mUnreadNotificationCount = BehaviorSubject.create(
                sharedPrefsHelper.getIntPreference(UNREAD_NOTIFICATION_COUNT, 0));
    }

    public void postUpdatedUnreadNotificationCount(int count) {
        mSharedPrefsHelper.writePreference(UNREAD_NOTIFICATION_COUNT, count);
        mUnreadNotificationCount.onNext(count);
    }

    public Observable<Integer> getUnreadNotificationCount() {
        return mUnreadNotificationCount.asObservable();
    }
}
