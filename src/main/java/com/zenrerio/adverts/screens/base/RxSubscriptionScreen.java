/*
 * Lets a screen hold a CompositeSubscriptionFactory through a getter and a setter, so its
 * subscriptions can be read or replaced.
 */
package com.zenrerio.adverts.screens.base;

import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

public interface RxSubscriptionScreen {
    CompositeSubscriptionFactory getSubscriptions();

    void setSubscriptions(CompositeSubscriptionFactory compositeSubscriptionFactory);
}
