/*
 * Writes five collaborators into a DfpNativeAdTargetingHelper's public fields, using providers
 * captured when this injector is built. The helper's constructor stores its target info and then
 * calls component.inject(this). Until these fields are set, the helper's getters throw an
 * uninitialized-property exception. dfpTargetInfo is not touched here, because the helper's
 * constructor sets it from its own argument.
 */
package com.zenrerio.adverts.dfp;

import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.DfpUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class DfpNativeAdTargetingHelper_MembersInjector implements MembersInjector<DfpNativeAdTargetingHelper> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<DfpUtils> dfpUtilsProvider;

  private final Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  /**
   * Null providers are caught only when JVM assertions are on. Otherwise the first injectMembers
   * call fails on that provider.
   */
  public DfpNativeAdTargetingHelper_MembersInjector(Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider) {  assert timberProvider != null;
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
   * Forwards to the constructor, so callers can hold the result as a plain MembersInjector.
   */
  public static MembersInjector<DfpNativeAdTargetingHelper> create(Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider) {
    return new DfpNativeAdTargetingHelper_MembersInjector(
        timberProvider, sharedPrefsHelperProvider, subscriptionsProvider, dfpUtilsProvider, advertisingIdentifierHelperProvider);
  }

  @Override
  public void injectMembers(DfpNativeAdTargetingHelper instance) {
    // A null target is rejected before any provider.get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches values from every provider again, so injecting the same helper twice
    // replaces all five fields.
    instance.timber = timberProvider.get();
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.dfpUtils = dfpUtilsProvider.get();
    instance.advertisingIdentifierHelper = advertisingIdentifierHelperProvider.get();
  }
}
