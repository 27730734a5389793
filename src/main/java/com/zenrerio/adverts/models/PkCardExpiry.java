package com.zenrerio.adverts.models;

import java.util.Calendar;

/**
 * A card expiry date typed as "MM/YY". Only digits count: the first two are the month and the
 * next two the year. A first digit above 1 can only start a single-digit month, so "4" is read as
 * "04".
 */
public class PkCardExpiry {

    private String mMonth = "";
    private String mYear = "";

    public PkCardExpiry(String expiry) {
        changeNumber(expiry);
    }

    public void changeNumber(String expiry) {
        String digits = expiry == null ? "" : expiry.replaceAll("[^\\d]", "");
        if (digits.length() == 1 && digits.charAt(0) > '1') {
            digits = "0" + digits;
        }
        mMonth = digits.length() > 2 ? digits.substring(0, 2) : digits;
        mYear = digits.length() > 2 ? digits.substring(2, Math.min(4, digits.length())) : "";
    }

    /**
     * "MM/YY", or just the month while no year digit has been typed.
     */
    public String formattedString() {
        return mYear.isEmpty() ? mMonth : mMonth + "/" + mYear;
    }

    /**
     * Like formattedString, but a complete month without a year gets the slash already: "12/".
     */
    public String formattedStringWithTrail() {
        if (mMonth.length() == 2 && mYear.isEmpty()) {
            return mMonth + "/";
        }
        return formattedString();
    }

    public boolean isValidLength() {
        return mMonth.length() == 2 && mYear.length() == 2;
    }

    public boolean isValidMonth() {
        if (mMonth.isEmpty()) {
            return false;
        }
        int month = Integer.parseInt(mMonth);
        return month >= 1 && month <= 12;
    }

    /**
     * A complete date must be a real month that has not ended yet.
     */
    public boolean isValid() {
        if (!isValidLength() || !isValidMonth()) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = getYear();
        int month = getMonth();
        int currentYear = now.get(Calendar.YEAR);
        int currentMonth = now.get(Calendar.MONTH) + 1;
        return year > currentYear || (year == currentYear && month >= currentMonth);
    }

    /**
     * True while what has been typed can still become a valid date.
     */
    public boolean isPartiallyValid() {
        if (isValidLength()) {
            return isValid();
        }
        if (mMonth.isEmpty()) {
            return true;
        }
        if (mMonth.length() == 1) {
            return mMonth.charAt(0) <= '1';
        }
        return isValidMonth();
    }

    /**
     * The month, or null while none has been typed.
     */
    public Integer getMonth() {
        return mMonth.isEmpty() ? null : Integer.parseInt(mMonth);
    }

    /**
     * The four-digit year, or null while no year has been typed.
     */
    public Integer getYear() {
        if (mYear.isEmpty()) {
            return null;
        }
        int century = Calendar.getInstance().get(Calendar.YEAR) / 100 * 100;
        return century + Integer.parseInt(mYear);
    }
}
