package com.zenrerio.adverts.callbacks.activity;

/**
 * A fragment or screen that may handle Back itself before its activity does.
 */
public interface BackPressListener {
    /**
     * @return true when the back press was handled and the activity must not act on it
     */
    boolean onBackPressed();
}
