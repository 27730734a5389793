/*
 * Dagger member injector for BaseProfilePresenterImp. It holds one Provider per injected field
 * and, in injectMembers, asks each provider for a value and writes it into the matching protected
 * field of the given presenter. create builds an instance from the eight providers, and the static
 * injectM methods set one field from one provider when only that field needs setting. Each get()
 * runs at injection time, so whether presenters share an instance depends on the provider's scope,
 * not on this class.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.screens.profile.BaseProfileScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Generic over the screen type so one injector fits every BaseProfilePresenterImp<T>. The field
 * set is fixed to the eight fields declared on that base class.
 */
public final class BaseProfilePresenterImp_MembersInjector<T extends BaseProfileScreen> implements MembersInjector<BaseProfilePresenterImp<T>> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers or a
   * static inject method runs.
   */
  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DraftAdsHelper> mDraftAdsHelperProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise a
   * null provider is stored and fails later with a NullPointerException on get().
   */
  public BaseProfilePresenterImp_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider) {  assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mDraftAdsHelperProvider != null;
    this.mDraftAdsHelperProvider = mDraftAdsHelperProvider;
    assert mAccountApiProvider != null;
    this.mAccountApiProvider = mAccountApiProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Static factory that fixes T from the call site and passes all providers unchanged to the
   * constructor.
   */
  public static <T extends BaseProfileScreen> MembersInjector<BaseProfilePresenterImp<T>> create(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider) {
    return new BaseProfilePresenterImp_MembersInjector<T>(
        mProfileManagerProvider,
        mNewErrorConverterProvider,
        mXitiManagerProvider,
        mAnalyticsManagerProvider,
        mDraftAdsHelperProvider,
        mAccountApiProvider,
        mSubscriptionsProvider,
        mResourcesProvider);
  }

  @Override
  public final void injectMembers(BaseProfilePresenterImp<T> instance) {
    // A null instance fails fast with a clear message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If a provider throws, the fields after it stay unset
    // and the earlier ones keep their new values.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Sets only this field and leaves the others on the instance untouched. The instance is not
   * null-checked here.
   */
  public static <T extends BaseProfileScreen> void injectMProfileManager(
      BaseProfilePresenterImp<T> instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static <T extends BaseProfileScreen> void injectMNewErrorConverter(
      BaseProfilePresenterImp<T> instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static <T extends BaseProfileScreen> void injectMXitiManager(
      BaseProfilePresenterImp<T> instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static <T extends BaseProfileScreen> void injectMAnalyticsManager(
      BaseProfilePresenterImp<T> instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static <T extends BaseProfileScreen> void injectMDraftAdsHelper(
      BaseProfilePresenterImp<T> instance, Provider<DraftAdsHelper> mDraftAdsHelperProvider) {
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
  }

  public static <T extends BaseProfileScreen> void injectMAccountApi(
      BaseProfilePresenterImp<T> instance, Provider<AccountApi> mAccountApiProvider) {
    instance.mAccountApi = mAccountApiProvider.get();
  }

  public static <T extends BaseProfileScreen> void injectMSubscriptions(
      BaseProfilePresenterImp<T> instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Resources is the last field filled by injectMembers, and setUpScreen in the presenter needs it
   * to build the verification label.
   */
  public static <T extends BaseProfileScreen> void injectMResources(
      BaseProfilePresenterImp<T> instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
