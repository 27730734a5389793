package com.zenrerio.adverts.modules.activity;

import android.content.Intent;

import rx.subjects.BehaviorSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory} for a provide method of {@link ActivityModule}.
 */
public final class ActivityModule_ProvideActivityLifecycleFactory implements Factory<BehaviorSubject<Intent>> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityLifecycleFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Nothing is cached here. Each get() calls provideActivityLifecycle again and passes the result
   * to Preconditions.a with the null message.
   */
  @Override
  public BehaviorSubject<Intent> get() {
    return Preconditions.checkNotNull(
        module.provideActivityLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BehaviorSubject<Intent>> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityLifecycleFactory(module);
  }
}
