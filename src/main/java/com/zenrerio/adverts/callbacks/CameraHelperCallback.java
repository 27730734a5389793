package com.zenrerio.adverts.callbacks;

/**
 * Told by CameraHelper when the camera preview has stopped.
 */
public interface CameraHelperCallback {
    void previewStopped();
}
