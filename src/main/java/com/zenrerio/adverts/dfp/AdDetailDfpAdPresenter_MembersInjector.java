/*
 * Fills the injectable fields of an AdDetailDfpAdPresenter from six providers captured when this
 * injector is built. The constructor and the static create method only store the providers.
 * injectMembers then pulls one value from each provider and writes it straight into the
 * presenter's fields, so those fields must be reachable from this package. Every call asks each
 * provider again, so whether the presenter gets a shared or a new object depends on how that
 * provider is scoped.
 */
package com.zenrerio.adverts.dfp;

import android.content.res.Resources;

import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.DfpUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class AdDetailDfpAdPresenter_MembersInjector implements MembersInjector<AdDetailDfpAdPresenter> {
  private final Provider<Timber.Tree> timberProvider;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

  private final Provider<DfpUtils> dfpUtilsProvider;

  private final Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise a
   * null provider is stored and fails later with a NullPointerException inside injectMembers.
   */
  public AdDetailDfpAdPresenter_MembersInjector(Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider,
      Provider<Resources> resourcesProvider) {  assert timberProvider != null;
this.timberProvider = timberProvider;
    assert sharedPrefsHelperProvider != null;
this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert subscriptionsProvider != null;
this.subscriptionsProvider = subscriptionsProvider;
    assert dfpUtilsProvider != null;
this.dfpUtilsProvider = dfpUtilsProvider;
    assert advertisingIdentifierHelperProvider != null;
this.advertisingIdentifierHelperProvider = advertisingIdentifierHelperProvider;
    assert resourcesProvider != null;
this.resourcesProvider = resourcesProvider;
  }

  /**
   * Forwards to the constructor, so callers can hold the result as a plain MembersInjector.
   */
  public static MembersInjector<AdDetailDfpAdPresenter> create(Provider<Timber.Tree> timberProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<DfpUtils> dfpUtilsProvider,
      Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider,
      Provider<Resources> resourcesProvider) {
    return new AdDetailDfpAdPresenter_MembersInjector(
        timberProvider, sharedPrefsHelperProvider, subscriptionsProvider, dfpUtilsProvider, advertisingIdentifierHelperProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AdDetailDfpAdPresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields assigned before it stay set and the later ones keep their
    // previous values.
    instance.timber = timberProvider.get();
    instance.sharedPrefsHelper = sharedPrefsHelperProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.dfpUtils = dfpUtilsProvider.get();
    instance.advertisingIdentifierHelper = advertisingIdentifierHelperProvider.get();
    instance.resources = resourcesProvider.get();
  }
}
