/*
 * Restricts a numeric field to whole quantities from 1 to 100. An accepted value is written into
 * the form during validation itself, and input outside the range gets its own return code.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.view.ViewGroup;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.autoform.ad.placement.options.NumericFormOption;
import com.zenrerio.adverts.utils.defs.AutoFormOption;

public class QuantityFieldAutoForm extends NumericFieldAutoForm {
    private final static int MINIMUM_QUANTITY = 1;
    private final static int MAXIMUM_QUANTITY = 100;

    public QuantityFieldAutoForm(NumericFormOption formOption, ViewGroup parent) {
        super(formOption, parent);
    }

    @Override
    public int validateData(PlaceAdvertForm form) {
        // Starts as invalid, so a form type other than NUMERIC returns -1 even when the text
        // parses.
        int retCode = -1;
        try {
            Integer value = getValue();
            if (mFormOption.getFormType() == AutoFormOption.NUMERIC) {
                // 6: below the minimum quantity, 5: above the maximum quantity
                if (value <= MINIMUM_QUANTITY - 1) {
                    retCode = 6;
                } else if (value > MAXIMUM_QUANTITY) {
                    retCode = 5;
                } else {
                    mIFormInterface.setValue(mFormOption.key(), value);
                    retCode = 1;
                }
            }
        } catch (NumberFormatException e) {
            // Empty or unparsable text passes only when the option is optional; otherwise -1 stays
            // and error styling is shown.
            if (mFormOption.isOptional()) {
                retCode = 1;
            }
        }
        setErrorMode(retCode != 1);
        return retCode;
    }
}
