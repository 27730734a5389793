/*
 * Fills PaymentAndShippingAdapter's injected Timber.Tree logger and ScreenUtils from two
 * Providers. injectMembers sets both fields on an adapter, while the static injectMTimber and
 * injectMScreenUtils helpers set one field each.
 */
package com.zenrerio.adverts.adapters;

import com.zenrerio.adverts.utils.ScreenUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class PaymentAndShippingAdapter_MembersInjector implements MembersInjector<PaymentAndShippingAdapter> {
  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  /**
   * The assertions reject a null provider only when assertions are enabled at run time.
   */
  public PaymentAndShippingAdapter_MembersInjector(Provider<Timber.Tree> mTimberProvider, Provider<ScreenUtils> mScreenUtilsProvider) {  
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
  }

  public static MembersInjector<PaymentAndShippingAdapter> create(Provider<Timber.Tree> mTimberProvider, Provider<ScreenUtils> mScreenUtilsProvider) {  
      return new PaymentAndShippingAdapter_MembersInjector(mTimberProvider, mScreenUtilsProvider);
  }

  @Override
  public final void injectMembers(PaymentAndShippingAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }

  /**
   * Sets the logger field alone, without the null check done in injectMembers.
   */
  public static void injectMTimber(PaymentAndShippingAdapter instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMScreenUtils(PaymentAndShippingAdapter instance, Provider<ScreenUtils> mScreenUtilsProvider) {
    instance.mScreenUtils = mScreenUtilsProvider.get();
  }
}
