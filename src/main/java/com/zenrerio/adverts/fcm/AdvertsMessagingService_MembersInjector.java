/*
 * Dagger members injector for AdvertsMessagingService: it keeps one provider per injected field
 * and, in injectMembers, writes every field of the given service instance. Nine fields receive
 * objects from provider.get() at injection time, while the three notification builders receive
 * DoubleCheck.lazy wrappers, so each builder is only obtained when the service first asks its Lazy
 * for it. The static create method forwards its twelve providers to the constructor in the same
 * order.
 */
package com.zenrerio.adverts.fcm;

import com.zenrerio.adverts.fcm.notifications.CommentOffersNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.DefaultAdvertsNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.PrivateMessageNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Provider;

public final class AdvertsMessagingService_MembersInjector
    implements MembersInjector<AdvertsMessagingService> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<IntercomPushClient> intercomPushClientProvider;

  private final Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

  private final Provider<PushNotificationRegistrationManager>
      pushNotificationRegistrationManagerProvider;

  /**
   * Feeds the field named notificationHelper, whose type is NotificationEventsHelper; the provider
   * name follows the field, not the type.
   */
  private final Provider<NotificationEventsHelper> notificationHelperProvider;

  private final Provider<NotificationsUtils> notificationsUtilsProvider;

  private final Provider<WidgetUtils> widgetUtilsProvider;

  /**
   * This provider and the two below are only passed to DoubleCheck.lazy, never called directly in
   * this class.
   */
  private final Provider<PrivateMessageNotificationBuilder>
      privateMessageNotificationBuilderProvider;

  private final Provider<CommentOffersNotificationBuilder>
      commentOfferNotificationBuilderProvider;

  private final Provider<DefaultAdvertsNotificationBuilder>
      defaultNotificationBuilderProvider;

  /**
   * Stores each provider without calling it, so no dependency is created until injectMembers runs.
   */
  public AdvertsMessagingService_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<IntercomPushClient> intercomPushClientProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider,
      Provider<PushNotificationRegistrationManager> pushNotificationRegistrationManagerProvider,
      Provider<NotificationEventsHelper> notificationHelperProvider,
      Provider<NotificationsUtils> notificationsUtilsProvider,
      Provider<WidgetUtils> widgetUtilsProvider,
      Provider<PrivateMessageNotificationBuilder> privateMessageNotificationBuilderProvider,
      Provider<CommentOffersNotificationBuilder> commentOfferNotificationBuilderProvider,
      Provider<DefaultAdvertsNotificationBuilder> defaultNotificationBuilderProvider) {

    // These asserts only fire with Java assertions enabled; in a normal runtime a null provider is
    // kept as is and the failure shows up later, when that provider is first used.
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert intercomPushClientProvider != null;
    this.intercomPushClientProvider = intercomPushClientProvider;
    assert unreadNotificationHelperProvider != null;
    this.unreadNotificationHelperProvider = unreadNotificationHelperProvider;
    assert pushNotificationRegistrationManagerProvider != null;
    this.pushNotificationRegistrationManagerProvider = pushNotificationRegistrationManagerProvider;
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert notificationsUtilsProvider != null;
    this.notificationsUtilsProvider = notificationsUtilsProvider;
    assert widgetUtilsProvider != null;
    this.widgetUtilsProvider = widgetUtilsProvider;
    assert privateMessageNotificationBuilderProvider != null;
    this.privateMessageNotificationBuilderProvider = privateMessageNotificationBuilderProvider;
    assert commentOfferNotificationBuilderProvider != null;
    this.commentOfferNotificationBuilderProvider = commentOfferNotificationBuilderProvider;
    assert defaultNotificationBuilderProvider != null;
    this.defaultNotificationBuilderProvider = defaultNotificationBuilderProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it adds no checks of its own.
   */
  public static MembersInjector<AdvertsMessagingService> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<IntercomPushClient> intercomPushClientProvider,
      Provider<UnreadNotificationHelper> unreadNotificationHelperProvider,
      Provider<PushNotificationRegistrationManager> pushNotificationRegistrationManagerProvider,
      Provider<NotificationEventsHelper> notificationHelperProvider,
      Provider<NotificationsUtils> notificationsUtilsProvider,
      Provider<WidgetUtils> widgetUtilsProvider,
      Provider<PrivateMessageNotificationBuilder> privateMessageNotificationBuilderProvider,
      Provider<CommentOffersNotificationBuilder> commentOfferNotificationBuilderProvider,
      Provider<DefaultAdvertsNotificationBuilder> defaultNotificationBuilderProvider) {
    return new AdvertsMessagingService_MembersInjector(
        sharedPrefsHelperProvider,
        timberProvider,
        profileManagerProvider,
        intercomPushClientProvider,
        unreadNotificationHelperProvider,
        pushNotificationRegistrationManagerProvider,
        notificationHelperProvider,
        notificationsUtilsProvider,
        widgetUtilsProvider,
        privateMessageNotificationBuilderProvider,
        commentOfferNotificationBuilderProvider,
        defaultNotificationBuilderProvider);
  }

  @Override
  public final void injectMembers(AdvertsMessagingService instance) {
    // Fails fast on null before any provider is called, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() here may build a new object or return a shared one, depending on how the
    // component scopes that binding; this method caches nothing itself.
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.timber = timberProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.intercomPushClient = intercomPushClientProvider.get();
    instance.unreadNotificationHelper = unreadNotificationHelperProvider.get();
    instance.pushNotificationRegistrationManager = pushNotificationRegistrationManagerProvider.get();
    instance.notificationHelper = notificationHelperProvider.get();
    instance.notificationsUtils = notificationsUtilsProvider.get();
    // Every injectMembers call repeats all twelve assignments, so injecting the same service twice
    // replaces each field.
    instance.widgetUtils = widgetUtilsProvider.get();
    // Unlike the fields above, these three do not call get() here. The provider itself goes to
    // dagger.internal.DoubleCheck.b, and the field holds whatever that call returns. A changed field type
    // must still match what that call returns.
    instance.privateMessageNotificationBuilder = dagger.internal.DoubleCheck.lazy(privateMessageNotificationBuilderProvider);
    instance.commentOfferNotificationBuilder = dagger.internal.DoubleCheck.lazy(commentOfferNotificationBuilderProvider);
    // Order among these assignments does not matter: none reads another field, and the lazy ones
    // make no provider call here.
    instance.defaultNotificationBuilder = dagger.internal.DoubleCheck.lazy(defaultNotificationBuilderProvider);
  }
}
