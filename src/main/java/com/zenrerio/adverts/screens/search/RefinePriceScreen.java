/*
 * Defines the view for refining a search by price: minimum, maximum and active price fields set
 * either as text or as a selected list position, a label per field, a PriceOption that can be set
 * or cleared, a minimum-price error, an enabled flag for the done button, and a callback that
 * receives the refined SearchResponse.
 */
package com.zenrerio.adverts.screens.search;

import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

public interface RefinePriceScreen extends NetworkScreen, FragmentScreen {
    void refreshList();

    void onPriceRefined(SearchResponse resultsResponse);

    void displayNoContentView();

    void showEmptyStateView(boolean toShow);

    void setSearching(boolean searching);

    void checkFields();

    void displayMinimumPriceError();

    void setMinPrice(String min);

    void setMaxPrice(String max);

    void setActiveText(String text);

    void setMinSelection(int position);

    void setMaxSelection(int position);

    void setActiveSelection(int position);

    void showMinLabel(boolean visible);

    void showMaxLabel(boolean visible);

    void showActiveLabel(boolean visible);

    void clearSelectedOption();

    void setSelectedOption(PriceOption option);

    void setDoneButtonEnabled(boolean enabled);
}
