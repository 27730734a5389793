package com.zenrerio.adverts.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Formats Irish phone numbers for display and opens the dialer.
 */
public class PhoneUtils {

    private static final String IRISH_PREFIX = "+353";

    public PhoneUtils() {
    }

    /**
     * Groups an Irish number the way it is written: mobiles "087 123 4567", Dublin "01 234 5678",
     * other areas "021 123 4567", and the international form "+353 87 123 4567". Spaces, dashes
     * and brackets are dropped first; anything not recognised is returned trimmed but otherwise
     * unchanged. Null gives "".
     */
    public String formatNumberForDisplay(String number) {
        if (number == null) {
            return "";
        }
        String trimmed = number.trim();
        String digits = trimmed.replaceAll("[\\s\\-()]", "");
        if (digits.startsWith(IRISH_PREFIX) && digits.substring(IRISH_PREFIX.length()).matches("\\d{7,10}")) {
            String national = formatNational("0" + digits.substring(IRISH_PREFIX.length()));
            return national == null ? trimmed : IRISH_PREFIX + " " + national.substring(1);
        }
        if (digits.matches("0\\d{8,9}")) {
            String national = formatNational(digits);
            return national == null ? trimmed : national;
        }
        return trimmed;
    }

    private String formatNational(String digits) {
        if (digits.matches("08\\d{8}")) {
            // Mobile: 08X XXX XXXX
            return digits.substring(0, 3) + " " + digits.substring(3, 6) + " " + digits.substring(6);
        }
        if (digits.matches("01\\d{7}")) {
            // Dublin: 01 XXX XXXX
            return digits.substring(0, 2) + " " + digits.substring(2, 5) + " " + digits.substring(5);
        }
        if (digits.matches("0\\d{9}")) {
            // Other areas: 0XX XXX XXXX
            return digits.substring(0, 3) + " " + digits.substring(3, 6) + " " + digits.substring(6);
        }
        if (digits.matches("0\\d{8,9}")) {
            // Other areas: three digit code, then the local number
            return digits.substring(0, 3) + " " + digits.substring(3);
        }
        return null;
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    public void makePhoneCall(Activity activity, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number == null ? "" : number.trim())));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No dialer on this device (e.g. a tablet without telephony): nothing to open.
        }
    }
}
