/*
 * Fills the cache, logger tree and screen helper fields of a MultiSelectionAutoform from three
 * Providers stored at construction. create builds the injector, and injectMembers assigns each
 * field once by calling get on its Provider.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class MultiSelectionAutoform_MembersInjector
        implements MembersInjector<MultiSelectionAutoform> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public MultiSelectionAutoform_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    // These checks run only when assertions are enabled; otherwise a null Provider is stored and
    // fails later at get.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<MultiSelectionAutoform> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new MultiSelectionAutoform_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(MultiSelectionAutoform instance) {
    // A null instance fails here, before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

}
