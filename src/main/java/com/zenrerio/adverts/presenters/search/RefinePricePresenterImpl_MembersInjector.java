/*
 * Fills the six injected fields of RefinePricePresenterImpl from providers. create builds an
 * injector that holds one provider per field. injectMembers then calls get on each provider and
 * assigns the result straight to the package-visible field, which is why the two classes share a
 * package. The static inject methods each set a single field from a given provider.
 */
package com.zenrerio.adverts.presenters.search;

import android.content.Context;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RefinePricePresenterImpl_MembersInjector implements MembersInjector<RefinePricePresenterImpl> {
  /**
   * One provider per field, kept for the injector's whole life. get is called again on every
   * injection, so the providers' bindings decide whether instances are shared.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
  private final Provider<OldApiHelper> mOldApiHelperProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<Context> mContextProvider;

  public RefinePricePresenterImpl_MembersInjector(
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Context> mContextProvider) {  
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and only fails with NullPointerException when injectMembers calls get.
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;  
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;  
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;  
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
  }

  /**
   * Arguments go to the constructor in the same order, and each call returns a new injector.
   */
  public static MembersInjector<RefinePricePresenterImpl> create(
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<OldApiHelper> mOldApiHelperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Context> mContextProvider) {  
      return new RefinePricePresenterImpl_MembersInjector(
      mNewErrorConverterProvider, 
      mTimberProvider, 
      mSubscriptionsProvider, 
      mOldApiHelperProvider, 
      mAnalyticsManagerProvider, 
      mContextProvider);
  }

  /**
   * A null instance is rejected before any field is touched. Values already in the fields are
   * overwritten, so a second call stores fresh provider results.
   */
  @Override
  public final void injectMembers(RefinePricePresenterImpl instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // No field depends on another, so the order of these assignments does not matter.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mContext = mContextProvider.get();
  }

  /**
   * Sets only mNewErrorConverter, leaving the other fields as they are. Each method below does the
   * same for its own field.
   */
  public static void injectMNewErrorConverter(
      RefinePricePresenterImpl instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMTimber(
      RefinePricePresenterImpl instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMSubscriptions(
      RefinePricePresenterImpl instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMOldApiHelper(
      RefinePricePresenterImpl instance, Provider<OldApiHelper> mOldApiHelperProvider) {
    instance.mOldApiHelper = mOldApiHelperProvider.get();
  }

  public static void injectMAnalyticsManager(
      RefinePricePresenterImpl instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMContext(
      RefinePricePresenterImpl instance, Provider<Context> mContextProvider) {
    // The presenter's field carries the "ACTIVITY" qualifier, so the provider passed in should be
    // the one bound under that name.
    instance.mContext = mContextProvider.get();
  }
}
