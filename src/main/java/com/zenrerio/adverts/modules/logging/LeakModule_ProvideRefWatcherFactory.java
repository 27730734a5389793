package com.zenrerio.adverts.modules.logging;

import com.squareup.a.a_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeakModule_ProvideRefWatcherFactory
    implements Factory<a_2> {
  private final LeakModule module;

  public LeakModule_ProvideRefWatcherFactory(LeakModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Calls the module on every get(). A null result throws NullPointerException with the message
   * below instead of being injected.
   */
  @Override
  public final a_2 get() {  
    return Preconditions.checkNotNull(
        module.provideRefWatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<a_2> create(LeakModule module) {  
    return new LeakModule_ProvideRefWatcherFactory(module);
  }
}
