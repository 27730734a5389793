/*
 * Contract for the share and watch bar: toggle the watch button, set its label and drawable, and
 * change its text color.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public interface AdDetailShareWatchView {

    void showWatchButton(boolean isVisible);

    void displayWatchButton(@NonNull String watchLabel, @DrawableRes int watchDrawable);

    void changeWatchButtonTextColor(@ColorRes int textColor);
}
