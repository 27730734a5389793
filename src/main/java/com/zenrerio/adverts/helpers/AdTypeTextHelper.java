/*
 * Builds the title and message of the pay-with-credits dialog from the relist options response for
 * the chosen ad type. The constructor and regenerateText both run generateText, so the text can be
 * refreshed in place after another type is picked. The getters return whatever the last run
 * stored.
 */
package com.zenrerio.adverts.helpers;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.RelistAdOptionsResponse;
import com.zenrerio.adverts.utils.constants.AdTypeConstants;

public class AdTypeTextHelper {

    private String mPayWithCreditsDialogTitle;
    private String mPayWithCreditsDialogMessage;

    public AdTypeTextHelper(RelistAdOptionsResponse adOptionsResponse, String adType) {

        generateText(adOptionsResponse, adType);

    }

    public void regenerateText(RelistAdOptionsResponse adOptionsResponse, String adType) {

        generateText(adOptionsResponse, adType);

    }

    private void generateText(RelistAdOptionsResponse adOptionsResponse, String adType) {

        // The type is matched case-insensitively, and the matching option supplies both its label,
        // followed by Selected, and its cost string.
        if (AdTypeConstants.AD_TYPE_PREMIUM.equalsIgnoreCase(adType)) {
            mPayWithCreditsDialogTitle = adOptionsResponse.getPremiumOption().getLabel() + " Selected";
            mPayWithCreditsDialogMessage = adOptionsResponse.getPremiumOption().getStringCost();
        } else if (AdTypeConstants.AD_TYPE_PRIORITY.equalsIgnoreCase(adType)) {
            mPayWithCreditsDialogTitle = adOptionsResponse.getPriorityOption().getLabel() + " Selected";
            mPayWithCreditsDialogMessage = adOptionsResponse.getPriorityOption().getStringCost();
        } else if (AdTypeConstants.AD_TYPE_BASIC.equalsIgnoreCase(adType)) {
            mPayWithCreditsDialogTitle = adOptionsResponse.getBasicOption().getLabel() + " Selected";
            mPayWithCreditsDialogMessage = adOptionsResponse.getBasicOption().getStringCost();
        }

        // The deduction sentence is appended after the branch, so the message is the cost string
        // followed by this text.
        mPayWithCreditsDialogMessage += " will be deducted from your Adverts.ie credit";

    }

    @NonNull
    public String getPayWithCreditsDialogTitle() {
        return mPayWithCreditsDialogTitle;
    }

    @NonNull
    public String getPayWithCreditsDialogMessage() {
        return mPayWithCreditsDialogMessage;
    }

}
