/*
 * Fills a BaseRefineSearchFragment's injected fields from twelve providers. Six of them serve
 * base-fragment dependencies, and the other six serve the error converter, category API, context,
 * resources, list view helper and screen utils. injectMembers rejects a null fragment, fills the
 * base fields first, then assigns the six refine fields in declaration order with one get() each.
 * Whether instances are shared depends on how each provider is scoped. create is a static factory
 * with the same parameters as the constructor. The six static injectM methods each set a single
 * field on their own.
 */
package com.zenrerio.adverts.fragments.search.refine;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BaseRefineSearchFragment_MembersInjector implements MembersInjector<BaseRefineSearchFragment> {
  /**
   * The providers are kept unresolved, so every injectMembers call draws from them and does not
   * reuse values taken at construction.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * Supplies a converter from an HTTP response body to the app's error type, which is assigned to
   * mNewErrorConverter.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<CategoryApi> mCategoryApiProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public BaseRefineSearchFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    // Each assert holds only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, when injectMembers calls get() on it.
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
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  /**
   * Builds the injector exactly as the constructor does, so the same argument order must be kept.
   */
  public static MembersInjector<BaseRefineSearchFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new BaseRefineSearchFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mNewErrorConverterProvider,
        mCategoryApiProvider,
        mContextProvider,
        mResourcesProvider,
        mListViewHelperProvider,
        mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(BaseRefineSearchFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Four base fields go through AdvertsBaseFragment_MembersInjector helpers, while subscriptions
    // and crashUtils are assigned directly. All base fields are filled before the refine fields.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Each refine field takes one get() from its provider, in the order the fields are declared.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mCategoryApi = mCategoryApiProvider.get();
    // Context and Resources come from the injection graph, not from the fragment's host, so they
    // are available even before the fragment is attached.
    instance.mContext = mContextProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Each of these static helpers sets exactly one field with one get(), and none of them checks
   * the instance for null.
   */
  public static void injectMNewErrorConverter(BaseRefineSearchFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Sets only the category API field and leaves every other field untouched.
   */
  public static void injectMCategoryApi(BaseRefineSearchFragment instance,
      Provider<CategoryApi> mCategoryApiProvider) {
    instance.mCategoryApi = mCategoryApiProvider.get();
  }

  /**
   * Sets only the context field from its provider.
   */
  public static void injectMContext(BaseRefineSearchFragment instance,
      Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only the resources field from its provider.
   */
  public static void injectMResources(BaseRefineSearchFragment instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Sets only the list view helper field. The AutoFormSelectionFragment injector has its own
   * helper of the same name for that class.
   */
  public static void injectMListViewHelper(BaseRefineSearchFragment instance,
      Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  /**
   * Sets only the screen utils field. Like the other helpers, it asks its provider once per call.
   */
  public static void injectMScreenUtils(BaseRefineSearchFragment instance,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
