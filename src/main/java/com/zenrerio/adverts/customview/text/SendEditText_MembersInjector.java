/*
 * Fills a SendEditText's two injected fields from providers. injectMembers sets both fields at
 * once and rejects a null instance, while each static method sets one field. Every injection calls
 * get on the provider, so whether instances are shared depends on how each provider is scoped.
 */
package com.zenrerio.adverts.customview.text;

import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendEditText_MembersInjector implements
    MembersInjector<SendEditText> {
  private final Provider<InputUtils> mInputUtilsProvider;

  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  public SendEditText_MembersInjector(
      Provider<InputUtils> pInputUtilsProvider,
      Provider<CompositeSubscriptionFactory> pSubscriptionsProvider) {  
      // These null checks run only when assertions are enabled in the JVM.
      assert pInputUtilsProvider != null;
    this.mInputUtilsProvider = pInputUtilsProvider;
      assert pSubscriptionsProvider != null;
    this.mSubscriptionsProvider = pSubscriptionsProvider;
  }

  public static MembersInjector<SendEditText> create(
      Provider<InputUtils> pInputUtilsProvider,
      Provider<CompositeSubscriptionFactory> pSubscriptionsProvider) {
      return new SendEditText_MembersInjector(pInputUtilsProvider, pSubscriptionsProvider);
  }

  @Override
  public final void injectMembers(SendEditText instance) {
  // A null target fails before any provider is called.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.mInputUtils = this.mInputUtilsProvider.get();
    instance.mSubscriptions = this.mSubscriptionsProvider.get();
  }
  
  public static void injectMInputUtils(SendEditText instance,
      Provider<InputUtils> mInputUtilsProvider) {
    instance.mInputUtils = mInputUtilsProvider.get();
  }
  
  public static void injectMSubscriptions(SendEditText instance,
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
    instance.mSubscriptions = mSubscriptionsProvider.get();
  }
}
