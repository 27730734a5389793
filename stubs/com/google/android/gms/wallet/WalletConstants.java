/*
 * Keeps only the wallet extra keys and int codes the app passes around, a small subset of the
 * library's constants. Wallet.WalletOptions.Builder takes its defaults, SANDBOX and DARK, from
 * here.
 */
package com.google.android.gms.wallet;

/** Stand-in for Play services' WalletConstants: the keys and codes the app uses. */
public final class WalletConstants {
    public static final String EXTRA_ERROR_CODE = "com.google.android.gms.wallet.EXTRA_ERROR_CODE";
    public static final String EXTRA_MASKED_WALLET = "com.google.android.gms.wallet.EXTRA_MASKED_WALLET";
    public static final String EXTRA_FULL_WALLET = "com.google.android.gms.wallet.EXTRA_FULL_WALLET";

    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_SANDBOX = 0;
    public static final int ENVIRONMENT_TEST = 3;

    public static final int THEME_DARK = 0;
    public static final int THEME_LIGHT = 1;

    private WalletConstants() {
    }

    public static final class CardNetwork {
        public static final int AMEX = 1;
        public static final int DISCOVER = 2;
        public static final int JCB = 3;
        public static final int MASTERCARD = 4;
        public static final int VISA = 5;
        public static final int OTHER = 1000;

        private CardNetwork() {
        }
    }

    public static final class PaymentMethodTokenizationType {
        public static final int PAYMENT_GATEWAY = 1;
        public static final int NETWORK_TOKEN = 2;

        private PaymentMethodTokenizationType() {
        }
    }
}
