package com.zenrerio.adverts.modules.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import e.a.a_2;

import io.a.a.a.c_2;

import javax.inject.Provider;

public final class LoggingModule_ProvidetimberFactory
    implements Factory<a_2.b_2> {
  private final LoggingModule module;

  private final Provider<c_2> fabricProvider;

  public LoggingModule_ProvidetimberFactory(
      LoggingModule module,
      Provider<c_2> fabricProvider) {  
    assert module != null;
    this.module = module;
    assert fabricProvider != null;
    this.fabricProvider = fabricProvider;
  }

  /**
   * fabricProvider.get() runs before providetimber, so the fabric exists before
   * CrashReportingTree's constructor runs. That ordering is the only use made of it. Null results
   * throw NullPointerException.
   */
  @Override
  public final a_2.b_2 get() {  
    return Preconditions.checkNotNull(
        module.providetimber(fabricProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<a_2.b_2> create(
      LoggingModule module,
      Provider<c_2> fabricProvider) {  
    return new LoggingModule_ProvidetimberFactory(
        module, fabricProvider);
  }
}
