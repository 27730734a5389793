/*
 * Adapts EventModule.provideEventBus to the Factory interface: each get() calls the module again
 * and throws NullPointerException if it returns null.
 */
package com.zenrerio.adverts.modules.event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class EventModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final EventModule module;

  public EventModule_ProvideEventBusFactory(EventModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(EventModule module) {
    return new EventModule_ProvideEventBusFactory(module);
  }
}
