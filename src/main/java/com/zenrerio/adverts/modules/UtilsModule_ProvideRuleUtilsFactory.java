/*
 * Creates RuleUtils from a ProfileManager, which is read from its provider on each get() and
 * passed to UtilsModule.provideRuleUtils. The same ProfileManager type also feeds the EmailUtils
 * and NotificationsUtils factories.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.RuleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideRuleUtilsFactory implements Factory<RuleUtils> {
  private final UtilsModule module;

  /**
   * ProfileManager has no import, so the name resolves within this package.
   */
  private final Provider<ProfileManager> profileManagerProvider;

  public UtilsModule_ProvideRuleUtilsFactory(
      UtilsModule module, Provider<ProfileManager> profileManagerProvider) {
    assert module != null;
    this.module = module;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public final RuleUtils get() {
    // The provider is consulted at call time, and a null module result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRuleUtils(profileManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RuleUtils> create(
      UtilsModule module, Provider<ProfileManager> profileManagerProvider) {
    return new UtilsModule_ProvideRuleUtilsFactory(module, profileManagerProvider);
  }
}
