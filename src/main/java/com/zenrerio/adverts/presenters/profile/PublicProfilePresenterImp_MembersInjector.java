/*
 * Fills the dependency fields of a PublicProfilePresenterImp from ten javax.inject providers. The
 * providers are fixed once, through the constructor or the static create factory. Each
 * injectMembers call then takes a value from every provider and writes it straight into the
 * presenter's package-visible fields, so those fields are set only after the presenter object
 * already exists. The three static inject helpers each set a single field from a caller-supplied
 * provider, without needing an injector instance.
 */
package com.zenrerio.adverts.presenters.profile;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PublicProfilePresenterImp_MembersInjector
    implements MembersInjector<PublicProfilePresenterImp> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  /**
   * Provider of the Retrofit converter that turns an OkHttp error body into an AdvertsBaseError;
   * its value is copied into mNewErrorConverter on each injection.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DraftAdsHelper> mDraftAdsHelperProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  public PublicProfilePresenterImp_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider,
      Provider<RuleUtils> mRuleUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    // An assert runs only when the JVM has assertions enabled. With them off, a null provider is
    // stored as is, and the failure shows up later as a NullPointerException inside injectMembers.
    assert mProfileManagerProvider != null;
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
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
  }

  /**
   * Static factory that passes its ten providers to the constructor in the same order and returns
   * the injector typed as MembersInjector.
   */
  public static MembersInjector<PublicProfilePresenterImp> create(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider,
      Provider<RuleUtils> mRuleUtilsProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    return new PublicProfilePresenterImp_MembersInjector(
        mProfileManagerProvider,
        mNewErrorConverterProvider,
        mXitiManagerProvider,
        mAnalyticsManagerProvider,
        mDraftAdsHelperProvider,
        mAccountApiProvider,
        mSubscriptionsProvider,
        mResourcesProvider,
        mRuleUtilsProvider,
        mAmplitudeManagerProvider);
  }

  @Override
  public void injectMembers(PublicProfilePresenterImp instance) {
    // A null presenter is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection for its field, so whether the presenter
    // receives a shared or a fresh object depends on how that provider is bound.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    ((BaseProfilePresenterImp) instance).mResources = mResourcesProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  /**
   * Sets only mRuleUtils from the given provider and leaves every other field untouched;
   * injectMResources and injectMAmplitudeManager below do the same for their single field.
   */
  public static void injectMRuleUtils(
      PublicProfilePresenterImp instance, Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  public static void injectMResources(
      PublicProfilePresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAmplitudeManager(
      PublicProfilePresenterImp instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }
}
