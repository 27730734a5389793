/*
 * Event bus payload pairing an int form identifier with a flag telling whether that form is valid.
 */
package com.zenrerio.adverts.event.bus.ad;

import com.zenrerio.adverts.event.bus.Event;

public class EvaluateAdPlacementFormEvent extends Event {

    /**
     * Package-private, unlike the flag, so classes in this package can also access it directly.
     */
    int mAdPlacementForm;
    private boolean mIsFormValid;

    public EvaluateAdPlacementFormEvent(int adPlacementForm, boolean isFormValid) {
        mAdPlacementForm = adPlacementForm;
        mIsFormValid = isFormValid;
    }

    public int getAdPlacementForm() {
        return mAdPlacementForm;
    }

    public boolean isFormValid() {
        return mIsFormValid;
    }
}
