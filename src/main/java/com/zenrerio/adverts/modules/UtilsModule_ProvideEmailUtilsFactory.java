/*
 * Creates EmailUtils from a ProfileManager, which is taken from its provider on every get() and
 * passed to UtilsModule.provideEmailUtils. A null result raises NullPointerException.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.EmailUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideEmailUtilsFactory implements Factory<EmailUtils> {
  private final UtilsModule module;

  /**
   * ProfileManager has no import, so the name resolves to a type in this same package.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  public UtilsModule_ProvideEmailUtilsFactory(
      UtilsModule module, Provider<ProfileManager> profileManagerProvider) {
    assert module != null;
    this.module = module;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public final EmailUtils get() {
    // The provider is read at call time, not at construction, so the ProfileManager used is
    // whatever the provider yields when EmailUtils is requested.
    return Preconditions.checkNotNull(
        module.provideEmailUtils(profileManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailUtils> create(
      UtilsModule module, Provider<ProfileManager> profileManagerProvider) {
    return new UtilsModule_ProvideEmailUtilsFactory(module, profileManagerProvider);
  }
}
