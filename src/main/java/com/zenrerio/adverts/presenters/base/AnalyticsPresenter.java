package com.zenrerio.adverts.presenters.base;

/**
 * Presenter that tags its screen for the analytics trackers.
 */
public interface AnalyticsPresenter {

    void trackScreen();
}
