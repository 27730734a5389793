/*
 * Chooses the three texts shown after an advert is closed successfully: a title, a congratulations
 * title and a message. The constructor reads them from string resources once, and the getters
 * return them unchanged. The job category is tested first, so a job advert gets the
 * position-filled texts whatever pet action is passed. Otherwise the pet action picks the
 * adoption, reunion or found texts, and anything else gets the item-sold texts.
 */
package com.zenrerio.adverts.helpers.ad;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.PetAdvert;
import com.zenrerio.adverts.utils.StringUtils;

public class CloseAdSuccessTextHelper {
    private String mCloseAdTitle;
    private String mCloseAdCongratsTitle;
    private String mCloseAdMessage;

    public CloseAdSuccessTextHelper(Resources resources, @NonNull String category,
                                    @Nullable String petAction) {
        if (Advert.JOB_AD.equalsIgnoreCase(category)) {
            mCloseAdTitle = resources.getString(R.string.success_position_filled);
            mCloseAdCongratsTitle = resources.getString(R.string.text_congrats_position_filled);
            mCloseAdMessage = resources.getString(R.string.text_position_filled);
        } else {
            // Example: a non-job category with a null pet action takes the outer else branch and
            // gets the same sold texts as an unknown pet action.
            if (StringUtils.isNotNull(petAction)) {
                if (PetAdvert.ADOPTION_PET.equalsIgnoreCase(petAction)) {
                    mCloseAdTitle = resources.getString(R.string.success_pet_adopted);
                    mCloseAdCongratsTitle = resources.getString(R.string.text_congrats_pet_adoption);
                    mCloseAdMessage = resources.getString(R.string.text_your_pet_adopted);
                } else if (PetAdvert.FOUND_PET.equalsIgnoreCase(petAction)) {
                    mCloseAdTitle = resources.getString(R.string.success_pet_reunited);
                    mCloseAdCongratsTitle = resources.getString(R.string.text_congrats_pet_reunited);
                    mCloseAdMessage = resources.getString(R.string.text_this_pet_reunited);
                } else if (PetAdvert.LOST_PET.equalsIgnoreCase(petAction)) {
                    mCloseAdTitle = resources.getString(R.string.success_pet_found);
                    mCloseAdCongratsTitle = resources.getString(R.string.text_congrats_pet_found);
                    mCloseAdMessage = resources.getString(R.string.text_your_pet_reunited);
                } else {
                    // An unknown pet action falls back to the item sale texts.
                    mCloseAdTitle = resources.getString(R.string.title_item_sold);
                    mCloseAdCongratsTitle = resources.getString(R.string.text_congrats_on_sale);
                    mCloseAdMessage = resources.getString(R.string.text_ad_sold);
                }
            } else {
                mCloseAdTitle = resources.getString(R.string.title_item_sold);
                mCloseAdCongratsTitle = resources.getString(R.string.text_congrats_on_sale);
                mCloseAdMessage = resources.getString(R.string.text_ad_sold);
            }
        }
    }

    /**
     * Set once in the constructor on every path, so this never returns null.
     */
    @NonNull
    public String getCloseAdTitle() {
        return mCloseAdTitle;
    }

    @NonNull
    public String getCloseAdCongratsTitle() {
        return mCloseAdCongratsTitle;
    }

    @NonNull
    public String getCloseAdMessage() {
        return mCloseAdMessage;
    }
}
