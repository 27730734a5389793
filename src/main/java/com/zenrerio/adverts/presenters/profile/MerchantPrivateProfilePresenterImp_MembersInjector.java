/*
 * Fills the injected fields of a MerchantPrivateProfilePresenterImp, all of them inherited, from
 * eight providers held since construction. The constructor or create stores the providers after
 * asserting that each is non-null. injectMembers later pulls one value per field and writes it
 * into the given instance. The Resources provider is read twice per injection because the class
 * chain has two separate fields named mResources: one in BaseProfilePresenterImp, and one in
 * PrivateProfilePresenterImp that hides it.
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

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class MerchantPrivateProfilePresenterImp_MembersInjector implements MembersInjector<MerchantPrivateProfilePresenterImp> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<DraftAdsHelper> mDraftAdsHelperProvider;

  private final Provider<AccountApi> mAccountApiProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<Resources> mResourcesProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails later, at get() inside injectMembers.
   */
  public MerchantPrivateProfilePresenterImp_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider) {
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
  }

  /**
   * Passes the eight providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<MerchantPrivateProfilePresenterImp> create(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<DraftAdsHelper> mDraftAdsHelperProvider,
      Provider<AccountApi> mAccountApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider) {
    return new MerchantPrivateProfilePresenterImp_MembersInjector(mProfileManagerProvider, mNewErrorConverterProvider, mXitiManagerProvider, mAnalyticsManagerProvider, mDraftAdsHelperProvider, mAccountApiProvider, mSubscriptionsProvider, mResourcesProvider);
  }

  @Override
  public final void injectMembers(MerchantPrivateProfilePresenterImp instance) {
    // Rejects a null instance before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets one get() call, in this order; if a get() throws, the fields already set
    // keep their new values.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mDraftAdsHelper = mDraftAdsHelperProvider.get();
    instance.mAccountApi = mAccountApiProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    ((BaseProfilePresenterImp) instance).mResources = mResourcesProvider.get();
    // The cast on the previous statement is needed to reach the BaseProfilePresenterImp field,
    // because through the instance's own type the name resolves to the nearer
    // PrivateProfilePresenterImp field, which this line sets. Each line calls get() separately, so
    // whether both fields hold the same object depends on the provider's binding.
    instance.mResources = mResourcesProvider.get();
  }
}
