/*
 * Drives the cancel-offer dialog. After setUpPresenter injects dependencies, supplyData stores the
 * helper and advert, registers this class as the helper's listener, pre-fills the reason field,
 * and sets the title and button. attemptCancelOffer locks the inputs and checks that the message
 * is non-empty. It then either hands the message to the helper, or unlocks the inputs and shows an
 * error. The helper's callbacks unlock the inputs; on success they also set the cancelled flag and
 * dismiss the dialog.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.CancelOfferDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class CancelOfferDialogPresenterImp implements DialogPostCommentHelper.PostCommentListener,
        CancelOfferDialogPresenter {

    /**
     * These fields are non-private so the members injector in this package can assign them
     * directly.
     */
    @Inject Resources mResources;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject XitiManager mXitiManager;

    private CancelOfferDialogScreen mScreen;

    private DialogPostCommentHelper mDialogPostCommentHelper;
    private Advert mAdvert;
    /**
     * This flag becomes true once the helper reports success, or when it is set through
     * setOfferCancelled.
     */
    private boolean mOfferCancelled;

    public CancelOfferDialogPresenterImp(@NonNull CancelOfferDialogScreen screen) {
        mScreen = screen;
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        component.inject(this);
        mScreen.setDialogImage(R.drawable.icon_cancel_offer);
    }

    @Override
    public void trackScreen() {
        String pageName = mResources.getString(R.string.page_view_cancel_offer);
        mAnalyticsManager.trackScreen(pageName);
        mXitiManager.tagPage(
                mXitiManager.getXitiTagBuilder(pageName)
                        .pageType(PageType.POPUP));
    }

    @Override
    public void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper,
            @NonNull Advert advert) {
        mAdvert = advert;
        mDialogPostCommentHelper = dialogPostCommentHelper;
        mDialogPostCommentHelper.setPostCommentListener(this);
        // The reason field starts with a default text, so a user who submits at once sends that
        // text and passes the empty check.
        mScreen.setCancelReasonInput(mResources.getString(R.string.text_still_available));
        mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_cancel));
        // Free adverts get the request wording, and all others get the offer wording.
        if (mAdvert.isFree()) {
            mScreen.displayTitleText(mResources.getString(R.string.title_cancel_request));
        } else {
            mScreen.displayTitleText(mResources.getString(R.string.title_cancel_offer));
        }
    }

    @Override
    public void attemptCancelOffer(@NonNull String message) {
        // Inputs are disabled first so a second submission can't start while this one is pending.
        // They are re-enabled below on invalid input, or later by postCommentFailure or
        // postCommentSuccess.
        mScreen.enableInputs(false);
        if (validateInput(message)) {
            mDialogPostCommentHelper.attemptCancelOffer(message);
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
    public boolean wasOfferCancelled() {
        return mOfferCancelled;
    }

    @Override
    public void setOfferCancelled(boolean offerCancelled) {
        mOfferCancelled = offerCancelled;
    }

    @Override
    public void postCommentFailure() {
        mScreen.enableInputs(true);
    }

    @Override
    public void postCommentSuccess() {
        // The flag is set before dismissal, so it already reads true when the dialog closes.
        mOfferCancelled = true;
        mScreen.enableInputs(true);
        mScreen.resetMessageCache();
        mScreen.resetInputs();
        mScreen.dismissDialog();
    }

    /**
     * Only one rule is checked, so valid starts true and is cleared only when StringUtils.isEmpty
     * reports the message empty. In that case the screen is also switched to its empty-comment
     * error state and the error is shown.
     */
    private boolean validateInput(@NonNull String message) {
        boolean valid = true;

        if (StringUtils.isEmpty(message)) {
            valid = false;
            mScreen.setUpErrorState(R.string.error_empty_field, R.string.body_comment_empty);
            mScreen.showError(true);
        }

        return valid;
    }
}
