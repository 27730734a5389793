/*
 * Adapts HttpModule.provideNewRequestInterceptor to Factory, passing the SharedPrefsHelper from
 * its provider on each get().
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.retrofit.intercepters.NewApiRequestInterceptor;
import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideNewRequestInterceptorFactory
    implements Factory<NewApiRequestInterceptor> {
  private final HttpModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public HttpModule_ProvideNewRequestInterceptorFactory(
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
  public final NewApiRequestInterceptor get() {  
    // The module builds a new NewApiRequestInterceptor from its stored Resources, this
    // SharedPrefsHelper and a fixed string literal each time; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNewRequestInterceptor(sharedPrefsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewApiRequestInterceptor> create(
      HttpModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {  
    return new HttpModule_ProvideNewRequestInterceptorFactory(
        module, sharedPrefsHelperProvider);
  }
}
