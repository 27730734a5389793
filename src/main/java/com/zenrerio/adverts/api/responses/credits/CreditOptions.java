package com.zenrerio.adverts.api.responses.credits;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

/**
 * The credit packages on sale.
 */
public class CreditOptions {

    @Expose private List<CreditAmount> mPriceOptions;

    public List<CreditAmount> getPriceOptions() {
        if (mPriceOptions == null) {
            mPriceOptions = new ArrayList<>();
        }
        return mPriceOptions;
    }
}
