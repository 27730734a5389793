/*
 * Adapts LoggingModule.provideFabric to Factory, taking the Crashlytics it needs from
 * crashlyticsProvider.
 */
package com.zenrerio.adverts.modules.logging;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.fabric.sdk.android.Fabric;

import javax.inject.Provider;

public final class LoggingModule_ProvideFabricFactory
    implements Factory<Fabric> {
  private final LoggingModule module;

  private final Provider<Crashlytics> crashlyticsProvider;

  public LoggingModule_ProvideFabricFactory(
      LoggingModule module,
      Provider<Crashlytics> crashlyticsProvider) {  
    // Checked only when Java assertions are enabled; otherwise null values are stored and fail
    // inside get().
    assert module != null;
    this.module = module;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public final Fabric get() {  
    // crashlyticsProvider.get() runs first as the argument, so a Crashlytics is obtained on every
    // get() before Fabric.with is called; a null Fabric throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFabric(crashlyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fabric> create(
      LoggingModule module,
      Provider<Crashlytics> crashlyticsProvider) {  
    return new LoggingModule_ProvideFabricFactory(
        module, crashlyticsProvider);
  }
}
