/*
 * Dagger members injector that fills the two @Inject fields of
 * PushNotificationRegistrationReceiver, which the receiver triggers through the app component
 * inside onReceive. injectMembers sets both fields at once from their providers, and the static
 * methods set a single field.
 */
package com.zenrerio.adverts.fcm;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class PushNotificationRegistrationReceiver_MembersInjector implements MembersInjector<PushNotificationRegistrationReceiver> {

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

  public PushNotificationRegistrationReceiver_MembersInjector(Provider<Timber.Tree> mTimberProvider, Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is accepted
    // here and fails later, on get.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mPushNotificationRegistrationManagerProvider != null;
    this.mPushNotificationRegistrationManagerProvider = mPushNotificationRegistrationManagerProvider;
  }

  public static MembersInjector<PushNotificationRegistrationReceiver> create(Provider<Timber.Tree> mTimberProvider, Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider) {
    return new PushNotificationRegistrationReceiver_MembersInjector(mTimberProvider, mPushNotificationRegistrationManagerProvider);
  }

  @Override
  public final void injectMembers(PushNotificationRegistrationReceiver instance) {
    // Refuses a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether the receiver shares a manager instance depends
    // on how each provider is bound.
    instance.mTimber = mTimberProvider.get();
    instance.mPushNotificationRegistrationManager = mPushNotificationRegistrationManagerProvider.get();
  }

  public static void injectMTimber(PushNotificationRegistrationReceiver instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMPushNotificationRegistrationManager(PushNotificationRegistrationReceiver instance, Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider) {
    instance.mPushNotificationRegistrationManager = mPushNotificationRegistrationManagerProvider.get();
  }
}
