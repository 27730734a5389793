/*
 * Hands out CategoryUtils by calling UtilsModule.provideCategoryUtils with no inputs, so the
 * module alone decides what is returned.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.CategoryUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideCategoryUtilsFactory implements Factory<CategoryUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideCategoryUtilsFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final CategoryUtils get() {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with
    // this message; no result is kept between calls.
    return Preconditions.checkNotNull(
        module.provideCategoryUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryUtils> create(UtilsModule module) {
    return new UtilsModule_ProvideCategoryUtilsFactory(module);
  }
}
