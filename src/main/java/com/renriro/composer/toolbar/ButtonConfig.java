/*
 * Holds a toolbar button's drawable resource id; iconRes stays 0 until assigned.
 */
package com.renriro.composer.toolbar;

import android.support.annotation.DrawableRes;

public final class ButtonConfig {

    @DrawableRes
    public int iconRes;

}
