/*
 * Fills the dependency fields of a BuyNowMainFragment from thirteen Dagger providers, following
 * Dagger's MembersInjector contract. The constructor is normally reached through create, and it
 * stores the providers. Each later injectMembers call then asks every provider for a value and
 * writes that value into the fragment. The first six values are written first, four of them
 * through AdvertsBaseFragment_MembersInjector helpers. The fragment's seven m-prefixed fields
 * follow. The static single-field helpers at the end make the same assignment as injectMembers,
 * for one of those seven fields at a time.
 */
package com.zenrerio.adverts.fragments.buy.now;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BuyNowMainFragment_MembersInjector implements MembersInjector<BuyNowMainFragment> {
  /**
   * The injector holds providers rather than values, so one injector can serve many fragment
   * instances. Each instance receives whatever the providers return at the moment it is injected.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<CardUtils> mCardUtilsProvider;

  private final Provider<ImageManipUtils> mImageManipUtilsProvider;

  private final Provider<AndroidPayUtils> mAndroidPayUtilsProvider;

  private final Provider<EventBus> mEventBusProvider;

  public BuyNowMainFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<CardUtils> mCardUtilsProvider,
      Provider<ImageManipUtils> mImageManipUtilsProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<EventBus> mEventBusProvider) {  
    // These asserts run only when the JVM has assertions enabled. When assertions are off, a null
    // provider is stored as is and only fails with a NullPointerException at the first
    // injectMembers call that reaches it.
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
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mCardUtilsProvider != null;
    this.mCardUtilsProvider = mCardUtilsProvider;
    assert mImageManipUtilsProvider != null;
    this.mImageManipUtilsProvider = mImageManipUtilsProvider;
    assert mAndroidPayUtilsProvider != null;
    this.mAndroidPayUtilsProvider = mAndroidPayUtilsProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Passes its thirteen arguments unchanged and in the same order to the constructor. It returns
   * the injector typed as the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<BuyNowMainFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<CardUtils> mCardUtilsProvider,
      Provider<ImageManipUtils> mImageManipUtilsProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<EventBus> mEventBusProvider) {  
    return new BuyNowMainFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mSharedPrefsHelperProvider,
        mProfileManagerProvider,
        mPicassoProvider,
        mCardUtilsProvider,
        mImageManipUtilsProvider,
        mAndroidPayUtilsProvider,
        mEventBusProvider);
  }

  @Override
  public void injectMembers(BuyNowMainFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so a failed call
    // triggers no get() at all.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers from AdvertsBaseFragment_MembersInjector receive the provider itself rather
    // than a value, and they perform the get() internally.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are assigned directly, between the helper calls, in this fixed
    // order. Each get() result is written exactly as returned, with no null check.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // From here the fragment's seven m-prefixed fields are filled. Each provider gets one get()
    // call per injectMembers call.
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mCardUtils = mCardUtilsProvider.get();
    instance.mImageManipUtils = mImageManipUtilsProvider.get();
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mSharedPrefsHelper, making the same assignment that injectMembers makes inline. The
   * six helpers below follow the same pattern for one field each. None of them checks instance for
   * null, so a null fragment throws a NullPointerException at the field write.
   */
  public static void injectMSharedPrefsHelper(
      BuyNowMainFragment instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMProfileManager(
      BuyNowMainFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMPicasso(
      BuyNowMainFragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMCardUtils(
      BuyNowMainFragment instance, Provider<CardUtils> mCardUtilsProvider) {
    instance.mCardUtils = mCardUtilsProvider.get();
  }

  public static void injectMImageManipUtils(
      BuyNowMainFragment instance, Provider<ImageManipUtils> mImageManipUtilsProvider) {
    instance.mImageManipUtils = mImageManipUtilsProvider.get();
  }

  public static void injectMAndroidPayUtils(
      BuyNowMainFragment instance, Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
  }

  public static void injectMEventBus(
      BuyNowMainFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
