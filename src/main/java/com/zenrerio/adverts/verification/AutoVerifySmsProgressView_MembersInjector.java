/*
 * Fills the three injected fields of AutoVerifySmsProgressView from Dagger providers. create wraps
 * providers given in the order lifecycle subject, subscription factory, button helper, and
 * injectMembers pulls one value from each provider on every call. The view's setUpView throws when
 * these fields are still null, so injection must run before supplyData.
 */
package com.zenrerio.adverts.verification;

import android.content.Intent;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class AutoVerifySmsProgressView_MembersInjector implements MembersInjector<AutoVerifySmsProgressView> {
    private final Provider<BehaviorSubject<Intent>> activityLifecycleProvider;
    private final Provider<ButtonHelper> buttonHelperProvider;
    private final Provider<CompositeSubscriptionFactory> subscriptionsProvider;

    /**
     * Callers must pass providers in this order, which differs from the field declarations above.
     */
    public AutoVerifySmsProgressView_MembersInjector(Provider<BehaviorSubject<Intent>> activityLifecycleProvider2, Provider<CompositeSubscriptionFactory> subscriptionsProvider2, Provider<ButtonHelper> buttonHelperProvider2) {
        // These checks only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later at get().
        assert activityLifecycleProvider2 != null;
        this.activityLifecycleProvider = activityLifecycleProvider2;
        assert subscriptionsProvider2 != null;
        this.subscriptionsProvider = subscriptionsProvider2;
        assert buttonHelperProvider2 != null;
        this.buttonHelperProvider = buttonHelperProvider2;
    }

    @Override
    public void injectMembers(AutoVerifySmsProgressView instance) {
        if (instance != null) {
            instance.activityLifecycle = this.activityLifecycleProvider.get();
            instance.subscriptions = this.subscriptionsProvider.get();
            instance.buttonHelper = this.buttonHelperProvider.get();
            return;
        }
        // A null target gets an explicit exception rather than failing on a field write.
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static MembersInjector<AutoVerifySmsProgressView> create(Provider<BehaviorSubject<Intent>> activityLifecycleProvider2, Provider<CompositeSubscriptionFactory> subscriptionsProvider2, Provider<ButtonHelper> buttonHelperProvider2) {
        AutoVerifySmsProgressView_MembersInjector autoVerifySmsProgressView_MembersInjector = new AutoVerifySmsProgressView_MembersInjector(activityLifecycleProvider2, subscriptionsProvider2, buttonHelperProvider2);
        return autoVerifySmsProgressView_MembersInjector;
    }
}
