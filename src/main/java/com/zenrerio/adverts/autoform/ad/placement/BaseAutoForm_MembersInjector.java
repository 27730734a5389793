/*
 * Assigns BaseAutoForm's three injected fields from their providers. injectMembers rejects null
 * and then calls the three static helpers, one get() per field. The helpers are public static so
 * that an injector for a subclass can reuse them to fill the inherited fields without repeating
 * the logic.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class BaseAutoForm_MembersInjector implements MembersInjector<BaseAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public BaseAutoForm_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider, Provider<ScreenUtils> mScreenUtilsProvider) {
    // These asserts run only when assertions are enabled; a null provider otherwise fails at its
    // first get().
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<BaseAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider, Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new BaseAutoForm_MembersInjector(mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(BaseAutoForm instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMAdvertsCache(instance, mAdvertsCacheProvider);
    injectMTimber(instance, mTimberProvider);
    injectMScreenUtils(instance, mScreenUtilsProvider);
  }

  /**
   * Writes the package-private field directly, which only works because this class shares
   * BaseAutoForm's package.
   */
  public static void injectMAdvertsCache(BaseAutoForm instance,
      Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMTimber(BaseAutoForm instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMScreenUtils(BaseAutoForm instance,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
