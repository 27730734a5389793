/*
 * Fills every dependency field of a RefineSearchFragment from twelve javax.inject providers: six
 * for fields declared on AdvertsBaseFragment and six for fields declared on
 * BaseRefineSearchFragment. The providers are fixed at construction or through create, and each
 * injectMembers call reads every provider once. Fields from AdvertsBaseFragment, which shares this
 * package, are assigned directly. Fields from BaseRefineSearchFragment, in another package, are
 * set through the static helpers of BaseRefineSearchFragment_MembersInjector, each given the
 * fragment and the matching provider. RefineSearchFragment declares no instance fields of its own,
 * so nothing beyond these two groups is injected.
 */
package com.zenrerio.adverts.fragments;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.search.refine.BaseRefineSearchFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import timber.log.Timber;

public final class RefineSearchFragment_MembersInjector implements MembersInjector<RefineSearchFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * Provides the Retrofit converter that turns an OkHttp ResponseBody into an AdvertsBaseError.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<CategoryApi> mCategoryApiProvider;

  /**
   * Context and Resources come from separate providers; this class does not derive one from the
   * other.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<ListViewHelper> mListViewHelperProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  public RefineSearchFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {  
    // Each assert guards one provider only when assertions are enabled. The stores happen
    // regardless, in parameter order.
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
   * Static factory taking the twelve providers in the constructor's order and returning them as a
   * MembersInjector.
   */
  public static MembersInjector<RefineSearchFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CategoryApi> mCategoryApiProvider,
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {  
      return new RefineSearchFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mNewErrorConverterProvider, mCategoryApiProvider, mContextProvider, mResourcesProvider, mListViewHelperProvider, mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(RefineSearchFragment instance) {  
    // The null check comes before all twelve injections, so a rejected call reads no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AdvertsBaseFragment's fields are written first and directly, in the same order as
    // AdvertsBaseFragment_MembersInjector uses.
    instance.xitiManager = xitiManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
    instance.timber = timberProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.crashUtils = crashUtilsProvider.get();
    // From here on, each field declared in BaseRefineSearchFragment goes to a static helper in
    // that class's package. The provider itself is passed, not a value already obtained from it.
    BaseRefineSearchFragment_MembersInjector.injectMNewErrorConverter(instance, mNewErrorConverterProvider);
    BaseRefineSearchFragment_MembersInjector.injectMCategoryApi(instance, mCategoryApiProvider);
    BaseRefineSearchFragment_MembersInjector.injectMContext(instance, mContextProvider);
    BaseRefineSearchFragment_MembersInjector.injectMResources(instance, mResourcesProvider);
    BaseRefineSearchFragment_MembersInjector.injectMListViewHelper(instance, mListViewHelperProvider);
    // This is the last of the twelve injections. If a provider or helper throws partway through,
    // the fields already assigned keep their values and the rest stay unset.
    BaseRefineSearchFragment_MembersInjector.injectMScreenUtils(instance, mScreenUtilsProvider);
  }
}
