/*
 * Fills the dependency fields of a ServiceDashboardFragment from thirteen providers held by one
 * injector. create or the constructor stores the providers once. injectMembers then writes one
 * value per provider into the fragment: first the fields handled through
 * AdvertsBaseFragment_MembersInjector or written directly, then the fragment's own profile,
 * preview, image, login, event and time fields. Here the subscriptions provider feeds only the
 * subscriptions field. Seven static helpers each set one of the fragment's own fields from a
 * provider, without an injector instance.
 */
package com.zenrerio.adverts.fragments.profile;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each provider corresponds to exactly one field write in injectMembers. Adding a dependency means
 * adding it to the field list, the constructor, create and injectMembers together.
 */
public final class ServiceDashboardFragment_MembersInjector
    implements MembersInjector<ServiceDashboardFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  /**
   * Read once per injectMembers call, for the subscriptions field only.
   */
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<PreviewAdHelper> mPreviewAdHelperProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<LoginEventsManager> mLoginEventsMaangerProvider;

  private final Provider<ProfileEventsManager> mProfileEventsManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<TimeUtils> mTimeUtilsProvider;

  public ServiceDashboardFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<PreviewAdHelper> mPreviewAdHelperProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<LoginEventsManager> mLoginEventsMaangerProvider,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    // The asserts are active only with JVM assertions enabled. Without them a null provider is
    // kept and surfaces as a NullPointerException at its get() during injection.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mPreviewAdHelperProvider != null;
    this.mPreviewAdHelperProvider = mPreviewAdHelperProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mLoginEventsMaangerProvider != null;
    this.mLoginEventsMaangerProvider = mLoginEventsMaangerProvider;
    assert mProfileEventsManagerProvider != null;
    this.mProfileEventsManagerProvider = mProfileEventsManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mTimeUtilsProvider != null;
    this.mTimeUtilsProvider = mTimeUtilsProvider;
  }

  /**
   * Returns a new injector with the thirteen providers passed straight to the constructor, in the
   * same order.
   */
  public static MembersInjector<ServiceDashboardFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<PreviewAdHelper> mPreviewAdHelperProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<LoginEventsManager> mLoginEventsMaangerProvider,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    return new ServiceDashboardFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mProfileManagerProvider, mPreviewAdHelperProvider, mPicassoProvider, mLoginEventsMaangerProvider, mProfileEventsManagerProvider, mEventBusProvider, mTimeUtilsProvider);
  }

  @Override
  public final void injectMembers(ServiceDashboardFragment instance) {
    // A null fragment fails here with an explicit message, before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these writes is fixed. If a provider's get() throws, the fragment is left
    // partly injected: everything above the failing line is set and everything below it is not.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions is assigned directly from the provider rather than through a base helper.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // From here on, each line fills one of the fragment's own fields, taking a fresh get() from
    // its provider on every injectMembers call.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mPreviewAdHelper = mPreviewAdHelperProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    // The field and provider names are used exactly as declared on the fragment, so they must
    // match its field name.
    instance.mLoginEventsMaanger = mLoginEventsMaangerProvider.get();
    instance.mProfileEventsManager = mProfileEventsManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }

  /**
   * Sets only mProfileManager. instance is not checked for null: get() is evaluated first, and
   * then the write throws a NullPointerException.
   */
  public static void injectMProfileManager(ServiceDashboardFragment instance,
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  /**
   * Sets only mPreviewAdHelper, with one get() call.
   */
  public static void injectMPreviewAdHelper(ServiceDashboardFragment instance,
      Provider<PreviewAdHelper> mPreviewAdHelperProvider) {
    instance.mPreviewAdHelper = mPreviewAdHelperProvider.get();
  }

  /**
   * Sets only mPicasso, with one get() call.
   */
  public static void injectMPicasso(ServiceDashboardFragment instance,
      Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Sets only mLoginEventsMaanger, from the provider passed in rather than any stored one.
   */
  public static void injectMLoginEventsMaanger(ServiceDashboardFragment instance,
      Provider<LoginEventsManager> mLoginEventsMaangerProvider) {
    instance.mLoginEventsMaanger = mLoginEventsMaangerProvider.get();
  }

  /**
   * Sets only mProfileEventsManager, with one get() call.
   */
  public static void injectMProfileEventsManager(ServiceDashboardFragment instance,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider) {
    instance.mProfileEventsManager = mProfileEventsManagerProvider.get();
  }

  /**
   * Sets only mEventBus, with one get() call.
   */
  public static void injectMEventBus(ServiceDashboardFragment instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mTimeUtils. Like the other helpers, it does not touch the base fields.
   */
  public static void injectMTimeUtils(ServiceDashboardFragment instance,
      Provider<TimeUtils> mTimeUtilsProvider) {
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }
}
