package com.zenrerio.adverts.callbacks;

/**
 * Receives the label of the row picked in an OverlapPopupMenu.
 */
public interface OverlapPopupMenuCallback {
    void performMenuItemSelectionAction(String itemName);
}
