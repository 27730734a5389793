/*
 * Broadcasts profile refresh signals. Each post emits true, and only to subscribers that are
 * attached at that moment.
 */
package com.zenrerio.adverts.helpers.profile;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ProfileEventsManager {
    private PublishSubject<Boolean> mProfileRefreshSubject;

    public ProfileEventsManager() {
        mProfileRefreshSubject = PublishSubject.create();
    }

    public Observable<Boolean> listenToProfileRefresh() {
        return mProfileRefreshSubject.asObservable();
    }

    public void postProfileRefresh() {
        mProfileRefreshSubject.onNext(true);
    }
}
