/*
 * Declares a bump-ad presenter's operations: load options from a Bundle, record and validate the
 * chosen bump type, and report its description, cost and credit state.
 */
package com.zenrerio.adverts.presenters.bump;

import android.os.Bundle;

import com.zenrerio.adverts.presenters.base.AnalyticsPresenter;

public interface BumpAdPresenter extends AnalyticsPresenter {

    void supplyData(Bundle arguments);

    void handleBumpTypeSelected(String bumpType);

    boolean validateBumpAd(String transactionId);

    String getSelectedBumpType();

    String getSelectedBumpDescription();

    double getSelectedBumpCost();

    boolean hasSufficientCredit();
}
