/*
 * Supplies a PublicCommentsAutoForm with four dependencies from providers: the cache, the logging
 * tree and the screen utilities, plus the animation utilities its view needs. create wraps the
 * constructor, injectMembers assigns all four fields from each provider's get(), and
 * injectMAnimationUtils sets only the animation field on a given instance.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class PublicCommentsAutoForm_MembersInjector implements MembersInjector<PublicCommentsAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public PublicCommentsAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These null checks apply only when assertions are enabled.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  public static MembersInjector<PublicCommentsAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new PublicCommentsAutoForm_MembersInjector(
        mAdvertsCacheProvider,
        mTimberProvider,
        mScreenUtilsProvider,
        mAnimationUtilsProvider);
  }

  @Override
  public final void injectMembers(PublicCommentsAutoForm instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  /**
   * Assigns only mAnimationUtils, so the other three fields on the instance stay as they were.
   */
  public static void injectMAnimationUtils(
      PublicCommentsAutoForm instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
