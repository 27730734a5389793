/*
 * A Dagger MembersInjector for CheckBoxAutoForm that fills its four injected fields from the
 * providers it is given. Each injectMembers call asks every provider for a value, so whether
 * instances are shared between forms depends on how each provider is scoped. create is a static
 * factory for the same object. injectMAnimationUtils sets only the animation utility field.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class CheckBoxAutoForm_MembersInjector implements MembersInjector<CheckBoxAutoForm> {
  /**
   * The providers are kept for the injector's lifetime and queried again on every injection.
   */
  private final Provider<AdvertsCache> mAdvertsCacheProvider;
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<ScreenUtils> mScreenUtilsProvider;
  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public CheckBoxAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider shows up
    // later as an exception in injectMembers.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  public static MembersInjector<CheckBoxAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new CheckBoxAutoForm_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider, mAnimationUtilsProvider);
  }

  @Override
  public void injectMembers(CheckBoxAutoForm instance) {
    // A null instance fails fast here with a clear message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so they must be reachable from this package. The four
    // assignments run in declaration order.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  /**
   * Injects only mAnimationUtils. The other three fields are left untouched.
   */
  public static void injectMAnimationUtils(
      CheckBoxAutoForm instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
