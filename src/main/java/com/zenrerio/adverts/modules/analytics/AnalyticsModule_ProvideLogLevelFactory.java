/*
 * Exposes provideLogLevel as a Factory<Integer> for the dependency graph.
 */
package com.zenrerio.adverts.modules.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideLogLevelFactory implements Factory<Integer> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideLogLevelFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Integer get() {
    // The int result is autoboxed to an Integer, so this null check cannot fail, and get returns 3
    // for as long as the module keeps that value.
    return Preconditions.checkNotNull(
        module.provideLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideLogLevelFactory(module);
  }
}
