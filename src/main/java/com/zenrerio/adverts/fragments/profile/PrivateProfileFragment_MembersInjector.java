/*
 * Fills the dependency fields of a PrivateProfileFragment from eleven javax.inject providers under
 * Dagger's MembersInjector contract. The constructor, or the static create factory that forwards
 * to it, stores the providers. injectMembers resolves each provider with get() on every call and
 * writes the results into the fragment. Four base-level fields are set through
 * AdvertsBaseFragment_MembersInjector helpers and the other seven by direct assignment. Only the
 * login-events and profile-events fields also get their own static single-field helpers.
 */
package com.zenrerio.adverts.fragments.profile;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps providers, not objects, so each injected fragment receives whatever the providers return
 * at injection time.
 */
public final class PrivateProfileFragment_MembersInjector implements MembersInjector<PrivateProfileFragment> {
  /**
   * The xiti, analytics, timber and refWatcher providers are passed on to base-injector helpers.
   * subscriptions, crashUtils and the five profile-screen providers are resolved directly in
   * injectMembers.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * This provider has no counterpart in the edit-profile injector and supplies the fragment's
   * mLoginEventsManager.
   */
  private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

  private final Provider<ProfileEventsManager> mProfileEventsManagerProvider;

  /**
   * The argument order must match the create factory below. Each parameter has a distinct generic
   * type, so a mix-up fails at compile time rather than at runtime.
   */
  public PrivateProfileFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LoginEventsManager> mLoginEventsManagerProvider,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider) {
    // These checks only take effect with assertions enabled. Otherwise a null provider is accepted
    // and the failure appears as a NullPointerException when injectMembers calls get().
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
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mLoginEventsManagerProvider != null;
    this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;
    assert mProfileEventsManagerProvider != null;
    this.mProfileEventsManagerProvider = mProfileEventsManagerProvider;
  }

  /**
   * Forwards all eleven providers unchanged to the constructor and returns the result as a
   * MembersInjector.
   */
  public static MembersInjector<PrivateProfileFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LoginEventsManager> mLoginEventsManagerProvider,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider) {
    return new PrivateProfileFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mProfileManagerProvider, mPicassoProvider, mEventBusProvider, mLoginEventsManagerProvider, mProfileEventsManagerProvider);
  }

  @Override
  public void injectMembers(PrivateProfileFragment instance) {
    // Rejects a null fragment up front with a descriptive message, before any provider is
    // resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base helpers receive the provider and call get() themselves, keeping these four fields
    // consistent with how the base injector fills them.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Direct writes like this need the field to be visible from this package. A base helper is
    // used for only four of the fields.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Remaining fields follow the constructor's parameter order. Each get() call may yield a new
    // or a shared object, depending on the provider.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
    instance.mProfileEventsManager = mProfileEventsManagerProvider.get();
  }

  /**
   * This single-field helper sets only mLoginEventsManager and leaves every other field untouched.
   * It dereferences both arguments, so either one being null throws NullPointerException.
   */
  public static void injectMLoginEventsManager(PrivateProfileFragment instance,
      Provider<LoginEventsManager> mLoginEventsManagerProvider) {
    instance.mLoginEventsManager = mLoginEventsManagerProvider.get();
  }

  public static void injectMProfileEventsManager(PrivateProfileFragment instance,
      Provider<ProfileEventsManager> mProfileEventsManagerProvider) {
    instance.mProfileEventsManager = mProfileEventsManagerProvider.get();
  }
}
