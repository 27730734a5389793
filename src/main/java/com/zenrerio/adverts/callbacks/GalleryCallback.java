package com.zenrerio.adverts.callbacks;

/**
 * Told by DistilledGallery which position is now shown.
 */
public interface GalleryCallback {
    void onGalleryScrolled(int position);
}
