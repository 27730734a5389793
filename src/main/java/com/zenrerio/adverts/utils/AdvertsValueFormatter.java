/*
 * Turns chart entry values into short labels for the charting library, compacting thousands to a
 * "k" suffix and adding a euro sign in front when the graph unit is currency.
 */
package com.zenrerio.adverts.utils;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public class AdvertsValueFormatter implements IValueFormatter {
    private boolean mGraphUnitCurrency = false;

    public AdvertsValueFormatter(boolean graphUnitCurrency) {
        mGraphUnitCurrency = graphUnitCurrency;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // The label is built from entry.getY(), not from the value parameter.
        float valueToDisplay = entry.getY();
        boolean inThousands = false;
        // Only values of 1000 or more are scaled, so 1500 becomes 1.5 with suffix "k"; 999 and any
        // negative value stay unscaled.
        if (valueToDisplay >= 1000) {
            valueToDisplay /= 1000;
            inThousands = true;
        }
        String suffix = inThousands ? "k" : "";

        if (mGraphUnitCurrency) {
            // Whole numbers drop the decimal part, so 2000 gives "2k" (or "€2k"), while 1500 gives
            // "1.5k" and 12.34 gives "12.3": one decimal, with a dot because of Locale.US.
            if ((valueToDisplay % 1) == 0) {
                return "€" + (int) valueToDisplay + suffix;
            } else {
                return "€" + String.format(Locale.US, "%.1f", valueToDisplay) + suffix;
            }
        } else {
            if ((valueToDisplay % 1) == 0) {
                return (int) valueToDisplay + suffix;
            } else {
                return String.format(Locale.US, "%.1f", valueToDisplay) + suffix;
            }
        }
    }
}
