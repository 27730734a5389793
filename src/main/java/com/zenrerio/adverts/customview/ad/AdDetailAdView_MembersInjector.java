/*
 * Fills the six injectable fields of an AdDetailAdView from providers given to the constructor or
 * to the static create factory. injectMembers calls each provider's get once per call and assigns
 * the result straight to the matching field. Nothing is cached here, so whether two views share an
 * instance depends only on how each provider is scoped.
 */
package com.zenrerio.adverts.customview.ad;

import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.DfpUtils;
import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdDetailAdView_MembersInjector implements MembersInjector<AdDetailAdView> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<DfpUtils> dfpUtilsProvider;

  private final Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  private final Provider<ScreenUtils> screenUtilsProvider;

  public AdDetailAdView_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException from get in injectMembers.
    assert timberProvider != null;
    this.timberProvider = timberProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert dfpUtilsProvider != null;
    this.dfpUtilsProvider = dfpUtilsProvider;
    assert advertisingIdentifierHelperProvider != null;
    this.advertisingIdentifierHelperProvider = advertisingIdentifierHelperProvider;
    assert screenUtilsProvider != null;
    this.screenUtilsProvider = screenUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AdDetailAdView> create(
      Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider,
      Provider<ScreenUtils> screenUtilsProvider) {
    return new AdDetailAdView_MembersInjector(
        timberProvider,
        sharedPrefsHelperProvider,
        subscriptionsProvider,
        dfpUtilsProvider,
        advertisingIdentifierHelperProvider,
        screenUtilsProvider);
  }

  /**
   * Rejects a null view before any provider is called. Fields are then written in order, so a
   * provider that throws leaves the earlier fields already set.
   */
  @Override
  public final void injectMembers(AdDetailAdView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.timber = timberProvider.get();
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.dfpUtils = dfpUtilsProvider.get();
    instance.advertisingIdentifierHelper = advertisingIdentifierHelperProvider.get();
    instance.screenUtils = screenUtilsProvider.get();
  }
}
