package com.zenrerio.adverts.ads.place;

import com.zenrerio.adverts.screens.base.FragmentScreen;

import java.util.List;

/**
 * The grid of the device's photos.
 */
public interface PhotoSelectionScreen extends FragmentScreen {

    void displayImages(List<ImageHolder> images);
}
