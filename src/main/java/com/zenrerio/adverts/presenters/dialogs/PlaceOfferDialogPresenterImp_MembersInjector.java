/*
 * Fills the five injected fields of a PlaceOfferDialogPresenterImp from Dagger providers captured
 * at construction. injectMembers calls get on each provider and assigns the result directly to the
 * presenter field. The static injectM methods do the same for one field with a caller-supplied
 * provider. The presenter leaves these fields package-visible, which is what lets the direct
 * writes compile.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceOfferDialogPresenterImp_MembersInjector implements MembersInjector<PlaceOfferDialogPresenterImp> {
  private final Provider<Resources> mResourcesProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

  private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

  /**
   * The asserts only fire when assertions are enabled. Otherwise a null provider is kept and
   * surfaces as a NullPointerException on the first injection.
   */
  public PlaceOfferDialogPresenterImp_MembersInjector(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
    assert mAmplitudeManagerProvider != null;
    this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;
    assert mAmplitudeUtilsProvider != null;
    this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<PlaceOfferDialogPresenterImp> create(
      Provider<Resources> mResourcesProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider,
      Provider<AmplitudeManager> mAmplitudeManagerProvider,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    return new PlaceOfferDialogPresenterImp_MembersInjector(mResourcesProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mAmplitudeManagerProvider, mAmplitudeUtilsProvider);
  }

  @Override
  public final void injectMembers(PlaceOfferDialogPresenterImp instance) {
    // The null instance is rejected before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until these writes run, mResources and the tracking managers stay null. The presenter's
    // setUpPresenter reads mResources immediately after injection.
    instance.mResources = mResourcesProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }

  /**
   * There is no null check here: a null instance throws NullPointerException at the field write,
   * after the provider's get has already run.
   */
  public static void injectMResources(PlaceOfferDialogPresenterImp instance,
      Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMAnalyticsManager(PlaceOfferDialogPresenterImp instance,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(PlaceOfferDialogPresenterImp instance,
      Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  public static void injectMAmplitudeManager(PlaceOfferDialogPresenterImp instance,
      Provider<AmplitudeManager> mAmplitudeManagerProvider) {
    instance.mAmplitudeManager = mAmplitudeManagerProvider.get();
  }

  public static void injectMAmplitudeUtils(PlaceOfferDialogPresenterImp instance,
      Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {
    // Calls get on the given provider on every call and overwrites mAmplitudeUtils, whatever it
    // held before.
    instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();
  }
}
