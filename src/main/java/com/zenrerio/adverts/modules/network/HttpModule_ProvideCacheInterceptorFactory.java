/*
 * Adapts HttpModule.provideCacheInterceptor to Factory, obtaining a SharedPrefsHelper from its
 * provider on each get() and passing it to the module.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.intercepters.CacheInterceptor;
import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideCacheInterceptorFactory
    implements Factory<CacheInterceptor> {
  private final HttpModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public HttpModule_ProvideCacheInterceptorFactory(
      HttpModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    // Checked only when Java assertions are enabled; otherwise nulls are stored and fail inside
    // get().
    assert module != null;
    this.module = module;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public final CacheInterceptor get() {  
    // Since provideCacheInterceptor calls new, each get() yields a new CacheInterceptor; a null
    // result would throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCacheInterceptor(sharedPrefsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CacheInterceptor> create(
      HttpModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    return new HttpModule_ProvideCacheInterceptorFactory(
        module, sharedPrefsHelperProvider);
  }
}
