/*
 * Callbacks to open a description dialog or refresh the view-more state.
 */
package com.zenrerio.adverts.callbacks.ad;

import android.text.Spannable;

public interface AdDetailDescriptionViewCallback {

    void showDescriptionDialog(Spannable description);

    void updateViewMoreState();

}
