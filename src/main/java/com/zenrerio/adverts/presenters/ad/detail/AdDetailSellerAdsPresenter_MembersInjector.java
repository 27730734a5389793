/*
 * Sets AdDetailSellerAdsPresenter's public resources field from a Provider<Resources>. That
 * presenter calls component.inject(this) first in its constructor and reads resources right after.
 * The field therefore has to be set by then, or the presenter throws an uninitialized-property
 * exception.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailSellerAdsPresenter_MembersInjector
        implements MembersInjector<AdDetailSellerAdsPresenter> {
    private final Provider<Resources> resourcesProvider;

    public AdDetailSellerAdsPresenter_MembersInjector(Provider<Resources> resourcesProvider) {
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static MembersInjector<AdDetailSellerAdsPresenter> create(
            Provider<Resources> resourcesProvider) {
        return new AdDetailSellerAdsPresenter_MembersInjector(resourcesProvider);
    }

    @Override
    public final void injectMembers(AdDetailSellerAdsPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection takes a fresh get() result from the provider.
        instance.resources = resourcesProvider.get();
    }
}
