/*
 * Factory for AnimationUtils with no dependency beyond the module. Each get() calls
 * provideAnimationUtils and refuses a null result.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.AnimationUtils;

import dagger.internal.Factory;

public final class UtilsModule_ProvideAnimationUtilsFactory implements Factory<AnimationUtils> {
  private final UtilsModule module;

  /**
   * The module is the only state held. The assert guards it only when assertions are on.
   */
  public UtilsModule_ProvideAnimationUtilsFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final AnimationUtils get() {
    AnimationUtils provided = module.provideAnimationUtils();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AnimationUtils> create(UtilsModule module) {
    return new UtilsModule_ProvideAnimationUtilsFactory(module);
  }
}
