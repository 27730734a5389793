/*
 * Popup dialog contract that shows an ad with its type, cost and optional service warning, and
 * starts payment for a type at an integer cost.
 */
package com.zenrerio.adverts.screens.ad;

import com.zenrerio.adverts.screens.base.PopupDialogScreen;

public interface AdTypeScreen extends
        PopupDialogScreen {
    void payForAd(String adType, int adCost);

    void displayAd(String adType, String adTitle, String location, String price, String imagePath);

    void showServiceWarning(boolean showWarning);

    void displayCellPrice(String adType, String adCost);
}
