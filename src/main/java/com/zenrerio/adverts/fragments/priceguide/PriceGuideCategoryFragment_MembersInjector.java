/*
 * Fills the injected fields of a PriceGuideCategoryFragment from nine Providers given at
 * construction. injectMembers sets the fields declared by AdvertsBaseFragment first, through that
 * class's injector helpers or by direct assignment, and then sets the fragment's own fields. One
 * provider serves both the base subscriptions field and the fragment's mSubscriptions, with a
 * separate get call for each. Each static inject method sets one fragment field from a provider
 * passed in.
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

public final class PriceGuideCategoryFragment_MembersInjector
    implements MembersInjector<PriceGuideCategoryFragment> {
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  /**
   * Feeds both the base subscriptions field and this fragment's mSubscriptions, so whether the two
   * fields hold the same object depends on how this provider is scoped.
   */
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider;
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<CategoryApi> mCategoryApiProvider;
  private final Provider<ListViewHelper> mListViewHelperProvider;

  public PriceGuideCategoryFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // These asserts run only when assertions are enabled in the JVM. Otherwise a null provider is
    // stored and fails later, when get is called on it.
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
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mCategoryApiProvider != null;
    this.mCategoryApiProvider = mCategoryApiProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
  }

  /**
   * Returns an injector that holds the given providers. No provider's get is called until
   * injectMembers runs.
   */
  public static MembersInjector<PriceGuideCategoryFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    return new PriceGuideCategoryFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        mSubscriptionsAndSubscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mNewErrorConverterProvider,
        mCategoryApiProvider,
        mListViewHelperProvider);
  }

  @Override
  public final void injectMembers(PriceGuideCategoryFragment instance) {
    // Rejecting null up front gives a clear message instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every value is fetched with get at injection time, so the provider alone decides whether the
    // instance is shared or new.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mCategoryApi = mCategoryApiProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    // This is a second get on the provider already used for subscriptions, not a copy of that
    // field.
    instance.mSubscriptions = mSubscriptionsAndSubscriptionsProvider.get();
  }

  /**
   * Each static helper takes one value from its provider and writes one field, so a single field
   * can be set without building this injector.
   */
  public static void injectMNewErrorConverter(PriceGuideCategoryFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMCategoryApi(PriceGuideCategoryFragment instance,
      Provider<CategoryApi> mCategoryApiProvider) {
    instance.mCategoryApi = mCategoryApiProvider.get();
  }

  public static void injectMListViewHelper(PriceGuideCategoryFragment instance,
      Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  public static void injectMSubscriptions(PriceGuideCategoryFragment instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }
}
