/*
 * Declares what a price-refinement screen asks of its presenter: setup and tracking, choosing a
 * preset price option, and checking and editing typed minimum and maximum prices, where
 * checkFields accepts null for either bound.
 */
package com.zenrerio.adverts.presenters.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.api.responses.search.SearchResponse;

import java.util.List;

public interface RefinePricePresenter {

    void init();

    void trackScreen();

    SearchResponse getSearchResponse();

    void onDestroy();

    @NonNull
    List<PriceOption> getPriceOptions();

    /**
     * Null is allowed here, while getPriceOptions promises a non-null list.
     */
    void refinePrice(@Nullable PriceOption priceOption);

    void checkFields(@Nullable String minPrice, @Nullable String maxPrice);

    //  //////////////////////////////////////////
    //  Price refinement specific begins
    //  /////////////////////////////////////////

    void onMinMaxPriceChange(String newText, int before);

    void afterMinMaxPriceChange();

    void onPriceOptionSelected(PriceOption priceOption, boolean isSelected);

    PriceOption getCurrentPriceOption();

    void onViewDestroyed(String minPriceValue, String maxPriceValue);

}
