/*
 * Supplies the OkHttpClient for the "old" API by passing four dependencies to
 * HttpModule.provideOldHttpClient. The constructor stores the module and four providers. Each
 * get() pulls a value from every provider, hands them to the module and rejects a null result. The
 * class keeps no client of its own, so any reuse of the client depends on the module and on
 * whoever holds the result.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.intercepters.CacheInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.ConnectivityInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.OldApiRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOldHttpClientFactory implements
    Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<OldApiRequestInterceptor> apiRequestInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public HttpModule_ProvideOldHttpClientFactory(
      HttpModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<OldApiRequestInterceptor> apiRequestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert connectivityInterceptorProvider != null;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    assert apiRequestInterceptorProvider != null;
    this.apiRequestInterceptorProvider = apiRequestInterceptorProvider;
    assert cacheInterceptorProvider != null;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final OkHttpClient get() {  
    // Java evaluates the arguments left to right, so the providers are asked in the order
    // connectivity, request interceptor, cache interceptor, cache. A null return from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOldHttpClient(connectivityInterceptorProvider.get(), apiRequestInterceptorProvider.get(), cacheInterceptorProvider.get(), cacheProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but returns the Factory interface
   * type.
   */
  public static Factory<OkHttpClient> create(
      HttpModule module,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<OldApiRequestInterceptor> apiRequestInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<Cache> cacheProvider) {  
    return new HttpModule_ProvideOldHttpClientFactory(module, connectivityInterceptorProvider, apiRequestInterceptorProvider, cacheInterceptorProvider, cacheProvider);
  }
}
