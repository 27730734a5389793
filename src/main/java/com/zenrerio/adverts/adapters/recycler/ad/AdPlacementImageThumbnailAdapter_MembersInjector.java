/*
 * Fills the ScreenUtils field of an AdPlacementImageThumbnailAdapter from a Dagger provider,
 * calling get() on the provider for each injection. injectMembers rejects a null instance with a
 * NullPointerException. The static injectMScreenUtils sets the same field directly without that
 * check.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPlacementImageThumbnailAdapter_MembersInjector implements MembersInjector<AdPlacementImageThumbnailAdapter> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public AdPlacementImageThumbnailAdapter_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get().
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<AdPlacementImageThumbnailAdapter> create(Provider<ScreenUtils> mScreenUtilsProvider) {
      return new AdPlacementImageThumbnailAdapter_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(AdPlacementImageThumbnailAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  public static void injectMScreenUtils(AdPlacementImageThumbnailAdapter instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
