/*
 * Supplies a ReportApi: get() obtains Retrofit from the provider, lets the module create the API
 * from it and returns it once checked for null.
 */
package com.zenrerio.adverts.modules.api;

import com.zenrerio.adverts.modules.api.rest.ReportApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideReportApi$Adverts_advertsCarsReleaseFactory implements Factory<ReportApi> {
  private final ApiModule module;

  /**
   * Queried in get(), not at construction, so Retrofit is obtained only when a ReportApi is
   * requested.
   */
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideReportApi$Adverts_advertsCarsReleaseFactory(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApi get() {  
    // A null module result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideReportApi$Adverts_advertsCarsRelease(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportApi> create(ApiModule module, javax.inject.Provider<Retrofit> retrofitProvider) {  
    return new ApiModule_ProvideReportApi$Adverts_advertsCarsReleaseFactory(module, retrofitProvider);
  }
}
