/*
 * Fills the four @Inject fields of a LoginInputView from Dagger Providers, taking a value from
 * each provider at the moment of injection. injectMembers sets all four fields at once, while each
 * static helper sets a single field from the provider it is given. The constructor and create take
 * the providers in the order cache, login manager, subscriptions, input utils, which differs from
 * the order the fields are declared in.
 */
package com.zenrerio.adverts.customview.login;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInputView_MembersInjector implements MembersInjector<LoginInputView> {
    private final Provider<AdvertsCache> mAdvertsCacheProvider;
    private final Provider<AdvertsLoginManager> mAdvertsLoginManagerProvider;
    private final Provider<InputUtils> mInputItilsProvider;
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

    public LoginInputView_MembersInjector(Provider<AdvertsCache> advertsCacheProvider, Provider<AdvertsLoginManager> advertsLoginManagerProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<InputUtils> inputItilsProvider) {
        // These checks run only when the JVM has assertions enabled.
        assert advertsCacheProvider != null;
        this.mAdvertsCacheProvider = advertsCacheProvider;
        assert advertsLoginManagerProvider != null;
        this.mAdvertsLoginManagerProvider = advertsLoginManagerProvider;
        assert subscriptionsProvider != null;
        this.mSubscriptionsProvider = subscriptionsProvider;
        assert inputItilsProvider != null;
        this.mInputItilsProvider = inputItilsProvider;
    }

    @Override
    public final void injectMembers(LoginInputView instance) {
        // A null instance fails fast with a descriptive message instead of a bare dereference
        // error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field gets its own get() call, so whether the view shares an instance with other
        // injected objects depends on how each provider is scoped.
        instance.mAdvertsCache = this.mAdvertsCacheProvider.get();
        instance.mAdvertsLoginManager = this.mAdvertsLoginManagerProvider.get();
        instance.mSubscriptions = this.mSubscriptionsProvider.get();
        instance.mInputItils = this.mInputItilsProvider.get();
    }

    public static MembersInjector<LoginInputView> create(Provider<AdvertsCache> advertsCacheProvider, Provider<AdvertsLoginManager> advertsLoginManagerProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<InputUtils> inputItilsProvider) {
        return new LoginInputView_MembersInjector(advertsCacheProvider, advertsLoginManagerProvider, subscriptionsProvider, inputItilsProvider);
    }

    /**
     * Sets only the cache field and needs no injector instance, unlike injectMembers.
     */
    public static void injectMAdvertsCache(LoginInputView instance, Provider<AdvertsCache> advertsCacheProvider) {
        instance.mAdvertsCache = advertsCacheProvider.get();
    }

    public static void injectMAdvertsLoginManager(LoginInputView instance, Provider<AdvertsLoginManager> advertsLoginManagerProvider) {
        instance.mAdvertsLoginManager = advertsLoginManagerProvider.get();
    }

    public static void injectMSubscriptions(LoginInputView instance, Provider<CompositeSubscriptionFactory> subscriptionsProvider) {
        instance.mSubscriptions = subscriptionsProvider.get();
    }

    public static void injectMInputItils(LoginInputView instance, Provider<InputUtils> inputItilsProvider) {
        instance.mInputItils = inputItilsProvider.get();
    }
}
