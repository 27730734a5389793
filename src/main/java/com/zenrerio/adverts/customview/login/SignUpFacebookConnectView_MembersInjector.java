/*
 * Fills the eight @Inject fields of SignUpFacebookConnectView for Dagger, drawing each from its
 * own provider. The constructor or create stores the providers. injectMembers then calls each
 * provider once and assigns the result, and the static inject methods do the same for one field at
 * a time. Each provider decides whether get returns a fresh or a shared object.
 */
package com.zenrerio.adverts.customview.login;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * An instance holds only providers, so one injector can serve any number of views, and each
 * injectMembers call asks the providers again.
 */
public final class SignUpFacebookConnectView_MembersInjector implements MembersInjector<SignUpFacebookConnectView> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<AccountApiHelper> mAccountApiHelperProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  public SignUpFacebookConnectView_MembersInjector(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<AccountApi> mAccountApiProvider, Provider<AccountApiHelper> mAccountApiHelperProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and surfaces as a NullPointerException only when injectMembers calls get.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;  
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;  
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;  
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;  
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;  
    assert mAccountApiHelperProvider != null;
    this.mAccountApiHelperProvider = mAccountApiHelperProvider;  
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;  
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<SignUpFacebookConnectView> create(Provider<AdvertsCache> mAdvertsCacheProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<AccountApi> mAccountApiProvider, Provider<AccountApiHelper> mAccountApiHelperProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {  
     return new SignUpFacebookConnectView_MembersInjector(mAdvertsCacheProvider, mSharedPrefsHelperProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mAccountApiProvider, mAccountApiHelperProvider, mSubscriptionsProvider, mNewErrorConverterProvider);
  }

  @Override
  public final void injectMembers(SignUpFacebookConnectView instance) {  
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view reads mNewErrorConverter right after injection, when its constructor builds the
    // failure actions.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    // A provider that throws from get leaves the fields before it assigned and the fields after it
    // untouched.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Each static injector sets one field from its provider. Unlike injectMembers, it does not check
   * instance for null, so a null view fails on the field write.
   */
  public static void injectMAdvertsCache(SignUpFacebookConnectView instance, Provider<AdvertsCache> mAdvertsCacheProvider) {  
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMSharedPrefsHelper(SignUpFacebookConnectView instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {  
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMAnalyticsManager(SignUpFacebookConnectView instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(SignUpFacebookConnectView instance, Provider<XitiManager> mXitiManagerProvider) {  
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMAccountApi(SignUpFacebookConnectView instance, Provider<AccountApi> mAccountApiProvider) {  
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static void injectMAccountApiHelper(SignUpFacebookConnectView instance, Provider<AccountApiHelper> mAccountApiHelperProvider) {  
    instance.mAccountApiHelper = mAccountApiHelperProvider.get();
  }

  /**
   * These single-field calls can run in any order, since each touches a different field.
   */
  public static void injectMSubscriptions(SignUpFacebookConnectView instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {  
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMNewErrorConverter(SignUpFacebookConnectView instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {  
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }
}
