/*
 * Returns MathUtils from the argument-free UtilsModule.provideMathUtils. MathUtils is also the
 * type the ColorUtil factory takes through a provider.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.MathUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideMathUtilsFactory implements Factory<MathUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideMathUtilsFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final MathUtils get() {
    // A null from the module throws NullPointerException with this message; each call invokes the
    // module again.
    return Preconditions.checkNotNull(
        module.provideMathUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MathUtils> create(UtilsModule module) {
    return new UtilsModule_ProvideMathUtilsFactory(module);
  }
}
