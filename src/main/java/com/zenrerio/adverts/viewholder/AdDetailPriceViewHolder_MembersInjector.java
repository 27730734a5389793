/*
 * Fills the four injected fields of an AdDetailPriceViewHolder (profile manager, advert API, app
 * utilities and rule utilities) from Dagger providers. The providers are handed in once, through
 * create or the constructor, and kept. Each injectMembers call then asks every provider for a
 * fresh value, so whether holders share one instance depends on how each provider is scoped. The
 * static inject methods set a single field each, from a provider passed in at that call. The
 * fields are written directly, so they must stay visible to this package.
 */
package com.zenrerio.adverts.viewholder;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdDetailPriceViewHolder_MembersInjector implements MembersInjector<AdDetailPriceViewHolder> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<AdvertApi> mAdvertApiProvider;

  private final Provider<AppUtils> mAppUtilsProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  public AdDetailPriceViewHolder_MembersInjector(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider fails
    // later, at its first get.
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mAdvertApiProvider != null;
    this.mAdvertApiProvider = mAdvertApiProvider;
    assert mAppUtilsProvider != null;
    this.mAppUtilsProvider = mAppUtilsProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  public static MembersInjector<AdDetailPriceViewHolder> create(
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<AdvertApi> mAdvertApiProvider,
      Provider<AppUtils> mAppUtilsProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    return new AdDetailPriceViewHolder_MembersInjector(mProfileManagerProvider, mAdvertApiProvider, mAppUtilsProvider, mRuleUtilsProvider);
  }

  @Override
  public void injectMembers(AdDetailPriceViewHolder instance) {
    // A null holder is rejected before any provider is asked for a value, so no provider's get
    // runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mAdvertApi = mAdvertApiProvider.get();
    instance.mAppUtils = mAppUtilsProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  public static void injectMProfileManager(
      AdDetailPriceViewHolder instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMAdvertApi(
      AdDetailPriceViewHolder instance, Provider<AdvertApi> mAdvertApiProvider) {
    instance.mAdvertApi = mAdvertApiProvider.get();
  }

  public static void injectMAppUtils(
      AdDetailPriceViewHolder instance, Provider<AppUtils> mAppUtilsProvider) {
    instance.mAppUtils = mAppUtilsProvider.get();
  }

  public static void injectMRuleUtils(
      AdDetailPriceViewHolder instance, Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
