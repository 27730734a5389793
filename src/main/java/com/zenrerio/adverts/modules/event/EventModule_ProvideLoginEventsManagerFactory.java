/*
 * Wraps EventModule.provideLoginEventsManager as a Factory. The class keeps no instance itself, so
 * each get() returns the new LoginEventsManager the module builds on that call.
 */
package com.zenrerio.adverts.modules.event;

import com.zenrerio.adverts.helpers.login.LoginEventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideLoginEventsManagerFactory
    implements Factory<LoginEventsManager> {
  private final EventModule module;

  public EventModule_ProvideLoginEventsManagerFactory(EventModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginEventsManager get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideLoginEventsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginEventsManager> create(EventModule module) {
    return new EventModule_ProvideLoginEventsManagerFactory(module);
  }
}
