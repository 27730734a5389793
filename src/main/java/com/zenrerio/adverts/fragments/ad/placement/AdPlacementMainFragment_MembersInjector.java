/*
 * Fills the @Inject fields of AdPlacementMainFragment from fifteen providers, covering fields
 * inherited from its base classes as well as its own three. The providers arrive once through
 * create or the constructor and are stored. Each injectMembers call then calls get() on them and
 * writes the results into the instance. Fields owned by the base fragment are set through static
 * helpers on AdvertsBaseFragment_MembersInjector, while the rest are assigned directly. The three
 * static inject methods at the end set this class's own fields one at a time.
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
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.FileUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class AdPlacementMainFragment_MembersInjector implements MembersInjector<AdPlacementMainFragment> {
  /**
   * Only provider references are held; no dependency is resolved until injectMembers runs, so each
   * provider's scoping decides whether repeated injections share an instance.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  /**
   * One provider backs two fields, the base-class subscriptions and the fragment's own
   * mSubscriptions. injectMembers calls get() on it once for each, so whether both hold the same
   * object depends on how CompositeSubscriptionFactory is bound.
   */
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<UploadImageEventManager> mUploadImageEventManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  private final Provider<AdvertApi> mAdvertApiProvider;

  private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

  /**
   * Parameter order matches create, which forwards its arguments in the same sequence.
   */
  public AdPlacementMainFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CameraUtils> mCameraUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces later as a NullPointerException when injectMembers calls get() on it.
    assert xitiManagerProvider != null;
    this.xitiManagerProvider = xitiManagerProvider;  
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;  
    assert timberProvider != null;
    this.timberProvider = timberProvider;  
    assert mSubscriptionsAndSubscriptionsProvider != null;
    this.mSubscriptionsAndSubscriptionsProvider = mSubscriptionsAndSubscriptionsProvider;  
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
    assert mAdvertApiProvider != null;
    this.mAdvertApiProvider = mAdvertApiProvider;  
    assert mNewErrorConverterProvider != null;
    this.mNewErrorConverterProvider = mNewErrorConverterProvider;
  }

  /**
   * This static factory only forwards to the constructor, so it keeps the same null-check
   * behaviour.
   */
  public static MembersInjector<AdPlacementMainFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> mSubscriptionsAndSubscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<UploadImageEventManager> mUploadImageEventManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CameraUtils> mCameraUtilsProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {  
    return new AdPlacementMainFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, mSubscriptionsAndSubscriptionsProvider, refWatcherProvider, crashUtilsProvider, mSharedPrefsHelperProvider, mProfileManagerProvider, mAdvertsCacheProvider, mUploadImageEventManagerProvider, mEventBusProvider, mCameraUtilsProvider, mFileUtilsProvider, mAdvertApiProvider, mNewErrorConverterProvider);
  }

  @Override
  public final void injectMembers(AdPlacementMainFragment instance) {  
    // A null instance fails fast with an explicit NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-fragment fields go through AdvertsBaseFragment_MembersInjector helpers, which receive
    // the provider itself, so the value is resolved inside those helpers.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // Direct assignment needs the field to be accessible from this package, unlike the helper
    // calls above.
    instance.subscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mCameraUtils = mCameraUtilsProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
    // These last three assignments fill AdPlacementMainFragment's own @Inject fields; mAdvertApi
    // and mNewErrorConverter must be set before onPlaceAdvertFormLoaded or setUpFailureActions
    // read them.
    instance.mAdvertApi = mAdvertApiProvider.get();
    instance.mSubscriptions = mSubscriptionsAndSubscriptionsProvider.get();
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }

  /**
   * Sets only mAdvertApi, calling get() once; the instance must be non-null since, unlike
   * injectMembers, there is no explicit check.
   */
  public static void injectMAdvertApi(AdPlacementMainFragment instance, Provider<AdvertApi> mAdvertApiProvider) {  
    instance.mAdvertApi = mAdvertApiProvider.get();
  }

  /**
   * Takes its own provider argument, so unlike injectMembers it need not share the provider used
   * for the base subscriptions field.
   */
  public static void injectMSubscriptions(AdPlacementMainFragment instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {  
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  /**
   * Resolves the converter bound under the "new" qualifier and stores it on the fragment; nothing
   * else on the instance changes.
   */
  public static void injectMNewErrorConverter(AdPlacementMainFragment instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {  
    instance.mNewErrorConverter = mNewErrorConverterProvider.get();
  }
}
