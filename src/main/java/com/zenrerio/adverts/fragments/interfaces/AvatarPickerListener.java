package com.zenrerio.adverts.fragments.interfaces;

import java.io.File;

/**
 * Implemented by the host of AvatarPickerFragment, which must implement it.
 */
public interface AvatarPickerListener {

    /**
     * The avatar was uploaded: its token and the local image file.
     */
    void onSelectionFinished(long avatar, File compressedFile);

    void onSelectionSkipped();

    void pickFromGallery();

    void startCamera(File imageFile);
}
