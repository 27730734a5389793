package com.zenrerio.adverts.screens.base;

/**
 * Screen whose toolbar title the presenter sets.
 */
public interface ToolbarScreen {
    void displayToolbarTitle(String title);
}
