/*
 * Fills the holder's Resources and ScreenUtils fields from two providers. create and the
 * constructor only store the providers; injectMembers does the work, with one get() per field on
 * each call, and rejects a null holder. The two static helpers each set a single field and skip
 * the null check.
 */
package com.zenrerio.adverts.viewholder;

import android.content.res.Resources;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailDescriptionViewHolder_MembersInjector implements MembersInjector<AdDetailDescriptionViewHolder> {
    private final Provider<Resources> mResourcesProvider;

    private final Provider<ScreenUtils> mScreenUtilsProvider;

    public AdDetailDescriptionViewHolder_MembersInjector(Provider<Resources> mResourcesProvider, Provider<ScreenUtils> mScreenUtilsProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider
        // shows up later, as a failure at get().
        assert mResourcesProvider != null;
        this.mResourcesProvider = mResourcesProvider;
        assert mScreenUtilsProvider != null;
        this.mScreenUtilsProvider = mScreenUtilsProvider;
    }

    public static MembersInjector<AdDetailDescriptionViewHolder> create(Provider<Resources> mResourcesProvider, Provider<ScreenUtils> mScreenUtilsProvider) {
        return new AdDetailDescriptionViewHolder_MembersInjector(mResourcesProvider, mScreenUtilsProvider);
    }

    @Override
    public final void injectMembers(AdDetailDescriptionViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether holders share one instance depends on the
        // provider's scoping.
        instance.mResources = mResourcesProvider.get();
        instance.mScreenUtils = mScreenUtilsProvider.get();
    }

    public static void injectMResources(AdDetailDescriptionViewHolder instance, Provider<Resources> mResourcesProvider) {
        instance.mResources = mResourcesProvider.get();
    }

    public static void injectMScreenUtils(AdDetailDescriptionViewHolder instance, Provider<ScreenUtils> mScreenUtilsProvider) {
        instance.mScreenUtils = mScreenUtilsProvider.get();
    }
}
