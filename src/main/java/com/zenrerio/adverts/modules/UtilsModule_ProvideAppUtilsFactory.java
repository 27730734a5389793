/*
 * Builds AppUtils through UtilsModule.provideAppUtils, taking a Context and an AppApi from
 * providers each time get() is called. create just forwards to the constructor.
 */
package com.zenrerio.adverts.modules;

import android.content.Context;

import com.zenrerio.adverts.modules.api.rest.AppApi;
import com.zenrerio.adverts.utils.AppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtilsModule_ProvideAppUtilsFactory implements Factory<AppUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppApi> appApiProvider;

  public UtilsModule_ProvideAppUtilsFactory(
      UtilsModule module, Provider<Context> contextProvider, Provider<AppApi> appApiProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appApiProvider != null;
    this.appApiProvider = appApiProvider;
  }

  @Override
  public final AppUtils get() {
    // Both providers are queried before the module method runs, so a failure in either one
    // surfaces from this get().
    AppUtils provided = module.provideAppUtils(contextProvider.get(), appApiProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppUtils> create(
      UtilsModule module, Provider<Context> contextProvider, Provider<AppApi> appApiProvider) {
    return new UtilsModule_ProvideAppUtilsFactory(module, contextProvider, appApiProvider);
  }
}
