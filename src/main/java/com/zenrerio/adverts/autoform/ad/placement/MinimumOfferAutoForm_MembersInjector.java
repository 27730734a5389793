/*
 * Fills the four injectable fields of a MinimumOfferAutoForm from Providers stored at
 * construction. The fields are the cache, the logger tree, the screen helper and the animation
 * helper. create builds the injector, and injectMembers assigns each field once by calling get on
 * its Provider. injectMAnimationUtils sets only the animation field.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class MinimumOfferAutoForm_MembersInjector
        implements MembersInjector<MinimumOfferAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public MinimumOfferAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These checks run only when assertions are enabled; otherwise a null Provider is stored and
    // fails later at get.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  public static MembersInjector<MinimumOfferAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new MinimumOfferAutoForm_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider, mAnimationUtilsProvider);
  }

  @Override
  public final void injectMembers(MinimumOfferAutoForm instance) {
    // A null instance fails here, before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    // mAnimationUtils is the @Inject field declared on MinimumOfferAutoForm. That class's
    // constructor hands it to its view, so the field's value at that moment is what the view
    // keeps.
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  /**
   * Sets only the animation field, and has no null check on the instance.
   */
  public static void injectMAnimationUtils(MinimumOfferAutoForm instance,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
