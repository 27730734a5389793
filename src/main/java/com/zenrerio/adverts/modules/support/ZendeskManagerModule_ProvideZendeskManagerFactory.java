/*
 * Supplies ZendeskManager instances by pulling a ProfileManager and a LoginEventsManager from
 * their providers and passing both to ZendeskManagerModule.provideZendeskManager. The module and
 * providers are stored at construction. Each get call queries both providers again, and this class
 * caches nothing.
 */
package com.zenrerio.adverts.modules.support;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.zendesk.ZendeskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZendeskManagerModule_ProvideZendeskManagerFactory
    implements Factory<ZendeskManager> {
  private final ZendeskManagerModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  public ZendeskManagerModule_ProvideZendeskManagerFactory(
      ZendeskManagerModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored anyway and surfaces as a NullPointerException once get dereferences it.
    assert module != null;
    this.module = module;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
  }

  @Override
  public final ZendeskManager get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideZendeskManager(
            profileManagerProvider.get(), loginEventsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor, returning the instance typed as
   * Factory<ZendeskManager>.
   */
  public static Factory<ZendeskManager> create(
      ZendeskManagerModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<LoginEventsManager> loginEventsManagerProvider) {
    return new ZendeskManagerModule_ProvideZendeskManagerFactory(
        module, profileManagerProvider, loginEventsManagerProvider);
  }
}
