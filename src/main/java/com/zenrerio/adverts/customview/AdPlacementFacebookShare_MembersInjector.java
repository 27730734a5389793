/*
 * Sets the ScreenUtils field of an AdPlacementFacebookShare from a provider. It does this through
 * injectMembers on an injector from create, or through the static injectMScreenUtils helper. Every
 * injection requests a value from the provider.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPlacementFacebookShare_MembersInjector
    implements MembersInjector<AdPlacementFacebookShare> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public AdPlacementFacebookShare_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // injection.
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<AdPlacementFacebookShare> create(
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new AdPlacementFacebookShare_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(AdPlacementFacebookShare instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * There is no null check on instance here, unlike injectMembers, so a null row fails with a
   * plain NullPointerException.
   */
  public static void injectMScreenUtils(
      AdPlacementFacebookShare instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
