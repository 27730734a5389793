/*
 * Builds the subtitle shown after a bump. For a paid bump it states how the euro amount was taken,
 * chosen by payment method. For a price of zero or less, it announces the next free basic bump.
 */
package com.zenrerio.adverts.modules;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.defs.PaymentMethod;

public class BumpAdSuccessTextHelper {


    private String mSubTitle;

    public BumpAdSuccessTextHelper(String bumpType, double bumpPrice) {
        // A price of exactly 0 takes the free-bump branch.
        if (bumpPrice > 0) {
            // The double is first turned into its Java string form, such as "5.0" for 5, before
            // removeZeroDecimals is applied.
            String amount = TextUtils.removeZeroDecimals(String.valueOf(bumpPrice));

            // Type matching ignores case. STRIPE and ANDROID_PAY share the card wording.
            if (PaymentMethod.CREDIT.equalsIgnoreCase(bumpType)) {
                mSubTitle = "\u20ac" + amount + " has been deducted from your credit balance";
            } else if (PaymentMethod.STRIPE.equalsIgnoreCase(bumpType) || PaymentMethod.ANDROID_PAY.equalsIgnoreCase(bumpType)) {
                mSubTitle = "Your card has been charged \u20ac" + amount;
            } else if (PaymentMethod.PAYPAL.equalsIgnoreCase(bumpType)) {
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
