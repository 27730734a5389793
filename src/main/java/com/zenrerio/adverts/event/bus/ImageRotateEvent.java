package com.zenrerio.adverts.event.bus;

import com.zenrerio.adverts.ads.place.ImageHolder;

/**
 * Posted when a photo of the ad being placed has been rotated, so every view of it redraws.
 */
public class ImageRotateEvent extends Event {

    private final ImageHolder mImageHolder;

    public ImageRotateEvent(ImageHolder imageHolder) {
        mImageHolder = imageHolder;
    }

    public ImageHolder getImageHolder() {
        return mImageHolder;
    }
}
