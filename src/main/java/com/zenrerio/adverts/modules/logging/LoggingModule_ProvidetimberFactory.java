/*
 * Adapts LoggingModule.providetimber to Factory, returning the CrashReportingTree it builds.
 */
package com.zenrerio.adverts.modules.logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import io.fabric.sdk.android.Fabric;

import javax.inject.Provider;

public final class LoggingModule_ProvidetimberFactory
    implements Factory<Timber.Tree> {
  private final LoggingModule module;

  private final Provider<Fabric> fabricProvider;

  public LoggingModule_ProvidetimberFactory(
      LoggingModule module,
      Provider<Fabric> fabricProvider) {  
    // Checked only when Java assertions are enabled; otherwise null values are stored and fail
    // inside get().
    assert module != null;
    this.module = module;
    assert fabricProvider != null;
    this.fabricProvider = fabricProvider;
  }

  @Override
  public final Timber.Tree get() {  
    // fabricProvider.get() is evaluated as the argument, so a Fabric is obtained before the tree
    // is constructed on each get().
    return Preconditions.checkNotNull(
        module.providetimber(fabricProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Timber.Tree> create(
      LoggingModule module,
      Provider<Fabric> fabricProvider) {  
    return new LoggingModule_ProvidetimberFactory(
        module, fabricProvider);
  }
}
