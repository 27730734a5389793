package com.zenrerio.adverts.screens.base;

/**
 * Screen with user inputs that are locked while a request runs and cleared after it succeeds.
 */
public interface InputScreen {
    void enableInputs(boolean enable);

    void resetInputs();
}
