/*
 * Fills the injected fields of a PriceGuideIntroFragment from nine providers that are stored when
 * the injector is built. Fields declared on AdvertsBaseFragment are set through that class's
 * static injectors. These calls are interleaved with direct writes to the subscription, crash,
 * converter, category and list-view fields. The static inject methods below each set one field, so
 * a caller can inject a single member. Every field receives the value of a get() call made while
 * injectMembers runs, so whether instances are shared depends on each provider's scope.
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

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PriceGuideIntroFragment_MembersInjector
    implements MembersInjector<PriceGuideIntroFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  /**
   * Feeds both subscriptions and mSubscriptions; each field receives the result of its own get()
   * call.
   */
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<CategoryApi> mCategoryApiProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  /**
   * Only stores the providers; nothing is requested from them until injectMembers or a static
   * inject method runs.
   */
  public PriceGuideIntroFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and throws a NullPointerException later, at its get() call in
    // injectMembers.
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
   * Wraps the constructor so callers can obtain the injector as a MembersInjector; the providers
   * must be passed in the same order as the constructor takes them.
   */
  public static MembersInjector<PriceGuideIntroFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider) {
    return new PriceGuideIntroFragment_MembersInjector(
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
  public void injectMembers(PriceGuideIntroFragment instance) {
    // A null target fails fast, before any provider is asked for a value, so no provider is
    // invoked for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go through AdvertsBaseFragment_MembersInjector's static setters, which
    // receive the provider rather than a ready value.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and mSubscriptions come from one provider but through two separate get()
    // calls, so they hold the same object only if that provider returns the same instance each
    // time.
    instance.subscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mCategoryApi = mCategoryApiProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    instance.mSubscriptions = mSubscriptionsAndSubscriptionsProvider.get();
  }

  /**
   * Single-field setters: each asks its provider once and writes the field directly, which
   * requires the field to be visible from this package.
   */
  public static void injectMNewErrorConverter(
      PriceGuideIntroFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMCategoryApi(
      PriceGuideIntroFragment instance, Provider<CategoryApi> mCategoryApiProvider) {
    instance.mCategoryApi = mCategoryApiProvider.get();
  }

  public static void injectMListViewHelper(
      PriceGuideIntroFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  public static void injectMSubscriptions(
      PriceGuideIntroFragment instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsAndSubscriptionsProvider.get();
  }
}
