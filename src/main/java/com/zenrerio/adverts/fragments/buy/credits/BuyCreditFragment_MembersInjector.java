/*
 * Fills each injected field of BuyCreditFragment from Dagger providers: the ten providers arrive
 * through create or the constructor, and injectMembers calls get on each once per call. Fields
 * declared on AdvertsBaseFragment are set first, mostly through that class's static helpers, then
 * the fragment's own four fields. The static inject helpers each set one fragment field, the same
 * way as the matching line of injectMembers.
 */
package com.zenrerio.adverts.fragments.buy.credits;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import com.squareup.leakcanary.RefWatcher;
import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class BuyCreditFragment_MembersInjector implements MembersInjector<BuyCreditFragment> {
  /**
   * Providers are stored rather than resolved here, so values are drawn at each injection.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<AccountApi> mAccountApiProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<CardUtils> mCardUtilsProvider;
  private final Provider<EventBus> mEventBusProvider;

  public BuyCreditFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CardUtils> mCardUtilsProvider,
      Provider<EventBus> mEventBusProvider) {  
    // Java assert statements run only when assertions are enabled; without them a null provider is
    // stored and fails only when injectMembers calls get on it.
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
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mCardUtilsProvider != null;
    this.mCardUtilsProvider = mCardUtilsProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Forwards the providers unchanged, in the constructor's order.
   */
  public static MembersInjector<BuyCreditFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<CardUtils> mCardUtilsProvider,
      Provider<EventBus> mEventBusProvider) {  
      return new BuyCreditFragment_MembersInjector(
          xitiManagerProvider, 
          analyticsManagerProvider, 
          timberProvider, 
          subscriptionsProvider, 
          refWatcherProvider, 
          crashUtilsProvider, 
          mAccountApiProvider, 
          mNewErrorConverterProvider, 
          mCardUtilsProvider, 
          mEventBusProvider);
  }

  @Override
  public final void injectMembers(BuyCreditFragment instance) {
    // Rejects null at once with a NullPointerException before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are assigned directly rather than through
    // AdvertsBaseFragment_MembersInjector helpers; the fragment's credit-options fetch adds its
    // subscription to this subscriptions object.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // These four are the fragment's own injected fields; mNewErrorConverter receives the binding
    // named "new", which the credit-options failure action uses to parse errors.
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mCardUtils = mCardUtilsProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * Sets only mAccountApi, calling get once on the given provider.
   */
  public static void injectMAccountApi(BuyCreditFragment instance,
      Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMNewErrorConverter(BuyCreditFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMCardUtils(BuyCreditFragment instance,
      Provider<CardUtils> mCardUtilsProvider) {
    instance.mCardUtils = mCardUtilsProvider.get();
  }

  public static void injectMEventBus(BuyCreditFragment instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
