/*
 * Sets the ScreenUtils field of a FeedbackCell from a provider, taking a fresh provider.get()
 * result on each call.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackCell_MembersInjector implements MembersInjector<FeedbackCell> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public FeedbackCell_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    // The assert only checks when Java assertions are enabled.
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<FeedbackCell> create(Provider<ScreenUtils> mScreenUtilsProvider) {
    return new FeedbackCell_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(FeedbackCell instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers, but without the null-instance check.
   */
  public static void injectMScreenUtils(
      FeedbackCell instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
