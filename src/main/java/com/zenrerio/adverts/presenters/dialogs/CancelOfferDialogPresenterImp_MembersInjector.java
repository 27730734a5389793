/*
 * Fills the three injected fields of CancelOfferDialogPresenterImp from providers held since
 * construction. injectMembers sets all three fields at once, while each static inject method sets
 * one field from a provider passed in. Fields are assigned directly, so they must stay non-private
 * and in this package.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOfferDialogPresenterImp_MembersInjector implements MembersInjector<CancelOfferDialogPresenterImp> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  public CancelOfferDialogPresenterImp_MembersInjector(Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<CancelOfferDialogPresenterImp> create(Provider<Resources> mResourcesProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider) {  
      return new CancelOfferDialogPresenterImp_MembersInjector(mResourcesProvider, mAnalyticsManagerProvider, mXitiManagerProvider);
  }

  @Override
  public final void injectMembers(CancelOfferDialogPresenterImp instance) {  
    if (instance == null) {
      // A null target fails fast here, before any provider is queried.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called once per field on each injection; whether it returns a shared
    // instance is up to the provider.
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * These static methods set one field only and leave the others as they were; unlike
   * injectMembers, they do not check the instance for null.
   */
  public static void injectMResources(CancelOfferDialogPresenterImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(CancelOfferDialogPresenterImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(CancelOfferDialogPresenterImp instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
