/*
 * Fills the dependency fields of a ServicePublicProfileFragment from ten providers held by one
 * injector. The providers are stored once through create or the constructor. injectMembers then
 * writes a value from each into the fragment in a fixed order, mixing calls to
 * AdvertsBaseFragment_MembersInjector with direct field writes. One CompositeSubscriptionFactory
 * provider feeds both subscriptions and mSubscriptions. Five static helpers set the fragment's own
 * fields one at a time, without an injector instance.
 */
package com.zenrerio.adverts.fragments.profile;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The injector holds only final providers and no per-fragment state, so one instance can serve
 * every fragment it is given.
 */
public final class ServicePublicProfileFragment_MembersInjector
    implements MembersInjector<ServicePublicProfileFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  /**
   * Shared by subscriptions and mSubscriptions. Two separate get() calls are made, so the fields
   * share an object only if this provider returns the same instance each time.
   */
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  public ServicePublicProfileFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    // Checked only when JVM assertions are enabled. Otherwise a null provider is stored and throws
    // a NullPointerException at its get() during injectMembers.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert mSubscriptionsAndSubscriptionsProvider != null;
    this.mSubscriptionsAndSubscriptionsProvider = mSubscriptionsAndSubscriptionsProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert crashUtilsProvider != null;
    this.crashUtilsProvider = crashUtilsProvider;
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  /**
   * Returns a new injector built from the ten providers, in the constructor's parameter order.
   */
  public static MembersInjector<ServicePublicProfileFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    return new ServicePublicProfileFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, mSubscriptionsAndSubscriptionsProvider, refWatcherProvider, crashUtilsProvider, mAdvertsCacheProvider, mPicassoProvider, mEventBusProvider, mRuleUtilsProvider);
  }

  @Override
  public final void injectMembers(ServicePublicProfileFragment instance) {
    // A null fragment is rejected before any get() call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any get() below throws, the exception propagates. Fields set before that line keep their
    // values and later fields remain unset.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions is assigned directly from the shared provider.
    instance.subscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    // This is the second get() on the shared provider, this time for the fragment's own
    // mSubscriptions field.
    instance.mSubscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Sets only mAdvertsCache. With a null instance, get() still runs before the field write throws
   * a NullPointerException.
   */
  public static void injectMAdvertsCache(ServicePublicProfileFragment instance,
      Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  /**
   * Sets mSubscriptions alone. subscriptions is not touched, although injectMembers fills both
   * from one provider.
   */
  public static void injectMSubscriptions(ServicePublicProfileFragment instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Sets only mPicasso, with one get() call.
   */
  public static void injectMPicasso(ServicePublicProfileFragment instance,
      Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Sets only mEventBus, with one get() call.
   */
  public static void injectMEventBus(ServicePublicProfileFragment instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mRuleUtils, with one get() call.
   */
  public static void injectMRuleUtils(ServicePublicProfileFragment instance,
      Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
