package com.zenrerio.adverts.callbacks.activity;

/**
 * Told the status bar height once the activity has measured it.
 */
public interface StatusBarListener {
    void onStatusBarMeasured(int height);
}
