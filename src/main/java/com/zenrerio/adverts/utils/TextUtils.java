package com.zenrerio.adverts.utils;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.widget.EditText;

public class TextUtils {

    /**
     * Sets a character maximum for an EditText component
     *
     * @param editText   EditText Component instance
     * @param maxCharSize Max number of characters allowed
     */
    public static void setMaxCharacterCount(EditText editText, int maxCharSize) {
        // Replaces any filters already set on the field rather than adding to them.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCharSize)});
    }

    /**
     * Capitalizes first letter
     *
     * @param text      Text to capitalise
     * @param lowerCase Set the rest of the string to lowercase
     * @return Capitalized string
     */
    public static String capitalizeFirstLetter(String text, boolean lowerCase) {
        StringBuilder result = new StringBuilder();
        // Null, empty and blank text are returned unchanged.
        if (!StringUtils.isEmpty(text)) {
            // Only the first char is uppercased, so leading whitespace stays, e.g. " bob" stays "
            // bob".
            result.append(Character.toUpperCase(text.charAt(0)));

            if (lowerCase) {
                result.append(text.substring(1, text.length()).toLowerCase());
            } else {
                result.append(text.substring(1, text.length()));
            }

            return result.toString();
        }
        return text;
    }

    /**
     * @param number to format
     * @return String number without any single leading digits (converts 5 to 05, 6 to 06)
     */
    public static String formatNumberToTwoDigits(int number) {

        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    /**
     * Removes decimal from string e.g,. 12.00, 12.0, accounts for negative number formatting (-1,500.00 -> -1,500)
     *
     * @param text Text to format
     * @return text without zero decimals
     */
    public static String removeZeroDecimals(String text) {
        // split takes a regex, so the dot is escaped. "-1,500.00" splits into "-1,500" and "00".
        String[] displayText = text.split("\\.");
        // Only a fraction of exactly "0" or "00" is dropped. "12.50" and text with more than one
        // dot are returned unchanged.
        if (displayText.length == 2 && ("00".equals(displayText[1]) || "0".equals(displayText[1]))) {
            text = displayText[0];
        }
        return text;
    }

    /**
     * Removes white space in a string
     *
     * @param text to remove white spaces from
     * @return String with no spaces (Bob Smith -> BobSmith)
     */
    @NonNull
    public static String removeAllWhiteSpaces(@NonNull String text) {
        return text.replaceAll("\\s+", "");
    }

    /**
     * @param text to check for null
     * @return text if a non null and non empty string, else null
     */
    @Nullable
    public static String nullEmptyText(String text) {
        // Whitespace-only text such as "  " also counts as empty.
        return text == null || text.trim().length() == 0 ? null : text;
    }

    @NonNull
    public static String convertHtml(@NonNull String htmlString) {
        // The two-argument fromHtml exists only from API 24 (N). Older devices use the
        // one-argument overload.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY).toString()
                : Html.fromHtml(htmlString).toString();
    }

}
