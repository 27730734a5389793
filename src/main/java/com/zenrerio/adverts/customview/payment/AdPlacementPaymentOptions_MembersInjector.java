/*
 * Fills the five dependency fields of an AdPlacementPaymentOptions instance from Dagger Provider
 * objects. The constructor, or create, stores one provider per field. injectMembers then calls get
 * on each stored provider and assigns the result directly to the matching field, so those fields
 * must be writable from this package. The static inject methods set a single field from a provider
 * the caller passes in, without using the stored ones.
 */
package com.zenrerio.adverts.customview.payment;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.AnimationUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPlacementPaymentOptions_MembersInjector
    implements MembersInjector<AdPlacementPaymentOptions> {
  /**
   * Each stored provider is asked again on every injectMembers call, so whether two injected
   * instances share a dependency depends only on what that provider returns.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AndroidPayUtils> mAndroidPayUtilsProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public AdPlacementPaymentOptions_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later with a NullPointerException at get.
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAndroidPayUtilsProvider != null;
    this.mAndroidPayUtilsProvider = mAndroidPayUtilsProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  /**
   * Passes its arguments unchanged to the constructor, so the same null rules apply.
   */
  public static MembersInjector<AdPlacementPaymentOptions> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AndroidPayUtils> mAndroidPayUtilsProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new AdPlacementPaymentOptions_MembersInjector(
        mAnalyticsManagerProvider,
        mAdvertsCacheProvider,
        mProfileManagerProvider,
        mAndroidPayUtilsProvider,
        mAnimationUtilsProvider);
  }

  @Override
  public void injectMembers(AdPlacementPaymentOptions instance) {
    // A null instance is rejected before any provider is called, so no provider work is done for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider's get throws, the fields already assigned
    // stay set and the later ones keep their previous values.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  /**
   * These static helpers make no null checks: a null instance or provider throws
   * NullPointerException when first used.
   */
  public static void injectMAnalyticsManager(
      AdPlacementPaymentOptions instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMAdvertsCache(
      AdPlacementPaymentOptions instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMProfileManager(
      AdPlacementPaymentOptions instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAndroidPayUtils(
      AdPlacementPaymentOptions instance, Provider<AndroidPayUtils> mAndroidPayUtilsProvider) {
    instance.mAndroidPayUtils = mAndroidPayUtilsProvider.get();
  }

  public static void injectMAnimationUtils(
      AdPlacementPaymentOptions instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
