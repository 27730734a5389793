/*
 * Callback to show a profile from the ad detail screen.
 */
package com.zenrerio.adverts.callbacks.ad;

public interface AdDetailProfileViewCallback {

    void showProfile();

}
