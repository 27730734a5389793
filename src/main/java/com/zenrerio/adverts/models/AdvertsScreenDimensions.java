package com.zenrerio.adverts.models;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * The size of the activity's display in pixels, its density and orientation, measured once when
 * built. With checkDeviceType the device is also classed as a small (smallest width 600dp) or
 * large (720dp) tablet; otherwise it counts as a phone.
 */
public class AdvertsScreenDimensions {

    private static final int SMALL_TABLET_MIN_WIDTH_DP = 600;
    private static final int LARGE_TABLET_MIN_WIDTH_DP = 720;

    private int mScreenWidth;
    private int mScreenHeight;
    private float mScreenDensity;
    private int mScreenOrientation;
    private boolean mSmallTablet;
    private boolean mLargeTablet;

    public AdvertsScreenDimensions(Activity activity, boolean checkDeviceType) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        mScreenDensity = metrics.density;

        Configuration configuration = activity.getResources().getConfiguration();
        mScreenOrientation = configuration.orientation;

        if (checkDeviceType) {
            int smallestWidthDp = configuration.smallestScreenWidthDp;
            mLargeTablet = smallestWidthDp >= LARGE_TABLET_MIN_WIDTH_DP;
            mSmallTablet = !mLargeTablet && smallestWidthDp >= SMALL_TABLET_MIN_WIDTH_DP;
        }
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public float getScreenDensity() {
        return mScreenDensity;
    }

    public int getScreenOrientation() {
        return mScreenOrientation;
    }

    public boolean isSmallTablet() {
        return mSmallTablet;
    }

    public boolean isLargeTablet() {
        return mLargeTablet;
    }
}
