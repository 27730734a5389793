/*
 * Fills the resources, analytics manager and rule utilities fields of an
 * AdDetailShareWatchPresenter from three providers it keeps from construction. Build it with
 * create or the constructor, then call injectMembers on an existing presenter. The static inject
 * methods each set one field from a provider passed in with the call.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailShareWatchPresenter_MembersInjector implements MembersInjector<AdDetailShareWatchPresenter> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  public AdDetailShareWatchPresenter_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    // Each assert rejects a null provider only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails at its first get() call.
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  public static MembersInjector<AdDetailShareWatchPresenter> create(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    // Forwards to the constructor, so the same null checks apply.
    return new AdDetailShareWatchPresenter_MembersInjector(
        mResourcesProvider, mAnalyticsManagerProvider, mRuleUtilsProvider);
  }

  @Override
  public void injectMembers(AdDetailShareWatchPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() again on each provider, so whether presenters share an object
    // depends on how that provider was bound.
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do not check the presenter first: a null
   * instance throws NullPointerException when the field is assigned.
   */
  public static void injectMResources(
      AdDetailShareWatchPresenter instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(
      AdDetailShareWatchPresenter instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMRuleUtils(
      AdDetailShareWatchPresenter instance, Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
