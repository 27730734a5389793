package com.zenrerio.adverts.screens.base;

/**
 * Screen that reports a lost connection: without a code as a short notice, with a retry code as a
 * message whose retry action hands that code back.
 */
public interface NetworkScreen {
    void onNetworkError();

    void onNetworkError(int retryCode);

    /**
     * Shows the error message with a retry action that hands retryCode back.
     */
    void displayError(String errorMsg, int retryCode);
}
