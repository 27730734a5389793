/*
 * Drives a dialog that sends a request for an advert's item or pet through a
 * DialogPostCommentHelper. supplyData stores the helper, advert and type, registers this presenter
 * as the helper's listener, and sets the icon and title. attemptRequestItem disables inputs and
 * passes the message to the helper, which answers through postCommentSuccess or
 * postCommentFailure. Only types 8 and 9 get screen setup, page tracking or a request; any other
 * value falls through every switch. trackScreen reads mAdvert, so supplyData must run before it.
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
import com.zenrerio.adverts.screens.dialogs.RequestItemDialogScreen;

import javax.inject.Inject;

public class RequestItemDialogPresenterImp implements DialogPostCommentHelper.PostCommentListener, RequestItemDialogPresenter {

    private RequestItemDialogScreen mScreen;

    /**
     * Supplied by the caller in supplyData; this presenter registers as its PostCommentListener
     * there.
     */
    private DialogPostCommentHelper mDialogPostCommentHelper;

    private Advert mAdvert;
    int mCommentType;
    /**
     * Starts false and becomes true only in postCommentSuccess or through setRequestMade.
     */
    boolean mRequestMade;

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

    public RequestItemDialogPresenterImp(@NonNull RequestItemDialogScreen screen) {
        mScreen = screen;
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent component) {
        component.inject(this);
    }

    @Override
    public void trackScreen() {
        // Type 8 tracks the request-item page name and type 9 the request-pet name, both as POPUP
        // pages. Any other type tracks no page name.
        switch (mCommentType) {
            case 8:
                String requestItemName = mResources.getString(R.string.page_view_request_item);
                mAnalyticsManager.trackScreen(requestItemName);
                mXitiManager.tagPage(
                        mXitiManager.getXitiTagBuilder(requestItemName)
                                .pageType(PageType.POPUP)
                );
                break;
            case 9:
                String requestPetName = mResources.getString(R.string.page_view_request_pet);
                mAnalyticsManager.trackScreen(requestPetName);
                mXitiManager.tagPage(
                        mXitiManager.getXitiTagBuilder(requestPetName)
                                .pageType(PageType.POPUP)
                );
                break;
        }
        // This event is logged for every type, including types with no tracked page. It reads
        // mAdvert, which is set by supplyData.
        mAmplitudeManager.logEvent("initiated_offer_level2", mAmplitudeUtils.generateAdProperties(mAdvert));
    }

    @Override
    public void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper, @NonNull Advert advert, int commentType) {
        mAdvert = advert;
        mCommentType = commentType;
        mDialogPostCommentHelper = dialogPostCommentHelper;
        // This registration routes the helper's success and failure callbacks back to this
        // presenter; calling supplyData again registers it again on the new helper.
        mDialogPostCommentHelper.setPostCommentListener(this);
        mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_request));
        switch (commentType) {
            case 8:
                mScreen.setDialogImage(R.drawable.icon_request_item);
                mScreen.displayTitleText(mResources.getString(R.string.title_request_item));
                break;
            case 9:
                mScreen.setDialogImage(R.drawable.icon_request_pet);
                mScreen.displayTitleText(mResources.getString(R.string.title_request_pet));
                break;
        }
    }

    @Override
    public void attemptRequestItem(@NonNull String commentMessage) {
        // Inputs stay disabled until the helper calls postCommentFailure or postCommentSuccess.
        mScreen.enableInputs(false);
        switch (mCommentType) {
            case 8:
                // When canPostComment is false, null is passed instead of the typed message, so
                // the request goes out without the user's text.
                if (mDialogPostCommentHelper.canPostComment()) {
                    mDialogPostCommentHelper.attemptRequestItem(commentMessage);
                } else {
                    mDialogPostCommentHelper.attemptRequestItem(null);
                }
                break;
            case 9:
                if (mDialogPostCommentHelper.canPostComment()) {
                    mDialogPostCommentHelper.attemptRequestPet(commentMessage);
                } else {
                    mDialogPostCommentHelper.attemptRequestPet(null);
                }
                break;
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
    public int getCommentType() {
        return mCommentType;
    }

    @Override
    public boolean wasRequestMade() {
        return mRequestMade;
    }

    @Override
    public void setRequestMade(boolean requestMade) {
        mRequestMade = requestMade;
    }

    /**
     * A failure leaves mRequestMade unchanged and keeps the dialog open with inputs enabled, so
     * the request can be tried again.
     */
    @Override
    public void postCommentFailure() {
        mScreen.enableInputs(true);
    }

    @Override
    public void postCommentSuccess() {
        // The flag is set before the dialog is dismissed, so wasRequestMade already reads true
        // when the dialog closes.
        mRequestMade = true;
        mScreen.enableInputs(true);
        mScreen.resetInputs();
        mScreen.resetMessageCache();
        mScreen.dismissDialog();
    }
}
