/*
 * Relays login events through two independent subjects, one for login status changes and one for
 * login attempt results. A PublishSubject delivers only values posted after a subscriber
 * subscribes, so earlier posts are not replayed.
 */
package com.zenrerio.adverts.helpers.login;

import rx.Observable;
import rx.subjects.PublishSubject;

public class LoginEventsManager {
    private PublishSubject<Boolean> mLoginStatusSubject;
    private PublishSubject<Boolean> mLoginAttemptSubject;

    public LoginEventsManager() {
        mLoginStatusSubject = PublishSubject.create();
        mLoginAttemptSubject = PublishSubject.create();
    }

    public Observable<Boolean> listenToLoginStatusChanges() {
        // Exposed as a plain Observable, so callers can subscribe but cannot post through the
        // returned reference.
        return mLoginStatusSubject.asObservable();
    }

    public Observable<Boolean> listenToLoginAttempt() {
        return mLoginAttemptSubject.asObservable();
    }

    public void postLoginStatusChange(boolean status) {
        mLoginStatusSubject.onNext(status);
    }

    public void postLoginAttemptResult(boolean status) {
        mLoginAttemptSubject.onNext(status);
    }
}
