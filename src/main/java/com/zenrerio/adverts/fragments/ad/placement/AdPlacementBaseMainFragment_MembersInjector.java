/*
 * Dagger members injector for AdPlacementBaseMainFragment: it keeps one Provider for each of
 * thirteen dependencies, six of them for AdvertsBaseFragment fields and seven more set on the
 * fragment. injectMembers reads every provider once per call and assigns the result, base-class
 * fields first, then the rest in constructor order. The static per-field methods each fill a
 * single field from a given provider and leave the others as they are.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class AdPlacementBaseMainFragment_MembersInjector implements MembersInjector<AdPlacementBaseMainFragment> {
  /**
   * These first six providers match those of the other placement injectors and feed the
   * AdvertsBaseFragment fields.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * The following seven fill fields written directly on the instance, never through
   * AdvertsBaseFragment_MembersInjector helpers.
   */
  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<UploadImageEventManager> mUploadImageEventManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CameraUtils> mCameraUtilsProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  /**
   * Takes thirteen providers in a fixed order that create() repeats; each is asserted non-null
   * only when Java assertions are enabled, so with assertions off a null slips through until
   * injectMembers calls get() on it.
   */
  public AdPlacementBaseMainFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<UploadImageEventManager> mUploadImageEventManagerProvider, Provider<EventBus> mEventBusProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<FileUtils> mFileUtilsProvider) {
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
  }

  /**
   * Static factory equivalent to the constructor, forwarding all thirteen providers unchanged.
   */
  public static MembersInjector<AdPlacementBaseMainFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<UploadImageEventManager> mUploadImageEventManagerProvider, Provider<EventBus> mEventBusProvider, Provider<CameraUtils> mCameraUtilsProvider, Provider<FileUtils> mFileUtilsProvider) {
      return new AdPlacementBaseMainFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mSharedPrefsHelperProvider, mProfileManagerProvider, mAdvertsCacheProvider, mUploadImageEventManagerProvider, mEventBusProvider, mCameraUtilsProvider, mFileUtilsProvider);
  }

  @Override
  public final void injectMembers(AdPlacementBaseMainFragment instance) {
    // Rejecting a null target here means no provider is asked for a value and no field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first; XitiManager, AnalyticsManager, the Timber tree and
    // RefWatcher go through static helpers on the base injector.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are written directly, which requires those fields to be visible
    // from this package.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Each get() below runs once per injectMembers call; whether two fragments receive the same
    // object depends on how the binding is scoped, not on this code.
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
    // The EventBus stored here is simply handed to the fragment; nothing in this injector
    // registers it as a subscriber.
    instance.mEventBus = mEventBusProvider.get();
    instance.mCameraUtils = mCameraUtilsProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  /**
   * Each static helper below assigns one field from one get() call and performs no null check on
   * instance, so a null instance throws NullPointerException.
   */
  public static void injectMSharedPrefsHelper(AdPlacementBaseMainFragment instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMProfileManager(AdPlacementBaseMainFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAdvertsCache(AdPlacementBaseMainFragment instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  /**
   * Sets mUploadImageEventManager alone; every other field keeps its current value.
   */
  public static void injectMUploadImageEventManager(AdPlacementBaseMainFragment instance, Provider<UploadImageEventManager> mUploadImageEventManagerProvider) {
    instance.mUploadImageEventManager = mUploadImageEventManagerProvider.get();
  }

  public static void injectMEventBus(AdPlacementBaseMainFragment instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMCameraUtils(AdPlacementBaseMainFragment instance, Provider<CameraUtils> mCameraUtilsProvider) {
    instance.mCameraUtils = mCameraUtilsProvider.get();
  }

  /**
   * Sets mFileUtils alone, the last of the seven fragment-level helpers.
   */
  public static void injectMFileUtils(AdPlacementBaseMainFragment instance, Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }
}
