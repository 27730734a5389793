/*
 * Builds the objects a Google Play services wallet payment in euros through Stripe needs: the
 * wallet fragment shown on screen, its init parameters, the masked wallet request that starts the
 * flow and the full wallet request that completes it. It also decodes the returned payment data
 * and maps wallet error codes to log lines and a toast. Every request carries a cart. Single-item
 * carts are built from a name and a pre-rounded price, and multi-quantity carts from a unit price,
 * a quantity and shipping. Masked requests also carry tokenization parameters naming Stripe as
 * gateway. Full requests reuse the Google transaction id of a masked wallet obtained earlier, so
 * they follow the masked step.
 */
package com.zenrerio.adverts.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.screens.base.ToastScreen;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.google.android.gms.wallet.Cart;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.LineItem;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.google.android.gms.wallet.fragment.WalletFragmentOptions;
import com.google.android.gms.wallet.fragment.WalletFragmentStyle;
import com.stripe.model.Token;

import com.google.android.gms.wallet.WalletConstants;
import com.google.android.gms.wallet.fragment.SupportWalletFragment;
import com.google.android.gms.wallet.fragment.WalletFragmentMode;

import timber.log.Timber;

import java.util.Locale;

public class AndroidPayUtils {
    /**
     * Every cart, line item and masked request built here is tagged with this currency; the prices
     * themselves are plain two-decimal strings with no symbol.
     */
    private static final String CURRENCY_CODE = "EUR";
    /**
     * Receives the error lines written by handleError.
     */
    private Timber.Tree mTimber;
    /**
     * Supplies the publishable key placed in the tokenization parameters of each masked wallet
     * request.
     */
    private StripeManager mStripeManager;

    private static final int BUTTON_HEIGHT_DP = 50;
    // Values of WalletFragmentStyle.BuyButtonText.BUY_WITH, BuyButtonAppearance.ANDROID_PAY_DARK,
    // Dimension.MATCH_PARENT and LogoImageType.ANDROID_PAY.
    private static final int BUY_BUTTON_TEXT_BUY_WITH = 5;
    private static final int BUY_BUTTON_APPEARANCE_ANDROID_PAY_DARK = 4;
    private static final int DIMENSION_MATCH_PARENT = -1;
    private static final int LOGO_IMAGE_TYPE_ANDROID_PAY = 3;

    /**
     * Mode values read by createNewWalletFragment; as plain int constants they do not stop callers
     * passing other ints, which fall through to the buy-button layout.
     */
    public @interface FragmentMode {

        int BUY_BUTTON = 1;
        int CHANGE_CARD = 2;
    }

    public AndroidPayUtils(Timber.Tree timber, StripeManager stripeManager) {
        mTimber = timber;
        mStripeManager = stripeManager;
    }

    /**
     * Single source of the wallet environment for both fragment modes and for getPaymentData,
     * which branches on it, so changing this value also changes how returned payment data is
     * decoded.
     */
    public static int getWalletEnvironment() {
        return 1;
    }

    @NonNull
    public SupportWalletFragment createNewWalletFragment(@FragmentMode int mode) {
        SupportWalletFragment walletFragment;

        // CHANGE_CARD shows the selected card's details in a selection-details fragment;
        // BUY_BUTTON and any unrecognised mode show a full-width buy button; both use the light
        // theme.
        switch (mode) {
            case FragmentMode.CHANGE_CARD:
                //Set custom style to the button
                WalletFragmentStyle walletFragmentStyleChangeCard = new WalletFragmentStyle()
                        .setMaskedWalletDetailsTextAppearance(android.R.style.TextAppearance_Small)
                        .setMaskedWalletDetailsHeaderTextAppearance(android.R.style.TextAppearance_Medium)
                        .setMaskedWalletDetailsBackgroundColor(android.graphics.Color.WHITE)
                        .setMaskedWalletDetailsButtonTextAppearance(android.R.style.TextAppearance_Small)
                        .setMaskedWalletDetailsLogoImageType(LOGO_IMAGE_TYPE_ANDROID_PAY);

                walletFragment = SupportWalletFragment.newInstance(
                        WalletFragmentOptions.newBuilder()
                                .setEnvironment(AndroidPayUtils.getWalletEnvironment())
                                .setFragmentStyle(walletFragmentStyleChangeCard)
                                .setTheme(WalletConstants.THEME_LIGHT)
                                .setMode(WalletFragmentMode.SELECTION_DETAILS)
                                .build());
                break;
            case FragmentMode.BUY_BUTTON:
            default:
                //Set custom style to the button
                WalletFragmentStyle walletFragmentStyle = new WalletFragmentStyle()
                        .setBuyButtonText(BUY_BUTTON_TEXT_BUY_WITH)
                        .setBuyButtonAppearance(BUY_BUTTON_APPEARANCE_ANDROID_PAY_DARK)
                        .setBuyButtonWidth(DIMENSION_MATCH_PARENT)
                        .setBuyButtonHeight(BUTTON_HEIGHT_DP);

                walletFragment = SupportWalletFragment.newInstance(
                        WalletFragmentOptions.newBuilder()
                                .setEnvironment(AndroidPayUtils.getWalletEnvironment())
                                .setFragmentStyle(walletFragmentStyle)
                                .setTheme(WalletConstants.THEME_LIGHT)
                                .setMode(WalletFragmentMode.BUY_BUTTON)
                                .build());
                break;
        }

        return walletFragment;
    }

    /**
     * With a masked wallet already present, the fragment is set up to show it and its results come
     * back under MASKED_WALLET_CHANGE_REQUEST; otherwise it carries a fresh single-item masked
     * request for price and results come back under MASKED_WALLET_REQUEST, so callers handling
     * results must tell the two codes apart.
     */
    public WalletFragmentInitParams createWalletFragmentInitParams(@Nullable MaskedWallet maskedWallet, String name, double price) {
        String totalPriceRounded = String.format(Locale.US, "%.2f", price);
        MaskedWalletRequest maskedWalletRequest = createMaskedWalletRequest(name, price);

        //Build the wallet fragment options based on the presence of a wallet
        return maskedWallet != null ?
                WalletFragmentInitParams.newBuilder()
                        .setMaskedWallet(maskedWallet)
                        .setMaskedWalletRequestCode(RequestCode.MASKED_WALLET_CHANGE_REQUEST).build() :
                WalletFragmentInitParams.newBuilder()
                        .setMaskedWalletRequest(maskedWalletRequest)
                        .setMaskedWalletRequestCode(RequestCode.MASKED_WALLET_REQUEST).build();

    }

    /**
     * Multi-quantity variant: the cart has an item line and a shipping line, and the estimated
     * total is quantity times itemPrice plus shipping, e.g. 3 × 4.50 + 2.00 formatted as "15.50".
     * Unlike the single-item path, the merchant name here is the name argument.
     */
    public WalletFragmentInitParams createWalletFragmentInitParams(@Nullable MaskedWallet maskedWallet, String name, String brandName, int quantity, double itemPrice, double totalShippingCost) {
        String totalPriceRounded = String.format(Locale.US, "%.2f", (quantity * itemPrice) + totalShippingCost);

        Cart cart = createMultiQuantityItemCart(name, brandName, quantity, itemPrice, totalShippingCost);
        // Uses the same flags as createMaskedWalletRequest: no shipping address is asked for, the
        // card is tokenized for Stripe, and the currency is euros.
        MaskedWalletRequest maskedWalletRequest = MaskedWalletRequest.newBuilder()
                .setCart(cart)
                .setPaymentMethodTokenizationParameters(generatePaymentTokenizationParams())
                .setMerchantName(name)
                .setShippingAddressRequired(false)
                .setEstimatedTotalPrice(totalPriceRounded)
                .setCurrencyCode(CURRENCY_CODE)
                .build();

        //Build the wallet fragment options based on the presence of a wallet
        return maskedWallet != null ?
                WalletFragmentInitParams.newBuilder()
                        .setMaskedWallet(maskedWallet)
                        .setMaskedWalletRequestCode(RequestCode.MASKED_WALLET_CHANGE_REQUEST).build() :
                WalletFragmentInitParams.newBuilder()
                        .setMaskedWalletRequest(maskedWalletRequest)
                        .setMaskedWalletRequestCode(RequestCode.MASKED_WALLET_REQUEST).build();
    }

    public MaskedWalletRequest createMaskedWalletRequest(String name, double price) {
        // Rounding happens once here, so the line item, the cart total and the estimated total all
        // get the identical string; e.g. 19.999 becomes "20.00". The merchant name is fixed, and
        // name only describes the line item.
        String priceRounded = String.format(Locale.US, "%.2f", price);

        final Cart cart = createSingleQuantityItemCart(name, priceRounded);

        return MaskedWalletRequest.newBuilder()
                .setCart(cart)
                .setPaymentMethodTokenizationParameters(generatePaymentTokenizationParams())
                .setMerchantName("Adverts.ie")
                .setShippingAddressRequired(false)
                .setEstimatedTotalPrice(priceRounded)
                .setCurrencyCode(CURRENCY_CODE)
                .build();
    }

    /**
     * Rebuilds the single-item cart exactly as createMaskedWalletRequest does, from the same name
     * and rounded price, and ties it to the earlier masked wallet through its Google transaction
     * id; a null maskedWallet throws a NullPointerException here.
     */
    public FullWalletRequest createFullWalletRequest(@NonNull MaskedWallet maskedWallet, String name, double price) {
        String priceRounded = String.format(Locale.US, "%.2f", price);

        final Cart cart = createSingleQuantityItemCart(name, priceRounded);

        return FullWalletRequest.newBuilder()
                .setCart(cart)
                .setGoogleTransactionId(maskedWallet.getGoogleTransactionId())
                .build();
    }

    /**
     * Multi-quantity counterpart; passing the same arguments given to the matching
     * createWalletFragmentInitParams call reproduces the same item and shipping lines and total.
     */
    public FullWalletRequest createFullWalletRequest(@NonNull MaskedWallet maskedWallet, String name, String brandName, int quantity, double itemPrice, double totalShippingCost) {

        Cart cart = createMultiQuantityItemCart(name, brandName, quantity, itemPrice, totalShippingCost);

        return FullWalletRequest.newBuilder()
                .setCart(cart)
                .setGoogleTransactionId(maskedWallet.getGoogleTransactionId())
                .build();
    }

    /**
     * Every code ends in the default payment-error toast except 406, which shows the
     * spending-limit message and is the one code not logged. All other codes, listed or not, are
     * logged at error level as "Error code N", with a description added for the listed ones; e.g.
     * 411 logs "Error code 411 - Authentication failure".
     */
    public void handleError(@NonNull ToastScreen toastScreen, int errorCode) {
        String errorMessage = "Error code " + errorCode;
        int toastMessage = R.string.error_default_payment_error;

        switch (errorCode) {
            case 404:
                mTimber.e(errorMessage + " - Invalid parameters");
                break;
            case 411:
                mTimber.e(errorMessage + " - Authentication failure");
                break;
            case 409:
                mTimber.e(errorMessage + " - Buyer account error");
                break;
            case 405:
                mTimber.e(errorMessage + " - Merchant account error");
                break;
            case 406:
                toastMessage = R.string.error_spending_limit_exceeded;
                break;
            case 412:
                mTimber.e(errorMessage + " - Unsupported api version");
                break;
            case 402:
                mTimber.e(errorMessage + " - Service unavailble");
                break;
            default:
                mTimber.e(errorMessage);
        }

        toastScreen.showToast(toastMessage);
    }

    /**
     * Returns null when data is null. Parse failures from the JSON branch are not caught here and
     * reach the caller.
     */
    @Nullable
    public String getPaymentData(String data) {
        String id = null;

        if (data != null) {
            // With getWalletEnvironment returning 1, this branch is the one taken: data is parsed
            // as a Stripe token and only the token id is returned.
            if (getWalletEnvironment() == 1 ||
                    getWalletEnvironment() == 0) {
                // The data is a Stripe token in JSON form
                id = Token.GSON.fromJson(data, Token.class).getId();

            } else if (getWalletEnvironment() == 3) {
                id = data;
            }
        }

        return id;
    }

    /**
     * Asks the wallet to tokenize the card for Stripe as payment gateway, reading the publishable
     * key from StripeManager on each call and sending a fixed Stripe API version string.
     */
    private PaymentMethodTokenizationParameters generatePaymentTokenizationParams() {
        return PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(WalletConstants.PaymentMethodTokenizationType.PAYMENT_GATEWAY)
                .addParameter("gateway", "stripe")
                .addParameter("stripe:publishableKey", mStripeManager.getPublisherKey())
                .addParameter("stripe:version", "2.6.0")
                .build();
    }

    /**
     * Creates a cart with a single Quantity item
     *
     * @param name  The name of the item
     * @param price The price rounded to 2 decimal places
     * @return A single item cart
     */
    private Cart createSingleQuantityItemCart(String name, String price) {
        // The line total and the cart total get the same string, so the cart adds up as long as
        // the caller passes a price already formatted to two decimals with a dot.
        return Cart.newBuilder()
                .setCurrencyCode(CURRENCY_CODE)
                .addLineItem(LineItem.newBuilder()
                        .setCurrencyCode(CURRENCY_CODE)
                        .setDescription(name)
                        .setQuantity("1")
                        .setTotalPrice(price)
                        .build())
                .setTotalPrice(price)
                .build();
    }

    /**
     * Generates a cart with a line for the bought items and a line for shipping
     *
     * @param itemName       The itemName of the product
     * @param itemBrand      The brand name of the product
     * @param quantity       The quantity of product
     * @param itemPriceDub   The price of a single item
     * @param totalShipping  The total shipping price of the order
     * @return A generated cart
     */
    private Cart createMultiQuantityItemCart(String itemName, String itemBrand, int quantity, double itemPriceDub, double totalShipping) {

        // The total is formatted from unrounded values; e.g. quantity 2 at 7.25 with 3.00 shipping
        // gives "17.50", matching an item line of "14.50" and a shipping line of "3.00".
        String transactionPrice = String.format(Locale.US, "%.2f", (quantity * itemPriceDub) + totalShipping);

        // The item line sends the quantity as its decimal string, with the unit price and line
        // total each formatted to two decimals. The shipping line has no quantity or unit price,
        // only the SHIPPING role and its total.
        return Cart.newBuilder()
                .setCurrencyCode(CURRENCY_CODE)
                .addLineItem(
                        //Item bought
                        LineItem.newBuilder()
                                .setCurrencyCode(CURRENCY_CODE)
                                .setQuantity(String.valueOf(quantity))
                                .setDescription(itemBrand)
                                .setUnitPrice(String.format(Locale.US, "%.2f", itemPriceDub))
                                .setTotalPrice(String.format(Locale.US, "%.2f", quantity * itemPriceDub))
                                .build())
                .addLineItem(
                        //Shipping
                        LineItem.newBuilder()
                                .setCurrencyCode(CURRENCY_CODE)
                                .setDescription("Shipping")
                                .setRole(LineItem.Role.SHIPPING)
                                .setTotalPrice(String.format(Locale.US, "%.2f", totalShipping))
                                .build())
                .setTotalPrice(transactionPrice)
                .build();
    }
}
