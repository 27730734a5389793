/*
 * Fills the eight injected fields of a ViewedAdsViewHolder from providers, following Dagger's
 * MembersInjector contract. The providers are stored once, through the constructor or the
 * equivalent create factory. injectMembers then pulls one value from each provider and assigns it
 * directly to the holder's package-visible fields. The static per-field methods set a single field
 * from a given provider without needing an injector instance.
 */
package com.zenrerio.adverts.viewholder.category;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.utils.AnimationUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewedAdsViewHolder_MembersInjector implements MembersInjector<ViewedAdsViewHolder> {
  /**
   * Each provider is queried on every injection, not once. Whether holders share the returned
   * objects depends on the provider.
   */
  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AdViewHelper> mAdViewHelperProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public ViewedAdsViewHolder_MembersInjector(
      Provider<Timber.Tree> mTimberProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These checks are active only when assertions are enabled at runtime. Otherwise a null
    // provider is accepted and fails on its first get.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mAdViewHelperProvider != null;
    this.mAdViewHelperProvider = mAdViewHelperProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  /**
   * Factory wrapper around the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ViewedAdsViewHolder> create(
      Provider<Timber.Tree> mTimberProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AdViewHelper> mAdViewHelperProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new ViewedAdsViewHolder_MembersInjector(
        mTimberProvider,
        mSharedPrefsHelperProvider,
        mProfileManagerProvider,
        mAnalyticsManagerProvider,
        mEventBusProvider,
        mAdViewHelperProvider,
        mResourcesProvider,
        mAnimationUtilsProvider);
  }

  @Override
  public void injectMembers(ViewedAdsViewHolder instance) {
    // A null holder is rejected before any provider is queried, so no provider side effects happen
    // in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is fixed and independent of the field order in the holder. If a provider
    // throws partway, the earlier fields keep their new values and the later ones are left as they
    // were.
    instance.mTimber = mTimberProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mAdViewHelper = mAdViewHelperProvider.get();
    // Resources comes from a provider like any other dependency, so the holder reads its
    // dimensions from whatever Resources instance the provider supplies.
    instance.mResources = mResourcesProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  /**
   * Each static setter replaces just one field with a fresh get from the provider, and none of
   * them null-checks the instance.
   */
  public static void injectMTimber(ViewedAdsViewHolder instance,
      Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMSharedPrefsHelper(ViewedAdsViewHolder instance,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMProfileManager(ViewedAdsViewHolder instance,
      Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAnalyticsManager(ViewedAdsViewHolder instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMEventBus(ViewedAdsViewHolder instance,
      Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMAdViewHelper(ViewedAdsViewHolder instance,
      Provider<AdViewHelper> mAdViewHelperProvider) {
    instance.mAdViewHelper = mAdViewHelperProvider.get();
  }

  public static void injectMResources(ViewedAdsViewHolder instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Last of the per-field setters; together they cover the same eight fields that injectMembers
   * sets.
   */
  public static void injectMAnimationUtils(ViewedAdsViewHolder instance,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
