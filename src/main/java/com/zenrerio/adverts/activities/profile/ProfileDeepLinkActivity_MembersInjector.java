/*
 * Sets ProfileDeepLinkActivity's mProfileManager from a provider captured at construction.
 * injectMembers rejects a null activity, and the static injectMProfileManager sets the same field
 * from any provider passed in.
 */
package com.zenrerio.adverts.activities.profile;

import com.zenrerio.adverts.modules.ProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDeepLinkActivity_MembersInjector
    implements MembersInjector<ProfileDeepLinkActivity> {

  private final Provider<ProfileManager> mProfileManagerProvider;

  public ProfileDeepLinkActivity_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider) {  
      // The assert checks only when assertions are enabled, so a null provider otherwise fails
      // later, at get.
      assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
  }

  public static MembersInjector<ProfileDeepLinkActivity> create(
      Provider<ProfileManager> mProfileManagerProvider) {  
      return new ProfileDeepLinkActivity_MembersInjector(mProfileManagerProvider);
  }

  @Override
  public final void injectMembers(ProfileDeepLinkActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMProfileManager(
      ProfileDeepLinkActivity instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }
}
