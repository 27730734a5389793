/*
 * Drives the accept-offer dialog. setUpPresenter injects dependencies and sets the image.
 * supplyData stores the helper and advert, registers this class as the helper's listener, and sets
 * the title and button. attemptAcceptOffer hands the comment to the helper, which reports back
 * through postCommentSuccess or postCommentFailure. setUpPresenter must run before supplyData or
 * trackScreen, since both read the injected Resources. supplyData must run before
 * attemptAcceptOffer or onDestroy, since both use the helper.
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
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.AcceptOfferDialogScreen;

import javax.inject.Inject;

public class AcceptOfferDialogPresenterImp implements DialogPostCommentHelper.PostCommentListener,
        AcceptOfferDialogPresenter {

    /**
     * These fields are package-visible rather than private, so the members injector in this
     * package can assign them directly.
     */
    @Inject Resources mResources;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject XitiManager mXitiManager;

    private AcceptOfferDialogScreen mScreen;

    private DialogPostCommentHelper mDialogPostCommentHelper;
    private Advert mAdvert;
    /**
     * This flag is set only by postCommentSuccess or setOfferAccepted, and the dialog reads it
     * through wasOfferAccepted.
     */
    private boolean mOfferAccepted;

    public AcceptOfferDialogPresenterImp(@NonNull AcceptOfferDialogScreen screen) {
        mScreen = screen;
    }

    @Override
    public void onDestroy() {
        mDialogPostCommentHelper.onDestroy();
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        component.inject(this);
        mScreen.setDialogImage(R.drawable.icon_accept_offer);
    }

    @Override
    public void trackScreen() {
        String pageName = mResources.getString(R.string.page_view_accept_offer);
        mAnalyticsManager.trackScreen(pageName);
        mXitiManager.tagPage(
                mXitiManager.getXitiTagBuilder(pageName)
                        .pageType(PageType.POPUP)
                        .levelTwoSite(LevelTwoSite.AD_MANAGEMENT));
    }

    @Override
    public void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper,
            @NonNull Advert advert) {
        mDialogPostCommentHelper = dialogPostCommentHelper;
        mAdvert = advert;
        // Registering here routes the helper's success and failure callbacks to the two listener
        // methods at the end of this class.
        mDialogPostCommentHelper.setPostCommentListener(this);
        // Only the last argument, the accept label, carries text; the other button arguments are
        // passed -1 or null.
        mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_accept));
        // A free advert is titled as a request, and any other advert as an offer.
        if (mAdvert.isFree()) {
            mScreen.displayTitleText(mResources.getString(R.string.title_accept_request));
        } else {
            mScreen.displayTitleText(mResources.getString(R.string.title_accept_offer));
        }
    }

    @Override
    public void attemptAcceptOffer(@NonNull String message) {
        mDialogPostCommentHelper.attemptAcceptOffer(message);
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
    public boolean wasOfferAccepted() {
        return mOfferAccepted;
    }

    @Override
    public void setOfferAccepted(boolean offerAccepted) {
        mOfferAccepted = offerAccepted;
    }

    @Override
    public void postCommentFailure() {
        // Inputs are re-enabled so the user can retry; the accepted flag is unchanged and the
        // dialog stays open.
        mScreen.enableInputs(true);
    }

    @Override
    public void postCommentSuccess() {
        // The flag is set before the dialog is dismissed, so it already reads true once dismissal
        // happens.
        mOfferAccepted = true;
        mScreen.enableInputs(true);
        mScreen.resetMessageCache();
        mScreen.resetInputs();
        mScreen.dismissDialog();
    }
}
