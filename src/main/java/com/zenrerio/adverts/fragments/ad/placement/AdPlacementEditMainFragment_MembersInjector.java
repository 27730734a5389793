/*
 * Sets every injected field of the edit fragment from seventeen providers, calling get once per
 * field. injectMembers fills four fields through AdvertsBaseFragment_MembersInjector helpers,
 * assigns the other inherited fields directly, then sets the fragment's own two converters and two
 * API clients. The static inject methods at the end set those last four fields one at a time.
 * injectMembers must run before onActivityCreated, because setUpFailureActions reads both
 * converters.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import timber.log.Timber;

/**
 * Holds providers rather than values, so each injectMembers call asks every provider afresh;
 * whether that yields new instances depends on each provider's scope.
 */
public final class AdPlacementEditMainFragment_MembersInjector
    implements MembersInjector<AdPlacementEditMainFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<UploadImageEventManager> mUploadImageEventManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  /**
   * The two converter providers share one type and are told apart only by position, so swapping
   * those constructor arguments would swap the error parsers without any compile error.
   */
  private final Provider<Converter<ResponseBody, AdvertsBaseError>>
      mNewErrorConverterProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>>
      mOldErrorConverterProvider;

  private final Provider<OldApi> mOldApiProvider;

  private final Provider<AdvertApi> mAdvertApiProvider;

  /**
   * Arguments are stored in the order given, and create passes them straight through in the same
   * order.
   */
  public AdPlacementEditMainFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CameraUtils> mCameraUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider,
      Provider<AdvertApi> mAdvertApiProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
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
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mUploadImageEventManagerProvider != null;
    this.mUploadImageEventManagerProvider = mUploadImageEventManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mCameraUtilsProvider != null;
    this.mCameraUtilsProvider = mCameraUtilsProvider;
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
    assert mOldErrorConverterProvider != null;
    this.mOldErrorConverterProvider = mOldErrorConverterProvider;
    assert mOldApiProvider != null;
    this.mOldApiProvider = mOldApiProvider;
    assert mAdvertApiProvider != null;
    this.mAdvertApiProvider = mAdvertApiProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AdPlacementEditMainFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CameraUtils> mCameraUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,
      Provider<OldApi> mOldApiProvider,
      Provider<AdvertApi> mAdvertApiProvider) {
    return new AdPlacementEditMainFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mSharedPrefsHelperProvider,
        mProfileManagerProvider,
        mAdvertsCacheProvider,
        mUploadImageEventManagerProvider,
        mEventBusProvider,
        mCameraUtilsProvider,
        mFileUtilsProvider,
        mNewErrorConverterProvider,
        mOldErrorConverterProvider,
        mOldApiProvider,
        mAdvertApiProvider);
  }

  @Override
  public final void injectMembers(AdPlacementEditMainFragment instance) {
    // A null fragment fails at once with a clear message instead of partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // The fragment adds every request's subscription to this field, so it must be set before
    // onPlaceAdvertFormLoaded runs.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mCameraUtils = mCameraUtilsProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
    // These two assignments decide which parser each failure action gets: the new converter serves
    // the advert and edit-options requests, and the old one serves the area lookup.
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
    instance.mOldApi = mOldApiProvider.get();
    // Last come the API clients used by onPlaceAdvertFormLoaded and fetchLocationData.
    instance.mAdvertApi = mAdvertApiProvider.get();
  }

  /**
   * Sets this one field from its provider without touching the others, with a single get as in
   * injectMembers.
   */
  public static void injectMNewErrorConverter(
      AdPlacementEditMainFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Counterpart of injectMNewErrorConverter for the parser used by the area lookup's failure
   * action.
   */
  public static void injectMOldErrorConverter(
      AdPlacementEditMainFragment instance,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {
    instance.mOldErrorConverter = mOldErrorConverterProvider.get();
  }

  /**
   * Sets only the client used for the area lookup in fetchLocationData.
   */
  public static void injectMOldApi(
      AdPlacementEditMainFragment instance, Provider<OldApi> mOldApiProvider) {
    instance.mOldApi = mOldApiProvider.get();
  }

  /**
   * Sets only the client used for the advert and edit-options requests.
   */
  public static void injectMAdvertApi(
      AdPlacementEditMainFragment instance, Provider<AdvertApi> mAdvertApiProvider) {
    instance.mAdvertApi = mAdvertApiProvider.get();
  }
}
