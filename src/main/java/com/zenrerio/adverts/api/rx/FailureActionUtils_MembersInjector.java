/*
 * Fills the three Lazy fields of a FailureActionUtils from providers. injectMembers sets all three
 * at once, while each static inject method sets a single field. Both paths wrap the provider in
 * DoubleCheck.lazy, so a field resolves its dependency on its first get and then keeps returning
 * that same object. create is a static factory that simply calls the constructor.
 */
package com.zenrerio.adverts.api.rx;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FailureActionUtils_MembersInjector implements MembersInjector<FailureActionUtils> {
    private final Provider<LoginEventsManager> mLoginEventsManagerProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<Timber.Tree> mTimberProvider;

    public FailureActionUtils_MembersInjector(
            Provider<LoginEventsManager> mLoginEventsManagerProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<Timber.Tree> mTimberProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, when its Lazy is first read.
        assert mLoginEventsManagerProvider != null;
        this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mTimberProvider != null;
        this.mTimberProvider = mTimberProvider;
    }

    public static MembersInjector<FailureActionUtils> create(
            Provider<LoginEventsManager> mLoginEventsManagerProvider,
            Provider<EventBus> mEventBusProvider,
            Provider<Timber.Tree> mTimberProvider) {
        return new FailureActionUtils_MembersInjector(
                mLoginEventsManagerProvider, mEventBusProvider, mTimberProvider);
    }

    @Override
    public final void injectMembers(FailureActionUtils instance) {
        // Rejects a null target up front with a descriptive NullPointerException rather than
        // failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call wraps a new Lazy around the provider, so injecting the same instance again
        // discards any value the old Lazy had cached.
        instance.mLoginEventsManager = DoubleCheck.lazy(mLoginEventsManagerProvider);
        instance.mEventBus = DoubleCheck.lazy(mEventBusProvider);
        instance.mTimber = DoubleCheck.lazy(mTimberProvider);
    }

    public static void injectMLoginEventsManager(
            FailureActionUtils instance, Provider<LoginEventsManager> mLoginEventsManagerProvider) {
        instance.mLoginEventsManager = DoubleCheck.lazy(mLoginEventsManagerProvider);
    }

    public static void injectMEventBus(
            FailureActionUtils instance, Provider<EventBus> mEventBusProvider) {
        instance.mEventBus = DoubleCheck.lazy(mEventBusProvider);
    }

    public static void injectMTimber(
            FailureActionUtils instance, Provider<Timber.Tree> mTimberProvider) {
        instance.mTimber = DoubleCheck.lazy(mTimberProvider);
    }
}
