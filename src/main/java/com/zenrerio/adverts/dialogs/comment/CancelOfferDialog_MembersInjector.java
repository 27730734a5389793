/*
 * Fills CancelOfferDialog's injected fields from four providers. Three of them go to fields
 * declared on the base dialog through the base injector's static helpers, and the message cache is
 * assigned directly. The providers are stored at construction and queried only when injectMembers
 * or injectMMessageCache runs.
 */
package com.zenrerio.adverts.dialogs.comment;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOfferDialog_MembersInjector implements MembersInjector<CancelOfferDialog> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
  private final Provider<ButtonHelper> mButtonHelperProvider;
  private final Provider<InputUtils> mInputUtilsProvider;
  private final Provider<PersistentMessageCache> mMessageCacheProvider;
  /**
   * assert statements run only when assertions are enabled in the VM; otherwise a null provider is
   * stored and fails later, at injection.
   */
  public CancelOfferDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<InputUtils> inputUtilsProvider,
      Provider<PersistentMessageCache> messageCacheProvider) {  assert subscriptionsProvider != null;
    this.mSubscriptionsProvider = subscriptionsProvider;  assert buttonHelperProvider != null;
    this.mButtonHelperProvider = buttonHelperProvider;  assert inputUtilsProvider != null;
    this.mInputUtilsProvider = inputUtilsProvider;  assert messageCacheProvider != null;
    this.mMessageCacheProvider = messageCacheProvider;
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<CancelOfferDialog> create(
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<InputUtils> inputUtilsProvider,
      Provider<PersistentMessageCache> messageCacheProvider) {  return new CancelOfferDialog_MembersInjector(subscriptionsProvider, buttonHelperProvider, inputUtilsProvider, messageCacheProvider);
  }

  @Override
  public final void injectMembers(CancelOfferDialog instance) {
    // A null instance is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector's helpers receive the providers themselves and fill the fields declared on
    // the base dialog.
    BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
    instance.mMessageCache = mMessageCacheProvider.get();
  }

  /**
   * Sets only the cache field, reading the provider once; the instance is not null-checked here,
   * so a null instance throws NullPointerException on assignment.
   */
  public static void injectMMessageCache(CancelOfferDialog instance, Provider<PersistentMessageCache> messageCacheProvider) {
    instance.mMessageCache = messageCacheProvider.get();
  }
}
