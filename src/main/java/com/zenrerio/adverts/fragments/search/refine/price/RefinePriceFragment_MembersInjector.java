/*
 * Fills RefinePriceFragment's injected fields from eight providers taken at construction. Each
 * injectMembers call takes one value from every provider. The six fields declared for the base
 * fragment are set first, four through AdvertsBaseFragment_MembersInjector's static helpers and
 * two by direct assignment. The fragment's own mListViewHelper and mInputUtils are set last.
 * Whether each get returns a new or a shared instance depends on that provider.
 */
package com.zenrerio.adverts.fragments.search.refine.price;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class RefinePriceFragment_MembersInjector implements MembersInjector<RefinePriceFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<ListViewHelper> mListViewHelperProvider;
  private final Provider<InputUtils> mInputUtilsProvider;

  public RefinePriceFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<ListViewHelper> mListViewHelperProvider, Provider<InputUtils> mInputUtilsProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider shows up only
    // when injectMembers calls get on it.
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
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
  }

  /**
   * Static factory that forwards the providers, in the same order, to the constructor.
   */
  public static MembersInjector<RefinePriceFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<ListViewHelper> mListViewHelperProvider, Provider<InputUtils> mInputUtilsProvider) {  
    return new RefinePriceFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mListViewHelperProvider, mInputUtilsProvider);
  }

  @Override
  public final void injectMembers(RefinePriceFragment instance) {
    // An explicit check, so a null instance fails with a clear message even when assertions are
    // off.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are injected before the fragment's own fields.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    instance.mInputUtils = mInputUtilsProvider.get();
  }

  /**
   * Sets just this one field from its provider, in the same style as the
   * AdvertsBaseFragment_MembersInjector helpers used above.
   */
  public static void injectMListViewHelper(RefinePriceFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  public static void injectMInputUtils(RefinePriceFragment instance, Provider<InputUtils> mInputUtilsProvider) {
    instance.mInputUtils = mInputUtilsProvider.get();
  }
}
