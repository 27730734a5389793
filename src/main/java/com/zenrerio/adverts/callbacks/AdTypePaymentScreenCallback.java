/*
 * Navigation callbacks for the ad payment screen: change the number, add a card, open Android Pay
 * with its total fee, or hand over a PayPal confirmation.
 */
package com.zenrerio.adverts.callbacks;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.wallet.fragment.WalletFragmentInitParams;
import com.paypal.android.sdk.payments.PaymentConfirmation;

public interface AdTypePaymentScreenCallback {

    void showChangeNumberScreen();

    void showAddCardScreen();

    void showAndroidPayScreen(@NonNull WalletFragmentInitParams walletFragmentInitParams, double totalFee);

    void setPayPalPayment(@Nullable PaymentConfirmation paymentConfirmation);

}
