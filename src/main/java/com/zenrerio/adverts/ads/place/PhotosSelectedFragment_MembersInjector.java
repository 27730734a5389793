/*
 * Dagger members injector that fills the injectable fields of a PhotosSelectedFragment from one
 * Provider per field. The constructor, called through create, stores eight providers, and
 * injectMembers reads each provider once per call and writes the result into the fragment. Fields
 * declared on AdvertsBaseFragment are set before the fragment's own uploadImageEventManager and
 * mainThread. The fragment's inject passes itself to a FragmentComponent, and its
 * onActivityCreated reads uploadImageEventManager and mainThread, which fail with an
 * uninitialized-property error if still null, so injection has to happen before that.
 */
package com.zenrerio.adverts.ads.place;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import rx.Scheduler;

import dagger.MembersInjector;

import timber.log.Timber;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class PhotosSelectedFragment_MembersInjector implements MembersInjector<PhotosSelectedFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<UploadImageEventManager> uploadImageEventManagerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public PhotosSelectedFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider,
      Provider<Scheduler> mainThreadProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later, when injectMembers calls get on it.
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
    assert uploadImageEventManagerProvider != null;
    this.uploadImageEventManagerProvider = uploadImageEventManagerProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
  }

  public static MembersInjector<PhotosSelectedFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider,
      Provider<Scheduler> mainThreadProvider) {
    // Static factory that returns a new injector holding the same eight providers.
    return new PhotosSelectedFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, uploadImageEventManagerProvider, mainThreadProvider);
  }

  @Override
  public final void injectMembers(PhotosSelectedFragment instance) {
    // A null fragment is rejected up front, so no provider is read for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through the base injector's static helpers, which are given the
    // providers rather than resolved values.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // subscriptions and crashUtils are assigned directly from their providers, not through the
    // base injector's helpers.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    instance.uploadImageEventManager = uploadImageEventManagerProvider.get();
    instance.mainThread = mainThreadProvider.get();
  }
}
