/*
 * Builds InputUtils from a Context that is fetched from its provider on each get() and passed to
 * UtilsModule.provideInputUtils. A null result is turned into a NullPointerException.
 */
package com.zenrerio.adverts.modules;

import android.content.Context;

import com.zenrerio.adverts.utils.InputUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideInputUtilsFactory implements Factory<InputUtils> {
  private final UtilsModule module;

  /**
   * The Context is read from this provider inside get(), not captured at construction.
   */
  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideInputUtilsFactory(
      UtilsModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public final InputUtils get() {
    // Each call asks the provider and the module again; no InputUtils is stored here.
    return Preconditions.checkNotNull(
        module.provideInputUtils(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputUtils> create(
      UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsModule_ProvideInputUtilsFactory(module, contextProvider);
  }
}
