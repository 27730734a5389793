package com.zenrerio.adverts.screens.base;

/**
 * Screen that shows a two-button popup dialog; the button clicks come back through the screen's
 * dialog listener.
 */
public interface PopupDialogScreen {
    void displayPopupDialog(String title, String content, String negativeText, String positiveText);
}
