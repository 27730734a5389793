package com.zenrerio.adverts.modules.logging;

import com.c.a.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.a.a.a.c_2;

import javax.inject.Provider;

public final class LoggingModule_ProvideFabricFactory
    implements Factory<c_2> {
  private final LoggingModule module;

  private final Provider<a_2> crashlyticsProvider;

  public LoggingModule_ProvideFabricFactory(
      LoggingModule module,
      Provider<a_2> crashlyticsProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider goes unnoticed
    // until get().
    assert module != null;
    this.module = module;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  /**
   * The crashlytics dependency is resolved on each get(), before provideFabric runs, so its
   * failures surface first. A null result throws NullPointerException.
   */
  @Override
  public final c_2 get() {  
    return Preconditions.checkNotNull(
        module.provideFabric(crashlyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<c_2> create(
      LoggingModule module,
      Provider<a_2> crashlyticsProvider) {  
    return new LoggingModule_ProvideFabricFactory(
        module, crashlyticsProvider);
  }
}
