/*
 * Success callback that sends each non-null emission to onValidData and each null one to
 * onInvalidData.
 */
package com.zenrerio.adverts.api.rx;

import android.support.annotation.NonNull;

import rx.functions.Action1;

import org.greenrobot.eventbus.EventBus;

/**
 * Rx Success Action.
 */
public abstract class AdvertsSuccessAction<T1> implements Action1<T1> {

    private EventBus mEventBus;

    public AdvertsSuccessAction() {
    }

    public AdvertsSuccessAction(@NonNull EventBus eventBus) {
        mEventBus = eventBus;
    }

    @Override
    public void call(T1 data) {
        // A null emission never reaches onValidData, so implementations can rely on a non-null
        // argument.
        if (data != null) {
            onValidData(data);
        } else {
            onInvalidData();
        }
    }

    protected abstract void onValidData(T1 data);

    protected abstract void onInvalidData();
}
