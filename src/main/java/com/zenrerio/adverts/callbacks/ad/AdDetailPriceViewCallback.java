package com.zenrerio.adverts.callbacks.ad;

/**
 * The actions of the price box of an ad's detail screen.
 */
public interface AdDetailPriceViewCallback {
    void applyToJob();

    void askQuestion();

    void bumpAd();

    void buyNow();

    void callSeller();

    void email();

    void markAdSoldWithdrawn();

    void payForAd();

    void placeOffer();

    void postComment();

    void relistAd();

    void requestFreeItem();

    void requestPet();

    void sendPm();
}
