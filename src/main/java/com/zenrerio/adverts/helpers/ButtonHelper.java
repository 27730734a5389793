/*
 * Turns a view's clicks into an Observable that passes the first click and drops the others inside
 * a wait window, which is one second by default.
 */
package com.zenrerio.adverts.helpers;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;

import rx.Observable;

import java.util.concurrent.TimeUnit;

public class ButtonHelper {

    public Observable<Void> throttleClicks(View button) {
        return throttleClicks(button, 1000L);
    }

    public Observable<Void> throttleClicks(View button, long waitTime) {
        return RxView.clicks(button)
                .throttleFirst(waitTime, TimeUnit.MILLISECONDS);
    }

}
