/*
 * Wraps the price options of a search. A null list passed in is replaced by an empty list on first
 * read, and that list is kept from then on.
 */
package com.zenrerio.adverts.api.responses.search;

import java.util.ArrayList;
import java.util.List;

/**
 * The price ranges offered to refine a search by.
 */
public class PriceFacet {

    private List<PriceOption> mPriceOptions;

    public PriceFacet(List<PriceOption> priceOptions) {
        mPriceOptions = priceOptions;
    }

    public List<PriceOption> getPriceOptions() {
        if (mPriceOptions == null) {
            mPriceOptions = new ArrayList<>();
        }
        return mPriceOptions;
    }
}
