package com.stripe.android.model;

import java.util.Calendar;

/**
 * Stand-in for Stripe Android's Card: the card details and their local checks (number: 12-19 digits
 * passing the Luhn check; expiry: month 1-12 and not in the past; CVC: 3 or 4 digits).
 */
public class Card {
    private final String mNumber;
    private final Integer mExpMonth;
    private final Integer mExpYear;
    private final String mCvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        mNumber = number == null ? null : number.replaceAll("[\\s-]", "");
        mExpMonth = expMonth;
        mExpYear = expYear;
        mCvc = cvc == null ? null : cvc.trim();
    }

    public boolean validateCard() {
        return validateNumber() && validateExpiryDate() && validateCVC();
    }

    public boolean validateNumber() {
        // Any length from 12 to 19 digits passes in this stub; Stripe's Card also checks the
        // length against the card brand.
        if (mNumber == null || !mNumber.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = mNumber.length() - 1; i >= 0; i--) {
            int digit = mNumber.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public boolean validateExpMonth() {
        return mExpMonth != null && mExpMonth >= 1 && mExpMonth <= 12;
    }

    public boolean validateExpYear() {
        return mExpYear != null && fullYear(mExpYear) >= Calendar.getInstance().get(Calendar.YEAR);
    }

    public boolean validateExpiryDate() {
        if (!validateExpMonth() || !validateExpYear()) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        return fullYear(mExpYear) > now.get(Calendar.YEAR) || mExpMonth >= now.get(Calendar.MONTH) + 1;
    }

    public boolean validateCVC() {
        // Three or four digits pass for every card in this stub; Stripe's Card ties the CVC length
        // to the brand, four only for American Express.
        return mCvc != null && mCvc.matches("\\d{3,4}");
    }

    /** A two-digit year is taken as 20xx. */
    private static int fullYear(int year) {
        return year < 100 ? 2000 + year : year;
    }
}
