/*
 * Shows a dialog from either title and text strings or their string resource ids.
 */
package com.zenrerio.adverts.screens.base;

import android.support.annotation.StringRes;

public interface ShowDialogScreen {
    void displayDialog(String title, String text);

    void displayDialog(@StringRes int title, @StringRes int text);
}
