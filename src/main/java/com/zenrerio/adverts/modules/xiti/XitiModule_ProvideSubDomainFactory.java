/*
 * Supplies the Xiti sub-domain string by calling XitiModule.provideSubDomain on every get, which
 * returns XitiConstants.SUBDOMAIN.
 */
package com.zenrerio.adverts.modules.xiti;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XitiModule_ProvideSubDomainFactory implements Factory<String> {
  private final XitiModule module;

  public XitiModule_ProvideSubDomainFactory(XitiModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final String get() {
    // If the module returns null, this throws NullPointerException instead of passing the null on.
    return Preconditions.checkNotNull(module.provideSubDomain(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(XitiModule module) {
    return new XitiModule_ProvideSubDomainFactory(module);
  }
}
