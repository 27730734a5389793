/*
 * Drives the place-offer dialog: it validates the typed offer against the advert's reserve and
 * asking prices and hands valid offers to a DialogPostCommentHelper. setUpPresenter must run
 * first, because it injects mResources and the tracking managers that every other method uses.
 * supplyData then stores the advert and helper and registers this presenter as the helper's
 * listener. Inputs are disabled while an offer is sent, and the helper's postCommentSuccess or
 * postCommentFailure callback re-enables them.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.PlaceOfferDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class PlaceOfferDialogPresenterImp implements DialogPostCommentHelper.PostCommentListener, PlaceOfferDialogPresenter {

    @Inject
    Resources mResources;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    XitiManager mXitiManager;
    @Inject
    AmplitudeManager mAmplitudeManager;
    @Inject
    AmplitudeUtils mAmplitudeUtils;

    private PlaceOfferDialogScreen mScreen;
    private Advert mAdvert;

    private DialogPostCommentHelper mDialogPostCommentHelper;

    private boolean mOfferPlaced;

    public PlaceOfferDialogPresenterImp(@NonNull PlaceOfferDialogScreen screen) {
        mScreen = screen;
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent dialogComponent) {
        // Injection comes first because the next lines read mResources, which stays null until
        // this call fills it.
        dialogComponent.inject(this);
        mScreen.setDialogImage(R.drawable.icon_place_offer);
        mScreen.displayTitleText(mResources.getString(R.string.title_place_an_offer));
        mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_confirm_offer));
    }

    @Override
    public void trackScreen() {
        String pageName = mResources.getString(R.string.page_view_place_offer);

        mAnalyticsManager.trackScreen(pageName);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName).pageType(PageType.POPUP));
        // mAdvert is only set by supplyData, so this event carries the advert's properties only if
        // supplyData ran before trackScreen.
        mAmplitudeManager.logEvent("initiated_offer_level2", mAmplitudeUtils.generateAdProperties(mAdvert));
    }

    @Override
    public void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper, @NonNull Advert advert) {
        mAdvert = advert;
        mDialogPostCommentHelper = dialogPostCommentHelper;
        // Without this registration, only a validation failure re-enables the inputs that
        // attemptPostOffer disables.
        mDialogPostCommentHelper.setPostCommentListener(this);

        mScreen.displayAskingPriceText(mAdvert.getPriceString());

        if (advert.isNonNegotiable()) {
            mScreen.displayNonNegotiableLayout();
        }
    }

    @Override
    public void attemptPostOffer(@NonNull String offerInput, @NonNull String message) {
        // Inputs stay disabled until validation fails below or the helper calls back.
        mScreen.enableInputs(false);

        if (validateInputs(offerInput)) {
            if (mDialogPostCommentHelper.canPostComment()) {
                mDialogPostCommentHelper.attemptPostOffer(message, getOffer(offerInput));
            } else {
                //Do not post comment.
                mDialogPostCommentHelper.attemptPostOffer(null, getOffer(offerInput));
            }
        } else {
            mScreen.enableInputs(true);
        }
    }

    @Override
    public DialogPostCommentHelper getDialogPostCommentHelper() {
        return mDialogPostCommentHelper;
    }

    @Override
    public Advert getAdvert() {
        return mAdvert;
    }

    @Override
    public boolean wasOfferPlaced() {
        return mOfferPlaced;
    }

    @Override
    public void setOfferPlaced(boolean offerPlaced) {
        mOfferPlaced = offerPlaced;
    }


    @Override
    public void postCommentFailure() {
        mScreen.enableInputs(true);
    }

    @Override
    public void postCommentSuccess() {
        // The flag is set before dismissDialog, so wasOfferPlaced already returns true once the
        // dialog closes.
        mOfferPlaced = true;
        mScreen.enableInputs(true);
        mScreen.resetMessageCache();
        mScreen.resetInputs();
        mScreen.dismissDialog();
    }


    /**************************
     * Private Helper Methods *
     **************************/

    private boolean validateInputs(@NonNull String input) {
        // Only the first failing check sets error text. Example with reserve 50.0 and price 100.0:
        // "40" is too low and "120" is too high. "50" and "100" pass, because both bounds are
        // inclusive. "7.5", "abc" or "3000000000", which is beyond int range, throw
        // NumberFormatException and get the invalid-input message.
        boolean inputsValid = true;
        if (StringUtils.isEmpty(input)) {
            inputsValid = false;
            mScreen.setUpErrorState(mResources.getString(R.string.error_empty_field), mResources.getString(R.string.body_offer_field_empty));
        } else {
            try {
                int inputOffer = Integer.parseInt(input);
                // The int offer is widened to double for this comparison. The too-low message
                // truncates the reserve with an int cast, so 49.99 is shown as 49.
                if (inputOffer < mAdvert.getReservePriceDouble()) {
                    inputsValid = false;
                    mScreen.setUpErrorState(
                            String.format(mResources.getString(R.string.offer_dialog_too_low_title), inputOffer),
                            String.format(mResources.getString(R.string.offer_dialog_too_low_text), (int) mAdvert.getReservePriceDouble())
                    );
                } else if (inputOffer > mAdvert.getPriceDouble()) {
                    inputsValid = false;
                    mScreen.setUpErrorState(
                            String.format(mResources.getString(R.string.offer_dialog_too_high_title), inputOffer),
                            mResources.getString(R.string.offer_dialog_too_high_text, mAdvert.getPriceString())
                    );
                }
            } catch (NumberFormatException e) {
                inputsValid = false;
                mScreen.setUpErrorState(mResources.getString(R.string.title_offer_invalid_input), mResources.getString(R.string.body_offer_invalid_input));
            }
        }

        if (!inputsValid) {
            mScreen.showError(true);
        }

        return inputsValid;
    }

    @NonNull
    private String getOffer(@NonNull String inputOffer) {
        // A non-negotiable advert sends its own getPrice value instead of the typed amount, even
        // though that amount still had to pass validateInputs.
        if (!StringUtils.isNotNull(inputOffer) ||
                mAdvert.isNonNegotiable()) {
            return mAdvert.getPrice();
        } else {
            return inputOffer;
        }
    }

}
