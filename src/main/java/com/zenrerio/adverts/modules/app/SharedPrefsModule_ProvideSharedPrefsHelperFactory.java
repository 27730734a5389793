/*
 * Produces a SharedPrefsHelper by calling SharedPrefsModule.provideSharedPrefsHelper. That method
 * takes no dependencies, so this factory holds only the module and no providers.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.modules.SharedPrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPrefsModule_ProvideSharedPrefsHelperFactory implements Factory<SharedPrefsHelper> {
  private final SharedPrefsModule module;

  public SharedPrefsModule_ProvideSharedPrefsHelperFactory(SharedPrefsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final SharedPrefsHelper get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideSharedPrefsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefsHelper> create(SharedPrefsModule module) {
    return new SharedPrefsModule_ProvideSharedPrefsHelperFactory(module);
  }
}
