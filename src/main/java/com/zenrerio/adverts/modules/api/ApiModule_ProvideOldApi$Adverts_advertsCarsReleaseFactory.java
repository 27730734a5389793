/*
 * Supplies an OldApi to injection by passing a Retrofit from the provider to the module's provide
 * method inside get(); create() is the static way to build this factory.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.OldApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideOldApi$Adverts_advertsCarsReleaseFactory implements Factory<OldApi> {
  private final ApiModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideOldApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    // Checked only with assertions enabled, so nulls are not rejected here in normal runs.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OldApi get() {  
    // A null from the module throws NullPointerException with the message below; nothing is kept
    // between calls.
    return Preconditions.checkNotNull(
        module.provideOldApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OldApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideOldApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
