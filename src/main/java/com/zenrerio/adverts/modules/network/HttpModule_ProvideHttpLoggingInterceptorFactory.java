/*
 * Adapts HttpModule.provideHttpLoggingInterceptor to Factory, passing the SharedPrefsHelper from
 * its provider into the module method on each get().
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final HttpModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public HttpModule_ProvideHttpLoggingInterceptorFactory(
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
  public final HttpLoggingInterceptor get() {  
    // The module returns a new interceptor set to Level.NONE on each call;
    // sharedPrefsHelperProvider.get() still runs first as the argument, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(sharedPrefsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(
      HttpModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    return new HttpModule_ProvideHttpLoggingInterceptorFactory(
        module, sharedPrefsHelperProvider);
  }
}
