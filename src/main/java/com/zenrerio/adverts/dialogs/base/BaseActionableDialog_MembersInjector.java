/*
 * Fills the three injected fields of a BaseActionableDialog from Dagger providers. injectMembers
 * sets all three at once. The static per-field methods let a subclass injector fill the same
 * fields one by one before its own.
 */
package com.zenrerio.adverts.dialogs.base;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActionableDialog_MembersInjector implements
    MembersInjector<BaseActionableDialog> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  /**
   * The asserts reject null providers only when Java assertions are enabled; otherwise a null
   * provider surfaces as a NullPointerException at injection time.
   */
  public BaseActionableDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider) {
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
  }

  public static MembersInjector<BaseActionableDialog> create(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider) {
    return new BaseActionableDialog_MembersInjector(
        mSubscriptionsProvider, mButtonHelperProvider, mInputUtilsProvider);
  }

  /**
   * Calls get on each provider per injection, so whether instances are shared depends on how each
   * provider is scoped.
   */
  @Override
  public final void injectMembers(BaseActionableDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSubscriptions = mSubscriptionsProvider.get();
    instance.mButtonHelper = mButtonHelperProvider.get();
    instance.mInputUtils = mInputUtilsProvider.get();
  }

  /**
   * AcceptOfferDialog_MembersInjector calls this to fill the base field. A null instance throws a
   * NullPointerException at the field write.
   */
  public static void injectMSubscriptions(
      BaseActionableDialog instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }

  public static void injectMButtonHelper(
      BaseActionableDialog instance, Provider<ButtonHelper> mButtonHelperProvider) {
    instance.mButtonHelper = mButtonHelperProvider.get();
  }

  public static void injectMInputUtils(
      BaseActionableDialog instance, Provider<InputUtils> mInputUtilsProvider) {
    instance.mInputUtils = mInputUtilsProvider.get();
  }
}
