/*
 * Wraps EventModule.provideProfileEventsManager as a Factory. The class holds only the module, so
 * every get() returns the new ProfileEventsManager that the module creates on that call.
 */
package com.zenrerio.adverts.modules.event;

import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideProfileEventsManagerFactory
    implements Factory<ProfileEventsManager> {
  private final EventModule module;

  public EventModule_ProvideProfileEventsManagerFactory(EventModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileEventsManager get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideProfileEventsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileEventsManager> create(EventModule module) {
    return new EventModule_ProvideProfileEventsManagerFactory(module);
  }
}
