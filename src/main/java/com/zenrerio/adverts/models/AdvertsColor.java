/*
 * Mutable ARGB colour whose setters return the same object, so channel updates can be chained, as
 * in color.setAlphaValue(128).setRedValue(255). It converts to either a packed int or a hex
 * string.
 */
package com.zenrerio.adverts.models;

import android.graphics.Color;

import java.util.Locale;

/**
 * A colour kept as separate alpha, red, green and blue channels (each 0-255), so animations can
 * change one channel at a time.
 */
public class AdvertsColor {

    private int mAlphaValue;
    private int mRedValue;
    private int mGreenValue;
    private int mBlueValue;

    /**
     * Neither the constructor nor any setter checks that a channel stays within 0-255, so callers
     * must keep each value in range.
     */
    public AdvertsColor(int alphaValue, int redValue, int greenValue, int blueValue) {
        mAlphaValue = alphaValue;
        mRedValue = redValue;
        mGreenValue = greenValue;
        mBlueValue = blueValue;
    }

    public int getAlphaValue() {
        return mAlphaValue;
    }

    public AdvertsColor setAlphaValue(int alphaValue) {
        mAlphaValue = alphaValue;
        return this;
    }

    public int getRedValue() {
        return mRedValue;
    }

    public AdvertsColor setRedValue(int redValue) {
        mRedValue = redValue;
        return this;
    }

    public int getGreenValue() {
        return mGreenValue;
    }

    public AdvertsColor setGreenValue(int greenValue) {
        mGreenValue = greenValue;
        return this;
    }

    public int getBlueValue() {
        return mBlueValue;
    }

    public AdvertsColor setBlueValue(int blueValue) {
        mBlueValue = blueValue;
        return this;
    }

    public int toColorInt() {
        return Color.argb(mAlphaValue, mRedValue, mGreenValue, mBlueValue);
    }

    /**
     * "#AARRGGBB", the form Color.parseColor reads back.
     */
    public String toColorString() {
        // Each channel becomes two upper-case hex digits, so (255, 0, 128, 255) gives "#FF0080FF".
        // Locale.US keeps the formatting independent of the device locale.
        return String.format(Locale.US, "#%02X%02X%02X%02X", mAlphaValue, mRedValue, mGreenValue, mBlueValue);
    }
}
