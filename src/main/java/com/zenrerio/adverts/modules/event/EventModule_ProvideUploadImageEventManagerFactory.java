/*
 * Wraps EventModule.provideUploadImageEventManager as a Factory. The class holds only the module,
 * so every get() yields a new UploadImageEventManager and rejects a null result.
 */
package com.zenrerio.adverts.modules.event;

import com.zenrerio.adverts.ads.place.UploadImageEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideUploadImageEventManagerFactory
    implements Factory<UploadImageEventManager> {
  private final EventModule module;

  public EventModule_ProvideUploadImageEventManagerFactory(EventModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UploadImageEventManager get() {
    return Preconditions.checkNotNull(
        module.provideUploadImageEventManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<UploadImageEventManager> create(EventModule module) {
    return new EventModule_ProvideUploadImageEventManagerFactory(module);
  }
}
