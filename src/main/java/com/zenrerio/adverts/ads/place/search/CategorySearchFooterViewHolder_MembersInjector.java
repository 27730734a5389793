/*
 * Fills the footer view holder's three injected fields from Dagger providers. create wraps the
 * providers in an injector, and injectMembers later asks each provider for a value and writes it
 * straight into the holder's public fields. The holder's constructor reads those fields right
 * after component.inject and throws if any is still null.
 */
package com.zenrerio.adverts.ads.place.search;

import android.content.Intent;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySearchFooterViewHolder_MembersInjector implements MembersInjector<CategorySearchFooterViewHolder> {
    private final Provider<ButtonHelper> buttonHelperProvider;
    private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

    /**
     * Parameters come in a different order from the field declarations (lifecycle, subscriptions,
     * button helper), so callers must pass providers in this order. The asserts only run when
     * assertions are enabled.
     */
    public CategorySearchFooterViewHolder_MembersInjector(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<ButtonHelper> buttonHelperProvider) {
        assert activityLifecycleProvider != null;
        this.activityLifecycleProvider = activityLifecycleProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert buttonHelperProvider != null;
        this.buttonHelperProvider = buttonHelperProvider;
    }

    public static MembersInjector<CategorySearchFooterViewHolder> create(Provider<BehaviorSubject<Intent>> activityLifecycleProvider, Provider<CompositeSubscriptionFactory> subscriptionsProvider, Provider<ButtonHelper> buttonHelperProvider) {
        return new CategorySearchFooterViewHolder_MembersInjector(activityLifecycleProvider, subscriptionsProvider, buttonHelperProvider);
    }

    @Override
    public final void injectMembers(CategorySearchFooterViewHolder instance) {
        // A null holder is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Whether each get returns a new or shared object depends on the provider's binding.
            instance.activityLifecycle = activityLifecycleProvider.get();
            instance.subscriptions = subscriptionsProvider.get();
            instance.buttonHelper = buttonHelperProvider.get();
        }
    }
}
