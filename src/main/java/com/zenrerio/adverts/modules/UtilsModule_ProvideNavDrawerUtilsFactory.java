/*
 * Hands out NavDrawerUtils from UtilsModule.provideNavDrawerUtils, which takes no inputs, so only
 * the module shapes the result.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.NavDrawerUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvideNavDrawerUtilsFactory implements Factory<NavDrawerUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvideNavDrawerUtilsFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final NavDrawerUtils get() {
    // checkNotNull rejects a null return with NullPointerException; nothing is cached, so every
    // call reaches the module.
    return Preconditions.checkNotNull(
        module.provideNavDrawerUtils(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavDrawerUtils> create(UtilsModule module) {
    return new UtilsModule_ProvideNavDrawerUtilsFactory(module);
  }
}
