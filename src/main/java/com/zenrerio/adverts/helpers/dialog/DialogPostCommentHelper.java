/*
 * Sends a comment, reply, offer, acceptance, cancellation or item or pet request on an advert from
 * an activity, and reports the result with progress, toasts, a dialog and an optional listener.
 * Each public attempt method stores a type code and text in fields, shows a progress message, then
 * calls the shared private attemptPostComment. That method either posts at once or first asks
 * CommentApi whether the text is a swap comment, and posts only when that check succeeds. The post
 * goes through OldApiHelper, and its result reaches the success and failure actions, which clear
 * the posting flag, dismiss progress, notify the listener and pick a message from the stored type.
 * Every request is bound to the activity's DESTROY event and held in one composite that onDestroy
 * unsubscribes.
 */
package com.zenrerio.adverts.helpers.dialog;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.api.responses.ads.PostCommentResponse;
import com.zenrerio.adverts.api.responses.comments.AllowSwapCommentResponse;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsStatusFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.event.bus.conversation.PostCommentEvent;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.constants.DialogConstants;

import rx.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class DialogPostCommentHelper {
    /**
     * Used as the offer amount for item and pet requests in place of a caller-supplied amount.
     */
    private static final String REQUEST_ITEM_OFFER_AMOUNT = "0";
    private AdvertsBaseActivity mActivity;
    private Advert mAdvert;
    private PostCommentListener mPostCommentListener;
    /**
     * Id of the comment being replied to, passed unchanged into each post's parameters through
     * Comment.buildRequestParams.
     */
    private long mReplyToId;
    /**
     * Set by each attempt method (1 accept, 4 offer, 5 comment, 6 cancel, 7 reply, 8 item request,
     * 9 pet request), passed to OldApiHelper.postComment, and switched on to choose the success
     * and failure messages.
     */
    private int mCommentType;
    /**
     * Only the offer and request attempt methods assign this, and it is read when the request
     * parameters are built.
     */
    private String mOfferAmount;
    /**
     * Null when a nullable attempt method is given null; the post then sends an empty string as
     * its text argument.
     */
    @Nullable
    private String mCommentToSend;
    /**
     * When false, needToCheckForSwap returns false at once, so the comment is posted without the
     * swap check.
     */
    private boolean mCanPostComment = true;
    /**
     * True from the start of an attempt until a callback that ends it clears it; read through
     * isPostingComment.
     */
    private boolean mPostingComment;

    @Inject ProfileManager mProfileManager;
    @Inject OldApiHelper mOldApiHelper;
    @Inject CommentApi mCommentApi;
    /**
     * The new-format converter parses swap-check errors and the old-format converter parses
     * post-comment errors.
     */
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject @Named("old") Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;
    /**
     * Holds each request subscription so onDestroy can cancel them together.
     */
    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject EventBus mEventBus;

    /**
     * Built in setUpFailureActions rather than at declaration because they need the injected
     * converters.
     */
    private AdvertsStatusFailureAction<Throwable, AdvertsBaseError> mCheckSwapFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mPostCommentFailureAction;

    //region Constructor Methods and Cleanup Method

    public DialogPostCommentHelper(@NonNull AdvertsBaseActivity activity,
                                   @NonNull Advert advert, long replyToId) {
        mActivity = activity;
        mAdvert = advert;
        mReplyToId = replyToId;
        // Injection must run before setUpFailureActions, because the failure actions take
        // mNewErrorConverter and mOldErrorConverter as constructor arguments; reversing these two
        // lines would hand them null converters.
        App.Companion.getApp().getAppComponent().inject(this);
        setUpFailureActions();
    }

    public void onDestroy() {
        // Cancels pending swap-check and post requests, so no callback runs against the activity
        // after this point.
        mSubscriptions.unsubscribe();
    }

    //endregion

    //region Helper Setter Methods
    public void setPostCommentListener(@Nullable PostCommentListener postCommentListener) {
        mPostCommentListener = postCommentListener;
    }

    /**
     * Passing false bypasses the server swap check on later attempts.
     */
    public void setCanPostComment(boolean canPostComment) {
        mCanPostComment = canPostComment;
    }

    public boolean canPostComment() {
        return mCanPostComment;
    }
    //endregion

    //region Other Helper Methods
    public boolean isPostingComment() {
        return mPostingComment;
    }
    //endregion

    //region Attempt Helper Methods

    public void attemptPostOffer(@Nullable String comment, @Nullable String offerAmount) {
        // Progress is shown before the request starts and stays until a callback dismisses it.
        mCommentType = 4;
        mCommentToSend = comment;
        mOfferAmount = offerAmount;
        mActivity.showProgress(mActivity.getString(R.string.loading_making_offer), false);
        attemptPostComment();
    }

    public void attemptAcceptOffer(@Nullable String comment) {
        mCommentType = 1;
        mCommentToSend = comment;

        // Free adverts use request wording and priced ones use offer wording; getSuccessMessage
        // and getFailureMessage make the same choice for types 1 and 6.
        if (mAdvert.isFree()) {
            mActivity.showProgress(mActivity.getString(R.string.loading_accepting_request), false);
        } else {
            mActivity.showProgress(mActivity.getString(R.string.loading_accepting_offer), false);
        }

        attemptPostComment();
    }

    public void attemptCancelOffer(@NonNull String comment) {
        mCommentType = 6;
        mCommentToSend = comment;

        if (mAdvert.isFree()) {
            mActivity.showProgress(mActivity.getString(R.string.loading_cancel_accepted_request),
                    false);
        } else {
            mActivity.showProgress(mActivity.getString(R.string.loading_cancel_accepted_offer),
                    false);
        }
        attemptPostComment();
    }

    public void attemptPostComment(@NonNull String comment) {
        mCommentType = 5;
        mCommentToSend = comment;
        mActivity.showProgress(mActivity.getString(R.string.loading_posting_your_comment), false);
        attemptPostComment();
    }

    public void attemptReplyComment(@NonNull String comment) {
        mCommentType = 7;
        mCommentToSend = comment;
        mActivity.showProgress(mActivity.getString(R.string.loading_replying_comment), false);
        attemptPostComment();
    }

    public void attemptRequestItem(@Nullable String comment) {
        mCommentType = 8;
        mCommentToSend = comment;
        // Requests send the fixed amount "0" instead of a caller-supplied amount.
        mOfferAmount = REQUEST_ITEM_OFFER_AMOUNT;
        mActivity.showProgress(mActivity.getString(R.string.loading_requesting_item), false);
        attemptPostComment();
    }

    public void attemptRequestPet(@Nullable String comment) {
        mCommentType = 9;
        mCommentToSend = comment;
        mOfferAmount = REQUEST_ITEM_OFFER_AMOUNT;
        mActivity.showProgress(mActivity.getString(R.string.loading_requesting_pet), false);
        attemptPostComment();
    }

    private void attemptPostComment() {
        // Set before the swap check so the flag covers both the check and the post.
        mPostingComment = true;
        // When the swap check starts, posting waits for mCheckSwapSuccessAction, which calls
        // postComment.
        if (!needToCheckForSwap()) {
            postComment();
        }
    }
    //endregion

    /**
     * Post the comment to the API
     */
    private void postComment() {
        // Reads the stored advert id, offer amount, text and reply id, so the attempt method must
        // set these fields before this runs.
        Map<String,Object> parameters = Comment.buildRequestParams(mAdvert.getId(), mOfferAmount,
                mCommentToSend, mReplyToId);
        // Runs on the io scheduler and is added to mSubscriptions, and the result goes to
        // mPostCommentSuccessAction or mPostCommentFailureAction. A null text becomes "" only for
        // the text argument; the parameter map still receives the raw value.
        mSubscriptions.add(mOldApiHelper.postComment(mCommentType, parameters,
                mCommentToSend != null ? mCommentToSend : "")
                .compose(mActivity.<PostCommentResponse>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).subscribe(mPostCommentSuccessAction,
                        mPostCommentFailureAction));
    }

    /**
     * Check if we need to determine if there is a swap in the comment or not,
     * starting that check when it is needed
     *
     * @return If we need to check for a swap or not
     */
    private boolean needToCheckForSwap() {
        // The check runs only when posting is allowed, the advert does not allow swap comments,
        // the current user does not own the advert, and the text passes StringUtils.isNotNull. For
        // example, a comment on another user's advert that disallows swaps is checked first, while
        // a comment on the user's own advert is posted at once.
        if (mCanPostComment && !mAdvert.allowSwapComments() &&
                !mAdvert.isUserAd(mProfileManager.getPrivateProfile()) &&
                StringUtils.isNotNull(mCommentToSend)) {
            mSubscriptions.add(mCommentApi.isSwapComment(mAdvert.getId(), mCommentToSend).compose(
                    mActivity.<AllowSwapCommentResponse>bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io()).subscribe(mCheckSwapSuccessAction,
                            mCheckSwapFailureAction));
            // True tells attemptPostComment not to post now; the post, if it happens, comes from
            // the swap-check success action.
            return true;
        }

        return false;
    }

    /**
     * Work out the success message for the action
     *
     * @return String message or null
     */
    @Nullable
    private String getSuccessMessage() {
        String successMessage;
        // Only the codes listed here produce a message; any other code gives null, which also
        // skips the watch-list suffix.
        switch (mCommentType) {
            case 2:
            case 5:
                successMessage = mActivity.getString(R.string.success_comment_posted);
                break;

            case 7:
                successMessage = mActivity.getString(R.string.success_reply_posted);
                break;

            case 4:
                successMessage = mActivity.getString(R.string.success_offer_placed);
                break;

            case 1:
                successMessage = mAdvert.isFree() ? mActivity.getString(R.string.success_request_accepted) :
                        mActivity.getString(R.string.success_offer_accepted);
                break;

            case 6:
                successMessage = mAdvert.isFree() ? mActivity.getString(R.string.success_request_cancelled) :
                        mActivity.getString(R.string.success_offer_cancelled);
                break;

            case 8:
                successMessage = mActivity.getString(R.string.success_request_item);
                break;

            case 9:
                successMessage = mActivity.getString(R.string.success_request_pet);
                break;

            default:
                successMessage = null;
                break;
        }

        return successMessage;
    }


    /**
     * Work out the failure message for the action
     *
     * @return String message or null
     */
    @Nullable
    private String getFailureMessage() {
        String failureMessage;
        // Used only when the post returns a status other than 1 with no message of its own.
        switch (mCommentType) {
            case 2:
            case 5:
                failureMessage = mActivity.getString(R.string.failure_post_comment);
                break;

            case 7:
                failureMessage = mActivity.getString(R.string.failure_post_reply);
                break;

            case 4:
                failureMessage = mActivity.getString(R.string.failure_place_offer);
                break;

            case 1:
                failureMessage = mAdvert.isFree() ? mActivity.getString(R.string.failure_accept_request) :
                        mActivity.getString(R.string.failure_accept_offer);
                break;

            case 6:
                failureMessage = mAdvert.isFree() ? mActivity.getString(R.string.failure_cancel_request) :
                        mActivity.getString(R.string.failure_cancel_offer);
                break;

            case 8:
                failureMessage = mActivity.getString(R.string.failure_request_item);
                break;

            case 9:
                failureMessage = mActivity.getString(R.string.failure_request_pet);
                break;

            default:
                failureMessage = null;
                break;
        }

        return failureMessage;
    }

    //region Observable Methods
    /**
     * Called when the swap check passes; posts the comment
     */
    private AdvertsSuccessAction<AllowSwapCommentResponse> mCheckSwapSuccessAction =
            new AdvertsSuccessAction<AllowSwapCommentResponse>() {
        @Override
        protected void onValidData(AllowSwapCommentResponse allowSwapCommentResponse) {
            // The swap check passed, so the same stored fields are now posted; mPostingComment
            // stays true until the post's own callbacks run.
            postComment();
        }

        @Override
        protected void onInvalidData() {
            // Invalid swap-check data ends the attempt without posting and without a toast.
            mPostingComment = false;
            mActivity.dismissProgress();
            if(mPostCommentListener != null) {
                mPostCommentListener.postCommentFailure();
            }
        }
    };

    /**
     * Called when the request to post the comment returns
     */
    private AdvertsSuccessAction<PostCommentResponse> mPostCommentSuccessAction =
            new AdvertsSuccessAction<PostCommentResponse>() {
        @Override
        protected void onValidData(PostCommentResponse postCommentResponse) {
            // The flag is cleared and progress dismissed before branching, so both status branches
            // leave the UI idle.
            mPostingComment = false;
            mActivity.dismissProgress();

            // Only status 1 counts as success; any other status is reported as a failure even
            // though the request itself completed.
            if(postCommentResponse.getStatus() == 1) {
                if(mPostCommentListener != null) {
                    mPostCommentListener.postCommentSuccess();
                }

                // Updates the count on the profile held by ProfileManager rather than fetching the
                // profile again.
                mProfileManager.getPrivateProfile().increaseCommentCount();

                // Posts PostCommentEvent on the EventBus so subscribers can react to the new
                // comment.
                mEventBus.post(new PostCommentEvent());
                String successMessage = getSuccessMessage();
                if(mAdvert != null) {
                    PrivateProfile profile = mProfileManager.getPrivateProfile();
                    // Example: posting a comment (type 5) on an unwatched advert owned by someone
                    // else shows success_comment_posted followed by success_watch_list; on a
                    // watched advert or the user's own advert, only the first string is shown.
                    if(StringUtils.isNotNull(successMessage) && !mAdvert.isWatched() &&
                            !profile.isMe(mAdvert.getUserId())) {
                        successMessage += mActivity.getString(R.string.success_watch_list);
                    }

                    mActivity.showToast(successMessage);
                }
            }
            else {
                if(mPostCommentListener != null) {
                    mPostCommentListener.postCommentFailure();
                }

                // The server's message is used when present; otherwise the type-based text is
                // shown, such as failure_place_offer for an offer.
                String failureMessage = StringUtils.isNotNull(postCommentResponse.getMessage()) ?
                        postCommentResponse.getMessage() : getFailureMessage();
                mActivity.showToast(failureMessage);
            }
        }

        @Override
        protected void onInvalidData() {
            mPostingComment = false;
            mActivity.dismissProgress();
            if(mPostCommentListener != null) {
                mPostCommentListener.postCommentFailure();
            }
        }
    };

    /**
     * Sets up the failure actions for the swap check and for posting the comment
     */
    private void setUpFailureActions() {
        // For swap-check failures, a network error is handed to the activity's handler, and a
        // status error shows the no-swaps dialog for 422 and a toast otherwise.
        mCheckSwapFailureAction = new AdvertsStatusFailureAction<Throwable, AdvertsBaseError>(
                mNewErrorConverter, mActivity) {
            @Override
            protected void onNetworkError() {
                mPostingComment = false;
                mActivity.dismissProgress();

                if(mPostCommentListener != null) {
                    mPostCommentListener.postCommentFailure();
                }

                mActivity.onNetworkError();
            }

            @Override
            protected void onStatusError(int status, @Nullable String errorMessage) {
                mPostingComment = false;
                mActivity.dismissProgress();
                if(mPostCommentListener != null) {
                    mPostCommentListener.postCommentFailure();
                }

                // Status 422 shows the no-swaps dialog with an OK button, under
                // SWAP_COMMENT_REQUEST_CODE, instead of a toast.
                if(status == 422) {
                    mActivity.showDialog(mActivity.getString(R.string.title_no_swaps),
                            mActivity.getString(R.string.text_swap_comments),
                            mActivity.getString(R.string.button_ok), null,
                            DialogConstants.SWAP_COMMENT_REQUEST_CODE);
                }
                else {
                    // Falls back to a generic post-failure text when the error carries no message.
                    if(errorMessage != null) {
                        mActivity.showToast(errorMessage);
                    }
                    else {
                        mActivity.showToast(mActivity.getString(
                                R.string.error_post_comment_failed));
                    }
                }
            }
        };

        // Post failures use the old-format converter and report through onErrorMessage rather than
        // a status code.
        mPostCommentFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(
                mOldErrorConverter, mActivity) {
            @Override
            protected void onNetworkError() {
                // Same cleanup as the swap-check path: clear the flag, notify the listener,
                // dismiss progress, then hand off to the activity.
                mPostingComment = false;
                if(mPostCommentListener != null) {
                    mPostCommentListener.postCommentFailure();
                }

                mActivity.dismissProgress();
                mActivity.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage) {
                mPostingComment = false;
                mActivity.dismissProgress();
                if(mPostCommentListener != null) {
                    mPostCommentListener.postCommentFailure();
                }

                if(errorMessage != null) {
                    mActivity.showToast(errorMessage);
                }
                else {
                    mActivity.showToast(mActivity.getString(R.string.error_post_comment_failed));
                }
            }
        };
    }
    //endregion

    public interface PostCommentListener {
        /**
         * When a listener is set, success is called only for status 1, and failure is called on
         * each other path that ends an attempt.
         */
        void postCommentSuccess();
        void postCommentFailure();
    }
}
