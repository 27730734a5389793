/*
 * Fills the four @Inject fields of CameraPagerAdapter from providers. injectMembers sets all four,
 * while each static inject method sets one field from the provider it is given. The adapter's
 * fields are package-private, which lets this class in the same package assign them directly. The
 * adapter's constructor subscribes to mActivityLifecycle right after its component injects it, so
 * that field must be filled by then.
 */
package com.zenrerio.adverts.adapters;

import android.content.Intent;

import com.zenrerio.adverts.utils.AnimationUtils;
import com.squareup.picasso.Picasso;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CameraPagerAdapter_MembersInjector implements MembersInjector<CameraPagerAdapter> {
    private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<AnimationUtils> mAnimationUtilsProvider;

    /**
     * These assertions check the providers only when Java assertions are enabled. Otherwise a null
     * provider surfaces later as a NullPointerException in injectMembers.
     */
    public CameraPagerAdapter_MembersInjector(Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider, Provider<EventBus> mEventBusProvider, Provider<Picasso> mPicassoProvider,
                                              Provider<AnimationUtils> mAnimationUtilsProvider) {
        assert mActivityLifecycleProvider != null;
        this.mActivityLifecycleProvider = mActivityLifecycleProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mPicassoProvider != null;
        this.mPicassoProvider = mPicassoProvider;
        assert mAnimationUtilsProvider != null;
        this.mAnimationUtilsProvider = mAnimationUtilsProvider;
    }

    public static MembersInjector<CameraPagerAdapter> create(Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
                                                             Provider<EventBus> mEventBusProvider, Provider<Picasso> mPicassoProvider, Provider<AnimationUtils> mAnimationUtilsProvider) {
        return new CameraPagerAdapter_MembersInjector(mActivityLifecycleProvider, mEventBusProvider, mPicassoProvider, mAnimationUtilsProvider);
    }

    @Override
    public final void injectMembers(CameraPagerAdapter instance) {
        // A null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is queried on each injection. Whether that yields a shared or a new
        // object depends on how the provider is scoped.
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
        instance.mEventBus = mEventBusProvider.get();
        instance.mPicasso = mPicassoProvider.get();
        instance.mAnimationUtils = mAnimationUtilsProvider.get();
    }

    /**
     * Unlike injectMembers, these methods do not check the instance for null.
     */
    public static void injectMActivityLifecycle(CameraPagerAdapter instance, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider) {
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    }

    public static void injectMEventBus(CameraPagerAdapter instance, Provider<EventBus> mEventBusProvider) {
        instance.mEventBus = mEventBusProvider.get();
    }

    public static void injectMPicasso(CameraPagerAdapter instance, Provider<Picasso> mPicassoProvider) {
        instance.mPicasso = mPicassoProvider.get();
    }

    public static void injectMAnimationUtils(CameraPagerAdapter instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
        instance.mAnimationUtils = mAnimationUtilsProvider.get();
    }
}
