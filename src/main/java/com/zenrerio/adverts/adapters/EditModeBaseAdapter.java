/*
 * Holds an edit-mode flag for list adapters; changing it calls notifyDataSetChanged so every
 * visible row is rebuilt with the new mode.
 */
package com.zenrerio.adverts.adapters;

import android.widget.BaseAdapter;

public abstract class EditModeBaseAdapter extends BaseAdapter {

    protected boolean mEditMode = false;

    public void setEditMode(boolean enable) {
        mEditMode = enable;
        //Lets update the whole layout
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return mEditMode;
    }
}
