/*
 * Adapts LoggingModule.provideCrashlytics to Factory; because provideCrashlytics calls new, each
 * get() builds a new Crashlytics, and a null result would throw NullPointerException carrying the
 * message given below.
 */
package com.zenrerio.adverts.modules.logging;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingModule_ProvideCrashlyticsFactory
    implements Factory<Crashlytics> {
  private final LoggingModule module;

  public LoggingModule_ProvideCrashlyticsFactory(LoggingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Crashlytics get() {  
    return Preconditions.checkNotNull(
        module.provideCrashlytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crashlytics> create(LoggingModule module) {  
    return new LoggingModule_ProvideCrashlyticsFactory(module);
  }
}
