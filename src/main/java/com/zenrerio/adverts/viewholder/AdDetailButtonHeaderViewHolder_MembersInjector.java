/*
 * Dagger members injector that fills the two @Inject fields of AdDetailButtonHeaderViewHolder from
 * providers. create wraps the providers, and injectMembers rejects a null holder and then pulls a
 * value from each provider on every call. The static single-field methods set one field each with
 * no null check on the holder.
 */
package com.zenrerio.adverts.viewholder;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailButtonHeaderViewHolder_MembersInjector implements MembersInjector<AdDetailButtonHeaderViewHolder> {
  private final Provider<ProfileManager> mProfileManagerProvider;
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public AdDetailButtonHeaderViewHolder_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider, Provider<ScreenUtils> mScreenUtilsProvider) {
    // These assert statements run only when JVM assertions are enabled; otherwise a null provider
    // is accepted and fails later, at get().
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<AdDetailButtonHeaderViewHolder> create(
      Provider<ProfileManager> mProfileManagerProvider, Provider<ScreenUtils> mScreenUtilsProvider) {
    return new AdDetailButtonHeaderViewHolder_MembersInjector(
        mProfileManagerProvider, mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(AdDetailButtonHeaderViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether holders share one instance depends
    // on the provider's scope.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance here throws an NullPointerException on the field write,
   * with no descriptive message.
   */
  public static void injectMProfileManager(
      AdDetailButtonHeaderViewHolder instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMScreenUtils(
      AdDetailButtonHeaderViewHolder instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
