/*
 * Lets a holder close the current action mode through a single method.
 */
package com.zenrerio.adverts.callbacks.edit;

public interface BaseEditModeCallback {
    void finishActionMode();
}
