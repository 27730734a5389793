/*
 * Fills the ScreenUtils field of an OverlapPopupMenu from a Dagger provider. OverlapPopupMenu's
 * constructor reads that field right after component injection to compute its padding.
 */
package com.zenrerio.adverts.customview;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OverlapPopupMenu_MembersInjector implements MembersInjector<OverlapPopupMenu> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public OverlapPopupMenu_MembersInjector(Provider<ScreenUtils> mScreenUtilsProvider) {
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<OverlapPopupMenu> create(
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new OverlapPopupMenu_MembersInjector(mScreenUtilsProvider);
  }

  @Override
  public void injectMembers(OverlapPopupMenu instance) {
    // Fails with a clear message rather than an unexplained NullPointerException on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Sets the single field directly, without the null check that injectMembers makes.
   */
  public static void injectMScreenUtils(
      OverlapPopupMenu instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
