/*
 * Shows the stock count and the accepted payment methods of an ad, worked out once in the
 * constructor from the Advert.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.views.AdDetailPaymentStockView;

public class AdDetailPaymentStockPresenter extends BaseAdDetailPresenter {

    private AdDetailPaymentStockView mPaymentStockView;

    public AdDetailPaymentStockPresenter(AdDetailPaymentStockView paymentStockView, Advert advert) {
        mPaymentStockView = paymentStockView;
        mAdvert = advert;
        setUpStockText();
        setUpPaymentOptions();
    }

    // region View creation

    private void setUpStockText() {
        // The quantity is joined as it is, e.g. 3 gives "3 Available", with no singular form for
        // 1.
        String quantity = mAdvert.getQuantity() + " Available";
        mPaymentStockView.displayStock(quantity);
    }

    private void setUpPaymentOptions() {
        // Each method is only ever shown with true; a method that is not accepted gets no call, so
        // the view's state for it is left untouched.
        if (mAdvert.acceptsCash()) {
            mPaymentStockView.showCash(true);
        }
        if (mAdvert.acceptsPayPal()) {
            mPaymentStockView.showPayPal(true);
        }
        if (mAdvert.acceptsCards()) {
            mPaymentStockView.showStripeCards(true);
        }
    }

    // endregion
}
