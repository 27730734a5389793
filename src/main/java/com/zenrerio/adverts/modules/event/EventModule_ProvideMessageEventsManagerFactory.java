/*
 * Exposes EventModule.provideMessageEventsManager through the Factory interface. The module is
 * fixed at construction, and get() builds a fresh MessageEventsManager on every call, throwing
 * NullPointerException if null comes back.
 */
package com.zenrerio.adverts.modules.event;

import com.zenrerio.adverts.messages.MessageEventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideMessageEventsManagerFactory implements Factory<MessageEventsManager> {
  private final EventModule module;

  public EventModule_ProvideMessageEventsManagerFactory(EventModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageEventsManager get() {
    return Preconditions.checkNotNull(
        module.provideMessageEventsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<MessageEventsManager> create(EventModule module) {
    return new EventModule_ProvideMessageEventsManagerFactory(module);
  }
}
