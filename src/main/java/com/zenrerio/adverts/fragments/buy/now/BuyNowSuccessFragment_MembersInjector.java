/*
 * Fills the dependency fields of a BuyNowSuccessFragment from nine Dagger providers, following
 * Dagger's MembersInjector contract. The constructor is normally reached through create, and it
 * stores the providers. Each injectMembers call then pulls one value from every provider and
 * writes it into the fragment. The six values handled first are written before mPicasso, mEventBus
 * and mImageManipUtils. The three static helpers each set one of those last three fields on its
 * own.
 */
package com.zenrerio.adverts.fragments.buy.now;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BuyNowSuccessFragment_MembersInjector implements MembersInjector<BuyNowSuccessFragment> {
  /**
   * The injector stores providers instead of values, so every injectMembers call writes whatever
   * each provider's get() returns at that moment.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<ImageManipUtils> mImageManipUtilsProvider;

  public BuyNowSuccessFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ImageManipUtils> mImageManipUtilsProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails with a NullPointerException at its first get() in injectMembers.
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
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mImageManipUtilsProvider != null;
    this.mImageManipUtilsProvider = mImageManipUtilsProvider;
  }

  /**
   * Passes its nine arguments to the constructor in the same order. It returns the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<BuyNowSuccessFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ImageManipUtils> mImageManipUtilsProvider) {  
    return new BuyNowSuccessFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mPicassoProvider,
        mEventBusProvider,
        mImageManipUtilsProvider);
  }

  @Override
  public void injectMembers(BuyNowSuccessFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Four of the first six values go through AdvertsBaseFragment_MembersInjector helpers that
    // take the provider itself. subscriptions and crashUtils are assigned directly in between,
    // each with its own get().
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // These three writes fill the fragment's own @Inject fields. onActivityCreated reads mPicasso
    // and mEventBus, so injection has to complete before that callback runs.
    instance.mPicasso = mPicassoProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mImageManipUtils = mImageManipUtilsProvider.get();
  }

  /**
   * Sets only mPicasso. Like the two helpers below it, this helper does not check instance for
   * null, so a null fragment fails with a NullPointerException at the field write.
   */
  public static void injectMPicasso(
      BuyNowSuccessFragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Sets only mEventBus, the bus on which the fragment posts its BuyNowEndEvent and
   * RefreshAdEvent.
   */
  public static void injectMEventBus(
      BuyNowSuccessFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mImageManipUtils, making the same write that injectMembers performs as its last
   * step.
   */
  public static void injectMImageManipUtils(
      BuyNowSuccessFragment instance, Provider<ImageManipUtils> mImageManipUtilsProvider) {
    instance.mImageManipUtils = mImageManipUtilsProvider.get();
  }
}
