package com.zenrerio.adverts.screens.base;

/**
 * Screen that shows a searching indicator while its data is requested.
 */
public interface SearchingScreen {
    void showSearching(boolean show);
}
