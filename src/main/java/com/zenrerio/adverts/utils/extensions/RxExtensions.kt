package com.zenrerio.adverts.utils.extensions

import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory
import rx.Subscription

/*
    Lets "subscriptions + subscription" add a subscription to the composite.
*/
operator fun CompositeSubscriptionFactory.plus(subscription: Subscription) {
    add(subscription)
}
