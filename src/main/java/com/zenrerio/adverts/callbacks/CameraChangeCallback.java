package com.zenrerio.adverts.callbacks;

/**
 * Told by CameraOrientationHelper when the device turns to another orientation.
 */
public interface CameraChangeCallback {
    void onRotationChanged(int orientation, int previousOrientation);
}
