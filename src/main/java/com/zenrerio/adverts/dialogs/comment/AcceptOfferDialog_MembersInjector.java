/*
 * Fills the six injected fields of an AcceptOfferDialog from Dagger providers. The three inherited
 * from BaseActionableDialog go through that class's static per-field methods, and the three
 * declared in AcceptOfferDialog are set directly. The base fields are written first, then the
 * subclass ones.
 */
package com.zenrerio.adverts.dialogs.comment;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptOfferDialog_MembersInjector implements
    MembersInjector<AcceptOfferDialog> {
  private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

  private final Provider<ButtonHelper> mButtonHelperProvider;

  private final Provider<InputUtils> mInputUtilsProvider;

  private final Provider<PersistentMessageCache> mMessageCacheProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<XitiManager> mXitiManagerProvider;

  /**
   * Providers are listed base fields first, the same order injectMembers uses. The asserts reject
   * nulls only when Java assertions are enabled.
   */
  public AcceptOfferDialog_MembersInjector(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    assert mSubscriptionsProvider != null;
    this.mSubscriptionsProvider = mSubscriptionsProvider;
    assert mButtonHelperProvider != null;
    this.mButtonHelperProvider = mButtonHelperProvider;
    assert mInputUtilsProvider != null;
    this.mInputUtilsProvider = mInputUtilsProvider;
    assert mMessageCacheProvider != null;
    this.mMessageCacheProvider = mMessageCacheProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mXitiManagerProvider != null;
    this.mXitiManagerProvider = mXitiManagerProvider;
  }

  /**
   * Same as calling the constructor with the same six providers.
   */
  public static MembersInjector<AcceptOfferDialog> create(
      Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
      Provider<ButtonHelper> mButtonHelperProvider,
      Provider<InputUtils> mInputUtilsProvider,
      Provider<PersistentMessageCache> mMessageCacheProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<XitiManager> mXitiManagerProvider) {
    return new AcceptOfferDialog_MembersInjector(
        mSubscriptionsProvider,
        mButtonHelperProvider,
        mInputUtilsProvider,
        mMessageCacheProvider,
        mAnalyticsManagerProvider,
        mXitiManagerProvider);
  }

  /**
   * Each call asks every provider for a value, so repeated injections may give the dialog new
   * instances unless a provider is scoped to return one shared object.
   */
  @Override
  public final void injectMembers(AcceptOfferDialog instance) {
    // A null dialog fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
    BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
    BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
    instance.mMessageCache = mMessageCacheProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mXitiManager = mXitiManagerProvider.get();
  }

  /**
   * Sets only the message cache, for callers that inject fields one by one, as this class does
   * with the base injector.
   */
  public static void injectMMessageCache(
      AcceptOfferDialog instance, Provider<PersistentMessageCache> mMessageCacheProvider) {
    instance.mMessageCache = mMessageCacheProvider.get();
  }

  public static void injectMAnalyticsManager(
      AcceptOfferDialog instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMXitiManager(
      AcceptOfferDialog instance, Provider<XitiManager> mXitiManagerProvider) {
    instance.mXitiManager = mXitiManagerProvider.get();
  }
}
