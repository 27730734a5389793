/*
 * Fills a BaseProfileFragment's injected fields from nine providers that the injector holds. The
 * constructor or the static create stores the providers. injectMembers then calls get() on each
 * provider once per fragment, so one injector can fill many fragments. Whether those fragments
 * share instances depends on how each provider is scoped. Base-class fields are set first and the
 * profile fields last. The three static inject methods set one profile field at a time.
 */
package com.zenrerio.adverts.fragments.profile;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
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

public final class BaseProfileFragment_MembersInjector implements MembersInjector<BaseProfileFragment> {
  /**
   * Providers are stored instead of instances, so nothing is resolved until injectMembers or one
   * of the static setters calls get().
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
   * The asserts only run when JVM assertions are enabled. Without them a null provider is stored
   * and fails later, with a NullPointerException at its get() call.
   */
  public BaseProfileFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider) {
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
  }

  /**
   * Does the same as the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseProfileFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider) {
    return new BaseProfileFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mProfileManagerProvider,
        mPicassoProvider,
        mEventBusProvider);
  }

  @Override
  public final void injectMembers(BaseProfileFragment instance) {
    // The null check runs before any provider is touched, so a null fragment causes no get() calls
    // at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a provider throws partway through, the fields
    // assigned before it stay set and the later ones stay unset.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are written directly, not through a base helper, so both fields
    // must be visible from this package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // The fragment's own fields come after every base-class field.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * These single-field setters skip the null check in injectMembers. A null instance fails with a
   * plain NullPointerException on the field write. Each setter calls get() exactly once.
   */
  public static void injectMProfileManager(
      BaseProfileFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMPicasso(
      BaseProfileFragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMEventBus(
      BaseProfileFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
