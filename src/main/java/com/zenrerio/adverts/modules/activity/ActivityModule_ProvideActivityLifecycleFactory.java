package com.zenrerio.adverts.modules.activity;

import android.content.Intent;

import d.i.a_2;

import dagger.internal.Factory;
import dagger.internal.c_2;

/**
 * A {@link dagger.internal.Factory} for a provide method of {@link ActivityModule}.
 */
public final class ActivityModule_ProvideActivityLifecycleFactory implements Factory<a_2<Intent>> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityLifecycleFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here. Each get() calls provideActivityLifecycle again and passes the result
   * to c_2.a with the null message.
   */
  @Override
  public a_2<Intent> get() {
    return c_2.a(
        module.provideActivityLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<a_2<Intent>> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityLifecycleFactory(module);
  }
}
