/*
 * Actions for the ad detail header buttons, from buying and contacting the seller to requesting
 * pets or free items.
 */
package com.zenrerio.adverts.callbacks.ad;

public interface AdDetailButtonHeaderViewCallback {

    void buyNow();

    void callSeller();

    void email();

    void sendPm();

    void postComment();

    void placeOffer();

    void message();

    void askQuestion();

    void requestPet();

    void requestFreeItem();

}
