/*
 * Dagger members injector that sets the package-private mScreenUtils field of EnhancedTableLayout
 * from a provider. injectMembers throws NullPointerException for a null instance, while the static
 * injectMScreenUtils does the same assignment without that check.
 */
package com.zenrerio.adverts.customview.layout;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnhancedTableLayout_MembersInjector implements MembersInjector<EnhancedTableLayout> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public EnhancedTableLayout_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<EnhancedTableLayout> create(Provider<ScreenUtils> mScreenUtilsProvider) {
      return new EnhancedTableLayout_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(EnhancedTableLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from the provider, so the instance received depends on the
    // provider's scope.
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  public static void injectMScreenUtils(EnhancedTableLayout instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
