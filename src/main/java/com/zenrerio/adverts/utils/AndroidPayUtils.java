package com.zenrerio.adverts.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.screens.base.ToastScreen;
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

import e.a.a_2;

import java.util.Locale;

/**
 * Builds Android Pay wallet fragments and requests, always priced in EUR and tokenized through
 * Stripe.
 */
public class AndroidPayUtils {
    private static final String CURRENCY_CODE = "EUR";
    private a_2.b_2 mTimber;
    private StripeManager mStripeManager;

    private static final int BUTTON_HEIGHT_DP = 50;

    /**
     * These are plain int constants; the switch in createNewWalletFragment sends any other value
     * to the buy-button style.
     */
    public @interface FragmentMode {

        int BUY_BUTTON = 1;
        int CHANGE_CARD = 2;
    }

    public AndroidPayUtils(a_2.b_2 timber, StripeManager stripeManager) {
        mTimber = timber;
        mStripeManager = stripeManager;
    }

    /**
     * This always returns 1. getPaymentData branches on it, so only its JSON-token branch runs at
     * present.
     */
    public static int getWalletEnvironment() {
        return 1;
    }

    @NonNull
    public com.google.android.gms.wallet.fragment.a_2 createNewWalletFragment(@FragmentMode int mode) {
        com.google.android.gms.wallet.fragment.a_2 walletFragment;

        // The default case falls into BUY_BUTTON, so an unexpected mode still gets a usable
        // fragment.
        switch (mode) {
            case FragmentMode.CHANGE_CARD:
                //Set custom style to the button
                WalletFragmentStyle walletFragmentStyleChangeCard = new WalletFragmentStyle()
                        .g()
                        .e()
                        .f()
                        .h()
                        .i();

                walletFragment = com.google.android.gms.wallet.fragment.a_2.a(
                        WalletFragmentOptions.a()
                                .a(AndroidPayUtils.getWalletEnvironment())
                                .a(walletFragmentStyleChangeCard)
                                .a()
                                .b(2)
                                .b());
                break;
            case FragmentMode.BUY_BUTTON:
            default:
                //Set custom style to the button
                WalletFragmentStyle walletFragmentStyle = new WalletFragmentStyle()
                        .a()
                        .d()
                        .c()
                        .b();

                walletFragment = com.google.android.gms.wallet.fragment.a_2.a(
                        WalletFragmentOptions.a()
                                .a(AndroidPayUtils.getWalletEnvironment())
                                .a(walletFragmentStyle)
                                .a()
                                .b(1)
                                .b());
                break;
        }

        return walletFragment;
    }

    /**
     * When a masked wallet already exists, it is passed in place of a new request. The request is
     * still built either way.
     */
    public WalletFragmentInitParams createWalletFragmentInitParams(@Nullable MaskedWallet maskedWallet, String name, double price) {
        String totalPriceRounded = String.format(Locale.US, "%.2f", price);
        MaskedWalletRequest maskedWalletRequest = createMaskedWalletRequest(name, price);

        //Build the wallet fragment options based on the presence of a wallet
        return maskedWallet != null ?
                WalletFragmentInitParams.a()
                        .a(maskedWallet)
                        .a(29).a() :
                WalletFragmentInitParams.a()
                        .a(maskedWalletRequest)
                        .a(28).a();

    }

    public WalletFragmentInitParams createWalletFragmentInitParams(@Nullable MaskedWallet maskedWallet, String name, String brandName, int quantity, double itemPrice, double totalShippingCost) {
        // Total is quantity times item price plus shipping, for example 2 × 9.99 + 3.50 = "23.48".
        String totalPriceRounded = String.format(Locale.US, "%.2f", (quantity * itemPrice) + totalShippingCost);

        Cart cart = createMultiQuantityItemCart(name, brandName, quantity, itemPrice, totalShippingCost);
        MaskedWalletRequest maskedWalletRequest = MaskedWalletRequest.a()
                .a(cart)
                .a(generatePaymentTokenizationParams())
                .c(name)
                .a()
                .a(totalPriceRounded)
                .b(CURRENCY_CODE)
                .b();

        //Build the wallet fragment options based on the presence of a wallet
        return maskedWallet != null ?
                WalletFragmentInitParams.a()
                        .a(maskedWallet)
                        .a(29).a() :
                WalletFragmentInitParams.a()
                        .a(maskedWalletRequest)
                        .a(28).a();
    }

    public MaskedWalletRequest createMaskedWalletRequest(String name, double price) {
        // Locale.US keeps a '.' decimal separator whatever the device locale, so 12.5 always
        // becomes "12.50".
        String priceRounded = String.format(Locale.US, "%.2f", price);

        // The same rounded string is used for the line item and the cart total, so the two always
        // match.
        final Cart cart = createSingleQuantityItemCart(name, priceRounded);

        // Unlike the multi-item request, the merchant name here is the fixed "Adverts.ie", not the
        // item name.
        return MaskedWalletRequest.a()
                .a(cart)
                .a(generatePaymentTokenizationParams())
                .c("Adverts.ie")
                .a()
                .a(priceRounded)
                .b(CURRENCY_CODE)
                .b();
    }

    public FullWalletRequest createFullWalletRequest(@NonNull MaskedWallet maskedWallet, String name, double price) {
        String priceRounded = String.format(Locale.US, "%.2f", price);

        // The cart is rebuilt with the same rounding as createMaskedWalletRequest, so equal name
        // and price give an identical cart.
        final Cart cart = createSingleQuantityItemCart(name, priceRounded);

        return FullWalletRequest.a()
                .a(cart)
                .a(maskedWallet.a())
                .a();
    }

    public FullWalletRequest createFullWalletRequest(@NonNull MaskedWallet maskedWallet, String name, String brandName, int quantity, double itemPrice, double totalShippingCost) {

        Cart cart = createMultiQuantityItemCart(name, brandName, quantity, itemPrice, totalShippingCost);

        return FullWalletRequest.a()
                .a(cart)
                .a(maskedWallet.a())
                .a();
    }

    /**
     * Every code except 406 is only logged and shows the default payment error. 406 skips logging
     * and shows the spending-limit message.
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

        // Exactly one toast is shown for any error code.
        toastScreen.showToast(toastMessage);
    }

    @Nullable
    public String getPaymentData(String data) {
        String id = null;

        // Null data returns null. With environment 3 the data is returned unchanged, and any other
        // environment value also returns null.
        if (data != null) {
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

    private PaymentMethodTokenizationParameters generatePaymentTokenizationParams() {
        return PaymentMethodTokenizationParameters.a()
                .a()
                .a("gateway", "stripe")
                .a("stripe:publishableKey", mStripeManager.getPublisherKey())
                .a("stripe:version", "2.6.0")
                .b();
    }

    /**
     * Creates a cart with a single Quantity item
     *
     * @param name  The name of the item
     * @param price The price rounded to 2 decimal places
     * @return A single item cart
     */
    private Cart createSingleQuantityItemCart(String name, String price) {
        // The quantity is the string "1", and the line total and cart total are the same price
        // string.
        return Cart.a()
                .b(CURRENCY_CODE)
                .a(LineItem.a()
                        .e(CURRENCY_CODE)
                        .a(name)
                        .b("1")
                        .d(price)
                        .b())
                .a(price)
                .a();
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

        // Total is computed from the unrounded doubles and then formatted once. With 2 × 9.99 and
        // 3.50 shipping, the lines read "9.99", "19.98" and "3.50", and the total reads "23.48".
        String transactionPrice = String.format(Locale.US, "%.2f", (quantity * itemPriceDub) + totalShipping);

        return Cart.a()
                .b(CURRENCY_CODE)
                .a(
                        //Item bought
                        LineItem.a()
                                .e(CURRENCY_CODE)
                                .b(String.valueOf(quantity))
                                .a(itemBrand)
                                .c(String.format(Locale.US, "%.2f", itemPriceDub))
                                .d(String.format(Locale.US, "%.2f", quantity * itemPriceDub))
                                .b())
                .a(
                        //Shipping
                        LineItem.a()
                                .e(CURRENCY_CODE)
                                .a("Shipping")
                                .a()
                                .d(String.format(Locale.US, "%.2f", totalShipping))
                                .b())
                .a(transactionPrice)
                .a();
    }
}
