/*
 * A single callback that is handed the clicked advert's id.
 */
package com.zenrerio.adverts.adapters.recycler.search;

public interface OnAdClickedListener {
    void onAdClicked(long adId);
}
