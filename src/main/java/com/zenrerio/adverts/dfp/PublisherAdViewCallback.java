/*
 * Tells an owner whether an ad loaded, passing the ad unit id on success.
 */
package com.zenrerio.adverts.dfp;

public interface PublisherAdViewCallback {

    void onAdLoaded(String adId);
    void onAdFailedToLoad();
}
