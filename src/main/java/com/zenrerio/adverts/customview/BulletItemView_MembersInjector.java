/*
 * Dagger members injector that sets BulletItemView's ScreenUtils field from a provider; the static
 * variant takes the provider as an argument instead of using a stored one.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BulletItemView_MembersInjector implements MembersInjector<BulletItemView> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public BulletItemView_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    // Checked only when JVM assertions are enabled.
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<BulletItemView> create(Provider<ScreenUtils> mScreenUtilsProvider) {
    return new BulletItemView_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(BulletItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether views share one ScreenUtils depends on the
    // provider's scope.
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  public static void injectMScreenUtils(
      BulletItemView instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
