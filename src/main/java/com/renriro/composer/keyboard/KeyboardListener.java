package com.renriro.composer.keyboard;

import android.support.annotation.Px;

/**
 * When visible is false, the height passed may be zero or negative.
 */
interface KeyboardListener {

    /**
     * @param visible  whether the keyboard is now visible.
     * @param measuredHeight the measured keyboard height in **pixels**.
     */
    void onKeyboardVisibilityChanged(boolean visible, @Px int measuredHeight);
}
