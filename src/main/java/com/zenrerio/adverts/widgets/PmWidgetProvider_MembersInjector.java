/*
 * Copies a timber tree, the profile manager, the analytics manager and widget utils from their
 * providers into PmWidgetProvider's injected fields. injectMembers assigns all four after
 * rejecting a null target with a NullPointerException. Each static inject method assigns one field
 * from a provider given by the caller. Direct field access works because the fields are
 * package-visible and both classes share this package.
 */
package com.zenrerio.adverts.widgets;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class PmWidgetProvider_MembersInjector implements MembersInjector<PmWidgetProvider> {
  private final Provider<Timber.Tree> mTimberProvider;
  private final Provider<ProfileManager> mProfileManagerProvider;
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
  private final Provider<WidgetUtils> mWidgetUtilsProvider;

  public PmWidgetProvider_MembersInjector(
      Provider<Timber.Tree> mTimberProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WidgetUtils> mWidgetUtilsProvider) {
    // Active only when assertions are enabled. Otherwise a null provider is accepted here and only
    // surfaces as a NullPointerException during injection.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mWidgetUtilsProvider != null;
    this.mWidgetUtilsProvider = mWidgetUtilsProvider;
  }

  /**
   * Gives the same result as the constructor, with the providers in the same order.
   */
  public static MembersInjector<PmWidgetProvider> create(
      Provider<Timber.Tree> mTimberProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<WidgetUtils> mWidgetUtilsProvider) {
    return new PmWidgetProvider_MembersInjector(
        mTimberProvider, mProfileManagerProvider, mAnalyticsManagerProvider, mWidgetUtilsProvider);
  }

  @Override
  public final void injectMembers(PmWidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every call, so repeated injection overwrites the fields with
    // whatever the providers return at that time.
    instance.mTimber = mTimberProvider.get();
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mWidgetUtils = mWidgetUtilsProvider.get();
  }

  public static void injectMTimber(PmWidgetProvider instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMProfileManager(
      PmWidgetProvider instance, Provider<ProfileManager> mProfileManagerProvider) {
    // Sets only the profile manager and leaves the other fields untouched.
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAnalyticsManager(
      PmWidgetProvider instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMWidgetUtils(
      PmWidgetProvider instance, Provider<WidgetUtils> mWidgetUtilsProvider) {
    instance.mWidgetUtils = mWidgetUtilsProvider.get();
  }
}
