package com.zenrerio.adverts.modules.rx;

import d.j.b_2;
import d.l;

import java.util.Set;

public class CompositeSubscriptionFactory implements l {

    private final b_2 mCompositeSubscription = new b_2();

    @Override
    public void unsubscribe() {
        // Does nothing when there are no subscriptions or when it is already unsubscribed.
        if (mCompositeSubscription.a() && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return mCompositeSubscription.isUnsubscribed();
    }

    // Unsubscribes and drops the current subscriptions while the composite itself stays usable
    public void clear() {
        b_2 compositeSubscription = mCompositeSubscription;
        // The unlocked check skips the lock once unsubscribed. The state is checked again under
        // the lock because another thread may change it in between.
        if (!compositeSubscription.b) {
            Set<l> subscriptions;
            synchronized (compositeSubscription) {
                if (compositeSubscription.b || compositeSubscription.a == null) {
                    return;
                }
                subscriptions = compositeSubscription.a;
                compositeSubscription.a = null;
            }
            b_2.a(subscriptions);
        }
    }

    public boolean hasSubscriptions() {
        return mCompositeSubscription.a();
    }

    public void add(l subscription) {
        mCompositeSubscription.a(subscription);
    }
}
