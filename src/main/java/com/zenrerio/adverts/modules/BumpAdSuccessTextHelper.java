package com.zenrerio.adverts.modules;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.TextUtils;

/**
 * The subtitle depends on the price first and on the payment type second.
 */
public class BumpAdSuccessTextHelper {


    private String mSubTitle;

    public BumpAdSuccessTextHelper(String bumpType, double bumpPrice) {
        // A price of zero or less always gives the free-bump text, whatever the bump type.
        if (bumpPrice > 0) {
            String amount = TextUtils.removeZeroDecimals(String.valueOf(bumpPrice));

            // Type matching ignores case. "stripe" and "android_pay" share the card wording.
            if ("credit".equalsIgnoreCase(bumpType)) {
                mSubTitle = "\u20ac" + amount + " has been deducted from your credit balance";
            } else if ("stripe".equalsIgnoreCase(bumpType) || "android_pay".equalsIgnoreCase(bumpType)) {
                mSubTitle = "Your card has been charged \u20ac" + amount;
            } else if ("paypal".equalsIgnoreCase(bumpType)) {
                mSubTitle = "Your PayPal account has been charged \u20ac" + amount;
            }
        } else {
            mSubTitle = "Your next free basic bump is in 30 days";
        }
    }

    @NonNull
    public String getSubTitle() {
        return mSubTitle;
    }
}
