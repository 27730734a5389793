package com.zenrerio.adverts.adapters.recycler.base;

/**
 * An adapter whose rows can be shown with selection check boxes.
 */
public interface EditModeAdapter {
    void setEditMode(boolean inEditMode);

    boolean isInEditMode();
}
