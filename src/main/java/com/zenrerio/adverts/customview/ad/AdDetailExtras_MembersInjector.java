/*
 * Fills the two injected fields of an AdDetailExtras from providers supplied at construction.
 * injectMembers sets both fields at once. The two static helpers each set one field from a
 * provider passed by the caller.
 */
package com.zenrerio.adverts.customview.ad;

import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailExtras_MembersInjector implements MembersInjector<AdDetailExtras> {
    private final Provider<AnimationUtils> mAnimationUtilsProvider;
    private final Provider<ScreenUtils> mScreenUtilsProvider;

    public AdDetailExtras_MembersInjector(Provider<AnimationUtils> mAnimationUtilsProvider, Provider<ScreenUtils> mScreenUtilsProvider) {
        // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later on get().
        assert mAnimationUtilsProvider != null;
        this.mAnimationUtilsProvider = mAnimationUtilsProvider;
        assert mScreenUtilsProvider != null;
        this.mScreenUtilsProvider = mScreenUtilsProvider;
    }

    public static MembersInjector<AdDetailExtras> create(Provider<AnimationUtils> mAnimationUtilsProvider, Provider<ScreenUtils> mScreenUtilsProvider) {
        return new AdDetailExtras_MembersInjector(mAnimationUtilsProvider, mScreenUtilsProvider);
    }

    @Override
    public final void injectMembers(AdDetailExtras instance) {
        // A null instance is rejected with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() again, so whether instances share a value depends on the
        // provider's scope.
        instance.mAnimationUtils = mAnimationUtilsProvider.get();
        instance.mScreenUtils = mScreenUtilsProvider.get();
    }

    /**
     * Unlike injectMembers, this helper has no null check, so a null instance throws
     * NullPointerException when the field is assigned.
     */
    public static void injectMAnimationUtils(AdDetailExtras instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
        instance.mAnimationUtils = mAnimationUtilsProvider.get();
    }

    public static void injectMScreenUtils(AdDetailExtras instance, Provider<ScreenUtils> mScreenUtilsProvider) {
        instance.mScreenUtils = mScreenUtilsProvider.get();
    }
}
