/*
 * Contract for close-ad buttons that toggles the secondary button and sets the primary label from
 * a string resource or plain text.
 */
package com.zenrerio.adverts.screens.ad;

import android.support.annotation.StringRes;

public interface CloseAdButtonsScreen {
    void showSecondaryActionButton(boolean show);

    void displayPrimaryActionButton(@StringRes int actionTextId);

    void displayPrimaryActionButton(String actionText);
}
