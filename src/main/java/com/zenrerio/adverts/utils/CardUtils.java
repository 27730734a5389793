/*
 * Maps card types to small brand icons and type strings, and masks card numbers down to their last
 * four digits. The int overload of getCardTypeImage turns a PkCardNumber type constant into a
 * CardType string and then calls the string overload, so both paths give the same image.
 */
package com.zenrerio.adverts.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.models.PkCardNumber;
import com.zenrerio.adverts.utils.defs.CardType;

public class CardUtils {

    /**
     * Numbers shorter than this, measured before trimming, are not masked and give an empty
     * string.
     */
    private static final int MINIMUM_CARD_LENGTH = 16;

    public static final int NUMBER_OF_VISIBLE_CARD_DIGITS = 4;

    /**
     * Source of every card icon drawable.
     */
    private Resources mResources;

    public CardUtils(Resources resources) {

        mResources = resources;
    }

    /**
     * Matches case-insensitively, so "visa" and "VISA" give the same icon; null or an unknown type
     * returns null.
     */
    public Drawable getCardTypeImage(String cardType) {

        Drawable cardTypeImage = null;

        if (CardType.VISA.equalsIgnoreCase(cardType)) {
            cardTypeImage = mResources.getDrawable(R.drawable.icon_card_visa_small);
        }

        if (CardType.MASTERCARD.equalsIgnoreCase(cardType)) {
            cardTypeImage = mResources.getDrawable(R.drawable.icon_card_mastercard_small);
        }

        if (CardType.AMERICAN_EXPRESS.equalsIgnoreCase(cardType)) {
            cardTypeImage = mResources.getDrawable(R.drawable.icon_card_american_express);
        }

        return cardTypeImage;
    }

    /**
     * The PkCardNumber Visa, MasterCard and American Express types map to their images; other
     * values return null. Keep this in step with convertCardTypeIntToString.
     */
    public Drawable getCardTypeImage(int cardType) {

        Drawable cardTypeImage = null;
        switch (cardType) {
            case PkCardNumber.PK_CARD_TYPE_VISA:
                cardTypeImage = getCardTypeImage(CardType.VISA);
                break;
            case PkCardNumber.PK_CARD_TYPE_MASTERCARD:
                cardTypeImage = getCardTypeImage(CardType.MASTERCARD);
                break;
            case PkCardNumber.PK_CARD_TYPE_AMEX:
                cardTypeImage = getCardTypeImage(CardType.AMERICAN_EXPRESS);
                break;
        }

        return cardTypeImage;
    }

    /**
     * Handles the same three types as getCardTypeImage(int); any other value returns null.
     */
    public String convertCardTypeIntToString(int cardType) {

        String cardTypeString = null;
        switch (cardType) {
            case PkCardNumber.PK_CARD_TYPE_VISA:
                cardTypeString = CardType.VISA;
                break;
            case PkCardNumber.PK_CARD_TYPE_MASTERCARD:
                cardTypeString = CardType.MASTERCARD;
                break;
            case PkCardNumber.PK_CARD_TYPE_AMEX:
                cardTypeString = CardType.AMERICAN_EXPRESS;
                break;
        }

        return cardTypeString;
    }

    /**
     * Style 1 masks with asterisks and style 2 with X; any other style, null or a short number
     * returns an empty string. E.g. style 1 with "1234567812345678" gives "**** **** **** 5678".
     * The mask always shows three groups, whatever the number's length.
     */
    public String setCardObfuscateStyle(int style, String fullCardNumber) {

        String cardNumberObfuscated = "";
        if (fullCardNumber != null && fullCardNumber.length() >= MINIMUM_CARD_LENGTH) {

            // Remove leading and trailing whitespace
            fullCardNumber = fullCardNumber.trim();

            // Get the last 4 digits of the number
            String lastFourDigits = fullCardNumber.substring(fullCardNumber.length() - NUMBER_OF_VISIBLE_CARD_DIGITS);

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
