/*
 * Dagger factory that calls provideContext on the kept ActivityModule at every get, with no
 * caching.
 */
package com.zenrerio.adverts.modules.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's activity as the "ACTIVITY" Context.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from provideContext becomes a NullPointerException here and is never returned as a
    // Context.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }
}
