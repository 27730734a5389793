/*
 * Wraps AppModule.provideApplication in a Dagger Factory; the module is asked again on every get
 * and nothing is cached here.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.app.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the App that the AppModule was built with.
 */
public final class AppModule_ProvideApplicationFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    // The assert runs only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    // A null App throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }
}
