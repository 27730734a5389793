package com.zenrerio.adverts.ads.place.search;

/**
 * Suggests categories for the ad title the user types.
 */
public interface CategorySearchPresenter {

    String getAdTitle();

    void setAdTitle(String adTitle);

    void startFetchCategorySuggestionsRequest();

    void handleAdTitleChanged(String title);

    void trackScreen();
}
