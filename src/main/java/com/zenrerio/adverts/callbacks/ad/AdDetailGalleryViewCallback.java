/*
 * Callback to open the gallery at a given position.
 */
package com.zenrerio.adverts.callbacks.ad;

public interface AdDetailGalleryViewCallback {

    void viewGallery(int position);

}
