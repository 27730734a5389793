/*
 * Dagger Factory for AccountApiHelper: it holds the module plus providers for AccountApi and
 * ProfileManager, and on each get() resolves both and passes them to
 * ApiHelperModule.provideAccountApiHelper.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperModule_ProvideAccountApiHelperFactory implements Factory<AccountApiHelper> {
  private final ApiHelperModule module;
  private final Provider<AccountApi> accountApiProvider;
  private final Provider<ProfileManager> profileManagerProvider;

  public ApiHelperModule_ProvideAccountApiHelperFactory(ApiHelperModule module, Provider<AccountApi> accountApiProvider, Provider<ProfileManager> profileManagerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later in get().
    assert module != null;
    this.module = module;
    assert accountApiProvider != null;
    this.accountApiProvider = accountApiProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public final AccountApiHelper get() {
    // Nothing is cached here: every call resolves both providers and builds a new helper, and a
    // null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideAccountApiHelper(accountApiProvider.get(), profileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountApiHelper> create(ApiHelperModule module, Provider<AccountApi> accountApiProvider, Provider<ProfileManager> profileManagerProvider) {  
    return new ApiHelperModule_ProvideAccountApiHelperFactory(module, accountApiProvider, profileManagerProvider);
  }
}
