/*
 * Fills an AutoFormSelectionFragment's injected fields from seven providers. The six base-fragment
 * dependencies go first and the list view helper goes last. Each injectMembers call asks every
 * provider once, so whether two fragments share an instance depends on how each provider is
 * scoped. create is a static factory with the same parameters as the constructor. The static
 * injectMListViewHelper sets only the helper field.
 */
package com.zenrerio.adverts.fragments.search.refine;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AutoFormSelectionFragment_MembersInjector implements MembersInjector<AutoFormSelectionFragment> {
  /**
   * The injector holds providers rather than values, so each injection draws from them when it
   * runs.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  public AutoFormSelectionFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is only
    // noticed when injectMembers calls it.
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
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
  }

  public static MembersInjector<AutoFormSelectionFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    return new AutoFormSelectionFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mListViewHelperProvider);
  }

  @Override
  public final void injectMembers(AutoFormSelectionFragment instance) {
    // A null fragment is rejected before any provider is called, so no provider is consumed for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Four of the base fields are set through AdvertsBaseFragment_MembersInjector helpers.
    // Subscriptions and crashUtils are assigned directly, and the base fields are filled before
    // the helper that belongs to this fragment.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // The list view helper must be set before onActivityCreated, which uses it to build the spacer
    // header and footer.
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  /**
   * Sets only the helper field, leaving the base-fragment fields untouched. It calls get() once
   * per call.
   */
  public static void injectMListViewHelper(AutoFormSelectionFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }
}
