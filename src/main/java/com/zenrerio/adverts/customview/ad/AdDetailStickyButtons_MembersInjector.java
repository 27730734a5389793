/*
 * Sets AdDetailStickyButtons' ProfileManager field from a provider. injectMembers throws
 * NullPointerException on a null instance, while the static injectMProfileManager makes the same
 * assignment without that check. The constructor checks the provider with an assert only, which
 * runs only when assertions are enabled.
 */
package com.zenrerio.adverts.customview.ad;

import com.zenrerio.adverts.modules.ProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailStickyButtons_MembersInjector implements MembersInjector<AdDetailStickyButtons> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  public AdDetailStickyButtons_MembersInjector(Provider<ProfileManager> mProfileManagerProvider) {  
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
  }

  public static MembersInjector<AdDetailStickyButtons> create(Provider<ProfileManager> mProfileManagerProvider) {
      return new AdDetailStickyButtons_MembersInjector(mProfileManagerProvider);
  }

  @Override
  public final void injectMembers(AdDetailStickyButtons instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection; whether every instance shares one ProfileManager depends on
    // the provider.
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMProfileManager(AdDetailStickyButtons instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }
}
