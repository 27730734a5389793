/*
 * Fills the injected fields of a ShippingAddressFragment for Dagger. It holds one Provider per
 * field: six for fields declared on AdvertsBaseFragment and four for the fragment's own.
 * injectMembers takes a value from each provider and writes it into the instance. The static
 * create method and the constructor build the same object, and each static inject method sets one
 * of the fragment's own fields on its own.
 */
package com.zenrerio.adverts.fragments.buy.now;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ShippingAddressFragment_MembersInjector
    implements MembersInjector<ShippingAddressFragment> {
  /**
   * The first six providers serve base class fields; injectMembers writes them in this declaration
   * order before the fragment's own fields.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<AccountApi> mAccountApiProvider;
  private final Provider<ListViewHelper> mListViewHelperProvider;
  private final Provider<ScreenUtils> mScreenUtilsProvider;

  /**
   * The asserts only run when assertions are enabled in the JVM; with them off, a null provider is
   * stored and fails later on get().
   */
  public ShippingAddressFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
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
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mListViewHelperProvider != null;
    this.mListViewHelperProvider = mListViewHelperProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  /**
   * Gives callers a static way to build the injector, taking the providers in the same order as
   * the constructor.
   */
  public static MembersInjector<ShippingAddressFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<ListViewHelper> mListViewHelperProvider,
      Provider<ScreenUtils> mScreenUtilsProvider) {
    return new ShippingAddressFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mNewErrorConverterProvider,
        mAccountApiProvider,
        mListViewHelperProvider,
        mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(ShippingAddressFragment instance) {
    // A null instance is rejected at once rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields come first. Some are set through AdvertsBaseFragment_MembersInjector's
    // static methods, while subscriptions and crashUtils are written directly, so those two fields
    // must stay reachable from this class.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(
        instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Each get() call asks the provider anew, so whether the fragment shares an instance with
    // others depends on how the component scopes that binding.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mListViewHelper = mListViewHelperProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Sets only the error converter; the other static inject methods below likewise each set one
   * field and leave the rest untouched.
   */
  public static void injectMNewErrorConverter(
      ShippingAddressFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMAccountApi(
      ShippingAddressFragment instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMListViewHelper(
      ShippingAddressFragment instance, Provider<ListViewHelper> mListViewHelperProvider) {
    instance.mListViewHelper = mListViewHelperProvider.get();
  }

  public static void injectMScreenUtils(
      ShippingAddressFragment instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
