/*
 * Shows a progress indicator with a description, optionally dismissible by the user, and dismisses
 * it.
 */
package com.zenrerio.adverts.screens.base;

public interface LoadingScreen {
    void showProgress(String description, boolean canBeDismissed);

    void dismissProgress();
}
