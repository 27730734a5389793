/*
 * Chooses the texts for the dialog that asks the user to close an advert: a title, a question
 * message, the action button label, a loading message shown while the advert is being marked, and
 * an error message. The constructor reads them from string resources by category and pet action.
 * The getters turn any field left unset into an empty string, so callers always get a non-null
 * value. Category and pet action are matched case-insensitively, so "JOB" or "Job" selects the job
 * texts regardless of the pet action.
 */
package com.zenrerio.adverts.helpers.ad;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.StringUtils;

public class CloseAdTextHelper {
    private String mCloseAdTitle;
    private String mCloseAdMessage;
    private String mCloseAdActionButton;
    private String mClosingAdLoadingMessage;
    private String mCloseAdErrorMessage;

    public CloseAdTextHelper(Resources resources, String category, @Nullable String petAction) {
        this(resources, category, petAction, "");
    }

    public CloseAdTextHelper(Resources resources, String category, @Nullable String petAction,
                             @Nullable String targetUser) {
        // The feedback sentence is written first, and every branch below that sets mCloseAdMessage
        // replaces it. It is therefore kept only when the pet action passes StringUtils.isNotNull
        // but is not adoption, found or lost.
        if (StringUtils.isNotNull(targetUser)) {
            mCloseAdMessage = "Your feedback for " + targetUser + " was successfully placed. ";
        }

        // Calling equalsIgnoreCase on the literal keeps a null category from throwing, since it
        // simply returns false for a null argument.
        if ("job".equalsIgnoreCase(category)) {
            mCloseAdTitle = resources.getString(R.string.title_filled_withdrawn);
            mCloseAdMessage = resources.getString(R.string.text_did_you_fill_position);
            mCloseAdActionButton = resources.getString(R.string.button_mark_as_filled);
            mClosingAdLoadingMessage = resources.getString(R.string.loading_marking_ad_filled);
            mCloseAdErrorMessage = resources.getString(R.string.error_marking_ad_filled);
        } else {
            // A pet action that passes the check but matches none of the three values sets no
            // field here. Title, button, loading and error texts are then left null, and the
            // getters report them as empty strings.
            if (StringUtils.isNotNull(petAction)) {
                if ("adoption".equalsIgnoreCase(petAction)) {
                    mCloseAdTitle = resources.getString(R.string.title_adopted_withdrawn);
                    mCloseAdMessage = resources.getString(R.string.text_did_adopt);
                    mCloseAdActionButton = resources.getString(R.string.button_mark_as_adopted);
                    mClosingAdLoadingMessage = resources.getString(R.string.loading_marking_ad_adopted);
                    mCloseAdErrorMessage = resources.getString(R.string.error_marking_ad_adopted);
                } else if ("found".equalsIgnoreCase(petAction)) {
                    mCloseAdTitle = resources.getString(R.string.title_found_withdrawn);
                    mCloseAdMessage = resources.getString(R.string.text_did_find);
                    mCloseAdActionButton = resources.getString(R.string.button_mark_as_found);
                    mClosingAdLoadingMessage = resources.getString(R.string.loading_marking_ad_reunited);
                    mCloseAdErrorMessage = resources.getString(R.string.error_marking_ad_reunited);
                } else if ("lost".equalsIgnoreCase(petAction)) {
                    mCloseAdTitle = resources.getString(R.string.title_reunited_withdrawn);
                    mCloseAdMessage = resources.getString(R.string.text_did_reunite);
                    mCloseAdActionButton = resources.getString(R.string.button_mark_as_reunited);
                    mClosingAdLoadingMessage = resources.getString(R.string.loading_marking_ad_found);
                    mCloseAdErrorMessage = resources.getString(R.string.error_marking_ad_found);
                }
            } else {
                mCloseAdTitle = resources.getString(R.string.title_sold_withdrawn);
                mCloseAdMessage = resources.getString(R.string.text_did_you_sell_item);
                mCloseAdActionButton = resources.getString(R.string.button_mark_as_sold);
                mClosingAdLoadingMessage = resources.getString(R.string.loading_marking_ad_sold);
                mCloseAdErrorMessage = resources.getString(R.string.error_marking_ad_sold);
            }
        }
    }

    /**
     * Example: for pet action "escaped" on a non-job advert, this returns an empty string because
     * no branch assigned the title.
     */
    @NonNull
    public String getCloseAdTitle() {
        return mCloseAdTitle != null ? mCloseAdTitle : "";
    }

    @NonNull
    public String getCloseAdMessage() {
        return mCloseAdMessage != null ? mCloseAdMessage : "";
    }

    @NonNull
    public String getCloseAdActionButton() {
        return mCloseAdActionButton != null ? mCloseAdActionButton : "";
    }

    @NonNull
    public String getCloseAdLoadingMessage() {
        return mClosingAdLoadingMessage != null ? mClosingAdLoadingMessage : "";
    }

    @NonNull
    public String getCloseAdErrorMessage() {
        return mCloseAdErrorMessage != null ? mCloseAdErrorMessage : "";
    }
}
