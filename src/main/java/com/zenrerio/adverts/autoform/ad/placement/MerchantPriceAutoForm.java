/*
 * Validates a currency field that must hold a positive price, and writes the price into the shared
 * form under the option's key only when it is positive.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.autoform.ad.placement.options.CurrencyFormOption;

public final class MerchantPriceAutoForm
        extends CurrencyFieldAutoForm {
    @Override
    public final int validateData(@NotNull PlaceAdvertForm placeAdvertForm) {
        // 1: valid, 2: price not positive, -1: invalid input
        int result = -1;
        boolean shownError = true;
        try {
            // getValue is read twice. If it throws NumberFormatException, nothing is written, and
            // an optional option still counts as valid.
            if (getValue() > 0.0) {
                mIFormInterface.setValue(getFormOption().key(), getValue());
                result = 1;
            } else {
                result = 2;
            }
        } catch (NumberFormatException e) {
            if (getFormOption().isOptional()) {
                result = 1;
            }
        }
        // The error shows for both 2 and -1, and clears only on 1.
        setErrorMode((result == 1) ? false : shownError);
        return result;
    }

    public MerchantPriceAutoForm(@NotNull ViewGroup parent,
                                 @NotNull CurrencyFormOption formOption) {
        super(parent, formOption);
    }
}
