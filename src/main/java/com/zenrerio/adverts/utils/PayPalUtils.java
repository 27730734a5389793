package com.zenrerio.adverts.utils;

import com.paypal.android.sdk.payments.PayPalConfiguration;

/**
 * The PayPal SDK configuration shared by every PayPal payment screen.
 */
public final class PayPalUtils {

    private static final String MERCHANT_NAME = "Adverts";
    private static final String CLIENT_ID = "YOUR_PAYPAL_CLIENT_ID";

    private PayPalUtils() {
    }

    /**
     * Runs the SDK without a network: its screens work, but no payment is ever taken.
     */
    public static PayPalConfiguration defaultConfiguration() {
        return new PayPalConfiguration()
                .environment(PayPalConfiguration.ENVIRONMENT_NO_NETWORK)
                .clientId(CLIENT_ID)
                .merchantName(MERCHANT_NAME)
                .acceptCreditCards(false);
    }
}
