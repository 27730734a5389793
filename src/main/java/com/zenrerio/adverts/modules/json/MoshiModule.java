package com.zenrerio.adverts.modules.json;

import com.zenrerio.adverts.api.responses.payments.Payment;
import com.zenrerio.adverts.api.retrofit.deserializers.PaymentDeserializerAdapter;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;

/**
 * Module for providing Adverts Moshi serialisation and deserialisation.
 */
public final class MoshiModule {

    /**
     * Each call builds a new Moshi with paymentAdapter registered for Payment, and then adds a
     * KotlinJsonAdapterFactory instance.
     */
    @ApplicationScope
    public final Moshi provideMoshi(PaymentDeserializerAdapter paymentAdapter) {
        // The argument's own name goes to the null check before anything is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentAdapter, "paymentAdapter");
        Moshi moshi = new Moshi.Builder()
                .add(Payment.class, paymentAdapter)
                .add((JsonAdapter.Factory) new KotlinJsonAdapterFactory())
                .build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moshi, "Moshi.Builder()\n        \u2026\n                .build()");
        return moshi;
    }
}
