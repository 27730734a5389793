/*
 * A single no-argument callback for a load-more click.
 */
package com.zenrerio.adverts.adapters.recycler;

public interface OnLoadMoreClickedListener {
    void onLoadMoreClicked();
}
