/*
 * Fills the dependency fields of a NumericFieldAutoForm from three providers. create builds the
 * injector, and each injectMembers call takes get() from every provider and assigns the results to
 * the instance's cache, logging tree and screen-utility fields.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class NumericFieldAutoForm_MembersInjector implements MembersInjector<NumericFieldAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public NumericFieldAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<NumericFieldAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new NumericFieldAutoForm_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(NumericFieldAutoForm instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
