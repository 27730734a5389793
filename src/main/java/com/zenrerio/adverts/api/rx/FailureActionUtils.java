/*
 * Holds the event bus, logging tree and login events manager for the failure actions as Lazy
 * values; each getter resolves its dependency when called.
 */
package com.zenrerio.adverts.api.rx;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;

import dagger.Lazy;

import timber.log.Timber;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the lazily injected dependencies used by the failure actions.
 */
public class FailureActionUtils {

    /**
     * These fields are null until a members injector fills them, so the getters must not be called
     * before injection.
     */
    @Inject
    protected Lazy<EventBus> mEventBus;

    @Inject
    protected Lazy<Timber.Tree> mTimber;

    @Inject
    protected Lazy<LoginEventsManager> mLoginEventsManager;

    protected EventBus getEventBus() {
        return mEventBus.get();
    }

    protected Timber.Tree getTimber() {
        return mTimber.get();
    }

    protected LoginEventsManager getLoginEventsManager() {
        return mLoginEventsManager.get();
    }
}
