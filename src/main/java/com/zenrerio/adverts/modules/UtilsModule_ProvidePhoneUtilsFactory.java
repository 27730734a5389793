/*
 * Returns PhoneUtils from UtilsModule.providePhoneUtils, which takes no arguments, and rejects a
 * null result.
 */
package com.zenrerio.adverts.modules;

import com.zenrerio.adverts.utils.PhoneUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidePhoneUtilsFactory implements Factory<PhoneUtils> {
  private final UtilsModule module;

  public UtilsModule_ProvidePhoneUtilsFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final PhoneUtils get() {
    // A null from the module throws NullPointerException with this message; no PhoneUtils is kept
    // between calls.
    return Preconditions.checkNotNull(
        module.providePhoneUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhoneUtils> create(UtilsModule module) {
    return new UtilsModule_ProvidePhoneUtilsFactory(module);
  }
}
