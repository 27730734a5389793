package com.zenrerio.adverts.presenters.base;

/**
 * Presenter that the screen tells when it is destroyed, so it can end its running work.
 */
public interface LifecyclePresenter {

    void onDestroy();
}
