/*
 * Dagger members injector for AdPlacementBaseFormFragment: it stores one Provider per dependency,
 * and injectMembers asks each for a value and writes it into the fragment. Fields belonging to
 * AdvertsBaseFragment are filled first, partly through that class's injector helpers and partly by
 * direct assignment, then the cache and profile manager. Two static methods set one of those last
 * fields on their own.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import com.zenrerio.adverts.fragments.AdvertsBaseFragment_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.CrashUtils;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class AdPlacementBaseFormFragment_MembersInjector implements MembersInjector<AdPlacementBaseFormFragment> {
  private final Provider<XitiManager> xitiManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Timber.Tree> timberProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<CrashUtils> crashUtilsProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored and
   * fails with a NullPointerException at its first get().
   */
  public AdPlacementBaseFormFragment_MembersInjector(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider) {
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
  }

  /**
   * Builds an injector from the same eight providers, passed through in constructor order.
   */
  public static MembersInjector<AdPlacementBaseFormFragment> create(Provider<XitiManager> xitiManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<Timber.Tree> timberProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<RefWatcher> refWatcherProvider, Provider<CrashUtils> crashUtilsProvider, Provider<AdvertsCache> mAdvertsCacheProvider, Provider<ProfileManager> mProfileManagerProvider) {
      return new AdPlacementBaseFormFragment_MembersInjector(xitiManagerProvider, analyticsManagerProvider, timberProvider, subscriptionsProvider, refWatcherProvider, crashUtilsProvider, mAdvertsCacheProvider, mProfileManagerProvider);
  }

  @Override
  public final void injectMembers(AdPlacementBaseFormFragment instance) {
    // A null target throws before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set through AdvertsBaseFragment_MembersInjector helpers where one is
    // used; subscriptions and crashUtils are assigned directly, so those fields must stay
    // accessible from this package.
    AdvertsBaseFragment_MembersInjector.injectXitiManager(instance, xitiManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider);
    AdvertsBaseFragment_MembersInjector.injectTimber(instance, timberProvider);
    instance.subscriptions = subscriptionsProvider.get();
    AdvertsBaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.crashUtils = crashUtilsProvider.get();
    // Both fields must be set before init() runs, since it calls isLoggedIn on the profile manager
    // and reads the form from the cache.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  /**
   * Sets only mAdvertsCache, calling get() once; a null instance ends in a NullPointerException on
   * the assignment.
   */
  public static void injectMAdvertsCache(AdPlacementBaseFormFragment instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  /**
   * Same pattern for mProfileManager alone; the other fields are left untouched.
   */
  public static void injectMProfileManager(AdPlacementBaseFormFragment instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }
}
