/*
 * Fills the payment and shipping section of an ad detail view from one Advert, all at construction
 * time. setUpPaymentShippingView picks one of three paths. Free ads hide the payment label and
 * list shipping options. Merchant ads hide it and show shop shipping options with their prices.
 * Any other ad lists both payment and shipping options. Each path reduces an option map to the
 * keys whose value is not "no" and hands those lists to the view.
 */
package com.zenrerio.adverts.presenters.ad.detail;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.views.AdDetailPaymentShippingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdDetailPaymentShippingPresenter extends BaseAdDetailPresenter {

    private AdDetailPaymentShippingView mPaymentShippingView;

    /**
     * mAdvert must be set before setUpPaymentShippingView runs, since every branch reads it; the
     * view is filled once here and nothing in this class refreshes it.
     */
    public AdDetailPaymentShippingPresenter(AdDetailPaymentShippingView paymentShippingView, Advert advert) {
        mPaymentShippingView = paymentShippingView;
        mAdvert = advert;
        setUpPaymentShippingView();
    }

    private void setUpPaymentShippingView() {
        // isFree is tested before isMerchant, so an ad that is both takes the free path, where
        // setUpShippingOptions then reads the shop shipping map.
        if (mAdvert.isFree()) {
            // Hide the payment label
            mPaymentShippingView.showPaymentLabel(false);
            setUpShippingOptions();
        } else if (mAdvert.isMerchant()) {
            // Shop ads show shipping prices in place of payment options
            mPaymentShippingView.showPaymentLabel(false);
            setUpShopShippingOptions();
        } else {
            setUpPaymentOptions();
            setUpShippingOptions();
        }
    }

    private void setUpPaymentOptions() {
        // Check we aren't dealing with an ad that doesn't offer payment options
        Map<String, String> options;
        if (!mAdvert.isFree()) {
            options = mAdvert.getPaymentOptions();
            if (!options.isEmpty()) {
                List<String> states = new ArrayList<>(options.size());
                for (String key : options.keySet()) {
                    String answer = options.get(key);
                    // The test ignores case and a null value is not "no", so "No" drops a key
                    // while a missing answer keeps it; keys keep the map's iteration order, and an
                    // empty map makes no view call at all.
                    if (!"no".equalsIgnoreCase(answer)) {
                        states.add(key);
                    }
                }
                mPaymentShippingView.displayPaymentOptions(states, true);
            }
        }
    }

    private void setUpShippingOptions() {
        // Check whether the advert is a shop advert and pull the options accordingly
        Map<String, String> options = mAdvert.getShippingOptions();
        // Only a free merchant ad can reach this branch, because non-free merchant ads go to
        // setUpShopShippingOptions instead.
        if (mAdvert.isMerchant()) {
            options = mAdvert.getShopShippingOptions();
        }

        if (!options.isEmpty()) {
            List<String> states = new ArrayList<>(options.size());
            for (String key : options.keySet()) {
                String answer = options.get(key);
                if (!"no".equalsIgnoreCase(answer)) {
                    states.add(key);
                }
            }
            mPaymentShippingView.displayShippingOptions(states);
        }
    }

    private void setUpShopShippingOptions() {

        Map<String, String> options = mAdvert.getShopShippingOptions();
        if (!options.isEmpty()) {
            int size = options.size();
            List<String> shippingOptions = new ArrayList<>(size);
            List<String> shippingPrices = new ArrayList<>(size);
            // The two lists stay index-aligned: the price at index i belongs to the option at
            // index i, e.g. {"Courier":"5.00","Collection":"no"} yields one option "Courier" and
            // its one cleaned price, both at index 0.
            for (String key : options.keySet()) {
                String value = options.get(key);
                if (!"no".equalsIgnoreCase(value)) {
                    shippingOptions.add(key);
                    // HTML in the raw value is converted first, then removeZeroDecimals runs on
                    // that converted text.
                    value = TextUtils.removeZeroDecimals(TextUtils.convertHtml(value));
                    shippingPrices.add(value);
                }
            }
            mPaymentShippingView.displayShippingOptions(shippingOptions);
            // The prices go through displayPaymentOptions with false, whereas setUpPaymentOptions
            // passes true for a real payment list.
            mPaymentShippingView.displayPaymentOptions(shippingPrices, false);
        }
    }
}
