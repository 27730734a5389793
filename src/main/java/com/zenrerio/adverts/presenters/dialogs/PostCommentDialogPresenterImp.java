/*
 * Drives the post-comment dialog, whose icon, title, label and button text depend on a numeric
 * comment type given to supplyData. setUpPresenter only injects dependencies, so the screen stays
 * unconfigured until supplyData runs. attemptPostComment rejects empty text and otherwise passes
 * the comment to the DialogPostCommentHelper. This presenter is registered as the helper's
 * listener: it re-enables the inputs on either callback, and on success it also records the post
 * and dismisses the dialog.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.PostCommentDialogScreen;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class PostCommentDialogPresenterImp implements DialogPostCommentHelper.PostCommentListener, PostCommentDialogPresenter {

    @Inject
    Resources mResources;

    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    XitiManager mXitiManager;

    private PostCommentDialogScreen mScreen;
    private Advert mAdvert;
    /**
     * Left package-visible, unlike the other state fields. It holds whatever type supplyData
     * received, including values the switch does not recognise.
     */
    int mCommentType;

    private DialogPostCommentHelper mDialogPostCommentHelper;

    private boolean mCommentPosted;

    //Constructor
    public PostCommentDialogPresenterImp(@NonNull PostCommentDialogScreen screen) {
        mScreen = screen;
    }

    @Override
    public void setUpPresenter(@NonNull DialogComponent dialogComponent) {
        // Unlike the place-offer presenter, no screen setup happens here, because every label
        // depends on mCommentType, which only supplyData provides.
        dialogComponent.inject(this);
    }

    @Override
    public void trackScreen() {
        String pageName = mResources.getString(R.string.page_view_post_comment);

        mAnalyticsManager.trackScreen(pageName);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(pageName).pageType(PageType.POPUP));
    }

    @Override
    public void supplyData(@NonNull DialogPostCommentHelper dialogPostCommentHelper, @NonNull Advert advert,
            @Nullable String prePopulatedText, int commentType) {
        mAdvert = advert;
        mCommentType = commentType;
        mDialogPostCommentHelper = dialogPostCommentHelper;
        // The listener is registered before the switch, so an unrecognised type still receives
        // success and failure callbacks.
        mDialogPostCommentHelper.setPostCommentListener(this);

        // 5: comment, 2: question, 7: reply
        switch (mCommentType) {
            case 5:
                mScreen.setDialogImage(R.drawable.icon_ask_question);
                mScreen.displayTitleText(mResources.getString(R.string.title_post_a_comment));
                mScreen.displayCommentLabel(R.string.label_post_comment);
                mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_post_comment));
                break;

            case 2:
                mScreen.setDialogImage(R.drawable.icon_ask_question);
                mScreen.displayTitleText(mResources.getString(R.string.title_ask_question));
                mScreen.displayCommentLabel(R.string.label_ask_question);
                mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_ask_question));
                break;

            case 7:
                mScreen.setDialogImage(R.drawable.icon_reply_comment);
                mScreen.displayTitleText(mResources.getString(R.string.title_reply_comment));
                mScreen.displayCommentLabel(R.string.label_enter_reply);
                mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_reply));
                // Only the reply type uses prePopulatedText; for types 5 and 2 a supplied value is
                // ignored.
                mScreen.setUpPrePopulatedCommentText(prePopulatedText);
                break;

            // An unknown type, for example 3, leaves the screen with no image, title, label or
            // footer set. attemptPostComment never checks the type, so posting is still attempted.
            default:
                //Do Nothing!! Invalid comment type
                break;
        }
    }

    @Override
    public void attemptPostComment(@NonNull String comment) {
        // Inputs stay disabled until validation fails below or the helper calls postCommentSuccess
        // or postCommentFailure.
        mScreen.enableInputs(false);

        if (validateInput(comment)) {
            mDialogPostCommentHelper.attemptPostComment(comment);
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
    public int getCommentType() {
        return mCommentType;
    }

    @Override
    public boolean wasCommentPosted() {
        return mCommentPosted;
    }

    @Override
    public void setCommentPosted(boolean commentPosted) {
        mCommentPosted = commentPosted;
    }

    @Override
    public void postCommentFailure() {
        mScreen.enableInputs(true);
    }

    @Override
    public void postCommentSuccess() {
        // mCommentPosted is set before dismissDialog, so wasCommentPosted already returns true
        // once the dialog closes.
        mCommentPosted = true;
        mScreen.enableInputs(true);
        mScreen.resetMessageCache();
        mScreen.resetInputs();
        mScreen.dismissDialog();
    }


    /*****************************
     * Private validation method *
     ****************************/

    private boolean validateInput(@NonNull String input) {
        // Emptiness is the only rule, and any non-empty text passes unchanged. Error text goes to
        // the screen as resource ids here, whereas the place-offer screen receives resolved
        // strings.
        boolean valid = true;
        if (StringUtils.isEmpty(input)) {
            valid = false;
            mScreen.setUpErrorState(R.string.error_empty_field, R.string.body_comment_empty);
        }

        if (!valid) {
            mScreen.showError(true);
        }

        return valid;
    }
}
