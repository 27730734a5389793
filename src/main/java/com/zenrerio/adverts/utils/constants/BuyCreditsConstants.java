/*
 * Groups the values for buying credits. The user-facing messages end in a euro sign, ready to have
 * an amount appended. There are also bundle keys for the selected amount and the updated profile,
 * and request parameter names for payment method, price and payment data.
 */
package com.zenrerio.adverts.utils.constants;

public class BuyCreditsConstants {
    /**
     * -1 marks that no credit option is selected.
     */
    public static final int CREDIT_CELL_NOT_SELECTED = -1;

    public static final String CARD_SUCCESS_MESSAGE = "Your card was charged \u20AC";
    public static final String PAYPAL_SUCCESS_MESSAGE = "Your paypal account was charged \u20AC";
    public static final String NEW_CREDIT_BALANCE_MESSAGE = "Your new credit balance is: \u20AC";
    public static final String BONUS_CREDIT_MESSAGE_ONE = "& GET \u20AC";
    public static final String BONUS_CREDIT_MESSAGE_TWO = " FREE";
    public static final String PAYPAL_PAGE_PAYMENT_TITLE = "Credit \u20AC";

    public static final String SELECTED_CREDIT_AMOUNT_KEY = "SELECTED_CREDIT_AMOUNT";
    public static final String UPDATED_PRIVATE_PROFILE_KEY ="UPDATED_PRIVATE_PROFILE";

    public static final String BUY_CREDITS_PAYMENT_METHOD_PARAM = "payment_method";
    public static final String BUY_CREDITS_PRICE_PARAM = "price";
    public static final String BUY_CREDITS_PAYMENT_DATA_PARAM = "payment_data";


}
