package com.zenrerio.adverts.autoform.ad.placement;

import android.view.ViewGroup;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.autoform.ad.placement.options.NumericFormOption;

/**
 * Numeric mileage field. A valid mileage below LOW_MILEAGE returns 3 instead of 1, so the form
 * stays valid but the user is asked whether the mileage was meant in thousands.
 */
public class MileageFieldAutoForm extends NumericFieldAutoForm {
    private final static int LOW_MILEAGE = 1000;

    public MileageFieldAutoForm(NumericFormOption formOption, ViewGroup parent) {
        super(formOption, parent);
    }

    @Override
    public int validateData(PlaceAdvertForm form) {
        int retCode = super.validateData(form);
        if (retCode == 1) {
            try {
                Integer mileage = getValue();
                if (mileage > 0 && mileage < LOW_MILEAGE) {
                    // The mileage is stored now, because the low-mileage dialog reads it from the
                    // form.
                    mIFormInterface.setValue(mFormOption.key(), mileage);
                    retCode = 3;
                }
            } catch (NumberFormatException e) {
                // An empty optional field has no mileage to check.
            }
        }
        return retCode;
    }
}
