/*
 * Drives three form widgets directly on a Robolectric context: the shipping-price option's text
 * normalising, the currency field's label and text forwarding, and the error watcher that reports
 * through a callback. The watcher test collects each reported value in a list. The list's size
 * counts the calls and its entries show what was passed.
 */
package com.zenrerio.adverts.customview.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import com.zenrerio.adverts.customview.CurrencyEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrencyInputTest {

    @Test
    public void shippingPriceWithATrailingPointGetsTwoZeroDecimals() {
        BuyNowShippingOption option = new BuyNowShippingOption(RuntimeEnvironment.application, null);
        option.setText("12.");
        // A value ending in a point is completed with two zeros. One that already has a decimal
        // digit is kept as typed rather than padded to "12.50".
        assertEquals("12.00", option.getText());
        option.setText("12.5");
        assertEquals("12.5", option.getText());
    }

    @Test
    public void currencyFieldShowsItsLabelOnlyOnRequestAndPassesTextToItsInput() {
        CurrencyEditText field = new CurrencyEditText(RuntimeEnvironment.application);
        // The label starts hidden and becomes visible only after showLabel(true).
        assertEquals(View.GONE, field.getLabel().getVisibility());
        field.setLabel("Price");
        field.showLabel(true);
        assertEquals(View.VISIBLE, field.getLabel().getVisibility());

        field.setText("250");
        field.setSelection(1);
        // Text and selection set on the field land on its inner EditText.
        assertEquals("250", field.getEditText().getText().toString());
        assertEquals(1, field.getEditText().getSelectionStart());
    }

    @Test
    public void firstCharacterTypedIntoAnEmptyFieldClearsTheError() {
        EditText input = new EditText(RuntimeEnvironment.application);
        List<Boolean> errors = new ArrayList<>();
        input.addTextChangedListener(new ErrorTextWatcher(input, errors::add));

        // Two characters arriving at once in an empty field are not a single keystroke, so nothing
        // is reported.
        input.setText("12");          // a paste into the empty field: two characters at once
        assertTrue(errors.isEmpty());

        // Clearing the field reports nothing either. Only the one-character append into the now
        // empty field reports, and it passes false, which clears the error.
        input.setText("");
        input.append("1");            // one keystroke into the empty field
        assertEquals(1, errors.size());
        assertEquals(Boolean.FALSE, errors.get(0));

        input.append("2");            // further typing does not report again
        assertEquals(1, errors.size());
    }
}
