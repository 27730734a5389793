package com.zenrerio.adverts.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.models.Entities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static string helpers. Null input gives null where checked; stringListToString and splitString
 * have no null check and fail on null.
 */
public class StringUtils {

    public static final String NEW_LINE = System.getProperty("line.separator");
    public static final String BULLET_CHAR = "\u2022";
    public static final String EURO_SIGN = "\u20ac";
    public static final String ASTERIX = "*";
    public static final String EMPTY = "";


    /**
     * Finds encoded HTML and replaces it with raw HTML
     * @param htmlText HTML to decode
     * @return Decoded HTMl
     */

    @Deprecated
    public static String replaceHtmlEntities(String htmlText) {
        if (htmlText == null) return null;
        CharSequence unescaped = Entities.HTML40.unescape(htmlText);
        return unescaped.toString();
    }

    public static String insertHtmlEntities(String htmlText) {
        if (htmlText == null) return null;
        CharSequence escaped = Entities.HTML40.escape(htmlText);
        return escaped.toString();
    }


    /**
     * @param textToRemoveNonNumericCharsFrom Text to remove non numerics from
     * @return text nullable with only numeric characters and dots
     */
    @Nullable
    public static String removeNonNumeric(@Nullable String textToRemoveNonNumericCharsFrom) {
        // Keeps digits and dots only, so "€1,500.50" becomes "1500.50".
        return textToRemoveNonNumericCharsFrom != null
                ? textToRemoveNonNumericCharsFrom.replaceAll("[^\\d.]", "")
                : null;
    }

    /**
     * Remove all non alphabet and non-numeric characters
     *
     * @param text Text to sanitise
     * @return String with non alphabetic and non-numeric characters removed
     */
    @Nullable
    public static String removeNonAlphaNumericCharacters(@NonNull String text) {
        // Only ASCII letters and digits are kept, so accented letters such as "é" are removed as
        // well.
        return text.replaceAll("[^A-Za-z0-9]", "");

    }

    @Nullable
    public static String formatNumber(@Nullable Double number) {
        // Rounds to a whole number and groups thousands in the default locale, e.g. 1234567.6
        // gives "1,234,568" in an English locale.
        return number == null ? null : String.format("%1$,.0f", number);
    }

    /**
     * @param description string to validate
     * @return true - description is not a "null" string, false description is null or "null"
     */
    public static boolean isNotNull(String description) {
        // Blank text and the literal text "null", in any case and with surrounding spaces, both
        // count as absent.
        return description != null && !description.trim().equalsIgnoreCase("null") && description.trim().length() > 0;
    }

    /**
     * Helper method to check string is empty
     *
     * @param string String to validate
     * @return true if the string is null or empty, else false
     */
    public static boolean isEmpty(String string) {
        return string == null || string.trim().length() == 0;
    }


    /**
     * Puts the delimiter only between items, so [a, b, c] joined with ", " gives "a, b, c". An
     * empty list gives "".
     */
    public static String stringListToString(List<String> list, String delimiter) {
        StringBuilder sb = new StringBuilder();
        String loopDelimiter = EMPTY;

        for (String s : list) {
            sb.append(loopDelimiter);
            sb.append(s);
            // The first item gets no leading delimiter. Every later item gets one.
            loopDelimiter = delimiter;
        }

        return sb.toString();
    }

    /**
     * Create an ArrayList of strings by splitting a string
     *
     * @param stringElements String to split
     * @param delimiter delimiter to split string
     * @return String in array list
     */
    public static ArrayList<String> splitString(String stringElements, String delimiter) {
        // The delimiter is a regular expression, so "." or "|" must be escaped. String.split drops
        // trailing empty pieces.
        return new ArrayList<>(Arrays.asList(stringElements.split(delimiter)));
    }
}
