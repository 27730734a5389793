/*
 * Contract for the price area: price text plus a price action button, an image variant of it, a
 * second button and an ad action button. The first button takes text, a text color, a background
 * and an enabled state. The second takes an icon, a text color and a background.
 * setPriceActionButtonsToVertical changes how the buttons are arranged.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public interface AdDetailPriceView {

    void displayPriceText(@NonNull String priceText);

    void displayPriceActionButton(@NonNull String actionText);

    void displayAdActionButton(@NonNull String actionText);

    void showPriceActionButton(boolean isVisible);

    void showAdActionButton(boolean isVisible);

    void setPriceActionButtonTextColor(@ColorRes int textColor);

    void setPriceActionButtonEnabled(boolean enabled);

    void setPriceActionButtonBackground(@DrawableRes int background);

    void displayPriceActionImageButton(@DrawableRes int drawable, @NonNull String actionText);

    void showPriceActionImageButton(boolean isVisible);

    void setPriceActionButtonTwoIcon(@DrawableRes int icon);

    void setPriceActionButtonTwoTextColor(@ColorRes int textColor);

    void setPriceActionButtonTwoBackground(@DrawableRes int background);

    void setPriceActionButtonText(@NonNull String text);

    void setPriceActionButtonsToVertical();
}
