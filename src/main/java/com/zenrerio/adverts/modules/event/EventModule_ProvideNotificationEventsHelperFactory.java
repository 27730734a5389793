/*
 * Builds a NotificationEventsHelper on demand. get() first pulls a SharedPrefsHelper from the
 * supplied provider, passes it to EventModule.provideNotificationEventsHelper and null-checks the
 * result. Both the module and the provider are fixed at construction.
 */
package com.zenrerio.adverts.modules.event;

import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideNotificationEventsHelperFactory implements Factory<NotificationEventsHelper> {
  private final EventModule module;

  /**
   * Queried on every get(), so each helper receives whatever SharedPrefsHelper the provider yields
   * at that moment.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public EventModule_ProvideNotificationEventsHelperFactory(
      EventModule module, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    assert module != null;
    this.module = module;
    // Like the module check, this runs only with assertions enabled.
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public NotificationEventsHelper get() {
    return Preconditions.checkNotNull(
        module.provideNotificationEventsHelper(sharedPrefsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationEventsHelper> create(
      EventModule module, Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new EventModule_ProvideNotificationEventsHelperFactory(module, sharedPrefsHelperProvider);
  }
}
