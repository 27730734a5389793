/*
 * Assembles NotificationsUtils from eight inputs: a Context, a Timber.Tree for logging, a Gson
 * instance, a NotificationApi, a SharedPrefsHelper, a ProfileManager, an UnreadNotificationHelper
 * and a NotificationEventsHelper. Each input has its own provider, stored at construction. get()
 * reads each provider in turn and passes all the values to UtilsModule.provideNotificationsUtils.
 * None of the providers is touched before get(), so a failure in any of them shows up only when a
 * NotificationsUtils is requested, and a null from the module is rejected with
 * NullPointerException.
 */
package com.zenrerio.adverts.modules;

import android.content.Context;

import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class UtilsModule_ProvideNotificationsUtilsFactory
    implements Factory<NotificationsUtils> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  /**
   * SharedPrefsHelper, like ProfileManager, has no import and so resolves to a type in this
   * package.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

  private final Provider<NotificationEventsHelper> notificationEventsHelperProvider;

  public UtilsModule_ProvideNotificationsUtilsFactory(
      UtilsModule module,
      Provider<Context> contextProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider,
      Provider<NotificationEventsHelper> notificationEventsHelperProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails at get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert notificationApiProvider != null;
    this.notificationApiProvider = notificationApiProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert unreadNotificationHelperProvider != null;
    this.unreadNotificationHelperProvider = unreadNotificationHelperProvider;
    assert notificationEventsHelperProvider != null;
    this.notificationEventsHelperProvider = notificationEventsHelperProvider;
  }

  @Override
  public final NotificationsUtils get() {
    // Providers are read left to right in parameter order, from Context through
    // NotificationEventsHelper, and each call reads all eight again. If any provider throws, the
    // module is not called.
    return Preconditions.checkNotNull(
        module.provideNotificationsUtils(
            contextProvider.get(),
            timberProvider.get(),
            gsonProvider.get(),
            notificationApiProvider.get(),
            sharedPrefsHelperProvider.get(),
            profileManagerProvider.get(),
            unreadNotificationHelperProvider.get(),
            notificationEventsHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The parameters mirror the constructor one for one. Every parameter has a distinct type, so
   * passing the providers out of order fails to compile.
   */
  public static Factory<NotificationsUtils> create(
      UtilsModule module,
      Provider<Context> contextProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<Gson> gsonProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider,
      Provider<NotificationEventsHelper> notificationEventsHelperProvider) {
    return new UtilsModule_ProvideNotificationsUtilsFactory(
        module,
        contextProvider,
        timberProvider,
        gsonProvider,
        notificationApiProvider,
        sharedPrefsHelperProvider,
        profileManagerProvider,
        unreadNotificationHelperProvider,
        notificationEventsHelperProvider);
  }
}
