/*
 * Adapts the comment-offers provider method of NotificationBuilderModule to Dagger's Factory
 * interface. It holds the module instance and one Provider for each of that method's four
 * parameters. Each get() call asks every Provider for a value, passes the values in the method's
 * parameter order and returns the result, so nothing is cached and every call yields a new
 * builder.
 */
package com.zenrerio.adverts.modules.notifications;

import com.zenrerio.adverts.fcm.notifications.CommentOffersNotificationBuilder;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class NotificationBuilderModule_ProvideCommentOffersNotificationBuilderFactory implements Factory<CommentOffersNotificationBuilder> {
  /**
   * Owns the Context and does the actual construction; this factory only gathers the arguments.
   */
  private final NotificationBuilderModule module;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<NotificationsUtils> notificationUtilsProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  private final Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

  public NotificationBuilderModule_ProvideCommentOffersNotificationBuilderFactory(
      NotificationBuilderModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<NotificationsUtils> notificationUtilsProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored silently and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert notificationUtilsProvider != null;
    this.notificationUtilsProvider = notificationUtilsProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert unreadNotificationHelperProvider != null;
    this.unreadNotificationHelperProvider = unreadNotificationHelperProvider;
  }

  @Override
  public final CommentOffersNotificationBuilder get() {
    // checkNotNull throws a NullPointerException carrying the message below if the module returns
    // null. Whether the four dependencies are shared between calls depends on each Provider, not
    // on this factory.
    return Preconditions.checkNotNull(
        module.provideCommentOffersNotificationBuilder(
            timberProvider.get(),
            notificationUtilsProvider.get(),
            sharedPrefsProvider.get(),
            unreadNotificationHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does nothing beyond calling the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<CommentOffersNotificationBuilder> create(
      NotificationBuilderModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<NotificationsUtils> notificationUtilsProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider) {
    return new NotificationBuilderModule_ProvideCommentOffersNotificationBuilderFactory(
        module,
        timberProvider,
        notificationUtilsProvider,
        sharedPrefsProvider,
        unreadNotificationHelperProvider);
  }
}
