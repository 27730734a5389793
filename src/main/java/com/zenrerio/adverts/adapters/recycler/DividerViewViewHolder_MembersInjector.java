/*
 * Fills the two injected fields of DividerViewViewHolder from providers. injectMembers sets both
 * fields, while the static helpers each set one field from a provider passed in. Every call takes
 * a value from Provider.get, so whether holders share an instance depends on how the providers are
 * scoped.
 */
package com.zenrerio.adverts.adapters.recycler;

import android.content.res.Resources;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DividerViewViewHolder_MembersInjector implements MembersInjector<DividerViewViewHolder> {
  private final Provider<ScreenUtils> mScreenUtilsProvider;
  private final Provider<Resources> mResourcesProvider;

  public DividerViewViewHolder_MembersInjector(
      Provider<ScreenUtils> mScreenUtilsProvider, Provider<Resources> mResourcesProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails on the first injection.
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  public static MembersInjector<DividerViewViewHolder> create(
      Provider<ScreenUtils> mScreenUtilsProvider, Provider<Resources> mResourcesProvider) {
    return new DividerViewViewHolder_MembersInjector(mScreenUtilsProvider, mResourcesProvider);
  }

  @Override
  public final void injectMembers(DividerViewViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScreenUtils = mScreenUtilsProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null.
   */
  public static void injectMScreenUtils(
      DividerViewViewHolder instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  public static void injectMResources(
      DividerViewViewHolder instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
