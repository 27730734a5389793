/*
 * Contract for listing shipping options and payment methods, with the isCodAvailable flag and a
 * toggle for the payment label.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.NonNull;

import java.util.List;

public interface AdDetailPaymentShippingView {

    void displayShippingOptions(@NonNull List<String> shippingOptions);

    void displayPaymentOptions(@NonNull List<String> paymentMethods, boolean isCodAvailable);

    void showPaymentLabel(boolean isVisible);
}
