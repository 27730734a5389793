/*
 * Dagger members injector that sets BuyCreditCell's mScreenUtils from a provider; the cell reads
 * that field for its padding right after its inject call.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCreditCell_MembersInjector implements MembersInjector<BuyCreditCell> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public BuyCreditCell_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    // This null check runs only when Java assertions are enabled.
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<BuyCreditCell> create(
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new BuyCreditCell_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(BuyCreditCell instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Static form that injects a given instance without building an injector, and it calls the
   * provider once per call, just as injectMembers does.
   */
  public static void injectMScreenUtils(
      BuyCreditCell instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
