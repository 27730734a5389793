/*
 * Dagger Factory for OldApiHelper: it holds the module and an OldApi provider, and get() resolves
 * OldApi and delegates to ApiHelperModule.provideOldApiHelper.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.modules.api.rest.OldApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiHelperModule_ProvideOldApiHelperFactory implements Factory<OldApiHelper> {
  private final ApiHelperModule module;
  private final Provider<OldApi> oldApiProvider;

  public ApiHelperModule_ProvideOldApiHelperFactory(ApiHelperModule module, Provider<OldApi> oldApiProvider) {
    assert module != null;
    this.module = module;
    assert oldApiProvider != null;
    this.oldApiProvider = oldApiProvider;
  }

  @Override
  public final OldApiHelper get() {
    // Each call builds a new helper because nothing is cached here; Preconditions.checkNotNull
    // turns a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideOldApiHelper(oldApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OldApiHelper> create(ApiHelperModule module, Provider<OldApi> oldApiProvider) {  
    return new ApiHelperModule_ProvideOldApiHelperFactory(module, oldApiProvider);
  }
}
