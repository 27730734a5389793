/*
 * Callback to start placing an ad similar to the shown one.
 */
package com.zenrerio.adverts.callbacks.ad;

public interface AdDetailPlaceSimilarAdCallback {

    void placeSimilarAd();
}
