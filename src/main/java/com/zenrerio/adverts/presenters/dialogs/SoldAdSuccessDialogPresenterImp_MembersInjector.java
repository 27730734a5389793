/*
 * Fills the five injected fields of a SoldAdSuccessDialogPresenterImp from five javax.inject
 * Providers, as a Dagger MembersInjector. The providers are fixed when the injector is built,
 * either through the constructor or through the static create factory. injectMembers then asks
 * each provider for a value and writes it straight into the matching package-visible field of the
 * presenter. The static injectM methods do the same for one field at a time, using a provider the
 * caller passes in, so they need no injector instance.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldAdSuccessDialogPresenterImp_MembersInjector implements MembersInjector<SoldAdSuccessDialogPresenterImp> {
  /**
   * Each provider is kept for the injector's whole life and is asked again on every injectMembers
   * call, so each presenter gets whatever the provider returns at that moment.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  public SoldAdSuccessDialogPresenterImp_MembersInjector(Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only shows up as a NullPointerException at its first get().
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  public static MembersInjector<SoldAdSuccessDialogPresenterImp> create(
      Provider<Context> mContextProvider,
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    return new SoldAdSuccessDialogPresenterImp_MembersInjector(
        mContextProvider,
        mResourcesProvider,
        mAnalyticsManagerProvider,
        mXitiManagerProvider,
        mRuleUtilsProvider);
  }

  @Override
  public final void injectMembers(SoldAdSuccessDialogPresenterImp instance) {
    // A null target fails here, before any provider is asked for a value, so no get() call is
    // wasted on an instance that cannot receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field methods do no null check on instance; a null instance
   * throws from the field write only after the provider has already been asked.
   */
  public static void injectMContext(SoldAdSuccessDialogPresenterImp instance,
      Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMResources(SoldAdSuccessDialogPresenterImp instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(SoldAdSuccessDialogPresenterImp instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(SoldAdSuccessDialogPresenterImp instance,
      Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMRuleUtils(SoldAdSuccessDialogPresenterImp instance,
      Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
