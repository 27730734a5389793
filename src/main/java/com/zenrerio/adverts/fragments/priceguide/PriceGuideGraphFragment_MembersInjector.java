/*
 * Fills the injected fields of a PriceGuideGraphFragment from nine Dagger providers. injectMembers
 * first sets the fields declared on AdvertsBaseFragment, then the fragment's own converter,
 * category API, list view helper and subscriptions. The same subscriptions provider feeds both the
 * base subscriptions field and mSubscriptions, and whether they hold one object depends on that
 * provider's scope. The static inject methods at the end each set one field for callers that need
 * only that field.
 */
package com.zenrerio.adverts.fragments.priceguide;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PriceGuideGraphFragment_MembersInjector implements MembersInjector<PriceGuideGraphFragment> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks them again.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<CategoryApi> mCategoryApiProvider;
  private final Provider<ListViewHelper> mListViewHelperProvider;

  public PriceGuideGraphFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // Java asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails only when injectMembers calls get on it.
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
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mCategoryApiProvider != null;
    this.mCategoryApiProvider = mCategoryApiProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
  }

  /**
   * Static factory returning a new injector over the same nine providers, taken in the same order
   * as the constructor.
   */
  public static MembersInjector<PriceGuideGraphFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    return new PriceGuideGraphFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mNewErrorConverterProvider,
        mCategoryApiProvider,
        mListViewHelperProvider);
  }

  @Override
  public final void injectMembers(PriceGuideGraphFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first: some are set through AdvertsBaseFragment_MembersInjector
    // helpers, and some, like subscriptions and crashUtils, are assigned directly, which needs
    // them visible from this package.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mCategoryApi = mCategoryApiProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    // subscriptionsProvider.get() is called a second time here for the fragment's own field.
    instance.mSubscriptions = subscriptionsProvider.get();
  }

  /**
   * Each helper below sets a single field from its provider and touches nothing else.
   */
  public static void injectMNewErrorConverter(
      PriceGuideGraphFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMCategoryApi(
      PriceGuideGraphFragment instance, Provider<CategoryApi> mCategoryApiProvider) {
    instance.mCategoryApi = mCategoryApiProvider.get();
  }

  public static void injectMListViewHelper(
      PriceGuideGraphFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  public static void injectMSubscriptions(
      PriceGuideGraphFragment instance, Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
    instance.mSubscriptions = subscriptionsProvider.get();
  }
}
