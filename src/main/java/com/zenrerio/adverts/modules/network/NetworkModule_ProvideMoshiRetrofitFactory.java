/*
 * Produces the Moshi-backed Retrofit by collecting a client, base URL, Moshi instance and
 * main-thread Scheduler from four providers and passing them to
 * NetworkModule.provideMoshiRetrofit. Each get() asks every provider again and builds through the
 * module, so this class keeps no Retrofit between calls.
 */
package com.zenrerio.adverts.modules.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import rx.Scheduler;

public final class NetworkModule_ProvideMoshiRetrofitFactory implements
    Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * The providers are typed only by class, so which qualified client and base URL they deliver is
   * decided by whoever constructs this factory.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public NetworkModule_ProvideMoshiRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<Moshi> moshiProvider,
      Provider<Scheduler> mainThreadProvider) {  
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert moshiProvider != null;
    this.moshiProvider = moshiProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public final Retrofit get() {  
    // A null Retrofit from the module surfaces as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMoshiRetrofit(clientProvider.get(), baseUrlProvider.get(), moshiProvider.get(), mainThreadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> baseUrlProvider,
      Provider<Moshi> moshiProvider,
      Provider<Scheduler> mainThreadProvider) {  
    return new NetworkModule_ProvideMoshiRetrofitFactory(module, clientProvider, baseUrlProvider, moshiProvider, mainThreadProvider);
  }
}
