package com.zenrerio.adverts.api.responses.credits;

import com.google.gson.annotations.Expose;

/**
 * A credit package: what it costs and the bonus credits it adds.
 */
public class CreditAmount {

    @Expose private int mPrice;
    @Expose private int mBonus;

    public int getPrice() {
        return mPrice;
    }

    public int getBonus() {
        return mBonus;
    }
}
