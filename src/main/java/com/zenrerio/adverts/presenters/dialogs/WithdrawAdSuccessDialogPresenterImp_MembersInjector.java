/*
 * Dagger MembersInjector for WithdrawAdSuccessDialogPresenterImp. It keeps three Providers, for
 * Resources, AnalyticsManager and XitiManager, and writes one value from each into the presenter's
 * package-visible fields. injectMembers sets all three at once, and the static injectM methods set
 * one at a time.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawAdSuccessDialogPresenterImp_MembersInjector implements MembersInjector<WithdrawAdSuccessDialogPresenterImp> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  public WithdrawAdSuccessDialogPresenterImp_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    // These checks run only when assertions are enabled; with them off, a null provider is kept
    // and fails at its first get().
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  public static MembersInjector<WithdrawAdSuccessDialogPresenterImp> create(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    return new WithdrawAdSuccessDialogPresenterImp_MembersInjector(
        mResourcesProvider, mAnalyticsManagerProvider, mXitiManagerProvider);
  }

  @Override
  public final void injectMembers(WithdrawAdSuccessDialogPresenterImp instance) {
    // The target is checked up front, so no provider is asked for a value when there is nowhere to
    // put it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order; if a provider throws, the fields before it stay set and
    // those after it keep their previous values.
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMResources(
      WithdrawAdSuccessDialogPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  /**
   * Like the other static setters, this touches only one field and skips the null check, so a null
   * instance throws from the assignment after get() has run.
   */
  public static void injectMAnalyticsManager(
      WithdrawAdSuccessDialogPresenterImp instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(
      WithdrawAdSuccessDialogPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
