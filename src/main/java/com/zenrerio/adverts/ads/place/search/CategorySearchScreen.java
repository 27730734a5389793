package com.zenrerio.adverts.ads.place.search;

import com.zenrerio.adverts.api.responses.categories.CategorySearchSuggestion;
import com.zenrerio.adverts.screens.base.ActivityScreen;

import java.util.List;

/**
 * The category search of the ad placement: the categories suggested for the typed ad title.
 */
public interface CategorySearchScreen extends ActivityScreen {

    void showSuggestionList(boolean show);

    void displayCategorySuggestions(List<CategorySearchSuggestion> suggestions);

    void showEmptyView(boolean show);

    void showPhraseSuggestion(boolean show);

    void displayPhraseSuggestion(String phraseSuggestion);
}
