/*
 * Contract that toggles three payment indicators and shows the stock count as text.
 */
package com.zenrerio.adverts.views;

import android.support.annotation.NonNull;

public interface AdDetailPaymentStockView {

    void showCash(boolean show);

    void showStripeCards(boolean show);

    void showPayPal(boolean show);

    void displayStock(@NonNull String stockCount);
}
