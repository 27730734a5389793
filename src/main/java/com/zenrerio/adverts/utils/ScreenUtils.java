package com.zenrerio.adverts.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

/**
 * Converts between density independent pixels and pixels and tints the status bar.
 */
public class ScreenUtils {

    private Resources mResources;

    public ScreenUtils(Resources resources) {
        mResources = resources;
    }

    public float dip2pixel(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, mResources.getDisplayMetrics());
    }

    /**
     * For callers that pass whole dp, e.g. from Kotlin, where an Int is not widened to Float.
     */
    public float dip2pixel(int dip) {
        return dip2pixel((float) dip);
    }

    public float convertPixelsToDp(float px) {
        DisplayMetrics metrics = mResources.getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The status bar colour can only be changed from Lollipop on; older versions keep theirs.
     */
    public void changeStatusBarColor(Activity activity, @ColorRes int colorRes) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
