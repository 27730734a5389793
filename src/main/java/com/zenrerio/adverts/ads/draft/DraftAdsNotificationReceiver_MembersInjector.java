/*
 * Fills the dependency fields of a DraftAdsNotificationReceiver from seven providers that are
 * handed in once through the constructor or create. Each call to injectMembers asks six providers
 * for a value at that moment and writes it straight into the receiver's matching field. The
 * notification builder is the exception: it is wrapped in a Lazy, so it is resolved later, on
 * first use.
 */
package com.zenrerio.adverts.ads.draft;

import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.fcm.notifications.DefaultAdvertsNotificationBuilder;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import rx.Scheduler;

public final class DraftAdsNotificationReceiver_MembersInjector
    implements MembersInjector<DraftAdsNotificationReceiver> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<Scheduler> ioThreadProvider;

  private final Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider;

  /**
   * Only this provider is kept behind a Lazy in injectMembers instead of being called right away.
   */
  private final Provider<DefaultAdvertsNotificationBuilder> notificationBuilderProvider;

  public DraftAdsNotificationReceiver_MembersInjector(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider,
      Provider<DefaultAdvertsNotificationBuilder> notificationBuilderProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException at its get() call in injectMembers.
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
    assert firebaseConfigManagerProvider != null;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    assert ioThreadProvider != null;
    this.ioThreadProvider = ioThreadProvider;
    assert draftAdsReminderHelperProvider != null;
    this.draftAdsReminderHelperProvider = draftAdsReminderHelperProvider;
    assert notificationBuilderProvider != null;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  /**
   * Static factory that returns the injector as its interface type and does nothing beyond calling
   * the constructor.
   */
  public static MembersInjector<DraftAdsNotificationReceiver> create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<Scheduler> ioThreadProvider,
      Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider,
      Provider<DefaultAdvertsNotificationBuilder> notificationBuilderProvider) {
    return new DraftAdsNotificationReceiver_MembersInjector(
        sharedPrefsHelperProvider,
        profileManagerProvider,
        amplitudeManagerProvider,
        firebaseConfigManagerProvider,
        ioThreadProvider,
        draftAdsReminderHelperProvider,
        notificationBuilderProvider);
  }

  @Override
  public void injectMembers(DraftAdsNotificationReceiver instance) {
    // A null instance fails fast, before any provider is asked for a value, so no dependency is
    // created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every injection, so whether two receivers share a SharedPrefsHelper or
    // each gets its own depends on how the provider is bound, not on this class.
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.amplitudeManager = amplitudeManagerProvider.get();
    instance.firebaseConfigManager = firebaseConfigManagerProvider.get();
    instance.ioThread = ioThreadProvider.get();
    instance.draftAdsReminderHelper = draftAdsReminderHelperProvider.get();
    // DoubleCheck.lazy does not call notificationBuilderProvider here; the first get() on the Lazy
    // calls it once, and that receiver reuses the cached builder after that.
    instance.notificationBuilder = DoubleCheck.lazy(notificationBuilderProvider);
  }
}
