package com.zenrerio.adverts.callbacks;

// Tap callbacks after closing the ad

public interface CloseAdSuccessCallback {

    /**
     * Each of these three methods handles one tap and returns nothing.
     */
    void leaveFeedback();

    void placeAd();

    void showProfile();
}
