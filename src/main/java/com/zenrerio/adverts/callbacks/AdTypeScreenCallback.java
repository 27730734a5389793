/*
 * Callback to pay for an ad of the chosen type at a given price.
 */
package com.zenrerio.adverts.callbacks;

public interface AdTypeScreenCallback {

    void payForAd(String adTypeId, int price);

}
