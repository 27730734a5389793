/*
 * Dagger members injector for the relist dialog. It keeps one provider per injected field.
 * injectMembers sets the three base-class fields through the base injector's static helpers, then
 * the logger tree and the persistent message cache. Every injection calls get() on each provider,
 * so whether instances are shared depends on how the providers are scoped. The static
 * injectMTimber and injectMMessageCache helpers each set one field.
 */
package com.zenrerio.adverts.dialogs.ad;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class RelistAdDialog_MembersInjector
        implements MembersInjector<RelistAdDialog> {
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
    private final Provider<ButtonHelper> mButtonHelperProvider;
    private final Provider<InputUtils> mInputUtilsProvider;
    /**
     * Supplies the Timber tree the dialog uses to log JSON errors when it builds a relist request.
     */
    private final Provider<Timber.Tree> mTimberProvider;
    /**
     * Supplies the cache that holds comment drafts keyed per ad.
     */
    private final Provider<PersistentMessageCache> mMessageCacheProvider;

    public RelistAdDialog_MembersInjector(
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<InputUtils> mInputUtilsProvider,
            Provider<Timber.Tree> mTimberProvider,
            Provider<PersistentMessageCache> mMessageCacheProvider) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null provider is
        // kept and fails on its first get().
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
        assert mButtonHelperProvider != null;
        this.mButtonHelperProvider = mButtonHelperProvider;
        assert mInputUtilsProvider != null;
        this.mInputUtilsProvider = mInputUtilsProvider;
        assert mTimberProvider != null;
        this.mTimberProvider = mTimberProvider;
        assert mMessageCacheProvider != null;
        this.mMessageCacheProvider = mMessageCacheProvider;
    }

    public static MembersInjector<RelistAdDialog> create(
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<InputUtils> mInputUtilsProvider,
            Provider<Timber.Tree> mTimberProvider,
            Provider<PersistentMessageCache> mMessageCacheProvider) {
        return new RelistAdDialog_MembersInjector(mSubscriptionsProvider, mButtonHelperProvider, mInputUtilsProvider, mTimberProvider, mMessageCacheProvider);
    }

    @Override
    public final void injectMembers(RelistAdDialog instance) {
        // A null dialog is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled before this class's own two.
        BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
        BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
        BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
        // The message cache must be set before the dialog's restore or save paths run, as both
        // read it directly.
        instance.mTimber = mTimberProvider.get();
        instance.mMessageCache = mMessageCacheProvider.get();
    }

    public static void injectMTimber(RelistAdDialog instance, Provider<Timber.Tree> mTimberProvider) {
        instance.mTimber = mTimberProvider.get();
    }

    public static void injectMMessageCache(RelistAdDialog instance, Provider<PersistentMessageCache> mMessageCacheProvider) {
        instance.mMessageCache = mMessageCacheProvider.get();
    }
}
