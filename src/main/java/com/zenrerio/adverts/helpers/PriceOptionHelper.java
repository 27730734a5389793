package com.zenrerio.adverts.helpers;

import com.zenrerio.adverts.api.responses.search.PriceOption;
import com.zenrerio.adverts.utils.StringUtils;

import java.io.Serializable;

/**
 * Builds the price option for a typed or stored price range, with its label: "€100 - €500",
 * "From €100", "Up to €500", or "Any" when neither bound is set. A bound is kept as its digits
 * (and decimal point) only, so "€1,500" becomes "1500"; a missing bound stays "*" when given as
 * "*", and null otherwise. Serializable because SearchParameters, which holds one, travels as
 * Serializable.
 */
public class PriceOptionHelper implements Serializable {

    private static final String OPEN_BOUND = "*";
    private static final String CURRENCY = "\u20ac";

    public PriceOptionHelper() {
    }

    public PriceOption getPriceOption(String min, String max) {
        String minValue = normalise(min);
        String maxValue = normalise(max);
        return new PriceOption(minValue, maxValue, buildLabel(minValue, maxValue));
    }

    public PriceOption getPriceOption(Integer min, Integer max) {
        return getPriceOption(min != null ? String.valueOf(min) : null, max != null ? String.valueOf(max) : null);
    }

    private String normalise(String bound) {
        if (bound == null) {
            return null;
        }
        if (OPEN_BOUND.equals(bound.trim())) {
            return OPEN_BOUND;
        }
        String digits = StringUtils.removeNonNumeric(bound);
        return StringUtils.isNotNull(digits) ? digits : null;
    }

    private String buildLabel(String min, String max) {
        boolean hasMin = isBound(min);
        boolean hasMax = isBound(max);
        if (hasMin && hasMax) {
            return CURRENCY + min + " - " + CURRENCY + max;
        } else if (hasMin) {
            return "From " + CURRENCY + min;
        } else if (hasMax) {
            return "Up to " + CURRENCY + max;
        }
        return "Any";
    }

    private boolean isBound(String value) {
        return value != null && !OPEN_BOUND.equals(value);
    }
}
