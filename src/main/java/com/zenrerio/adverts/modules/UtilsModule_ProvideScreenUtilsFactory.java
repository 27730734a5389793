/*
 * Supplies ScreenUtils built by UtilsModule.provideScreenUtils from a Resources value fetched on
 * each get(). ScreenUtils is the type the DfpUtils and ImageManipUtils factories take through
 * their providers.
 */
package com.zenrerio.adverts.modules;

import android.content.res.Resources;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideScreenUtilsFactory implements Factory<ScreenUtils> {
  private final UtilsModule module;

  /**
   * Only the provider is held, so Resources is obtained when get() runs, not at construction.
   */
  private final Provider<Resources> resourcesProvider;

  public UtilsModule_ProvideScreenUtilsFactory(
      UtilsModule module, Provider<Resources> resourcesProvider) {
    assert module != null;
    this.module = module;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ScreenUtils get() {
    // Each call asks the provider and the module again; a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideScreenUtils(resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenUtils> create(
      UtilsModule module, Provider<Resources> resourcesProvider) {
    return new UtilsModule_ProvideScreenUtilsFactory(module, resourcesProvider);
  }
}
