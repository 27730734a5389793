/*
 * Contract for a two-button footer, where each button is set from a drawable resource id and an
 * optional text that may be null.
 */
package com.zenrerio.adverts.screens.base;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

public interface FooterButtonsScreen {
    void displayFooterButtons(@DrawableRes int topLeftIconDrawable,
                              @Nullable String topLeftText,
                              @DrawableRes int topRightIconDrawable,
                              @Nullable String topRightText);
}
