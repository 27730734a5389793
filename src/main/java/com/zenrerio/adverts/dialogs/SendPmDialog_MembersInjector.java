/*
 * Sets the injected fields of a SendPmDialog from four providers. The three fields its base dialog
 * declares are handed to the base dialog's injector helpers, and mMessageCache is set directly.
 * create and the constructor only store the providers; nothing is fetched until injectMembers
 * runs.
 */
package com.zenrerio.adverts.dialogs;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendPmDialog_MembersInjector implements MembersInjector<SendPmDialog> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
  private final Provider<ButtonHelper> mButtonHelperProvider;
  private final Provider<InputUtils> mInputUtilsProvider;

  private final Provider<PersistentMessageCache> mMessageCacheProvider;

  public SendPmDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<InputUtils> inputUtilsProvider,
      Provider<PersistentMessageCache> messageCacheProvider) {
    // These null checks run only when Java assertions are enabled.
    assert subscriptionsProvider != null;
    this.mSubscriptionsProvider = subscriptionsProvider;
    assert buttonHelperProvider != null;
    this.mButtonHelperProvider = buttonHelperProvider;
    assert inputUtilsProvider != null;
    this.mInputUtilsProvider = inputUtilsProvider;
    assert messageCacheProvider != null;
    this.mMessageCacheProvider = messageCacheProvider;
  }

  public static MembersInjector<SendPmDialog> create(
      Provider<CompositeSubscriptionFactory> subscriptionsProvider,
      Provider<ButtonHelper> buttonHelperProvider,
      Provider<InputUtils> inputUtilsProvider,
      Provider<PersistentMessageCache> messageCacheProvider) {
    return new SendPmDialog_MembersInjector(
        subscriptionsProvider, buttonHelperProvider, inputUtilsProvider, messageCacheProvider);
  }

  @Override
  public final void injectMembers(SendPmDialog instance) {
    // A null dialog fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the dialog's own cache; each call to get() asks its
    // provider for the value at that moment.
    BaseActionableDialog_MembersInjector.injectMSubscriptions(
        instance, mSubscriptionsProvider);
    BaseActionableDialog_MembersInjector.injectMButtonHelper(
        instance, mButtonHelperProvider);
    BaseActionableDialog_MembersInjector.injectMInputUtils(
        instance, mInputUtilsProvider);
    instance.mMessageCache = mMessageCacheProvider.get();
  }

  /**
   * Sets only mMessageCache, leaves the base-class fields untouched and does not check the
   * instance for null.
   */
  public static void injectMMessageCache(
      SendPmDialog instance, Provider<PersistentMessageCache> messageCacheProvider) {
    instance.mMessageCache = messageCacheProvider.get();
  }
}
