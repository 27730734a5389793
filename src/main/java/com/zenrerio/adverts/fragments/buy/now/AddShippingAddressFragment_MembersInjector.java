/*
 * Fills the injectable fields of an AddShippingAddressFragment from eight providers given at
 * construction. injectMembers sets the six fields the fragment inherits, mostly through the static
 * methods of AdvertsBaseFragment_MembersInjector, and then its own error converter and account
 * API. Each of the two static inject methods sets one of the fragment's own fields from a provider
 * passed in.
 */
package com.zenrerio.adverts.fragments.buy.now;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class AddShippingAddressFragment_MembersInjector implements MembersInjector<AddShippingAddressFragment> {
  /**
   * One provider per injected field, held for the injector's life; each injectMembers call asks
   * them again.
   */
  private final Provider<XitiManager> xitiManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<Timber.Tree> timberProvider;
  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<CrashUtils> crashUtilsProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<AccountApi> mAccountApiProvider;

  public AddShippingAddressFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider, 
      Provider<AnalyticsManager> analyticsManagerProvider, 
      Provider<Timber.Tree> timberProvider, 
      Provider<CompositeSubscriptionFactory> subscriptionsProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<CrashUtils> crashUtilsProvider, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, 
      Provider<AccountApi> mAccountApiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws later when get is called on it.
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
  }

  /**
   * Static factory that returns the injector as a plain MembersInjector, taking its parameters in
   * the same order as the constructor.
   */
  public static MembersInjector<AddShippingAddressFragment> create(
      Provider<XitiManager> xitiManagerProvider, 
      Provider<AnalyticsManager> analyticsManagerProvider, 
      Provider<Timber.Tree> timberProvider, 
      Provider<CompositeSubscriptionFactory> subscriptionsProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<CrashUtils> crashUtilsProvider, 
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, 
      Provider<AccountApi> mAccountApiProvider) {  
      return new AddShippingAddressFragment_MembersInjector(
      xitiManagerProvider, 
      analyticsManagerProvider, 
      timberProvider, 
      subscriptionsProvider, 
      refWatcherProvider, 
      crashUtilsProvider, 
      mNewErrorConverterProvider, 
      mAccountApiProvider);
  }

  @Override
  public final void injectMembers(AddShippingAddressFragment instance) {
    // A null instance is rejected up front, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields come first, in the order the providers are declared; subscriptions and
    // crashUtils are assigned directly rather than through the base injector.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Each get call may return a new or a shared object, depending on how the provider is scoped.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // This fragment's own fields are set last; onActivityCreated later builds the failure handler
    // from the converter, so injection must have happened before then.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
  }

  /**
   * Sets only the converter, for code that injects fields one at a time.
   */
  public static void injectMNewErrorConverter(AddShippingAddressFragment instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Same as above, for the account API used by onAddAddressClick.
   */
  public static void injectMAccountApi(AddShippingAddressFragment instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }
}
