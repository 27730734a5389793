/*
 * Wraps BaseUrlModule's old-API base URL in a Dagger Factory that asks the module again on every
 * get, with nothing cached here.
 */
package com.zenrerio.adverts.modules.api.endpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the base URL of the old API.
 */
public final class BaseUrlModule_ProvideOldApiBaseUrlFactory implements Factory<String> {
  private final BaseUrlModule module;

  public BaseUrlModule_ProvideOldApiBaseUrlFactory(BaseUrlModule module) {
    // The assert runs only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // A null URL from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOldApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(BaseUrlModule module) {
    return new BaseUrlModule_ProvideOldApiBaseUrlFactory(module);
  }
}
