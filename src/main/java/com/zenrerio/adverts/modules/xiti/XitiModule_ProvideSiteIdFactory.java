/*
 * Supplies the Xiti site ID by calling XitiModule.provideSiteId on every get, which returns
 * XitiConstants.SITEID_PRODUCTION.
 */
package com.zenrerio.adverts.modules.xiti;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XitiModule_ProvideSiteIdFactory implements Factory<String> {
  private final XitiModule module;

  public XitiModule_ProvideSiteIdFactory(XitiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final String get() {
    // If the module returns null, this throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNull(module.provideSiteId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(XitiModule module) {
    return new XitiModule_ProvideSiteIdFactory(module);
  }
}
