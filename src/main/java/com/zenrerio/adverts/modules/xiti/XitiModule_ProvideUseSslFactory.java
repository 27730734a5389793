/*
 * Supplies the Xiti SSL flag as a Boolean by calling XitiModule.provideUseSsl on every get, which
 * returns true.
 */
package com.zenrerio.adverts.modules.xiti;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XitiModule_ProvideUseSslFactory implements Factory<Boolean> {
  private final XitiModule module;

  public XitiModule_ProvideUseSslFactory(XitiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Boolean get() {
    // Boolean.valueOf boxes a primitive, so the value here is never null and this check cannot
    // fail.
    return Preconditions.checkNotNull(
        Boolean.valueOf(module.provideUseSsl()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(XitiModule module) {
    return new XitiModule_ProvideUseSslFactory(module);
  }
}
