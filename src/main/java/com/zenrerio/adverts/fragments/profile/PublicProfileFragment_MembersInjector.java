/*
 * Fills the dependency fields of a PublicProfileFragment from eleven javax.inject providers held
 * by one injector. The providers are handed once to create or the constructor and kept in final
 * fields. Each injectMembers call then pulls a value from every provider and writes it into the
 * given fragment in a fixed order. Some writes go through the static helpers of
 * AdvertsBaseFragment_MembersInjector and some are direct field writes. One
 * CompositeSubscriptionFactory provider feeds two fields, subscriptions and mSubscriptions. The
 * static inject methods at the end set a single field without needing an injector instance.
 */
package com.zenrerio.adverts.fragments.profile;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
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
 * The injector keeps no per-fragment state, only its final providers, so one instance can inject
 * any number of fragments.
 */
public final class PublicProfileFragment_MembersInjector
    implements MembersInjector<PublicProfileFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  /**
   * This single provider backs both subscriptions and mSubscriptions. injectMembers calls get() on
   * it twice, so the two fields hold the same object only if this provider returns the same
   * instance on repeated calls.
   */
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  public PublicProfileFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails with a NullPointerException at its first get() inside injectMembers.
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
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  /**
   * Builds a new injector from the same eleven providers, in the constructor's parameter order.
   * Callers can then hold it as a plain MembersInjector.
   */
  public static MembersInjector<PublicProfileFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    return new PublicProfileFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, mSubscriptionsAndSubscriptionsProvider, refWatcherProvider, crashUtilsProvider, mProfileManagerProvider, mPicassoProvider, mEventBusProvider, mAdvertsCacheProvider, mRuleUtilsProvider);
  }

  @Override
  public final void injectMembers(PublicProfileFragment instance) {
    // A null fragment is rejected before any provider is touched, so no get() call runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each base helper receives the provider itself rather than a value. If any get() in this
    // sequence throws, the exception propagates: fields written earlier keep their new values and
    // all later ones stay unset.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Unlike its neighbours, subscriptions is written directly instead of through a base helper.
    instance.subscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    // This is the second get() on the shared subscriptions provider; see the field comment for
    // when it equals subscriptions.
    instance.mSubscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Sets only mAdvertsCache, with one get(). There is no null check on instance. By Java's
   * evaluation order, get() still runs first and the NullPointerException comes at the field
   * write.
   */
  public static void injectMAdvertsCache(PublicProfileFragment instance,
      Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  /**
   * Sets mSubscriptions alone and leaves subscriptions untouched, although injectMembers fills
   * both from one provider.
   */
  public static void injectMSubscriptions(PublicProfileFragment instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Sets only mRuleUtils, with one get() per call.
   */
  public static void injectMRuleUtils(PublicProfileFragment instance,
      Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
