/*
 * Dagger members injector for PhotoSelectionFragment. It holds eight providers: the first six
 * cover fields declared on the fragment's base class, and the last two cover this class's own
 * fields. injectMembers fills base fields first, then this class's own fields. The static helpers
 * set one field each from a given provider.
 */
package com.zenrerio.adverts.ads.place;

import com.squareup.leakcanary.RefWatcher;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;
import timber.log.Timber;

public final class PhotoSelectionFragment_MembersInjector
    implements MembersInjector<PhotoSelectionFragment> {
  /**
   * The first six providers back base-fragment fields; their order matches the constructor and
   * create parameters.
   */
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  /**
   * The last two providers back the fragment's own uploadImageEventManager and mainThread fields.
   */
  private final Provider<UploadImageEventManager> uploadImageEventManagerProvider;

  private final Provider<Scheduler> mainThreadProvider;

  public PhotoSelectionFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider,
      Provider<Scheduler> mainThreadProvider) {
    // Checked only when assertions are enabled; without them a null provider is kept and fails on
    // first use.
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

  /**
   * Static factory that passes the same eight providers, in the same order, to the constructor.
   */
  public static MembersInjector<PhotoSelectionFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider,
      Provider<Scheduler> mainThreadProvider) {
    return new PhotoSelectionFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        uploadImageEventManagerProvider,
        mainThreadProvider);
  }

  @Override
  public void injectMembers(PhotoSelectionFragment instance) {
    // A null fragment is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go through the base injector's helpers where they exist; subscriptions and
    // crashUtils are assigned directly. Either way, the base is filled before this class's fields.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    // The container the fragment's event subscription is added to in onActivityCreated.
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // This class's own fields come last, from the two providers kept for them.
    instance.uploadImageEventManager = uploadImageEventManagerProvider.get();
    instance.mainThread = mainThreadProvider.get();
  }

  /**
   * Sets only this field; injectMembers performs the same assignment inline.
   */
  public static void injectUploadImageEventManager(
      PhotoSelectionFragment instance,
      Provider<UploadImageEventManager> uploadImageEventManagerProvider) {
    instance.uploadImageEventManager = uploadImageEventManagerProvider.get();
  }

  /**
   * Sets only mainThread, the scheduler the fragment observes unselect events on.
   */
  public static void injectMainThread(
      PhotoSelectionFragment instance, Provider<Scheduler> mainThreadProvider) {
    instance.mainThread = mainThreadProvider.get();
  }
}
