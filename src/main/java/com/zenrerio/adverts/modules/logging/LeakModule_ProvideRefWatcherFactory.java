/*
 * Adapts LeakModule.provideRefWatcher to Factory; get() calls it on each invocation and throws
 * NullPointerException on a null result.
 */
package com.zenrerio.adverts.modules.logging;

import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeakModule_ProvideRefWatcherFactory
    implements Factory<RefWatcher> {
  private final LeakModule module;

  public LeakModule_ProvideRefWatcherFactory(LeakModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module is stored and fails
    // at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public final RefWatcher get() {  
    return Preconditions.checkNotNull(
        module.provideRefWatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefWatcher> create(LeakModule module) {  
    return new LeakModule_ProvideRefWatcherFactory(module);
  }
}
