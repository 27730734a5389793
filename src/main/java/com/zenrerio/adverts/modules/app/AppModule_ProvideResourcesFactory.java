/*
 * Wraps AppModule.provideResources in a Dagger Factory; the module is asked again on every get and
 * nothing is cached here.
 */
package com.zenrerio.adverts.modules.app;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the App's Resources.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    // The assert runs only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
  }

  @Override
  public Resources get() {
    // A null Resources throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }
}
