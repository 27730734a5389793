/*
 * Contract for an ad gallery that is handed a ready AdDetailGalleryAdapter.
 */
package com.zenrerio.adverts.views;

import com.zenrerio.adverts.adapters.AdDetailGalleryAdapter;

public interface AdDetailGalleryView {

    void displayImages(AdDetailGalleryAdapter galleryAdapter);
}
