package com.zenrerio.adverts.modules.json;

import b.e.b.j;

import com.zenrerio.adverts.api.responses.payments.Payment;
import com.zenrerio.adverts.api.retrofit.deserializers.PaymentDeserializerAdapter;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.squareup.b.g;
import com.squareup.b.s;
import com.squareup.b.w;

/**
 * Module for providing Adverts Moshi serialisation and deserialisation.
 */
public final class MoshiModule {

    /**
     * Each call builds a new w with paymentAdapter registered for Payment, and then adds an s
     * instance.
     */
    @ApplicationScope
    public final w provideMoshi(PaymentDeserializerAdapter paymentAdapter) {
        // The argument's own name goes to j.b before anything is built.
        j.b(paymentAdapter, "paymentAdapter");
        w moshi = new w.a_2()
                .a(Payment.class, paymentAdapter)
                .a((g.a_2) new s())
                .a();
        j.a(moshi, "Moshi.Builder()\n        \u2026\n                .build()");
        return moshi;
    }
}
