/*
 * Reads colour resources into AdvertsColor channel objects and blends colours toward the dark
 * primary colour used for the status bar. The constructor caches that status bar colour once.
 * getAppStatusBarColor and the blend both read it, and getAppStatusBarColor changes its alpha in
 * place.
 */
package com.zenrerio.adverts.utils;

import android.content.res.Resources;
import android.support.annotation.ColorRes;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.models.AdvertsColor;

import java.util.Random;

public class ColorUtil {

    private MathUtils mMathUtils;

    /**
     * One shared instance: each getAppStatusBarColor call changes and returns this same object, so
     * a colour an earlier caller holds sees later alpha changes.
     */
    private AdvertsColor mDefaultStatusBarColor;

    private Resources mResources;

    public ColorUtil(MathUtils mathUtils, Resources resources) {

        mMathUtils = mathUtils;
        mResources = resources;

        mDefaultStatusBarColor = getColorChannelsFromColorInt(R.color.primary_color_dark);
    }

    public AdvertsColor getColorChannelsFromColorInt(@ColorRes int colorRes) {

        int color = mResources.getColor(colorRes);
        // Unpacks ARGB; e.g. 0xFF336699 gives alpha 255, red 51, green 102, blue 153. A shift
        // binds tighter than &, so the alpha line works like the other three.
        int alphaValue = color >> 24 & 0xFF;
        int redValue = (color >> 16) & 0xFF;
        int greenValue = (color >> 8) & 0xFF;
        int blueValue = color & 0xFF;

        return new AdvertsColor(alphaValue, redValue, greenValue, blueValue);
    }

    public AdvertsColor getAppStatusBarColor(int alphaValue) {

        mDefaultStatusBarColor.setAlphaValue(alphaValue);
        return mDefaultStatusBarColor;
    }

    public AdvertsColor getAppToolbarColor(int alphaValue) {

        // A new object on each call, unlike the status bar colour.
        AdvertsColor color = getColorChannelsFromColorInt(R.color.primary_color);
        color.setAlphaValue(alphaValue);
        return color;
    }

    public AdvertsColor blendColorToAppStatusBarColor(AdvertsColor color, float normalizedExpansionOffset,
                                                      float colorBlendStrength) {

        int appColorRedValue = mDefaultStatusBarColor.getRedValue();
        int appColorGreenValue = mDefaultStatusBarColor.getGreenValue();
        int appColorBlueValue = mDefaultStatusBarColor.getBlueValue();
        // The step toward the status bar channel is scaled by offset and strength. E.g. status bar
        // red 40, input red 200, offset 0.5 and strength 1 give (40 - 200) * 0.5 = -80, so the
        // value passed for clamping is 120.
        int redDiff = (int) ((appColorRedValue - color.getRedValue()) * normalizedExpansionOffset * colorBlendStrength);
        int greenDiff = (int) ((appColorGreenValue - color.getGreenValue()) * normalizedExpansionOffset * colorBlendStrength);
        int blueDiff = (int) ((appColorBlueValue - color.getBlueValue()) * normalizedExpansionOffset * colorBlendStrength);

        // Move each colour channel towards the status bar colour, never past it
        int redVal = mMathUtils.clamp(Math.min(appColorRedValue, color.getRedValue()),
                Math.max(appColorRedValue, color.getRedValue()), color.getRedValue() + redDiff);
        int greenVal = mMathUtils.clamp(Math.min(appColorGreenValue, color.getGreenValue()),
                Math.max(appColorGreenValue, color.getGreenValue()), color.getGreenValue() + greenDiff);
        int blueVal = mMathUtils.clamp(Math.min(appColorBlueValue, color.getBlueValue()),
                Math.max(appColorBlueValue, color.getBlueValue()), color.getBlueValue() + blueDiff);

        // The passed-in colour is changed in place and returned, so the caller's object holds the
        // blend.
        color.setRedValue(redVal).setGreenValue(greenVal).setBlueValue(blueVal);

        return color;
    }

    public AdvertsColor generateRandomColor() {

        Random random = new Random();
        // nextInt(255) gives 0 to 254 per channel; alpha is fully opaque.
        int red = random.nextInt(255);
        int green = random.nextInt(255);
        int blue = random.nextInt(255);

        return new AdvertsColor(255, red, green, blue);
    }
}
