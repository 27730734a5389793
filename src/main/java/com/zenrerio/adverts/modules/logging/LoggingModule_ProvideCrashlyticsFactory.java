package com.zenrerio.adverts.modules.logging;

import com.c.a.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingModule_ProvideCrashlyticsFactory
    implements Factory<a_2> {
  private final LoggingModule module;

  public LoggingModule_ProvideCrashlyticsFactory(LoggingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Builds through the module on each get() and keeps no instance here. A null return throws
   * NullPointerException.
   */
  @Override
  public final a_2 get() {  
    return Preconditions.checkNotNull(
        module.provideCrashlytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<a_2> create(LoggingModule module) {  
    return new LoggingModule_ProvideCrashlyticsFactory(module);
  }
}
