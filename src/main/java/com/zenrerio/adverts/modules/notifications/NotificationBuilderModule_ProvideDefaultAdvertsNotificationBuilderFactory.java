/*
 * Adapts the default-adverts provider method of NotificationBuilderModule to Dagger's Factory
 * interface, using a Provider for each of its three parameters. Each get() fetches one value from
 * every Provider and calls the module again, so two calls produce two separate builders.
 */
package com.zenrerio.adverts.modules.notifications;

import com.zenrerio.adverts.fcm.notifications.DefaultAdvertsNotificationBuilder;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class NotificationBuilderModule_ProvideDefaultAdvertsNotificationBuilderFactory
    implements Factory<DefaultAdvertsNotificationBuilder> {
  private final NotificationBuilderModule module;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<NotificationsUtils> notificationUtilsProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  public NotificationBuilderModule_ProvideDefaultAdvertsNotificationBuilderFactory(
      NotificationBuilderModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<NotificationsUtils> notificationUtilsProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    // Active only with assertions enabled; with them off, a null Provider is kept and fails on the
    // first get().
    assert module != null;
    this.module = module;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert notificationUtilsProvider != null;
    this.notificationUtilsProvider = notificationUtilsProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public final DefaultAdvertsNotificationBuilder get() {
    // The module method returns a new object, so this null check cannot fail for it; it would
    // throw a NullPointerException with the message below if the method ever returned null.
    return Preconditions.checkNotNull(
        module.provideDefaultAdvertsNotificationBuilder(
            timberProvider.get(),
            notificationUtilsProvider.get(),
            sharedPrefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor and returns the instance as a Factory.
   */
  public static Factory<DefaultAdvertsNotificationBuilder> create(
      NotificationBuilderModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<NotificationsUtils> notificationUtilsProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider) {
    return new NotificationBuilderModule_ProvideDefaultAdvertsNotificationBuilderFactory(
        module, timberProvider, notificationUtilsProvider, sharedPrefsProvider);
  }
}
