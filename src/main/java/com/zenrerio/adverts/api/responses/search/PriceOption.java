package com.zenrerio.adverts.api.responses.search;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

/**
 * A price range to refine a search by. A missing bound is null or "*"; count is the number of
 * results in the range when the server sent it.
 */
public class PriceOption {

    @Expose private String mMin;
    @Expose private String mMax;
    @Expose private String mLabel;
    @Expose private int mCount;

    public PriceOption() {
    }

    public PriceOption(String min, String max, String label) {
        mMin = min;
        mMax = max;
        mLabel = label;
    }

    public String getMin() {
        return mMin;
    }

    public String getMax() {
        return mMax;
    }

    public String getLabel() {
        return mLabel;
    }

    public int getCount() {
        return mCount;
    }

    /**
     * True when neither bound is set.
     */
    public boolean isBlank() {
        return !hasBound(mMin) && !hasBound(mMax);
    }

    private static boolean hasBound(String value) {
        return StringUtils.isNotNull(value) && !"*".equals(value.trim());
    }
}
