package com.renriro.composer.keyboard;

/**
 * The current screen orientation, as Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE.
 */
public interface OrientationProvider {
    int getOrientation();
}
