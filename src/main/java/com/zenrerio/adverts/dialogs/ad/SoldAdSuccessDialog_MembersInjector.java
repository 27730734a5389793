/*
 * Fills a SoldAdSuccessDialog's injected fields. injectMembers first sets the three
 * BaseActionableDialog fields through that class's static helpers. It then sets the dialog's own
 * ProfileManager, CardUtils and RuleUtils, taking each from its Provider on every call. The static
 * inject methods at the end each set one of the dialog's own fields from a given Provider.
 */
package com.zenrerio.adverts.dialogs.ad;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.RuleUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoldAdSuccessDialog_MembersInjector
    implements MembersInjector<SoldAdSuccessDialog> {
  private final Provider<ProfileManager> mProfileManagerProvider;

  private final Provider<CardUtils> mCardUtilsProvider;

  private final Provider<RuleUtils> mRuleUtilsProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  /**
   * The parameter order puts the base class providers first and the dialog's own providers after
   * them, and create passes them in the same order. The asserts only run when Java assertions are
   * enabled. Otherwise a null provider fails only later, at get().
   */
  public SoldAdSuccessDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<CardUtils> mCardUtilsProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
    assert mProfileManagerProvider != null;
    this.mProfileManagerProvider = mProfileManagerProvider;
    assert mCardUtilsProvider != null;
    this.mCardUtilsProvider = mCardUtilsProvider;
    assert mRuleUtilsProvider != null;
    this.mRuleUtilsProvider = mRuleUtilsProvider;
  }

  /**
   * create is a static factory that just forwards to the constructor.
   */
  public static MembersInjector<SoldAdSuccessDialog> create(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<ProfileManager> mProfileManagerProvider,
      Provider<CardUtils> mCardUtilsProvider,
      Provider<RuleUtils> mRuleUtilsProvider) {
    return new SoldAdSuccessDialog_MembersInjector(
        mSubscriptionsProvider,
        mButtonHelperProvider,
        mInputUtilsProvider,
        mProfileManagerProvider,
        mCardUtilsProvider,
        mRuleUtilsProvider);
  }

  @Override
  public final void injectMembers(SoldAdSuccessDialog instance) {
    // A null target is rejected with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before this class's fields.
    BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
    // Each get() call asks the provider again. Whether that yields a shared or a new instance
    // depends on the provider's binding.
    instance.mProfileManager = mProfileManagerProvider.get();
    instance.mCardUtils = mCardUtilsProvider.get();
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }

  /**
   * These helpers set a single field without touching the base class fields.
   */
  public static void injectMProfileManager(
      SoldAdSuccessDialog instance, Provider<ProfileManager> mProfileManagerProvider) {
    instance.mProfileManager = mProfileManagerProvider.get();
  }

  public static void injectMCardUtils(
      SoldAdSuccessDialog instance, Provider<CardUtils> mCardUtilsProvider) {
    instance.mCardUtils = mCardUtilsProvider.get();
  }

  public static void injectMRuleUtils(
      SoldAdSuccessDialog instance, Provider<RuleUtils> mRuleUtilsProvider) {
    instance.mRuleUtils = mRuleUtilsProvider.get();
  }
}
