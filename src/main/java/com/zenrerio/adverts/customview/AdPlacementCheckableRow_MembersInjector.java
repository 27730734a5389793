/*
 * Fills the ScreenUtils field of an AdPlacementCheckableRow from a provider. It does this either
 * through injectMembers on an injector built by create, or through the static injectMScreenUtils
 * helper that takes the provider directly. Each injection asks the provider for a value afresh.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPlacementCheckableRow_MembersInjector
    implements MembersInjector<AdPlacementCheckableRow> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public AdPlacementCheckableRow_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    // This check runs only with assertions enabled. Otherwise a null provider fails at the first
    // injection.
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<AdPlacementCheckableRow> create(
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new AdPlacementCheckableRow_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(AdPlacementCheckableRow instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, this helper has no null check on instance, so a null row fails with a
   * plain NullPointerException.
   */
  public static void injectMScreenUtils(
      AdPlacementCheckableRow instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
