/*
 * Fills the injected fields of ReportDialog. The three fields inherited from BaseActionableDialog
 * (the subscription factory, button helper and input helper) are set through that class's static
 * injector helpers, and the draft message cache is set directly. The providers are held from
 * construction and asked again on each injectMembers call.
 */
package com.zenrerio.adverts.dialogs;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDialog_MembersInjector implements MembersInjector<ReportDialog> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  private final Provider<PersistentMessageCache> mMessageCacheProvider;

  public ReportDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider) {
    // These asserts check the providers only when assertions are enabled.
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
    assert mMessageCacheProvider != null;
    this.mMessageCacheProvider = mMessageCacheProvider;
  }

  public static MembersInjector<ReportDialog> create(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider) {
    return new ReportDialog_MembersInjector(
        mSubscriptionsProvider, mButtonHelperProvider, mInputUtilsProvider, mMessageCacheProvider);
  }

  @Override
  public final void injectMembers(ReportDialog instance) {
    // A null instance fails here, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's fields are filled first through BaseActionableDialog_MembersInjector's static
    // helpers, then the one field this class declares.
    BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
    instance.mMessageCache = mMessageCacheProvider.get();
  }

  /**
   * Lets another injector set just this field, the same way this class uses the parent's helpers.
   */
  public static void injectMMessageCache(ReportDialog instance, Provider<PersistentMessageCache> mMessageCacheProvider) {
    instance.mMessageCache = mMessageCacheProvider.get();
  }
}
