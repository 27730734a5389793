package com.zenrerio.adverts.utils.extensions;

import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;

@Metadata(bv = {1, 0, 2}, d1 = {"\0\u0012\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u0015\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004H\u0086\u0002\u00a8\u0006\u0005"}, d2 = {"plus", "", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "subscription", "Lrx/Subscription;", "Adverts_advertsCarsRelease"}, k = 2, mv = {1, 1, 7})
public final class RxExtensionsKt {
    public static final void plus(@NotNull CompositeSubscriptionFactory compositeSubscriptionFactory, @NotNull Subscription subscription) {
        Intrinsics.checkParameterIsNotNull(compositeSubscriptionFactory, "$receiver");
        Intrinsics.checkParameterIsNotNull(subscription, "subscription");
        compositeSubscriptionFactory.add(subscription);
    }
}
