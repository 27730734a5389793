/*
 * Fills the three injected fields of a RadioButtonsAutoForm from Dagger providers. The
 * constructor, which create calls, keeps one provider each for the cache, the logging tree and the
 * screen utilities. Each injectMembers call then asks every provider for a value and writes it
 * straight into the form's fields.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class RadioButtonsAutoForm_MembersInjector implements MembersInjector<RadioButtonsAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public RadioButtonsAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    // These checks only run when assertions are enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<RadioButtonsAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new RadioButtonsAutoForm_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider);
  }

  @Override
  public void injectMembers(RadioButtonsAutoForm instance) {
    // A null target is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs again for every form, so whether forms share one cache object depends on the
    // provider's scope.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
