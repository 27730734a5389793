/*
 * Fills the dependency fields of an AvatarPickerFragment from thirteen providers supplied once at
 * construction. The injection framework obtains the injector through create and then calls
 * injectMembers on a fragment instance. That method pulls a value from every provider: the four
 * fields owned by the base fragment go through AdvertsBaseFragment_MembersInjector's static
 * helpers, and the rest are written directly. The two scheduler fields receive lazy wrappers
 * instead of values, so their providers are consulted only when the fragment first reads them. The
 * public static inject methods set one field at a time by the same rules.
 */
package com.zenrerio.adverts.fragments.profile;

import android.content.res.Resources;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import rx.Scheduler;

import timber.log.Timber;

public final class AvatarPickerFragment_MembersInjector implements MembersInjector<AvatarPickerFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh. Whether
   * that yields a shared or a new object depends on each provider's own scoping.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<MediaApiHelper> mMediaApiHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<FileUtils> mFileUtilsProvider;

  private final Provider<Scheduler> mNewThreadSchedulerProvider;

  private final Provider<Scheduler> mMainThreadProvider;

  /**
   * These assertions run only when the VM has assertions enabled. Otherwise a null provider is
   * stored silently and fails later with a NullPointerException on its first get in injectMembers.
   */
  public AvatarPickerFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<MediaApiHelper> mMediaApiHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<Scheduler> mNewThreadSchedulerProvider,
      Provider<Scheduler> mMainThreadProvider) {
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
    assert mMediaApiHelperProvider != null;
    this.mMediaApiHelperProvider = mMediaApiHelperProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mFileUtilsProvider != null;
    this.mFileUtilsProvider = mFileUtilsProvider;
    assert mNewThreadSchedulerProvider != null;
    this.mNewThreadSchedulerProvider = mNewThreadSchedulerProvider;
    assert mMainThreadProvider != null;
    this.mMainThreadProvider = mMainThreadProvider;
  }

  /**
   * Forwards the thirteen providers to the constructor in the same order. Two parameters share the
   * Provider<Scheduler> type, so swapping them at a call site would still compile and would
   * silently exchange the new-thread and main-thread schedulers.
   */
  public static MembersInjector<AvatarPickerFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<MediaApiHelper> mMediaApiHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<Resources> mResourcesProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<FileUtils> mFileUtilsProvider,
      Provider<Scheduler> mNewThreadSchedulerProvider,
      Provider<Scheduler> mMainThreadProvider) {
    return new AvatarPickerFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mMediaApiHelperProvider, mProfileManagerProvider, mResourcesProvider, mPicassoProvider, mFileUtilsProvider, mNewThreadSchedulerProvider, mMainThreadProvider);
  }

  @Override
  public final void injectMembers(AvatarPickerFragment instance) {
    // Fails fast with an explicit message instead of letting the first field write throw a bare
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are delegated so that AdvertsBaseFragment_MembersInjector's handling of
    // them applies here too. subscriptions and crashUtils, interleaved in the same sequence, are
    // assigned directly instead.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.mMediaApiHelper = mMediaApiHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mFileUtils = mFileUtilsProvider.get();
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once, on the first
    // read, and returns the cached Scheduler afterwards. Resolving the scheduler is therefore
    // postponed until the fragment actually uses it.
    instance.mNewThreadScheduler = DoubleCheck.lazy(mNewThreadSchedulerProvider);
    instance.mMainThread = DoubleCheck.lazy(mMainThreadProvider);
  }

  /**
   * Sets a single field from its provider. Repeated calls overwrite the field with whatever the
   * provider returns at that moment.
   */
  public static void injectMMediaApiHelper(
      AvatarPickerFragment instance, Provider<MediaApiHelper> mMediaApiHelperProvider) {
    instance.mMediaApiHelper = mMediaApiHelperProvider.get();
  }

  public static void injectMProfileManager(
      AvatarPickerFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMResources(
      AvatarPickerFragment instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMPicasso(
      AvatarPickerFragment instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMFileUtils(
      AvatarPickerFragment instance, Provider<FileUtils> mFileUtilsProvider) {
    instance.mFileUtils = mFileUtilsProvider.get();
  }

  /**
   * Unlike the plain setters, this stores a Lazy. Each call replaces the wrapper and discards any
   * Scheduler the previous wrapper had already cached.
   */
  public static void injectMNewThreadScheduler(
      AvatarPickerFragment instance, Provider<Scheduler> mNewThreadSchedulerProvider) {
    instance.mNewThreadScheduler = DoubleCheck.lazy(mNewThreadSchedulerProvider);
  }

  public static void injectMMainThread(
      AvatarPickerFragment instance, Provider<Scheduler> mMainThreadProvider) {
    instance.mMainThread = DoubleCheck.lazy(mMainThreadProvider);
  }
}
