/*
 * Builds the Gson-based Retrofit for the "new" endpoint. Each get() gathers a client, base URL,
 * GsonConverterFactory and main-thread Scheduler from its providers and passes them to
 * NetworkModule.provideNewRetrofit. Nothing is cached in this class, so each call on this object
 * goes through the module method again.
 */
package com.zenrerio.adverts.modules.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;

public final class NetworkModule_ProvideNewRetrofitFactory implements
    Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> converterProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public NetworkModule_ProvideNewRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<Scheduler> mainThreadProvider) {  
    // Assertions run only when the JVM assertion flag is on; without it a null provider is
    // accepted here and fails on the first get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public final Retrofit get() {  
    // Arguments are fetched left to right: client, base URL, converter, scheduler. A null result
    // throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNewRetrofit(clientProvider.get(), baseUrlProvider.get(), converterProvider.get(), mainThreadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> converterProvider,
      Provider<Scheduler> mainThreadProvider) {  
    return new NetworkModule_ProvideNewRetrofitFactory(module, clientProvider, baseUrlProvider, converterProvider, mainThreadProvider);
  }
}
