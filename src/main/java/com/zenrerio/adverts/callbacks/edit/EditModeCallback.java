/*
 * Receives delete clicks and the end of an action mode from the edit-mode callbacks.
 */
package com.zenrerio.adverts.callbacks.edit;

import android.support.v7.view.ActionMode;

public interface EditModeCallback {

    void onDeleteClicked(ActionMode mode);

    void onEditModeDestroyed();

}
