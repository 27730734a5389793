/*
 * Adapts the private-message provider method of NotificationBuilderModule to Dagger's Factory
 * interface, the largest of the three adapters with eight dependency Providers besides the module.
 * The constructor stores the module and the Providers, and get() draws one value from each
 * Provider in the module method's parameter order before calling that method. No result is cached:
 * calling get() twice calls each of the eight Providers twice and builds two distinct builders.
 * Whether the dependencies themselves are reused between calls depends entirely on what each
 * Provider returns.
 */
package com.zenrerio.adverts.modules.notifications;

import com.zenrerio.adverts.fcm.notifications.PrivateMessageNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import javax.inject.Provider;

public final class NotificationBuilderModule_ProvidePrivateMessageNotificationBuilderFactory
    implements Factory<PrivateMessageNotificationBuilder> {
  /**
   * Holds the Context that the builder receives; the module performs the construction and this
   * class only supplies its arguments.
   */
  private final NotificationBuilderModule module;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<NotificationsUtils> notificationUtilsProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsProvider;

  /**
   * The image loader, image processing and time Providers are used only by this adapter, not by
   * the other two builder factories.
   */
  private final Provider<Picasso> picassoProvider;

  private final Provider<ImageManipUtils> imageUtilsProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

  public NotificationBuilderModule_ProvidePrivateMessageNotificationBuilderFactory(
      NotificationBuilderModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<NotificationsUtils> notificationUtilsProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageManipUtils> imageUtilsProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider) {
    // Each assert checks its argument only when the JVM runs with assertions enabled; with them
    // disabled a null Provider is stored and causes a NullPointerException when get() first calls
    // it.
    assert module != null;
    this.module = module;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert notificationUtilsProvider != null;
    this.notificationUtilsProvider = notificationUtilsProvider;
    assert sharedPrefsProvider != null;
    this.sharedPrefsProvider = sharedPrefsProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert imageUtilsProvider != null;
    this.imageUtilsProvider = imageUtilsProvider;
    assert timeUtilsProvider != null;
    this.timeUtilsProvider = timeUtilsProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert unreadNotificationHelperProvider != null;
    this.unreadNotificationHelperProvider = unreadNotificationHelperProvider;
  }

  @Override
  public final PrivateMessageNotificationBuilder get() {
    // All eight Provider.get() calls run before the module method, so a failure in any one of them
    // prevents the builder from being created. checkNotNull throws a NullPointerException with the
    // message below on a null result, which the module's new expression cannot produce.
    return Preconditions.checkNotNull(
        module.providePrivateMessageNotificationBuilder(
            timberProvider.get(),
            notificationUtilsProvider.get(),
            sharedPrefsProvider.get(),
            picassoProvider.get(),
            imageUtilsProvider.get(),
            timeUtilsProvider.get(),
            profileManagerProvider.get(),
            unreadNotificationHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Performs no checks of its own beyond the constructor's asserts; it only returns a new adapter
   * typed as the Factory interface.
   */
  public static Factory<PrivateMessageNotificationBuilder> create(
      NotificationBuilderModule module,
      Provider<Timber.Tree> timberProvider,
      Provider<NotificationsUtils> notificationUtilsProvider,
      Provider<SharedPrefsHelper> sharedPrefsProvider,
      Provider<Picasso> picassoProvider,
      Provider<ImageManipUtils> imageUtilsProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider) {
    return new NotificationBuilderModule_ProvidePrivateMessageNotificationBuilderFactory(
        module,
        timberProvider,
        notificationUtilsProvider,
        sharedPrefsProvider,
        picassoProvider,
        imageUtilsProvider,
        timeUtilsProvider,
        profileManagerProvider,
        unreadNotificationHelperProvider);
  }
}
