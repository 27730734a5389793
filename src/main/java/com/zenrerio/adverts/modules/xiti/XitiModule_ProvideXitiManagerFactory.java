/*
 * Supplies a XitiManager by collecting a ProfileManager, a sub-domain, a site ID and an SSL flag
 * from four providers. It passes them to XitiModule.provideXitiManager. Each get call queries all
 * four providers again and builds through the module, and this class caches nothing.
 */
package com.zenrerio.adverts.modules.xiti;

import com.zenrerio.adverts.modules.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XitiModule_ProvideXitiManagerFactory implements Factory<XitiManager> {
  private final XitiModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<String> subDomainProvider;

  private final Provider<String> siteIdProvider;

  private final Provider<Boolean> useSslProvider;

  public XitiModule_ProvideXitiManagerFactory(
      XitiModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<String> subDomainProvider,
      Provider<String> siteIdProvider,
      Provider<Boolean> useSslProvider) {
    // These asserts run only with assertions enabled. Without them a null argument is stored and
    // surfaces as a NullPointerException once get dereferences it.
    assert module != null;
    this.module = module;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert subDomainProvider != null;
    this.subDomainProvider = subDomainProvider;
    assert siteIdProvider != null;
    this.siteIdProvider = siteIdProvider;
    assert useSslProvider != null;
    this.useSslProvider = useSslProvider;
  }

  @Override
  public final XitiManager get() {
    // The Boolean from useSslProvider is unboxed to fit provideXitiManager's boolean parameter, so
    // a null from that provider throws before the module is called.
    return Preconditions.checkNotNull(
        module.provideXitiManager(
            profileManagerProvider.get(),
            subDomainProvider.get(),
            siteIdProvider.get(),
            useSslProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor, returning the instance typed as
   * Factory<XitiManager>.
   */
  public static Factory<XitiManager> create(
      XitiModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<String> subDomainProvider,
      Provider<String> siteIdProvider,
      Provider<Boolean> useSslProvider) {
    return new XitiModule_ProvideXitiManagerFactory(
        module, profileManagerProvider, subDomainProvider, siteIdProvider, useSslProvider);
  }
}
