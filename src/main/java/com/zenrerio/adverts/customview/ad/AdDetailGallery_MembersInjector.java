/*
 * Fills AdDetailGallery's two injected fields, a Timber tree and Resources, by calling get on one
 * provider for each. injectMembers throws on a null instance and then sets both fields. The two
 * static methods each set one field from a supplied provider, without the null check.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.res.Resources;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdDetailGallery_MembersInjector implements MembersInjector<AdDetailGallery> {
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<Resources> mResourcesProvider;

  public AdDetailGallery_MembersInjector(Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null provider is accepted
    // and fails only when get is called.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<AdDetailGallery> create(Provider<Timber.Tree> mTimberProvider,
      Provider<Resources> mResourcesProvider) {
      return new AdDetailGallery_MembersInjector(mTimberProvider, mResourcesProvider);
  }

  @Override
  public final void injectMembers(AdDetailGallery instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection; whether each call returns the same instance depends on the
    // provider.
    instance.mTimber = mTimberProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMTimber(AdDetailGallery instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMResources(AdDetailGallery instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
