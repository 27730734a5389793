/*
 * Dagger members injector for AdPlacementDetailsFragment. It holds one Provider per injected
 * field, and injectMembers takes a value from each and writes it into the fragment. Fields
 * declared on the wider base fragment are set through AdvertsBaseFragment_MembersInjector, and the
 * rest are assigned directly. The constructor and create take the nine providers in one fixed
 * order that callers must follow. The static inject methods each set one of this class's own
 * fields.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdPlacementDetailsFragment_MembersInjector implements MembersInjector<AdPlacementDetailsFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  public AdPlacementDetailsFragment_MembersInjector(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<InputUtils> mInputUtilsProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails at get() in injectMembers.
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
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
  }

  /**
   * This takes the same argument order as the constructor and only forwards it.
   */
  public static MembersInjector<AdPlacementDetailsFragment> create(
      Provider<XitiManager> xitiManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Timber.Tree> timberProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider,
      Provider<CrashUtils> crashUtilsProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<InputUtils> mInputUtilsProvider) {
    return new AdPlacementDetailsFragment_MembersInjector(
        xitiManagerProvider,
        analyticsManagerProvider,
        timberProvider,
        subscriptionsProvider,
        refWatcherProvider,
        crashUtilsProvider,
        mAdvertsCacheProvider,
        mProfileManagerProvider,
        mInputUtilsProvider);
  }

  @Override
  public final void injectMembers(AdPlacementDetailsFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are written first and this class's own fields last.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, this.xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, this.timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // The base class declares its own fields with these names
    ((AdPlacementBaseFormFragment) instance).mAdvertsCache = mAdvertsCacheProvider.get();
    ((AdPlacementBaseFormFragment) instance).mProfileManager = mProfileManagerProvider.get();
    // Each provider is called twice, once for the base field and once here. If it is unscoped, the
    // base-class and subclass fields can hold different objects.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mInputUtils = mInputUtilsProvider.get();
  }

  /**
   * The static type of instance makes this set only this class's mAdvertsCache, not the base-class
   * field of the same name.
   */
  public static void injectMAdvertsCache(AdPlacementDetailsFragment instance,
      Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  /**
   * As with injectMAdvertsCache, this sets only this class's mProfileManager, leaving the
   * base-class field untouched.
   */
  public static void injectMProfileManager(AdPlacementDetailsFragment instance,
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMInputUtils(AdPlacementDetailsFragment instance,
      Provider<InputUtils> mInputUtilsProvider) {
    instance.mInputUtils = mInputUtilsProvider.get();
  }
}
