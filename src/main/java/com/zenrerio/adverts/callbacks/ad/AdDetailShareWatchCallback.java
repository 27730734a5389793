/*
 * Callbacks to share an ad, toggle watching it, or edit it.
 */
package com.zenrerio.adverts.callbacks.ad;

public interface AdDetailShareWatchCallback {

    void shareAd();

    void watchUnwatchAd();

    void editAd();

}
