/*
 * Holds the list of upfront payment method names as a Gson-mapped field, with a getter that never
 * returns null.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class UpfrontPaymentOptions {

    @Expose private List<String> mUpfrontPaymentMethods;

    @NonNull
    public List<String> getPaymentMethods() {
        // A missing list is replaced by an empty list that is stored, so items a caller adds to
        // the result are kept.
        if (mUpfrontPaymentMethods == null) {
            mUpfrontPaymentMethods = new ArrayList<>(0);
        }

        return mUpfrontPaymentMethods;
    }

    public UpfrontPaymentOptions setPaymentMethods(@Nullable List<String> paymentMethods) {
        mUpfrontPaymentMethods = paymentMethods;
        return this;
    }
}
