/*
 * Fills the eleven @Inject fields of a ViewedAdsPresenterImp from one javax.inject Provider each,
 * as a Dagger MembersInjector. The providers are handed in once, through the constructor or
 * create, and kept for the life of the injector. Every injectMembers call then asks each provider
 * for a value and assigns it to the matching default-access field of the presenter. The static
 * injectM methods do the same for a single field with a provider the caller supplies. Nothing here
 * checks the values the providers return, and the presenter's other state is left untouched.
 */
package com.zenrerio.adverts.presenters.search.viewed;

import android.content.res.Resources;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import timber.log.Timber;

/**
 * Lives in the presenter's package because it writes the presenter's default-access fields
 * directly.
 */
public final class ViewedAdsPresenterImp_MembersInjector
    implements MembersInjector<ViewedAdsPresenterImp> {
  /**
   * One provider per injected field; they are final and set only in the constructor, so an
   * instance always injects from the same sources.
   */
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<ProfileManager> mProfileManagerProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<XitiManager> mXitiManagerProvider;
  private final Provider<BaseSkupeNetManager> mSkupeNetManagerProvider;
  private final Provider<AdViewHelper> mAdViewHelperProvider;
  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
  private final Provider<OldApiHelper> mOldApiHelperProvider;
  private final Provider<SearchApi> mSearchApiProvider;
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
  private final Provider<Resources> mResourcesProvider;

  /**
   * Arguments are positional, so callers must follow this order, which is not the order in which
   * the presenter declares its fields.
   */
  public ViewedAdsPresenterImp_MembersInjector(Provider<Timber.Tree> mTimberProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider,
      Provider<BaseSkupeNetManager> mSkupeNetManagerProvider, Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<OldApiHelper> mOldApiHelperProvider, Provider<SearchApi> mSearchApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider) {
    // The null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null provider is stored and fails later when get() is called on it.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mSkupeNetManagerProvider != null;
    this.mSkupeNetManagerProvider = mSkupeNetManagerProvider;
    assert mAdViewHelperProvider != null;
    this.mAdViewHelperProvider = mAdViewHelperProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mOldApiHelperProvider != null;
    this.mOldApiHelperProvider = mOldApiHelperProvider;
    assert mSearchApiProvider != null;
    this.mSearchApiProvider = mSearchApiProvider;
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged to the constructor and returns the
   * instance typed as the MembersInjector interface.
   */
  public static MembersInjector<ViewedAdsPresenterImp> create(
      Provider<Timber.Tree> mTimberProvider, Provider<ProfileManager> mProfileManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider,
      Provider<BaseSkupeNetManager> mSkupeNetManagerProvider, Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<OldApiHelper> mOldApiHelperProvider, Provider<SearchApi> mSearchApiProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<Resources> mResourcesProvider) {
    return new ViewedAdsPresenterImp_MembersInjector(mTimberProvider, mProfileManagerProvider,
        mAnalyticsManagerProvider, mXitiManagerProvider, mSkupeNetManagerProvider,
        mAdViewHelperProvider, mNewErrorConverterProvider, mOldApiHelperProvider,
        mSearchApiProvider, mSubscriptionsProvider, mResourcesProvider);
  }

  /**
   * Each call invokes get() on every provider once, so whether the presenter receives shared or
   * fresh instances depends on how each provider is bound.
   */
  @Override
  public final void injectMembers(ViewedAdsPresenterImp instance) {
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time; if a provider throws, the fields assigned before it keep
    // their new values and the rest keep their old ones.
    instance.mTimber = mTimberProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mSkupeNetManager = mSkupeNetManagerProvider.get();
    instance.mAdViewHelper = mAdViewHelperProvider.get();
    // The provider must supply the converter bound under the name "new" to match the @Named
    // qualifier on the field; this class itself does not check the qualifier.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mOldApiHelper = mOldApiHelperProvider.get();
    instance.mSearchApi = mSearchApiProvider.get();
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * The single-field methods are static and need no injector instance; each calls get() on the
   * given provider once and overwrites only that field, with no null check on the presenter.
   */
  public static void injectMTimber(ViewedAdsPresenterImp instance,
      Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMProfileManager(ViewedAdsPresenterImp instance,
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAnalyticsManager(ViewedAdsPresenterImp instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(ViewedAdsPresenterImp instance,
      Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMSkupeNetManager(ViewedAdsPresenterImp instance,
      Provider<BaseSkupeNetManager> mSkupeNetManagerProvider) {
    instance.mSkupeNetManager = mSkupeNetManagerProvider.get();
  }

  public static void injectMAdViewHelper(ViewedAdsPresenterImp instance,
      Provider<AdViewHelper> mAdViewHelperProvider) {
    instance.mAdViewHelper = mAdViewHelperProvider.get();
  }

  public static void injectMNewErrorConverter(ViewedAdsPresenterImp instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  public static void injectMOldApiHelper(ViewedAdsPresenterImp instance,
      Provider<OldApiHelper> mOldApiHelperProvider) {
    instance.mOldApiHelper = mOldApiHelperProvider.get();
  }

  public static void injectMSearchApi(ViewedAdsPresenterImp instance,
      Provider<SearchApi> mSearchApiProvider) {
    instance.mSearchApi = mSearchApiProvider.get();
  }

  public static void injectMSubscriptions(ViewedAdsPresenterImp instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMResources(ViewedAdsPresenterImp instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }
}
