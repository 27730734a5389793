/*
 * Builds the toolbar title and a priced title for an ad payment screen once, in the constructor,
 * from the ad type and cost; the getters only return those stored strings.
 */
package com.zenrerio.adverts.helpers;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.TextUtils;
import com.zenrerio.adverts.utils.constants.AdTypeConstants;

public class AdPaymentTypeTextHelper {

    private String mToolbarTitle;
    private String mTitle;

    public AdPaymentTypeTextHelper(Resources resources, String type, double cost) {

        String premiumLabel = "";
        // A null type keeps this fixed fallback, because equalsIgnoreCase with null is false for
        // all three constants. A non-null type that matches none of them leaves the label empty.
        if (type == null) premiumLabel = "Pay for ad";
        if (AdTypeConstants.AD_TYPE_PREMIUM.equalsIgnoreCase(type)) premiumLabel = resources.getString(R.string.title_premium_ad);
        else if (AdTypeConstants.AD_TYPE_PRIORITY.equalsIgnoreCase(type)) premiumLabel = resources.getString(R.string.title_priority_ad);
        else if (AdTypeConstants.AD_TYPE_BASIC.equalsIgnoreCase(type)) premiumLabel = resources.getString(R.string.title_basic_ad);

        mToolbarTitle = premiumLabel;
        mTitle = premiumLabel + ": €" + TextUtils.removeZeroDecimals(String.valueOf(cost));

    }

    @NonNull
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    @NonNull
    public String getTitle() {
        return mTitle;
    }

}
