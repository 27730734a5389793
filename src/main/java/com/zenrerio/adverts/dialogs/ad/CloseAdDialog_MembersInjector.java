/*
 * Dagger members injector for the close-ad dialog. It holds one provider per injected field.
 * injectMembers fills the three base-class fields through the base injector's static helpers, then
 * sets Picasso and TimeUtils on the dialog. Every injection calls get() on each provider, so
 * whether instances are shared depends on how the providers are scoped. The static inject helpers
 * each set a single field.
 */
package com.zenrerio.adverts.dialogs.ad;

import com.zenrerio.adverts.dialogs.base.BaseActionableDialog_MembersInjector;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseAdDialog_MembersInjector
        implements MembersInjector<CloseAdDialog> {
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
    private final Provider<ButtonHelper> mButtonHelperProvider;
    private final Provider<InputUtils> mInputUtilsProvider;
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<TimeUtils> mTimeUtilsProvider;

    public CloseAdDialog_MembersInjector(
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<InputUtils> mInputUtilsProvider,
            Provider<Picasso> mPicassoProvider,
            Provider<TimeUtils> mTimeUtilsProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at get().
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
        assert mButtonHelperProvider != null;
        this.mButtonHelperProvider = mButtonHelperProvider;
        assert mInputUtilsProvider != null;
        this.mInputUtilsProvider = mInputUtilsProvider;
        assert mPicassoProvider != null;
        this.mPicassoProvider = mPicassoProvider;
        assert mTimeUtilsProvider != null;
        this.mTimeUtilsProvider = mTimeUtilsProvider;
    }

    /**
     * Factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<CloseAdDialog> create(
            Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,
            Provider<ButtonHelper> mButtonHelperProvider,
            Provider<InputUtils> mInputUtilsProvider,
            Provider<Picasso> mPicassoProvider,
            Provider<TimeUtils> mTimeUtilsProvider) {
        return new CloseAdDialog_MembersInjector(mSubscriptionsProvider, mButtonHelperProvider, mInputUtilsProvider, mPicassoProvider, mTimeUtilsProvider);
    }

    @Override
    public final void injectMembers(CloseAdDialog instance) {
        // A null dialog is rejected up front, before any field has been set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first, then this class's own two.
        BaseActionableDialog_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);
        BaseActionableDialog_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);
        BaseActionableDialog_MembersInjector.injectMInputUtils(instance, mInputUtilsProvider);
        instance.mPicasso = mPicassoProvider.get();
        instance.mTimeUtils = mTimeUtilsProvider.get();
    }

    public static void injectMPicasso(CloseAdDialog instance, Provider<Picasso> mPicassoProvider) {
        instance.mPicasso = mPicassoProvider.get();
    }

    public static void injectMTimeUtils(CloseAdDialog instance, Provider<TimeUtils> mTimeUtilsProvider) {
        instance.mTimeUtils = mTimeUtilsProvider.get();
    }
}
