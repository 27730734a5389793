/*
 * Supplies ColorUtil by taking a MathUtils and a Resources from their providers and handing both
 * to UtilsModule.provideColorUtil. The providers are stored at construction and read only inside
 * get(), so a failing provider shows up when a ColorUtil is requested, not when the factory is
 * built.
 */
package com.zenrerio.adverts.modules;

import android.content.res.Resources;

import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.MathUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvideColorUtilFactory implements Factory<ColorUtil> {
  private final UtilsModule module;

  private final Provider<MathUtils> mathUtilsProvider;

  private final Provider<Resources> resourcesProvider;

  public UtilsModule_ProvideColorUtilFactory(
      UtilsModule module,
      Provider<MathUtils> mathUtilsProvider,
      Provider<Resources> resourcesProvider) {
    // Asserts are checked only with assertions enabled at runtime, so they are not a guaranteed
    // guard against null providers.
    assert module != null;
    this.module = module;
    assert mathUtilsProvider != null;
    this.mathUtilsProvider = mathUtilsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public final ColorUtil get() {
    // Java evaluates arguments left to right, so MathUtils is fetched before Resources; a null
    // from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideColorUtil(mathUtilsProvider.get(), resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ColorUtil> create(
      UtilsModule module,
      Provider<MathUtils> mathUtilsProvider,
      Provider<Resources> resourcesProvider) {
    return new UtilsModule_ProvideColorUtilFactory(module, mathUtilsProvider, resourcesProvider);
  }
}
