/*
 * Produces a PersistentMessageCache on each get() call. It pulls a LoginEventsManager from its
 * provider and passes it to CacheModule.providePersistentResponseCache. The static create method
 * builds the same factory as the constructor, from the module and the provider.
 */
package com.zenrerio.adverts.modules.app;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.PersistentMessageCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvidePersistentResponseCacheFactory implements Factory<PersistentMessageCache> {
  private final CacheModule module;

  private final Provider<LoginEventsManager> loginEventsManagerProvider;

  public CacheModule_ProvidePersistentResponseCacheFactory(
      CacheModule module, Provider<LoginEventsManager> loginEventsManagerProvider) {
    // Both asserts run only when assertions are enabled; otherwise nulls pass through to get().
    assert module != null;
    this.module = module;
    assert loginEventsManagerProvider != null;
    this.loginEventsManagerProvider = loginEventsManagerProvider;
  }

  @Override
  public final PersistentMessageCache get() {
    // The provider is queried before the module method runs, and a null cache throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePersistentResponseCache(loginEventsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersistentMessageCache> create(
      CacheModule module, Provider<LoginEventsManager> loginEventsManagerProvider) {
    return new CacheModule_ProvidePersistentResponseCacheFactory(module, loginEventsManagerProvider);
  }
}
