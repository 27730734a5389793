package com.zenrerio.adverts.ads.detail.service;

import com.zenrerio.adverts.ads.detail.BaseAdDetailPresenter;

/**
 * The service ad detail presenter shared by the buyer's and the owner's view.
 */
public interface AdDetailBaseServicePresenter extends BaseAdDetailPresenter {

    /**
     * Sets up the screen; with fetchFeedback the seller's latest feedback is loaded as well.
     */
    void setUpScreen(boolean fetchFeedback);

    boolean getTipsExpanded();

    void toggleTipsSection();
}
