package com.zenrerio.adverts.screens.base;

/**
 * Screen with a full-screen loading state shown while its content loads.
 */
public interface ContentLoadingScreen {
    void showLoading(boolean show);
}
