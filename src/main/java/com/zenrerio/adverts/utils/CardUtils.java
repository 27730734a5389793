package com.zenrerio.adverts.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.zenrerio.adverts.R;

public class CardUtils {

    private static final int MINIMUM_CARD_LENGTH = 16;

    public static final int NUMBER_OF_VISIBLE_CARD_DIGITS = 4;

    private Resources mResources;

    public CardUtils(Resources resources) {

        mResources = resources;
    }

    /**
     * Matching ignores case. Null or any other name returns null.
     */
    public Drawable getCardTypeImage(String cardType) {

        Drawable cardTypeImage = null;

        if ("Visa".equalsIgnoreCase(cardType)) {
            cardTypeImage = mResources.getDrawable(R.drawable.icon_card_visa_small);
        }

        if ("MasterCard".equalsIgnoreCase(cardType)) {
            cardTypeImage = mResources.getDrawable(R.drawable.icon_card_mastercard_small);
        }

        if ("American Express".equalsIgnoreCase(cardType)) {
            cardTypeImage = mResources.getDrawable(R.drawable.icon_card_american_express);
        }

        return cardTypeImage;
    }

    /**
     * 1, 2 and 3 map to Visa, MasterCard and American Express; other values return null. Keep this
     * in step with convertCardTypeIntToString.
     */
    public Drawable getCardTypeImage(int cardType) {

        Drawable cardTypeImage = null;
        switch (cardType) {
            case 1:
                cardTypeImage = getCardTypeImage("Visa");
                break;
            case 2:
                cardTypeImage = getCardTypeImage("MasterCard");
                break;
            case 3:
                cardTypeImage = getCardTypeImage("American Express");
                break;
        }

        return cardTypeImage;
    }

    public String convertCardTypeIntToString(int cardType) {

        String cardTypeString = null;
        switch (cardType) {
            case 1:
                cardTypeString = "Visa";
                break;
            case 2:
                cardTypeString = "MasterCard";
                break;
            case 3:
                cardTypeString = "American Express";
                break;
        }

        return cardTypeString;
    }

    /**
     * Returns an empty string for null input, for numbers shorter than 16 characters and for any
     * style other than 1 or 2. Example: "1234 5678 9012 3456" with style 1 gives "**** **** ****
     * 3456".
     */
    public String setCardObfuscateStyle(int style, String fullCardNumber) {

        String cardNumberObfuscated = "";
        // Length is checked before trimming, so surrounding whitespace counts toward the
        // 16-character minimum.
        if (fullCardNumber != null && fullCardNumber.length() >= MINIMUM_CARD_LENGTH) {

            // Remove leading and trailing whitespace
            fullCardNumber = fullCardNumber.trim();

            // Get the last 4 digits of the number
            String lastFourDigits = fullCardNumber.substring(fullCardNumber.length() - 4);

            // Set the style of the text
            switch (style) {
                case 1:
                    cardNumberObfuscated =  "**** **** **** " + lastFourDigits;
                    break;
                case 2:
                    cardNumberObfuscated = "XXXX XXXX XXXX " + lastFourDigits;
                    break;
            }
        }

        return cardNumberObfuscated;
    }
}
