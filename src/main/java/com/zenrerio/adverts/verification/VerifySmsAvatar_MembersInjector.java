/*
 * Sets the profile manager and Picasso fields of a VerifySmsAvatar from two providers kept since
 * construction. It does this either for both fields at once or one field at a time through the
 * static helpers.
 */
package com.zenrerio.adverts.verification;

import com.squareup.picasso.Picasso;
import com.zenrerio.adverts.modules.ProfileManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifySmsAvatar_MembersInjector implements MembersInjector<VerifySmsAvatar> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public VerifySmsAvatar_MembersInjector(
      Provider<ProfileManager> profileManagerProvider, Provider<Picasso> picassoProvider) {
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<VerifySmsAvatar> create(
      Provider<ProfileManager> profileManagerProvider, Provider<Picasso> picassoProvider) {
    return new VerifySmsAvatar_MembersInjector(profileManagerProvider, picassoProvider);
  }

  /**
   * A null view fails before any field is set; otherwise profileManager is filled before picasso,
   * each with a fresh get().
   */
  @Override
  public void injectMembers(VerifySmsAvatar instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileManager = profileManagerProvider.get();
    instance.picasso = picassoProvider.get();
  }

  /**
   * Same assignment as in injectMembers but for one field, for code that injects fields
   * separately.
   */
  public static void injectProfileManager(
      VerifySmsAvatar instance, Provider<ProfileManager> profileManagerProvider) {
    instance.profileManager = profileManagerProvider.get();
  }

  public static void injectPicasso(VerifySmsAvatar instance, Provider<Picasso> picassoProvider) {
    instance.picasso = picassoProvider.get();
  }
}
