/*
 * Fills the injected fields of a ViewedAdsFragment from seven Dagger providers. The constructor
 * and create only store the providers, and injectMembers calls get on each one at injection time.
 * It sets the base fragment's fields first and the fragment's own two fields last. The
 * AnalyticsManager provider feeds both a base field and mAnalyticsManager through separate get
 * calls, so whether they share an instance depends on that binding's scope. The two static methods
 * each set one field, for callers that need only that field.
 */
package com.zenrerio.adverts.fragments.search;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class ViewedAdsFragment_MembersInjector
    implements MembersInjector<ViewedAdsFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  public ViewedAdsFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException at its first get in injectMembers.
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
  }

  public static MembersInjector<ViewedAdsFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    return new ViewedAdsFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mSharedPrefsHelperProvider);
  }

  @Override
  public final void injectMembers(ViewedAdsFragment instance) {
    // Rejects a null fragment before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields go through AdvertsBaseFragment_MembersInjector's helpers, except
    // subscriptions and crashUtils, which are assigned directly. All of them are set before this
    // fragment's own fields.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // A second get on the same provider that filled the base class's analytics field a few lines
    // above.
    instance.mAnalyticsManager = analyticsManagerProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  /**
   * Calls get once per use, so repeated calls may yield different instances, depending on the
   * provider's scope.
   */
  public static void injectMAnalyticsManager(
      ViewedAdsFragment instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMSharedPrefsHelper(
      ViewedAdsFragment instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }
}
