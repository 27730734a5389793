/*
 * Fills the injectable fields of a PlaceOfferDialog from four providers. The constructor or the
 * static create stores the providers; injectMembers rejects a null dialog, delegates the three
 * inherited fields to the base dialog's injector, and then sets the message cache directly.
 * injectMMessageCache sets just that one field from a given provider.
 */
package com.zenrerio.adverts.dialogs.comment;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceOfferDialog_MembersInjector implements MembersInjector<PlaceOfferDialog> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  private final Provider<PersistentMessageCache> mMessageCacheProvider;

  public PlaceOfferDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider) {
    // These checks only run when the runtime has assertions enabled; otherwise a null provider is
    // stored and only surfaces as a NullPointerException when injectMembers calls it.
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
    assert mMessageCacheProvider != null;
    this.mMessageCacheProvider = mMessageCacheProvider;
  }

  public static MembersInjector<PlaceOfferDialog> create(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider) {
    return new PlaceOfferDialog_MembersInjector(
        mSubscriptionsProvider, mButtonHelperProvider, mInputUtilsProvider, mMessageCacheProvider);
  }

  @Override
  public final void injectMembers(PlaceOfferDialog instance) {
    // The explicit check gives a clear message rather than a failure inside the first delegated
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
    // get() is called on each injection, so whether dialogs share one cache instance depends on
    // the provider's scope.
    instance.mMessageCache = mMessageCacheProvider.get();
  }

  public static void injectMMessageCache(
      PlaceOfferDialog instance, Provider<PersistentMessageCache> mMessageCacheProvider) {
    instance.mMessageCache = mMessageCacheProvider.get();
  }
}
