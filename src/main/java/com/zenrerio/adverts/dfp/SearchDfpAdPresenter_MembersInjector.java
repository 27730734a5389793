/*
 * Fills the five injected fields of a SearchDfpAdPresenter from Dagger providers. create builds
 * the injector from one provider per field. injectMembers writes each provider's value straight
 * into the presenter's public fields, after which the presenter's getters stop throwing the
 * uninitialized-property error. The presenter's constructor triggers this through
 * fragmentComponent.inject(this).
 */
package com.zenrerio.adverts.dfp;

import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.DfpUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class SearchDfpAdPresenter_MembersInjector
    implements MembersInjector<SearchDfpAdPresenter> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<DfpUtils> dfpUtilsProvider;

  private final Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  public SearchDfpAdPresenter_MembersInjector(
      Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored as is.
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
  }

  /**
   * Static factory taking the same arguments in the same order as the constructor, with no checks
   * of its own.
   */
  public static MembersInjector<SearchDfpAdPresenter> create(
      Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider) {
    return new SearchDfpAdPresenter_MembersInjector(
        timberProvider,
        sharedPrefsHelperProvider,
        subscriptionsProvider,
        dfpUtilsProvider,
        advertisingIdentifierHelperProvider);
  }

  @Override
  public void injectMembers(SearchDfpAdPresenter instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() on each provider in turn; whether repeated calls hand back a
    // shared object depends on the provider's scope.
    instance.timber = timberProvider.get();
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.dfpUtils = dfpUtilsProvider.get();
    instance.advertisingIdentifierHelper = advertisingIdentifierHelperProvider.get();
  }
}
