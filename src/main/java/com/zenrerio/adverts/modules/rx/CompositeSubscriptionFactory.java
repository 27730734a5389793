/*
 * Wraps an RxJava CompositeSubscription so callers can collect subscriptions with add() and
 * release them together with unsubscribe() or clear().
 */
package com.zenrerio.adverts.modules.rx;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class CompositeSubscriptionFactory implements Subscription {

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void unsubscribe() {
        // With no subscriptions the composite is left open, so isUnsubscribed() stays false and
        // later add() calls are kept rather than cancelled at once.
        if (mCompositeSubscription.hasSubscriptions() && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return mCompositeSubscription.isUnsubscribed();
    }

    // Unsubscribes and drops the current subscriptions while the composite itself stays usable
    public void clear() {
        mCompositeSubscription.clear();
    }

    public boolean hasSubscriptions() {
        return mCompositeSubscription.hasSubscriptions();
    }

    public void add(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }
}
