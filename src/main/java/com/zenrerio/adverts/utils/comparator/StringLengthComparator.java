/*
 * Sorts strings by ascending length. If either string is null or empty, the pair compares as equal
 * rather than putting the shorter one first.
 */
package com.zenrerio.adverts.utils.comparator;

import android.text.TextUtils;

import java.util.Comparator;

public class StringLengthComparator implements Comparator<String> {
    @Override
    public int compare(String stringLhs, String stringRhs) {
        if (TextUtils.isEmpty(stringLhs) || TextUtils.isEmpty(stringRhs)) return 0;
        if (stringLhs.length() < stringRhs.length()) return -1;
        else if (stringLhs.length() > stringRhs.length()) return 1;
        return 0;
    }
}
