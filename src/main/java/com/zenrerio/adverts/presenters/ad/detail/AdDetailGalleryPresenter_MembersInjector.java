/*
 * Assigns the analytics manager and Picasso fields of a gallery presenter from two Providers.
 * create is a static factory over the constructor. injectMembers sets both fields, while the two
 * static methods each set one field from a provider passed in by the caller.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailGalleryPresenter_MembersInjector
        implements MembersInjector<AdDetailGalleryPresenter> {
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<Picasso> mPicassoProvider;

    /**
     * The null checks run only when assertions are enabled. Otherwise a null provider fails later,
     * when get() is called.
     */
    public AdDetailGalleryPresenter_MembersInjector(
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<Picasso> mPicassoProvider) {
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mPicassoProvider != null;
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<AdDetailGalleryPresenter> create(
            Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Picasso> mPicassoProvider) {
        return new AdDetailGalleryPresenter_MembersInjector(
                mAnalyticsManagerProvider, mPicassoProvider);
    }

    @Override
    public final void injectMembers(AdDetailGalleryPresenter instance) {
        // Throws before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each get() may give a new or a shared object, depending on the provider's binding.
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mPicasso = mPicassoProvider.get();
    }

    /**
     * Used to set one field on its own. A null instance throws a NullPointerException at the field
     * assignment.
     */
    public static void injectMAnalyticsManager(AdDetailGalleryPresenter instance,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMPicasso(AdDetailGalleryPresenter instance,
            Provider<Picasso> mPicassoProvider) {
        instance.mPicasso = mPicassoProvider.get();
    }
}
