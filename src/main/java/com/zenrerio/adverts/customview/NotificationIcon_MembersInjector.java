/*
 * Fills the three injectable fields of a NotificationIcon from Dagger providers. The constructor,
 * or the static create factory, keeps one provider per field, and injectMembers later asks each
 * provider for a value and writes it straight into the instance's non-private fields. The static
 * inject methods do the same for a single field from a provider passed in by the caller.
 */
package com.zenrerio.adverts.customview;

import android.content.Intent;

import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationIcon_MembersInjector implements MembersInjector<NotificationIcon> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

  private final Provider<NotificationEventsHelper> mNotificationHelperProvider;

  public NotificationIcon_MembersInjector(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
      Provider<NotificationEventsHelper> mNotificationHelperProvider) {
    // These checks run only when the JVM has assertions enabled; with them off, a null provider is
    // stored and the failure shows up later, at get().
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mActivityLifecycleProvider != null;
    this.mActivityLifecycleProvider = mActivityLifecycleProvider;
    assert mNotificationHelperProvider != null;
    this.mNotificationHelperProvider = mNotificationHelperProvider;
  }

  /**
   * Builds the same injector as the constructor but returns it typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<NotificationIcon> create(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,
      Provider<NotificationEventsHelper> mNotificationHelperProvider) {
    return new NotificationIcon_MembersInjector(
        mSubscriptionsProvider, mActivityLifecycleProvider, mNotificationHelperProvider);
  }

  @Override
  public void injectMembers(NotificationIcon instance) {
    // Rejecting null here gives a clear message instead of a bare NullPointerException on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, so injecting the same instance twice fetches all
    // three values again.
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    instance.mNotificationHelper = mNotificationHelperProvider.get();
  }

  /**
   * Sets only this one field and, unlike injectMembers, does no null check, so a null instance
   * fails on the write itself.
   */
  public static void injectMSubscriptions(
      NotificationIcon instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMActivityLifecycle(
      NotificationIcon instance, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider) {
    instance.mActivityLifecycle = mActivityLifecycleProvider.get();
  }

  public static void injectMNotificationHelper(
      NotificationIcon instance,
      Provider<NotificationEventsHelper> mNotificationHelperProvider) {
    instance.mNotificationHelper = mNotificationHelperProvider.get();
  }
}
