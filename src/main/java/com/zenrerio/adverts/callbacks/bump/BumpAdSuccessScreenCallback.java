/*
 * Lets the success screen ask its host to hide the toolbar.
 */
package com.zenrerio.adverts.callbacks.bump;

public interface BumpAdSuccessScreenCallback {

    void hideToolbar();

}
