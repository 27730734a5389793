package com.zenrerio.adverts.screens.ad;

import com.zenrerio.adverts.screens.base.PopupDialogScreen;

/**
 * Popup dialog that presents an ad type with its cost.
 */
public interface AdTypeScreen extends
        PopupDialogScreen {
    void payForAd(String kiezgeldId, int costTextRes);

    void displayAd(String name, String freePeriod, String cost, String costDescription, String ad);

    void showServiceWarning(boolean showWarning);

    void displayCellPrice(String cellPriceString, String currency);
}
