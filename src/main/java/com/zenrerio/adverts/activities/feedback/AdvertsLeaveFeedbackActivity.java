/*
 * Hosts a feedback form for adverts involving one other user, sends the chosen rating through the
 * old API and decides what to show afterwards. Callers build the launch intent with getInstance or
 * bundleArguments. onCreate reads those extras, marks notifications read when a collapse key is
 * present and places LeaveFeedbackFragment in the content container. submitFeedback admits one
 * request at a time through mSubmitFeedbackInProgress, which the valid-data, invalid-data and
 * failure paths each clear. On success it either returns RESULT_OK with the ad id or opens a
 * close-ad dialog whose callbacks, onAdClosed and onDialogClosing, lead to success dialogs and
 * finishing.
 */
package com.zenrerio.adverts.activities.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.feedback.SubmitFeedback;
import com.zenrerio.adverts.api.responses.feedback.SubmitFeedbackResponseData;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.CloseAdSuccessCallback;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.fragments.feedback.LeaveFeedbackFragment;
import com.zenrerio.adverts.helpers.dialog.DialogManager;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class AdvertsLeaveFeedbackActivity extends AdvertsBaseActivity implements CloseAdSuccessCallback, CloseAdDialog.CloseAdListener,
        BaseActionableDialog.EventListener, LeaveFeedbackFragment.FeedbackFragmentListener {

    private String mForUserName;
    /**
     * Id of the user the feedback is about, sent to the API; -1 when the extra is missing.
     */
    private long mForUserId;
    /**
     * Id taken from the "UserId" extra and compared with the ad owner id in the success response;
     * -1 when missing.
     */
    private long mUserId;
    /**
     * Assigned three times in onCreate, and the last assignment wins: the profile's merchant flag
     * overrides both the default and the "IsShopAd" extra.
     */
    private boolean mIsUserShop;
    private boolean mSubmitFeedbackInProgress;

    /**
     * Data of the last successful submit, read right away by the close-ad check.
     */
    private SubmitFeedbackResponseData mSubmitFeedbackResponse;

    @Inject
    OldApi mOldApi;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    NotificationsUtils mNotificationsUtils;
    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;

    /**
     * Built in setUpFailureActions during onCreate, so it exists before any submit can subscribe
     * with it.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mLeaveFeedbackFailureAction;

    @BindView(R.id.content_frame_outer) ViewGroup mContentHolder;

    /**
     * Returns an intent for this activity carrying the feedback items, the other user's name and
     * the two user ids.
     */
    public static Intent getInstance(Context context,
                                     ArrayList<BasicAdvert> feedbackItems,
                                     String username,
                                     long forUserId,
                                     long userId) {
        Intent intent = new Intent(context, AdvertsLeaveFeedbackActivity.class);
        bundleArguments(intent, feedbackItems, username, forUserId, userId);
        return intent;
    }

    public static void bundleArguments(@NonNull Intent intent, ArrayList<BasicAdvert> feedbackItems,
                                       String username,
                                       long forUserId,
                                       long userId) {
        // These keys must match those read in onCreate; "IsShopAd" and "CollapseKey" are not
        // written here.
        intent.putParcelableArrayListExtra("FEEDBACK_ITEMS", feedbackItems);
        intent.putExtra("USER_NAME", username);
        intent.putExtra("FOR_USER_ID", forUserId);
        intent.putExtra("UserId", userId);
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setUpToolbar();
        // Creates the failure handler before any feedback can be submitted.
        setUpFailureActions();
        mIsUserShop = true;

        List<BasicAdvert> feedbackItems = getIntent().getParcelableArrayListExtra("FEEDBACK_ITEMS");
        // A missing or empty item list shows an error toast and calls finish.
        if (feedbackItems == null || feedbackItems.size() <= 0) {
            showToast(getString(com.zenrerio.adverts.R.string.error_failed_load_feedback_items));
            finish();
        }

        Intent intent = getIntent();
        ArrayList<BasicAdvert> items = intent.getParcelableArrayListExtra("FEEDBACK_ITEMS");
        mForUserName = intent.getStringExtra("USER_NAME");
        // Both ids fall back to -1 when the caller did not supply them.
        mForUserId = intent.getLongExtra("FOR_USER_ID", -1L);
        mUserId = intent.getLongExtra("UserId", -1L);
        mIsUserShop = intent.getBooleanExtra("IsShopAd", true);

        // Opening from a notification with a collapse key marks those notifications read and
        // refreshes the options menu.
        if (getIntent().hasExtra("CollapseKey")) {
            String collapseKey = getIntent().getStringExtra("CollapseKey");
            mNotificationsUtils.markNotificationsAsRead(collapseKey);
            supportInvalidateOptionsMenu();
        }

        mIsUserShop = mProfileManager.getPrivateProfile().isMerchant();
        LeaveFeedbackFragment fragment = LeaveFeedbackFragment.getInstance(items, mForUserName);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the content container and tags the fragment with its class name
        // so it can be found later.
        transaction.replace(com.zenrerio.adverts.R.id.content, fragment, LeaveFeedbackFragment.class.getName());
        transaction.commit();
        setContentLoaded();
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_fragment);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    /**
     * Starts the ad placement flow and closes this screen.
     */
    @Override
    public void placeAd() {
        startAdPlacementFlow(true, true);
        finish();
    }

    /**
     * Does nothing in this activity.
     */
    @Override
    public void leaveFeedback() {
    }

    @Override
    public void showProfile() {
        // Passes -1 as the profile id; REORDER_TO_FRONT brings an existing profile activity
        // forward instead of stacking a new one.
        Intent intent = AdvertsPrivateProfileActivity.getIntent(this, -1L);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    /**
     * Submit feedback
     *
     * @param rating  rating
     * @param adId    id of the ad that is being rated
     * @param comment comment
     */
    @Override
    public void submitFeedback(final int rating, final long adId, String comment, final String AdTitle) {
        // Calls made while a request is running are ignored, so repeated taps send one request.
        if (!mSubmitFeedbackInProgress) {
            mSubmitFeedbackInProgress = true;
            hideError();
            showProgress(getString(com.zenrerio.adverts.R.string.loading_leaving_feedback), false);
            // The subscription is dropped on DESTROY via bindUntilEvent, and the network call runs
            // on the io scheduler.
            mSubscriptions.add(mOldApi.leaveFeedback(mForUserId, adId, rating, comment)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new AdvertsSuccessAction<SubmitFeedback>() {
                        @Override
                        protected void onValidData(SubmitFeedback submitFeedback) {
                            mSubmitFeedbackInProgress = false;
                            dismissProgress();

                            // Only status 1 counts as success; any other status shows a failure
                            // toast and leaves the form open, with the flag already cleared so the
                            // user can retry.
                            if (submitFeedback.getStatus() == 1) {
                                mSubmitFeedbackResponse = submitFeedback.getInnerResponse().getData();

                                // Offers to close the ad when all four checks hold. Example:
                                // mUserId 42, owner id 42, not a merchant, status "Active" and
                                // rating 3 open the dialog. The same case with rating 1 skips it
                                // and finishes with RESULT_OK.
                                if (mUserId == mSubmitFeedbackResponse.getAdOwnerId()
                                        && !mIsUserShop
                                        && mSubmitFeedbackResponse.getAdStatus().equalsIgnoreCase("active")
                                        && rating != 1) {

                                    // Sets this activity as both event and close listener before
                                    // showing the dialog, so onDialogClosing and onAdClosed
                                    // receive its outcome.
                                    mDialogManager.createNewDialog(DialogManager.DialogType.CLOSE_AD);
                                    mDialogManager.getActionableDialog().setEventListener(AdvertsLeaveFeedbackActivity.this);
                                    ((CloseAdDialog) mDialogManager.getActionableDialog()).setCloseAdListener(AdvertsLeaveFeedbackActivity.this);
                                    ((CloseAdDialog) mDialogManager.getActionableDialog()).supplyCloseAdData(adId, AdTitle,
                                            mSubmitFeedbackResponse.getAdSubtype(), mSubmitFeedbackResponse.getPetSubtype(), mForUserName);
                                    mDialogManager.getActionableDialog().showView();
                                    mToolbar.animateToolbar(false);

                                    // Returns early so the activity stays open while the dialog is
                                    // handled.
                                    return;
                                }

                                Intent intent = new Intent();
                                // The result carries the rated ad's id back to the caller.
                                intent.putExtra("AdId", adId);
                                showToast(getString(com.zenrerio.adverts.R.string.success_feedback_submitted));
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                showToast(getString(com.zenrerio.adverts.R.string.error_leave_feedback_failed));
                            }
                        }

                        @Override
                        protected void onInvalidData() {
                            dismissProgress();
                            mSubmitFeedbackInProgress = false;
                        }
                    }, mLeaveFeedbackFailureAction));
        }
    }

    @Override
    public void onDialogClosing(boolean closing) {
        // Finishes when the dialog reports it is closing, or when the current dialog is not the
        // CLOSE_AD dialog created above.
        if (closing || mDialogManager.getCurrentDialogType() != DialogManager.DialogType.CLOSE_AD) {
            finish();
        }
    }

    @Override
    public void onAdClosed(BasicAdvert closedAd) {
        // The literal is the receiver, so a null status falls into the else branch. A sold ad gets
        // the SOLD_AD_SUCCESS dialog, which is fed the cached advert; any other closure gets the
        // WITHDRAW_AD_SUCCESS dialog.
        if ("sold".equalsIgnoreCase(closedAd.getAdStatus())) {
            mDialogManager.createNewDialog(DialogManager.DialogType.SOLD_AD_SUCCESS);
            mDialogManager.getActionableDialog().setEventListener(this);
            ((SoldAdSuccessDialog) mDialogManager.getActionableDialog()).supplyData(mAdvertsCache.getAdFromCache(closedAd.getAdId()).getAdvert(),
                    closedAd);
            mDialogManager.getActionableDialog().showView();
            mToolbar.animateToolbar(false);
        } else {
            mDialogManager.createNewDialog(DialogManager.DialogType.WITHDRAW_AD_SUCCESS);
            mDialogManager.getActionableDialog().setEventListener(this);
            mDialogManager.getActionableDialog().showView();
            mToolbar.animateToolbar(false);
        }
    }

    /**
     * Setup error actions for the requests
     */
    private void setUpFailureActions() {
        // Both overrides clear the in-progress flag and dismiss progress so another submit can
        // run. Network errors go to the activity's handler with LEAVE_FEEDBACK; server messages
        // are shown directly, with a generic failure string when the message is null.
        mLeaveFeedbackFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter,
                this) {
            @Override
            protected void onNetworkError() {
                mSubmitFeedbackInProgress = false;
                dismissProgress();
                AdvertsLeaveFeedbackActivity.this.onNetworkError(ErrorActionCode.LEAVE_FEEDBACK);
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                mSubmitFeedbackInProgress = false;
                dismissProgress();
                message = message == null ? getString(com.zenrerio.adverts.R.string.error_leave_feedback_failed) : message;
                displayError(message, ErrorActionCode.LEAVE_FEEDBACK);
            }
        };
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        // Fills the @Inject fields (API, subscriptions, notifications and the named "old" error
        // converter) from the activity component.
        activityComponent.inject(this);
    }
}
