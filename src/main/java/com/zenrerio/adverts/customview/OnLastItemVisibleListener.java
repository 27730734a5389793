/*
 * Callback interface with one method, onLastItemVisible, which takes no arguments.
 */
package com.zenrerio.adverts.customview;

public interface OnLastItemVisibleListener {
    void onLastItemVisible();
}
