/*
 * Dagger members injector that fills the two @Inject fields of AdvertsInstanceIdService from
 * providers held since construction. Each injectMembers call invokes get() on both providers, so
 * whether the service receives shared or fresh objects depends on how those providers are scoped.
 * The static inject methods set just one field at a time from a provider the caller passes in,
 * without the null check on the instance.
 */
package com.zenrerio.adverts.fcm;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdvertsInstanceIdService_MembersInjector implements MembersInjector<AdvertsInstanceIdService> {
  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<PushNotificationRegistrationManager>
      mPushNotificationRegistrationManagerProvider;

  public AdvertsInstanceIdService_MembersInjector(
      Provider<Timber.Tree> mTimberProvider,
      Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider) {

    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mPushNotificationRegistrationManagerProvider != null;
    this.mPushNotificationRegistrationManagerProvider = mPushNotificationRegistrationManagerProvider;
  }

  public static MembersInjector<AdvertsInstanceIdService> create(
      Provider<Timber.Tree> mTimberProvider,
      Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider) {
      return new AdvertsInstanceIdService_MembersInjector(
        mTimberProvider, mPushNotificationRegistrationManagerProvider);
  }

  @Override
  public final void injectMembers(AdvertsInstanceIdService instance) {
    // Rejects a null target up front with a clear message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTimber = mTimberProvider.get();
    instance.mPushNotificationRegistrationManager = mPushNotificationRegistrationManagerProvider.get();
  }

  public static void injectMTimber(
      AdvertsInstanceIdService instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMPushNotificationRegistrationManager(
      AdvertsInstanceIdService instance,
      Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider) {
    instance.mPushNotificationRegistrationManager = mPushNotificationRegistrationManagerProvider.get();
  }
}
