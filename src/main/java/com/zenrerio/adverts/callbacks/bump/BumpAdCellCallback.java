/*
 * Lets a list cell report a click by passing the clicked item's id.
 */
package com.zenrerio.adverts.callbacks.bump;

public interface BumpAdCellCallback {

    void onCellClicked(String id);

}
