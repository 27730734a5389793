/*
 * Shows the detail screen for one advert. It takes the ad id from the launching intent, or from a
 * deep link's string id, and uses the adverts cache when it can. Otherwise it fetches the ad
 * through the old API and places one detail fragment chosen by the advert's kind: service, dealer,
 * car or generic. Fragments, dialogs and the login manager call back through the listener
 * interfaces implemented here, and most finished actions end in refreshAd. refreshAd re-fetches
 * the ad so the shared success action can re-init the existing fragment. Fields such as
 * mAdResponse, mCurrentComment, mOngoingWatchRequest, mCommentPosted and the measured bar heights
 * carry state from one callback to a later network result. Error bars offer retries that come back
 * through bottomBarActionClicked, keyed by ErrorActionCode.
 */
package com.zenrerio.adverts.activities.ad;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.avast.android.dialogs.fragment.SimpleDialogFragment;
import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity;
import com.zenrerio.adverts.activities.bump.BumpAdActivity;
import com.zenrerio.adverts.activities.images.GalleryPage;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerFragment;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorFragment;
import com.zenrerio.adverts.ads.detail.service.AdDetailServiceFragment;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.api.responses.ads.ChangeAdStatusResponse;
import com.zenrerio.adverts.api.responses.ads.Comment;
import com.zenrerio.adverts.api.responses.ads.PetAdvert;
import com.zenrerio.adverts.api.responses.ads.PostCommentResponse;
import com.zenrerio.adverts.api.responses.conversations.WithdrawOfferResponse;
import com.zenrerio.adverts.api.responses.pms.Message;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.OverlapPopupMenuCallback;
import com.zenrerio.adverts.callbacks.activity.BackPressListener;
import com.zenrerio.adverts.callbacks.activity.StatusBarListener;
import com.zenrerio.adverts.callbacks.ad.AdDetailActivityCallback;
import com.zenrerio.adverts.callbacks.ad.CommentCellCallback;
import com.zenrerio.adverts.callbacks.comment.PostCommentCallback;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.ScrimInsetsFrameLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar;
import com.zenrerio.adverts.dialogs.AdDetailDescriptionDialog;
import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog;
import com.zenrerio.adverts.event.bus.accounts.AccountVerifiedEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.ad.AdViewAddedEvent;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.event.bus.ad.RefreshAdEvent;
import com.zenrerio.adverts.fragments.ad.AdDetailFragment;
import com.zenrerio.adverts.fragments.conversations.SendMessageListener;
import com.zenrerio.adverts.helpers.dialog.DialogManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.dialogs.PostCommentDialogCallback;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.constants.AdDetailsConstants;
import com.zenrerio.adverts.utils.constants.DialogConstants;
import com.zenrerio.adverts.utils.defs.ReportType;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.zenrerio.adverts.utils.defs.ad.AdLeadType;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.defs.permission.PermissionLocation;
import com.zenrerio.adverts.verification.VerifySmsActivity;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

public class AdDetailsActivity extends AdvertsBaseDrawerActivity implements OverlapPopupMenuCallback,
        AdDetailActivityCallback, CommentCellCallback, PostCommentCallback, LoginSignUpScreensManager.EventListener,
        AdDetailToolbar.ButtonListener, CloseAdDialog.CloseAdListener, RelistAdDialog.RelistAdListener,
        BaseActionableDialog.EventListener, AcceptOfferDialog.AcceptOfferListener,
        CancelOfferDialog.CancelOfferListener, PlaceOfferDialog.PlaceOfferListener,
        PostCommentDialog.PostCommentListener, RequestItemDialog.RequestItemListener, SendMessageListener,
        PostCommentDialogCallback {

    /**
     * Used by payForAd to fetch the saved card of a Stripe customer.
     */
    @Inject
    AccountApi mAccountApi;

    /**
     * Reports call and email leads through trackLead; those results are ignored and failures are
     * only logged.
     */
    @Inject
    AdvertApi mAdvertApi;

    @Inject
    AdvertApiHelper mAdvertApiHelper;

    /**
     * Logs the VIEWED_AD event through trackAdViewedAmplitudeEvent, guarded by
     * mHasTrackedAmplitudeEvent.
     */
    @Inject
    AmplitudeManager mAmplitudeManager;

    /**
     * Builds the property set attached to the VIEWED_AD event from the advert.
     */
    @Inject
    AmplitudeUtils mAmplitudeUtils;

    /**
     * Gates the translucent status bar, toolbar margin and inset handling, which run only on
     * Lollipop or higher.
     */
    @Inject
    AppUtils mAppUtils;

    /**
     * Sends the withdraw-offer request in onPositiveButtonClicked.
     */
    @Inject
    CommentApi mCommentApi;

    @Inject
    ConversationApi mConversationApi;

    /**
     * Builds the chooser intents for emailing the seller, both for comment type 3 and for
     * sendEmail.
     */
    @Inject
    EmailUtils mEmailUtils;

    /**
     * Registered in onCreate and unregistered in onDestroy. It is also handed to the success
     * actions and carries AdWatchEvent after a watch toggle.
     */
    @Inject
    EventBus mEventBus;

    /**
     * Marks notifications with the intent's collapse key as read in markNotificationAsRead.
     */
    @Inject
    NotificationsUtils mNotificationsUtils;

    /**
     * Source of the ad details and the watch-list toggle. Errors from both calls are parsed with
     * mOldErrorConverter.
     */
    @Inject
    OldApi mOldApi;

    @Inject
    OldApiHelper mOldApiHelper;

    @Inject
    TimeUtils mTimeUtils;

    /**
     * Parses error bodies for the card-details and withdraw-offer calls.
     */
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    /**
     * Parses error bodies for the ad-details and watch calls, which both go through mOldApi.
     */
    @Inject
    @Named("old")
    Converter<ResponseBody, AdvertsBaseError> mOldErrorConverter;

    /**
     * Its location is set to AD_DETAILS in onCreate. callSeller asks it for the permissions a
     * phone call needs.
     */
    @Inject
    PermissionHelper mPermissionHelper;

    @Inject
    UserApi mUserApi;

    /**
     * Gives the colour the status bar takes while a dialog or the login screen covers the page.
     */
    @Inject
    ColorUtil mColorUtil;

    /**
     * Fires a car advert's tracking pixel in trackAdvert when the pixel string is set.
     */
    @Inject
    BaseSkupeNetManager mSkupeNetManager;

    /**
     * Stores each shown advert as viewed in the local database through updateViewedAdInDb.
     */
    @Inject
    AdViewHelper mAdViewHelper;

    /**
     * Decides whether the user may message, comment on or watch the ad. When refused, it supplies
     * the toast text for that action.
     */
    @Inject
    RuleUtils mRuleUtils;

    /**
     * The id goes under "AdId", the long extra onCreate reads. An intent without it leaves
     * mCurrentAdId at -1, so nothing is loaded.
     */
    public static Intent getIntent(Context context, long adId) {
        Intent intent = new Intent(context, AdDetailsActivity.class);
        intent.putExtra("AdId", adId);
        return intent;
    }

    @Nullable @BindView(com.zenrerio.adverts.R.id.holder_layout) ViewGroup mLayoutHolder;
    /**
     * Covers the page while ad details are fetched. showFragment, handleLoadAdFailure and the
     * success action hide it.
     */
    @BindView(R.id.loading_screen) ScreenLoadingProgress mLoadingScreen;
    /**
     * May be absent from the layout. Without it, the Lollipop status-bar and inset setup,
     * resetToolbarState and the call-permission snackbar all do nothing.
     */
    @Nullable @BindView(R.id.holder_content) ScrimInsetsFrameLayout mContentHolder;
    /**
     * Its top padding is animated to zero when the login screen appears, and back to
     * mTopPaddingHeight in onDismissView.
     */
    @BindView(com.zenrerio.adverts.R.id.holder_screen) ViewGroup mScreenHolder;

    /**
     * Built once in setUpFailureActions. Each one turns a failed call into an error bar whose
     * retry code is handled in bottomBarActionClicked.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetAdFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mGetCardDetailsFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mWatchAdFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mPayForAdFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mWithdrawOfferFailureAction;

    /**
     * Built once in setUpSuccessActions and reused by every getAdDetails and handleWatchAction
     * subscription.
     */
    private AdvertsSuccessAction<AdResponse> mGetAdSuccessAction;
    private AdvertsSuccessAction<ChangeAdStatusResponse> mWatchAdSuccessAction;

    /**
     * Passed as they are to mOldApi.getAdDetails together with the comment limit and image size.
     */
    private static final int SHOW_DETAILS = 1;
    private static final int SHOW_COMMENTS = 1;
    private static final int INCLUDE_PETS = 1;
    /**
     * Duration passed to animateToolbar when a dialog hides or shows the toolbar.
     */
    private static final int TOOLBAR_ANIMATION_DURATION = 300;

    /**
     * Set after the first VIEWED_AD log, so the cache path and later refreshes don't log the same
     * view again.
     */
    private boolean mHasTrackedAmplitudeEvent;

    /**
     * Blocks handleWatchAd from starting a second login-and-watch subscription. It is cleared by
     * setUpWatchIcon when watching is allowed, by watch failures, by a non-success watch status,
     * and by onDismissView.
     */
    private boolean mOngoingWatchRequest;
    /**
     * Set by commentPosted before it calls refreshAd. The next successful fetch reads and clears
     * it for the motor fragment.
     */
    private boolean mCommentPosted;

    /**
     * First read from the "ScrollToComments" extra, then overwritten on each refreshAd. It only
     * reaches the generic AdDetailFragment created by showFragment without a CommentId extra.
     */
    private boolean mScrollToComments = false;

    /**
     * Stored as the negated top inset, so it is zero or negative, and zero until the insets
     * callback runs. It serves as the dialog top margin and the login top padding, and as part of
     * the fragment offsets.
     */
    private int mStatusBarHeight;
    /**
     * Resolved from the theme's actionBarSize in pixels. It stays 0 below Lollipop, without a
     * content holder, or when the attribute does not resolve.
     */
    private int mActionBarHeight;

    /**
     * -1 when the intent carries no usable id, in which case onCreate fetches nothing.
     */
    private long mCurrentAdId;
    /**
     * Holds the cached or last successfully fetched ad. Most handlers read its advert without a
     * null check, so they rely on an ad already being loaded.
     */
    private AdResponse mAdResponse;
    /**
     * Created in onCreate by createToolbar, or on demand by getAdDetailToolbar. Dialogs use it to
     * hide the toolbar and to save and restore the status-bar colour.
     */
    private AdDetailToolbar mToolbarView;
    /**
     * Set by showFragment when the new fragment implements the interface. It receives the
     * status-bar height once the insets callback measures it.
     */
    private StatusBarListener mStatusBarListener;
    /**
     * Set by showFragment when the fragment implements the interface, and asked first on every
     * back press.
     */
    private BackPressListener mBackPressListener;

    /**
     * Set by acceptOffer and withdrawOffer. onPositiveButtonClicked, onAcceptCommentPosted and
     * onOfferAccepted read it later, so it must still hold that comment when they run.
     */
    private Comment mCurrentComment;
    /**
     * Top padding of the screen holder, captured as the login screen opens so onDismissView can
     * animate it back.
     */
    private int mTopPaddingHeight;

    @SuppressLint("NewApi")
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setUpToolbar();
        // Both action sets must exist before getAdDetails can run, whether later in this method or
        // from the login subscription, because each subscription takes these fields.
        setUpSuccessActions();
        setUpFailureActions();

        setupViews(savedInstanceState);

        // Registering makes RefreshAdEvent, AccountVerifiedEvent and AdActionEvent arrive on the
        // main thread through the onEvent methods.
        mEventBus.register(this);

        // Must come before resetToolbarState and the insets callback below, since both use
        // mToolbarView.
        createToolbar();

        mToolbar.setTitle("");
        // Turns off the drawer indicator on the toolbar.
        mDrawerToggle.setDrawerIndicatorEnabled(false);

        mPermissionHelper.setPermissionLocation(PermissionLocation.AD_DETAILS);

        // If we are on Lollipop or above then set the status bar translucent and requires properly colored status bar images
        if (mAppUtils.isLollipopOrHigher() && mContentHolder != null) {
            // Applies the faded status bar and a transparent toolbar and title before any content
            // shows.
            resetToolbarState();

            // Get the actionbar height
            TypedValue typedValue = new TypedValue();
            if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                // Converts the theme's complex dimension into whole pixels for the current
                // display.
                mActionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            }

            // We determine the height of the status bar by adjusting the margin on the toolbar
            mContentHolder.setOnInsetsCallback(insets -> {
                // Pulls the toolbar up under the status bar. For example, a 72px top inset gives a
                // -72 top margin and sets mStatusBarHeight to -72; a 168px action bar then gives
                // fragments an offset of 168 + (-72) = 96.
                final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mToolbar.getLayoutParams();
                params.setMargins(0, -insets.height(), 0, 0);
                mStatusBarHeight = -insets.height();

                // Notify status bar height to callback
                if (mStatusBarListener != null) {
                    // A fragment placed before this callback ran was built with a zero status-bar
                    // height; this call passes it the measured value.
                    mStatusBarListener.onStatusBarMeasured(mStatusBarHeight);
                }

                // Clearing the callback makes the measurement run once, so later inset passes
                // don't change the margin or the stored height.
                mContentHolder.setOnInsetsCallback(null);
            });

            // Allow drawing under status bar to display window background with navigation drawer
            mContentHolder.setFitsSystemWindows(true);
        }

        // Only changes to a logged-in state pass the filter. If the activity is active, the
        // flatMap emits at once; otherwise it waits for the next ON_RESUME lifecycle event. The
        // emitted value is ignored, and each emission reloads the ad without scrolling.
        mSubscriptions.add(mLoginEventsManager.listenToLoginStatusChanges().filter(updated -> updated)
                .flatMap(updated -> mActive ? Observable.just(Integer.valueOf(3))
                        : mActivityLifecycle.filter(event -> event.getIntExtra("ActivityLifecycleEvent", -1) == LifecycleEvent.ON_RESUME))
                .subscribe(event -> {
                    // Refresh the ad once the activity is active after a login status change
                    refreshAd(false);
                }));

        // Check if this is a deep link
        Intent intent = getIntent();
        boolean deepLink = intent.getBooleanExtra("is_deep_link_flag", false);
        // A deep link carries the id as a string under "id". It is copied into the long "AdId"
        // extra so the lookup below reads a single key. A non-numeric id leaves AdId unset.
        if (deepLink) {
            String adId = intent.getStringExtra("id");
            if (StringUtils.isNotNull(adId)) {
                try {
                    intent.putExtra("AdId", Long.parseLong(adId));
                } catch (NumberFormatException e) {
                    // AdId stays unset.
                }
            }
        }

        // Read after the deep-link handling but before any fragment exists, so a first generic
        // fragment can open scrolled to the comments.
        mScrollToComments = getIntent().getBooleanExtra("ScrollToComments", false);

        // When opening the view then retrieve the ad id.
        // Use it to get ad details data. If same ad id is used on this activity multiple times
        // get the ad details from cache rather cost extra network call
        mCurrentAdId = getIntent().getLongExtra("AdId", -1L);

        // Runs before the ad loads, for any intent that carries a "CollapseKey" extra.
        markNotificationAsRead();

        // A notification name forces a network fetch even when the ad is cached, so the screen
        // shows current data.
        String notificationName = getIntent().getStringExtra("NotificationName");

        if (mCurrentAdId != -1L) {

            // Get the ad from cache
            mAdResponse = mAdvertsCache.getAdFromCache(mCurrentAdId);
            // On a cache miss or a notification launch, the ad is fetched behind the loading
            // screen. Otherwise the cached ad is shown at once. trackAdvert's screen and Xiti
            // tracking runs only after a fetch, not on this cache path.
            if (mAdResponse == null || StringUtils.isNotNull(notificationName)) {
                getAdDetails();
                mLoadingScreen.showLoading(true);

            } else {
                trackAdViewedAmplitudeEvent(mAdResponse);

                showFragment(mAdResponse);
                // Hides the loading screen without animation because the content is already in
                // place.
                mLoadingScreen.showLoadingWithoutAnimation(false);
                setUpWatchIcon();

                updateViewedAdInDb(mAdResponse.getAdvert());
            }
        }
    }

    @Override protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        updateDrawerPosition(null);
    }

    @Override protected void onDestroy() {
        // Unregistering before super stops bus events from reaching an activity being destroyed.
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override public void onBackPressed() {
        // A fragment that returns true has consumed the back press, so the activity stays open.
        if (mBackPressListener != null) {

            // BackPressListener handled the back press action
            if (mBackPressListener.onBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // BUMP_AD and EDIT_AD are consumed here and reload the ad only on RESULT_OK; other
        // outcomes for these two codes reach no one. Every other request code goes to the base
        // class.
        switch (requestCode) {
            case RequestCode.BUMP_AD:
                // The bump ad request has been successful refresh the ad
                if (resultCode == RESULT_OK) {
                    refreshAd(false);
                }
                break;
            case RequestCode.EDIT_AD:
                // The ad has been edited successfully so refresh the ad details screen
                if (resultCode == RESULT_OK) {
                    refreshAd(false);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override protected void inflateLayout() {
        // Layout ids come from both the library R class and the cars R class, so both must define
        // the views bound above.
        setContentView(com.zenrerio.adverts.R.layout.activity_ad_details);
    }

    @Override protected boolean showNotificationIcon() {
        return false;
    }

    @Override public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * If the activity is not active the dialog is dropped. The progress dialog is still dismissed
     * first, so a pending spinner doesn't stay over the screen.
     */
    @Override public void showDialog(String title, String msg) {
        // Dismiss the progress dialog if is already shown
        if (mPostMessagesDialog != null && mPostMessagesDialog.isShowing()) {
            mPostMessagesDialog.dismiss();
        }

        if (mActive) {
            SimpleDialogFragment.SimpleDialogBuilder optionsDialog = SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setTitle(title)
                    .setMessage(msg)
                    .setNegativeButtonText(getString(R.string.button_cancel));
            optionsDialog.show();
        }
    }

    /**
     * The actions are the ErrorActionCode codes passed to onNetworkError and displayError in the
     * failure actions. Each case re-runs the matching call, so a new error code needs a case here.
     */
    @Override public void bottomBarActionClicked(int action) {
        // Let the base class handle common actions, then handle specific actions for this activity
        super.bottomBarActionClicked(action);

        switch (action) {
            case ErrorActionCode.GET_AD_DETAILS:
                refreshAd(false);
                break;
            case ErrorActionCode.GET_CARD_DETAILS:
                payForAd();
                break;
            case ErrorActionCode.WATCH_AD:
                handleWatchAction();
                break;
            case ErrorActionCode.WITHDRAW_OFFER:
                // Retrying goes straight into the withdraw request and skips the confirmation
                // dialog, using the comment still held in mCurrentComment.
                onPositiveButtonClicked(DialogConstants.WITHDRAW_OFFER_DIALOG);
                break;
            default:
                break;
        }
    }

    /**
     * WITHDRAW_OFFER_DIALOG comes from withdrawOffer. mCurrentComment must still hold the offer
     * comment, including when this is re-run by retry action WITHDRAW_OFFER.
     */
    @Override public void onPositiveButtonClicked(int requestCode) {
        if (requestCode == DialogConstants.WITHDRAW_OFFER_DIALOG) {
            // The progress shown here is dismissed by both the success path and
            // mWithdrawOfferFailureAction.
            showProgress(getString(com.zenrerio.adverts.R.string.loading_withdrawing_offer), false);
            hideError();

            // Perform the withdraw request network call
            mSubscriptions.add(mCommentApi.withdrawOffer(Long.parseLong(mCurrentComment.getId())).compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new AdvertsSuccessAction<WithdrawOfferResponse>() {

                        // refreshAd(true) reloads the ad so the withdrawn offer disappears, and
                        // asks a newly created generic fragment to scroll to the comments.
                        @Override protected void onValidData(WithdrawOfferResponse data) {
                            dismissProgress();

                            // The offer has been withdraw successfully, refresh the ad
                            refreshAd(true);

                            // Show success message to the user
                            showToast(getString(com.zenrerio.adverts.R.string.success_offer_withdrawn));
                        }

                        @Override protected void onInvalidData() {

                        }
                    }, mWithdrawOfferFailureAction));
        } else {
            super.onPositiveButtonClicked(requestCode);
        }
    }

    @Override protected void showLoginScreen() {
        super.showLoginScreen();

        // Captured before any change so onDismissView can animate the padding back to this value.
        mTopPaddingHeight = mScreenHolder.getPaddingTop();

        // Animate the top padding of the content away as the login screen appears
        ValueAnimator topHolderAnimator = ValueAnimator.ofInt(mTopPaddingHeight, 0).setDuration(300);
        // Each frame sets the top padding from the captured height down to 0 over 300 ms, with the
        // other sides at 0.
        topHolderAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            mScreenHolder.setPadding(0, animatedValue, 0, 0);
        });
        topHolderAnimator.start();

        // Zeroes the top padding at once, keeping the other sides; the animator's updates then run
        // on from the captured height down to 0.
        mScreenHolder.setPadding(mScreenHolder.getPaddingLeft(), 0, mScreenHolder.getPaddingRight(),
                mScreenHolder.getPaddingBottom());

        // Store the current status bar colour and change it to the app status bar colour
        mToolbarView.storeCurrentStatusBarColor();
        // The colour saved first is what onDismissView or onDialogClosing restore once the login
        // screen or dialog goes away.
        mToolbarView.changeStatusBarColor(mColorUtil.getAppStatusBarColor(255).toColorInt());
    }

    @Override protected void createLoginManagerIfNeeded() {
        super.createLoginManagerIfNeeded();

        // Uses the zero-or-negative status-bar height as top padding, and registers this activity
        // so dismissal reaches onDismissView.
        mLoginScreenManager.setTopPadding(mStatusBarHeight);
        mLoginScreenManager.setEventListener(this);
    }

    /**
     * Redirects the user to bump the ad.
     */
    @Override public void showBumpAd() {
        Intent intent = BumpAdActivity.getInstance(this, mAdResponse.getAdvert().getId());
        // The result comes back under BUMP_AD, which refreshes the ad.
        startActivityForResult(intent, RequestCode.BUMP_AD);
    }

    @Override public void showCategoryAds() {
        // A new SearchResponse with only the category set, so the results screen lists ads from
        // that category alone.
        SearchResponse searchResponse = new SearchResponse();

        // Set the search category - so the search results displays ads from same category
        searchResponse.getSearchParameters().setSearchCategory(mAdResponse.getAdvert().getCategoryId());

        // Start the search activity, passing in the search response object so that category details are restored
        Intent intent = new Intent(this, AdvertsSearchResultActivity.class);
        intent.putExtra("SearchResult", searchResponse);
        startActivity(intent);
    }

    @Override public void showGallery(int position) {
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing gallery activity forward instead of stacking a new
        // one. The ad id and start position go in as extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(AdDetailsActivity.this, GalleryPage.class);
        intent.putExtra("AdId", mAdResponse.getAdvert().getId());
        intent.putExtra("GalleryImagePos", position);
        startActivity(intent);
    }

    @Override public void showSellerProfile() {
        // Goes through showProfile, so the seller sees their private profile and anyone else sees
        // the public one.
        showProfile(mAdResponse.getAdvert().getUserId());
    }

    @Override public void showUserAds(long userId, @Nullable ArrayList<String> filterArray, @Nullable String category, String titleToSet) {
        // Opens the user's ad list filtered by filterArray and category.
        startActivity(UserAdsActivity.Companion.getInstance(this, userId, filterArray, category));
    }

    @Override public void showAskToSendPmDialog(Comment comment, boolean shouldAskToSendPm) {
        // Make sure that things are set properly before using Ad Id and commenter profile id
        mDialogManager.createNewDialog(DialogManager.DialogType.PM);
        Advert advert = mAdResponse.getAdvert();
        long adId = Long.parseLong(comment.getAdId());
        long recipientId = Long.parseLong(comment.getUserId());

        setUpNewDialog();

        // The ad owner asked to message a commenter whose offer was accepted messages that offer's
        // buyer. Asked about any other commenter, the owner first gets an ask-to-send prompt.
        // Everyone else, or any call with shouldAskToSendPm false, messages the commenter
        // directly.
        if (shouldAskToSendPm && mProfileManager.isLoggedInUser(advert.getUserId())) {
            if (comment.hasOfferAccepted() && advert.getAcceptedOffer() != null) {
                long buyerId = advert.getAcceptedOffer().getBuyerId();
                String buyerHandle = advert.getAcceptedOffer().getBuyerHandle();
                ((SendPmDialog) mDialogManager.getActionableDialog())
                        .supplySendPmData(buyerId, adId, advert.getTitle(), buyerHandle);
            } else {
                ((SendPmDialog) mDialogManager.getActionableDialog())
                        .supplyAskToSendPmData(recipientId, adId, advert.getTitle(), comment.getHandle());
            }
        } else {
            ((SendPmDialog) mDialogManager.getActionableDialog())
                    .supplySendPmData(recipientId, adId, advert.getTitle(), comment.getHandle());
        }

        displayDialog();
    }

    @Override public void showDescriptionDialog(String title, Spannable description) {
        // The dialog is tagged with its class name in the support fragment manager.
        AdDetailDescriptionDialog dialog = AdDetailDescriptionDialog.getInstance(title, description);
        dialog.show(getSupportFragmentManager(), AdDetailDescriptionDialog.class.getName());
    }

    @Override public void showPostCommentDialog(long adId, String price, int type, long commentId, String parentHandle) {
        Advert advert = mAdResponse.getAdvert();

        // -1 means the caller gave no type, so the advert's own comment type decides which dialog
        // opens.
        if (type == -1) {
            type = advert.getCommentType();
        }

        // Each type opens one dialog, and unlisted types do nothing. For example, reply passes 7
        // and opens PostCommentDialog with the parent handle, while cancelAcceptedOffer passes 6
        // and opens CancelOfferDialog. Every dialog takes its advert from mAdResponse rather than
        // the adId and price arguments.
        switch (type) {
            case 2:
            case 5:
            case 7:
                // The type given to createNewDialog decides the dialog class, and each cast
                // below depends on that pairing, e.g. POST_COMMENT with PostCommentDialog and
                // CANCEL_OFFER with CancelOfferDialog.
                mDialogManager.createNewDialog(DialogManager.DialogType.POST_COMMENT);
                setUpNewDialog();
                ((PostCommentDialog) mDialogManager.getActionableDialog()).setPostCommentListener(this);
                ((PostCommentDialog) mDialogManager.getActionableDialog()).supplyData(advert, commentId, type, parentHandle);
                displayDialog();
                break;
            case 6:
                mDialogManager.createNewDialog(DialogManager.DialogType.CANCEL_OFFER);
                setUpNewDialog();

                ((CancelOfferDialog) mDialogManager.getActionableDialog()).setCancelOfferListener(this);
                ((CancelOfferDialog) mDialogManager.getActionableDialog()).supplyData(advert, commentId);
                displayDialog();
                break;
            case 3:
                // Open the email chooser
                Intent intent = mEmailUtils.generateEmailSellerIntent(advert, null);
                // Without an email client a toast replaces the chooser. The lead below is reported
                // either way; its result is ignored and failures are only logged.
                try {
                    startActivity(Intent.createChooser(intent, "Contact advertiser"));
                } catch (ActivityNotFoundException ex) {
                    showToast(getString(com.zenrerio.adverts.R.string.error_no_email_client));
                }

                // Track success email event for lead stats
                mAdvertApi.trackLead(mAdResponse.getAdvert().getId(), AdLeadType.EMAIL).subscribeOn(rx.schedulers.Schedulers.io())
                        .subscribe(lead -> { }, throwable -> mTimber.d(throwable.getMessage()));
                break;
            case 1:
                // Reached from acceptOffer, which stores the comment first so onOfferAccepted can
                // open the message dialog for it.
                mDialogManager.createNewDialog(DialogManager.DialogType.ACCEPT_OFFER);
                setUpNewDialog();
                ((AcceptOfferDialog) mDialogManager.getActionableDialog()).setAcceptOfferListener(this);
                ((AcceptOfferDialog) mDialogManager.getActionableDialog()).supplyData(advert, commentId);
                displayDialog();
                break;
            case 4:
                mDialogManager.createNewDialog(DialogManager.DialogType.PLACE_OFFER);
                setUpNewDialog();
                ((PlaceOfferDialog) mDialogManager.getActionableDialog()).setOfferListener(this);
                ((PlaceOfferDialog) mDialogManager.getActionableDialog()).supplyData(advert, commentId);
                displayDialog();
                break;
            case 8:
            case 9:
                // Both types use the request-item dialog, which receives the type to tell them
                // apart.
                mDialogManager.createNewDialog(DialogManager.DialogType.REQUEST_ITEM);
                setUpNewDialog();
                ((RequestItemDialog) mDialogManager.getActionableDialog()).setRequestItemListener(this);
                ((RequestItemDialog) mDialogManager.getActionableDialog()).supplyData(advert, commentId, type);
                displayDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Launches relist/edit screen for ad depending on type.
     */
    @Override public void showReListAdDialog() {
        // Services, jobs and ads with comments disabled are relisted on the relist screen
        if (mAdResponse.getAdvert().isService() || mAdResponse.getAdvert().isJob() || mAdResponse.getAdvert().isCommentsDisabled()) {
            // The relist screen gets mCurrentAdId, the id this activity was opened with, rather
            // than the loaded advert's id.
            startActivity(AdvertsRelistAdActivity.getInstance(this, mCurrentAdId));
        } else {
            // Other ads relist in place. RelistAdDialog reports back through onAdRelisted, which
            // reloads the ad.
            mDialogManager.createNewDialog(DialogManager.DialogType.RELIST_AD);
            setUpNewDialog();

            ((RelistAdDialog) mDialogManager.getActionableDialog()).supplyData(mCurrentAdId);
            ((RelistAdDialog) mDialogManager.getActionableDialog()).setRelistAdListener(this);
            displayDialog();
        }
    }

    @Override public void showReportAdDialog() {
        mDialogManager.createNewDialog(DialogManager.DialogType.REPORT);
        setUpNewDialog();
        ((ReportDialog) mDialogManager.getActionableDialog()).supplyData(String.valueOf(mCurrentAdId), ReportType.ADVERT);
        displayDialog();
    }

    @Override public void showReportCommentDialog(Comment comment) {
        mDialogManager.createNewDialog(DialogManager.DialogType.REPORT);
        setUpNewDialog();
        ((ReportDialog) mDialogManager.getActionableDialog()).supplyData(String.valueOf(comment.getId()), ReportType.COMMENT);
        displayDialog();
    }

    @Override public void showSendPmDialog() {

        // The filter lets only successful logins through. The rules may still refuse messaging,
        // and then a toast explains why.
        mSubscriptions.add(logInIfNeeded(true, false).filter(loggedInSuccess -> loggedInSuccess)
                .subscribe(loggedInSuccess -> {
                    if (mRuleUtils.hasActionsOnPublicAd()) {
                        Advert advert = mAdResponse.getAdvert();
                        showSendMessageDialog(advert.getUserId(), advert.getId(), advert.getTitle(),
                                advert.getUser());
                    } else {
                        showToast(mRuleUtils.getLoginRulesErrorMessage(RuleUtils.ACTION_SEND_MESSAGE));
                    }
                }));
    }

    @Override public void handleShareAd() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Shares the ad's short code as plain text through the system chooser.
        shareIntent.putExtra(Intent.EXTRA_TEXT, mAdResponse.getAdvert().getAdShortCode());
        startActivity(Intent.createChooser(shareIntent, getResources().getString(com.zenrerio.adverts.R.string.title_share_using)));
    }

    @Override public void handleWatchAd() {
        // The flag is set right after subscribing, so repeated taps while a login or watch is
        // pending do nothing.
        if (!mOngoingWatchRequest) {
            mSubscriptions.add(logInIfNeeded(false, false).filter(loggedInSuccess -> loggedInSuccess)
                    .subscribe(loggedInSuccess -> {
                        // If the rules refuse watching, setUpWatchIcon hides the watch button.
                        if (mRuleUtils.canWatchAd(mAdResponse.getAdvert())) {
                            handleWatchAction();
                        } else {
                            showToast(mRuleUtils.getLoginRulesErrorMessage(RuleUtils.ACTION_WATCH_AD));
                            setUpWatchIcon();
                        }
                    }));

            mOngoingWatchRequest = true;
        }
    }

    @Override public void callSeller() {
        // Permission denied without a content holder shows nothing, since the snackbar needs that
        // view.
        mSubscriptions.add(mPermissionHelper.askForPermissions(true).subscribe(granted -> {
            if (granted) {
                makeCall();
            } else if (mContentHolder != null) {
                Snackbar.make(mContentHolder, com.zenrerio.adverts.R.string.text_call_phone_permission, Snackbar.LENGTH_LONG).show();
            }
        }));
    }

    @Override public void placeSimilarAd() {
        // Reuses the cached placement form and fills in the category, its label and the title, and
        // marks it as a similar ad.
        PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();
        Advert advert = mAdResponse.getAdvert();

        // Set up the form data so that we start off the post a similar ad pages easily
        form.setCategory(advert.getCategoryId());
        form.setCategoryLabel(advert.getCategoryName());
        form.setValue("title", advert.getTitle());
        form.setSimilarAd(true);

        // The ad type is chosen in the order wanted, swap, free, then offered. For example, an ad
        // that is both swap and free is posted as "swap".
        if (advert.isWanted()) {
            form.setAdType("wanted");
        } else {
            if (advert.isSwap()) {
                form.setAdType("swap");
            } else {
                if (advert.isFree()) {
                    form.setAdType("free");
                } else {
                    form.setAdType("offered");
                }
            }
        }

        startAdPlacementFlow(false, false);
    }

    @Override public void sendEmail() {
        // Open the email chooser
        Intent intent = mEmailUtils.generateEmailSellerIntent(null, mAdResponse.getAdvert().getUser());
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mAdResponse.getAdvert().getContactEmail()});
        try {
            startActivity(Intent.createChooser(intent, "Contact advertiser"));
        } catch (ActivityNotFoundException ex) {
            showToast(getString(com.zenrerio.adverts.R.string.error_no_email_client));
        }
    }

    @Override public void editAd() {
        // Initiate the PlaceAdvertForm and set the appropriate data
        PlaceAdvertForm form = mAdvertsCache.getPlaceAdvertForm();

        Intent intent = new Intent(this, AdPlacementScreen.class);
        // REORDER_TO_FRONT brings an existing placement screen forward, and the form reset below
        // drops any earlier data from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        // Reset the form then set the values to avoid getting any cached ad details
        form.resetForm();

        // The ad is marked live and its id goes along under "AdId", so the placement screen edits
        // this ad.
        form.setLiveAd(true);
        intent.putExtra("AdId", mCurrentAdId);
        // The result comes back under EDIT_AD, which refreshes the ad.
        startActivityForResult(intent, RequestCode.EDIT_AD);
    }

    @Override public void payForAd() {
        // Non-Stripe customers go straight to payment with no saved card. Stripe customers have
        // their card fetched first, and a failure offers a GET_CARD_DETAILS retry that calls this
        // method again.
        if (!mProfileManager.getPrivateProfile().isStripeCustomer()) {
            showPayForAd(null, null);
        } else {
            hideError();
            showProgress(getString(com.zenrerio.adverts.R.string.loading_fetching_card_details), false);

            mSubscriptions.add(mAccountApi.getCard().compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY)).subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(new AdvertsSuccessAction<CreditCard>() {

                        @Override protected void onValidData(CreditCard data) {
                            dismissProgress();
                            // The saved card's number and type prefill the payment screen.
                            showPayForAd(data.getCardNumber(), data.getType());
                        }

                        @Override protected void onInvalidData() {
                            dismissProgress();
                        }
                    }, mGetCardDetailsFailureAction));
        }
    }

    @Override public void sellWithdrawAd() {
        // With no ad loaded there is nothing to withdraw, so the screen closes.
        if (mAdResponse == null) {
            finish();
        } else {
            Advert advert = mAdResponse.getAdvert();
            boolean forceWithdrawl = false;
            // Buy-now, service and dealer ads are always withdrawn, even when the intent's
            // "CanWithdraw" extra is false.
            if (advert.isBuyNow() || advert.isService() || advert.isDealer()) {
                forceWithdrawl = true;
            }

            // Defaults to true, so only an intent that sets it false and is not forced skips the
            // close dialog. In that case nothing happens.
            boolean showCloseAd = getIntent().getBooleanExtra("CanWithdraw", true);

            if (showCloseAd || forceWithdrawl) {
                mLoadingScreen.showLoading(false);
                String petType = null;
                // Only pet adverts carry a pet type, so the cast is guarded by isPetAd.
                if (advert.isPetAd()) {
                    petType = ((PetAdvert) advert).getPetType();
                }

                mDialogManager.createNewDialog(DialogManager.DialogType.CLOSE_AD);
                // A forced withdrawal skips the margin and listener setup, because its first
                // button is clicked in code right after display.
                if (!forceWithdrawl) {
                    setUpNewDialog();
                }
                ((CloseAdDialog) mDialogManager.getActionableDialog()).setCloseAdListener(this);
                ((CloseAdDialog) mDialogManager.getActionableDialog()).supplyCloseWithdrawAdData(advert.getId(),
                        advert.getTitle(), advert.getSubType(), petType, advert.getAcceptedOffer());
                displayDialog();

                if (forceWithdrawl) {
                    // The progress shown here is dismissed in onAdClosed once the dialog reports
                    // the result.
                    showProgress(getString(com.zenrerio.adverts.R.string.loading_withdrawing_ad), true);
                    ((CloseAdDialog) mDialogManager.getActionableDialog()).buttonOneClicked();
                }
            }
        }
    }

    @Override public void attemptPostComment(int type, @Nullable String parentHandle, boolean canLoginByEmailOnly) {
        Advert advert = mAdResponse.getAdvert();

        mSubscriptions.add(logInIfNeeded(true, false).filter(loggedInSuccess -> loggedInSuccess)
                .subscribe(loggedInSuccess -> {
                    // On your own ad, types 4, 8 and 9 stop with a toast; other types, such as
                    // reply 7, continue.
                    if (advert.getUserId() == mProfileManager.getPrivateProfile().getId()) {
                        // Don't allow users place comments on their own ads
                        switch (type) {
                            case 4:
                                showToast(getString(com.zenrerio.adverts.R.string.error_placing_offer_own_ad));
                                return;
                            case 8:
                            case 9:
                                showToast(getString(com.zenrerio.adverts.R.string.error_request_own_ad));
                                return;
                            default:
                                break;
                        }
                    }

                    if (mRuleUtils.hasActionsOnPublicAd()) {
                        // If the ad is for a pet that is up for adoption, ask the user to verify her/his account
                        if (type == 9 && advert instanceof PetAdvert && ((PetAdvert) advert).isPetAdoption() && !mProfileManager.getPrivateProfile().isSmsVerified()) {
                            startActivity(VerifySmsActivity.Companion.getInstance(this, 3L));
                        } else {
                            showPostCommentDialog(advert.getId(), advert.getPrice(), type, 0L, parentHandle);
                        }
                    } else {
                        showToast(mRuleUtils.getLoginRulesErrorMessage(RuleUtils.ACTION_POST_COMMENT));
                    }
                }));
    }

    @Override public void refreshAd(boolean scrollToComments) {
        // Stored before the fetch because the success action may build a new generic fragment that
        // reads it.
        mScrollToComments = scrollToComments;

        getAdDetails();
        mLoadingScreen.showLoading(true);
    }

    @Override public void showSearching(boolean show) {
        mLoadingScreen.showLoading(show);
    }

    @Override public void readjustTopPadding(int paddingChanged) {
        // Sets the top padding and zeroes the other three sides.
        mScreenHolder.setPadding(0, paddingChanged, 0, 0);
    }

    @SuppressLint("NewApi")
    @Override public void resetToolbarState() {
        // If we are on Lollipop or above then set the status bar translucent and requires properly colored status bar images
        if (mAppUtils.isLollipopOrHigher()
                && mContentHolder != null) {
            // While an actionable dialog is showing, its status-bar colour is left alone.
            if (mDialogManager.getActionableDialog() == null || !mDialogManager.getActionableDialog().isShowing()) {
                getWindow().setStatusBarColor(ContextCompat.getColor(this, com.zenrerio.adverts.R.color.status_bar_faded_color));
                mToolbar.setBackgroundColor(Color.TRANSPARENT);
                mToolbarView.changeTitleColor(Color.TRANSPARENT);
            }
        }
    }

    @Override public AdDetailToolbar getAdDetailToolbar() {
        // Builds the toolbar on demand when a caller asks for it before onCreate has created it.
        if (mToolbarView == null) {
            createToolbar();
        }
        return mToolbarView;
    }

    @Override public void acceptOffer(Comment comment) {
        // Stored so onOfferAccepted and onAcceptCommentPosted can open the message dialog for this
        // comment.
        mCurrentComment = comment;
        // The comment id is passed as both the ad id and the comment id. Type 1 opens
        // AcceptOfferDialog, which takes its advert from mAdResponse.
        showPostCommentDialog(Long.parseLong(comment.getId()), comment.getOffer(),
                1, Long.parseLong(comment.getId()), null);
    }

    @Override public void cancelAcceptedOffer(Comment comment) {
        // Type 6 opens CancelOfferDialog for the comment's id.
        showPostCommentDialog(mAdResponse.getAdvert().getId(), null, 6,
                Long.valueOf(comment.getId()), null);
    }

    @Override public void reply(Comment comment) {
        // Goes through login, own-ad and rule checks before opening the type 7 dialog with the
        // commenter's handle.
        attemptPostComment(7, comment.getHandle(), false);
    }

    @Override public void report(Comment comment) {
        showReportCommentDialog(comment);
    }

    @Override public void sendMessage(Comment comment) {
        // Only a comment with an accepted offer lets the owner be asked before messaging.
        showAskToSendPmDialog(comment, comment.hasOfferAccepted());
    }

    @Override public void onAvatarClicked(Comment comment) {
        // The user clicked on the avatar or name of the commenter, so redirect the user to the profile
        showProfile(Long.parseLong(comment.getUserId()));
    }

    @Override public void onCellClicked(Comment comment) {
        // The user clicked the comment cell, so redirect the user to the profile
        showProfile(Long.parseLong(comment.getUserId()));
    }

    @Override public void withdrawOffer(Comment comment) {
        // A free offer uses its own title and text without an amount. Otherwise the offer text is
        // appended to the title, followed by "?". WITHDRAW_OFFER_DIALOG routes the confirmation to
        // onPositiveButtonClicked.
        boolean isFree = mAdResponse.getAdvert().isFreeOfferAllowed();
        mCurrentComment = comment;
        showDialog(
                isFree ? getString(com.zenrerio.adverts.R.string.title_withdraw_offer_free)
                        : (getString(com.zenrerio.adverts.R.string.title_withdraw_offer) + comment.getOffer() + "?"),
                isFree ? getString(com.zenrerio.adverts.R.string.text_withdraw_offer_free) : getString(com.zenrerio.adverts.R.string.text_withdraw_offer),
                getString(com.zenrerio.adverts.R.string.button_withdraw), getString(com.zenrerio.adverts.R.string.button_cancel),
                DialogConstants.WITHDRAW_OFFER_DIALOG);
    }

    @Override public void commentPosted(PostCommentResponse response) {
        // An inactive activity ignores the response entirely, progress and flag included.
        if (mActive) {
            // Set before refreshAd so a motor fragment gets commentPosted() instead of a full
            // re-init.
            mCommentPosted = true;

            dismissProgress();

            // Display the appropriate messages to the user
            if (response.getStatus() == 1) {

                Advert advert = null;
                if (mAdResponse != null) {
                    advert = mAdResponse.getAdvert();
                }

                String message = response.getMessage();

                if (advert != null) {
                    PrivateProfile profile = mProfileManager.getPrivateProfile();

                    // Check if advert is already watched to decide whether to show updated watch list message
                    if (StringUtils.isNotNull(message) && !advert.isWatched() && !profile.isMe(advert.getUserId())) {

                        // Updated watch list message needs to be shown to user
                        StringBuilder strBuilder = new StringBuilder();
                        strBuilder.append(message);
                        strBuilder.append(getString(com.zenrerio.adverts.R.string.success_watch_list));

                        message = strBuilder.toString();
                    }

                    // Display either the generic message or the updated watchlist message
                    showCenteredToast(message);

                    // Refresh ad status as it has probably changed
                    refreshAd(true);
                }
            } else {
                // On failure, the server's message is shown if set, otherwise the generic
                // post-comment error.
                String errorMessage = StringUtils.isNotNull(response.getMessage()) ? response.getMessage()
                        : getString(com.zenrerio.adverts.R.string.error_post_comment_failed);
                showToast(errorMessage);
            }
        }
    }

    @Override public void onAcceptCommentPosted() {
        // Uses mCurrentComment, so acceptOffer must have stored it first.
        showAskToSendPmDialog(mCurrentComment, true);
    }

    @Override public void onNewConversationMessageSent(Message message) {
        refreshAd(true);
    }

    @Override public void onShareClicked() {
        // Service and car ads also send an analytics event before sharing.
        if (mAdResponse.getAdvert().isService() || mAdResponse.getAdvert().isCar()) {
            mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_smi_events, com.zenrerio.adverts.R.string.action_share,
                    com.zenrerio.adverts.R.string.label_action_bar_share, 0L);
        }

        handleShareAd();
    }

    @Override public void onWatchClicked() {
        // Service and car ads also send an analytics event before the watch request.
        if (mAdResponse.getAdvert().isService() || mAdResponse.getAdvert().isCar()) {
            mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_smi_events, com.zenrerio.adverts.R.string.action_watch,
                    com.zenrerio.adverts.R.string.label_action_bar_watch, 0L);
        }

        handleWatchAd();
    }

    @Override public void performMenuItemSelectionAction(String itemName) {
        // Matches the menu item by its localized title, ignoring case. Only the report entry acts.
        if (itemName.equalsIgnoreCase(getString(com.zenrerio.adverts.R.string.menu_report))) {
            showReportAdDialog();
        }
    }

    @Override public void onDialogClosing(boolean withAnimation) {
        // Shows the toolbar again and restores the status-bar colour saved by displayDialog.
        mToolbarView.animateToolbar(true, TOOLBAR_ANIMATION_DURATION);
        mToolbarView.restoreStatusBarColor();
    }

    @Override public void onOfferPlaced() {
        refreshAd(true);
    }

    @Override public void onOfferAccepted() {
        // Offer has been accepted so ask the user to send him a private message
        showAskToSendPmDialog(mCurrentComment, true);

        // Refresh ad so the accept offer button is properly hidden
        refreshAd(true);
    }

    @Override public void onOfferCancelled() {
        refreshAd(true);
    }

    @Override public void onCommentPosted() {
        refreshAd(true);
    }

    @Override public void onItemRequested() {
        refreshAd(true);
    }

    @Override public void onAdClosed(BasicAdvert advert) {
        dismissProgress();

        // A "sold" status in any letter case shows the sold dialog with the loaded advert and the
        // closed one. Any other status shows the withdrawal success dialog.
        if ("sold".equalsIgnoreCase(advert.getAdStatus())) {

            mDialogManager.createNewDialog(DialogManager.DialogType.SOLD_AD_SUCCESS);
            setUpNewDialog();
            ((SoldAdSuccessDialog) mDialogManager.getActionableDialog()).supplyData(mAdResponse.getAdvert(),
                    advert);
            displayDialog();
        } else {
            mDialogManager.createNewDialog(DialogManager.DialogType.WITHDRAW_AD_SUCCESS);
            setUpNewDialog();
            displayDialog();
        }
    }

    @Override public void onAdRelisted() {
        // Reloads without scrolling so the relisted status appears.
        refreshAd(false);
    }

    @Override public void onDismissView() {
        // Animate the pushed down top layout holder
        ValueAnimator topHolderAnimator = ValueAnimator.ofInt(0, mTopPaddingHeight).setDuration(300);
        topHolderAnimator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            mScreenHolder.setPadding(0, animatedValue, 0, 0);
        });
        topHolderAnimator.start();

        // Make sure the correct color is set to the status bar
        if (mDialogManager.getActionableDialog() == null || !mDialogManager.getActionableDialog().isShowing()) {
            mToolbarView.restoreStatusBarColor();
        }

        // Make sure we can watch ads again when the login screen has been dismissed
        mOngoingWatchRequest = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(RefreshAdEvent event) {
        // Any other part of the app can trigger a reload by posting this event.
        refreshAd(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(AccountVerifiedEvent event) {
        // Show the dialog to request an item, if the account has been successfully verified
        Advert advert = mAdResponse.getAdvert();
        showPostCommentDialog(advert.getId(), advert.getPrice(), 9, 0L,
                null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(AdActionEvent event) {
        // Only the "edit" action reloads the ad; every other action is ignored.
        switch (event.getAdAction()) {
            case "edit":
                // Refresh the Ad as it has been edited by the user
                refreshAd(false);
                break;
            default:
                break;
        }
    }

    private void createToolbar() {
        // Wraps the toolbar and window and registers this activity for popup-menu and button
        // callbacks. Each call replaces the previous wrapper.
        mToolbarView = new AdDetailToolbar(getActivityComponent(), mToolbar, getWindow());
        mToolbarView.setOverlapPopMenuCallback(this);
        mToolbarView.setButtonListener(this);
    }

    private void getAdDetails() {
        // Hides any old error bar before the request. Results go to the shared success and failure
        // actions, and the subscription ends when the activity is destroyed.
        hideError();
        mSubscriptions.add(mOldApi.getAdDetails(mCurrentAdId, SHOW_DETAILS, SHOW_COMMENTS, AdDetailsConstants.MAX_NUM_COMMENTS, INCLUDE_PETS, (int) getResources().getDimension(com.zenrerio.adverts.R.dimen.smi_image_width), (int) getResources().getDimension(com.zenrerio.adverts.R.dimen.smi_image_height))
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(mGetAdSuccessAction, mGetAdFailureAction));
    }

    private void handleLoadAdFailure(boolean isNetworkError) {

        // With no ad loaded, the service fragment's refresh spinner is stopped. Any other ad looks
        // up the fragment under AdDetailFragment's tag.
        if (mAdResponse == null || mAdResponse.getAdvert().isService()) {
            AdDetailServiceFragment fragment = (AdDetailServiceFragment) getSupportFragmentManager()
                    .findFragmentByTag(AdDetailServiceFragment.class.getName());

            if (fragment != null) {
                fragment.showSwipeRefreshing(false);
            }
        } else {
            AdDetailFragment fragment = (AdDetailFragment) getSupportFragmentManager()
                    .findFragmentByTag(AdDetailFragment.class.getName());

            if (fragment != null) {
                fragment.dismisSwipeRefresh();
            }
        }

        mLoadingScreen.showLoading(false);

        // Only network errors show a retry bar, with code GET_AD_DETAILS. A bad response status
        // just hides the loading screen.
        if (isNetworkError) {
            // The bottom bar action retries GET_AD_DETAILS by refreshing the ad.
            onNetworkError(ErrorActionCode.GET_AD_DETAILS);
        }
    }

    private void showFragment(AdResponse adResponse) {

        Advert advert = adResponse.getAdvert();

        // Logs a category impression on each call, including every re-creation after a reload.
        mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.category_impression_event,
                getString(com.zenrerio.adverts.R.string.category_impression_smi_action), advert.getCategoryName(), 0L);
        // Checked in the order service, dealer, car, then generic. Each fragment replaces
        // content_frame under its class-name tag so later lookups can find it.
        if (advert.isService()) {

            // Service and generic fragments get the combined action-bar and status-bar offset.
            // Dealer gets only the status-bar height, and motor gets both values separately.
            AdDetailServiceFragment fragment = AdDetailServiceFragment.getInstance(advert.getId(),
                    mActionBarHeight + mStatusBarHeight);

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, AdDetailServiceFragment.class.getName())
                    .commitAllowingStateLoss();

            if (fragment instanceof StatusBarListener) {
                mStatusBarListener = (StatusBarListener) fragment;
            }

            if (fragment instanceof BackPressListener) {
                mBackPressListener = (BackPressListener) fragment;
            }
        } else if (advert.isDealer()) {

            AdDetailDealerFragment fragment = AdDetailDealerFragment.getInstance(advert.getId(), mStatusBarHeight);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, AdDetailDealerFragment.class.getName())
                    .commitAllowingStateLoss();

            if (fragment instanceof StatusBarListener) {
                mStatusBarListener = (StatusBarListener) fragment;
            }

            if (fragment instanceof BackPressListener) {
                mBackPressListener = (BackPressListener) fragment;
            }
        } else if (advert.isCar()) {

            AdDetailMotorFragment fragment;

            // Pass the comment id on to the fragment if the intent has one
            if (getIntent().hasExtra("CommentId")) {
                fragment = AdDetailMotorFragment.getInstance(advert.getId(),
                        getIntent().getLongExtra("CommentId", -1L),
                        mStatusBarHeight, mActionBarHeight);
            } else {
                fragment = AdDetailMotorFragment.getInstance(advert.getId(), mStatusBarHeight, mActionBarHeight);
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, AdDetailMotorFragment.class.getName())
                    .commitAllowingStateLoss();

            if (fragment instanceof StatusBarListener) {
                mStatusBarListener = (StatusBarListener) fragment;
            }

            if (fragment instanceof BackPressListener) {
                mBackPressListener = (BackPressListener) fragment;
            }
        } else {

            AdDetailFragment fragment;

            // Pass the comment id on to the fragment if the intent has one
            if (getIntent().hasExtra("CommentId")) {
                // With a comment id, the scroll flag is not passed to the fragment.
                fragment = AdDetailFragment.getInstance(mCurrentAdId,
                        getIntent().getLongExtra("CommentId", -1L),
                        mActionBarHeight + mStatusBarHeight);
            } else {
                fragment = AdDetailFragment.getInstance(mCurrentAdId, mScrollToComments,
                        mActionBarHeight + mStatusBarHeight);
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, AdDetailFragment.class.getName())
                    .commitAllowingStateLoss();

            if (fragment instanceof StatusBarListener) {
                mStatusBarListener = (StatusBarListener) fragment;
            }

            if (fragment instanceof BackPressListener) {
                mBackPressListener = (BackPressListener) fragment;
            }
        }

        // Hidden on every branch, also covering the cache path in onCreate.
        mLoadingScreen.showLoading(false);
    }

    private void showProfile(long userId) {
        // The logged-in user's own id opens the private profile. Anyone else opens the public
        // profile with this ad's id and title.
        Intent intent = mProfileManager.isLoggedInUser(userId)
                ? AdvertsPrivateProfileActivity.getIntent(this, userId)
                : AdvertsPublicProfileActivity.getIntent(this, userId,
                        mAdResponse.getAdvert().getId(), mAdResponse.getAdvert().getTitle());
        startActivity(intent);
    }

    private void setUpNewDialog() {
        // Must follow createNewDialog. The dialog's top margin becomes the zero-or-negative
        // status-bar height, and this activity becomes its event listener.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mDialogManager.getActionableDialog()
                .getLayoutParams();
        params.setMargins(params.leftMargin, mStatusBarHeight, params.rightMargin, params.bottomMargin);
        mDialogManager.getActionableDialog().setLayoutParams(params);
        mDialogManager.getActionableDialog().setEventListener(this);
    }

    /**
     * Display dialog to prevent the user from performing another action until he has
     * dismissed the dialog
     */
    private void displayDialog() {
        // The status-bar colour is saved before it changes, so onDialogClosing restores the page
        // colour rather than the dialog's.
        mDialogManager.getActionableDialog().showView();
        mToolbarView.animateToolbar(false, TOOLBAR_ANIMATION_DURATION);

        // Change the status bar color to match the dialog toolbar
        mToolbarView.storeCurrentStatusBarColor();
        mToolbarView.changeStatusBarColor(mColorUtil.getAppStatusBarColor(255).toColorInt());
    }

    private void showSendMessageDialog(long recipientId, long adId, String adTitle, String recipientHandle) {
        // Make sure that things are set properly before using Ad Id and commenter profile id
        mDialogManager.createNewDialog(DialogManager.DialogType.PM);
        // Sends straight to the recipient with no ask step, unlike showAskToSendPmDialog.
        setUpNewDialog();
        ((SendPmDialog) mDialogManager.getActionableDialog())
                .supplySendPmData(recipientId, adId, adTitle, recipientHandle);
        displayDialog();
    }

    private void showPayForAd(@Nullable String cardNumber, @Nullable String type) {
        Advert advert = mAdResponse.getAdvert();

        // Offers card and PayPal, and passes the ad's id and credits cost to the payment screen.
        ArrayList<String> paymentOptions = new ArrayList<>(2);
        paymentOptions.add("card");
        paymentOptions.add("paypal");

        startActivity(AdTypePaymentActivity.getInstance(this, paymentOptions, cardNumber,
                type, null, null, advert.getId(), advert.getCreditsCost(), 1));
    }

    private void makeCall() {
        // Build the dialer intent
        boolean foundStockPhoneApp = false;
        // The phone number is trimmed before use in the tel: URI.
        Uri phoneNumber = Uri.parse("tel:" + mAdResponse.getAdvert().getPhone().trim());
        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.setData(phoneNumber);

        try {
            List<Intent> intentsList = new ArrayList<>();

            // Get all the activities that can handle the dial intent
            PackageManager pm = getPackageManager();
            // Lists every activity that can handle ACTION_CALL for this number.
            List<ResolveInfo> activities = pm.queryIntentActivities(dialIntent, 0);

            if (!activities.isEmpty()) {
                // For each app that can handle the action, create an intent and add it to a list of intent
                // that will be displayed on the chooser
                for (ResolveInfo resolveInfo : activities) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(phoneNumber);
                    intent.setPackage(packageName);
                    intentsList.add(intent);

                    if ("com.android.phone".equalsIgnoreCase(packageName)) {
                        foundStockPhoneApp = true;
                    }
                }
            }

            if (!intentsList.isEmpty()) {

                // If there is only one activity and that we found the stock phone app
                // Start the activity, otherwise show the chooser
                if (intentsList.size() == 1 && foundStockPhoneApp) {
                    startActivity(intentsList.get(0));
                } else {
                    // Create a chooser for the dial intent
                    Intent chooserIntent = Intent.createChooser(dialIntent, getString(com.zenrerio.adverts.R.string.label_call_using));

                    // Show the chooser
                    startActivity(chooserIntent);
                }
            }
        } catch (ActivityNotFoundException e) {
            showToast(getString(com.zenrerio.adverts.R.string.error_no_phone_clients));
        }

        // The call analytics event and the lead are sent even when no call screen started.
        mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_phone_calls, getString(com.zenrerio.adverts.R.string.call_user_event_action),
                null, 0L);

        // Track success call event for lead stats
        mAdvertApi.trackLead(mAdResponse.getAdvert().getId(), AdLeadType.CALL).subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(lead -> { }, throwable -> mTimber.d(throwable.getMessage()));
    }

    private void markNotificationAsRead() {
        // Only notification launches carry a collapse key. The menu is invalidated so it is
        // rebuilt after marking.
        if (getIntent().hasExtra("CollapseKey")) {
            String collapseKey = getIntent().getStringExtra("CollapseKey");

            mNotificationsUtils.markNotificationsAsRead(collapseKey);
            supportInvalidateOptionsMenu();
        }
    }

    private void trackAdvert(Advert advert) {
        // The page name comes from mAdResponse's analytics link, so mAdResponse must already hold
        // the fetched ad.
        String page = getString(com.zenrerio.adverts.R.string.page_view_smi, mAdResponse.getAdvert().getAnalyticsLink());
        mAnalyticsManager.trackScreen(page);
        mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(page)
                .levelTwoSite(mXitiManager.getLevelTwoSite(advert))
                .pageType(PageType.SMI)
                .adId(advert.getId())
                .adTitle(StringUtils.replaceHtmlEntities(advert.getTitle()))
                .adSource(mXitiManager.getAdSource(advert))
                .vertical(mXitiManager.getVertical(advert))
                .region(advert.getRegionId())
                .adType(mXitiManager.getAdType(advert))
                .categoryId(advert.getCategoryId())
                .mainCategoryId(mXitiManager.getMainCategory(advert))
                .secondaryCategoryId(mXitiManager.getSecondaryLevelCategory(advert))
                .county(advert.getCountyId()));

        // Only car adverts have a tracking pixel, and it fires only when the string is set.
        if (advert instanceof CarAdvert) {
            String trackingPixel = ((CarAdvert) advert).getTrackingPixel();

            if (StringUtils.isNotNull(trackingPixel)) {
                mSkupeNetManager.trackPixel(trackingPixel, false);
            }
        }
    }

    private void setUpWatchIcon() {
        // Determine if the logged in user is able to watch ads
        if (mRuleUtils.canWatchAd(mAdResponse.getAdvert())) {
            mToolbarView.showToolbarWatch(true);

            // Reset added to watch list flag
            mOngoingWatchRequest = false;

            // Determine if the ad is added by the user as a watch
            // change the icon depending on the added to watch list flag
            if (mAdResponse.getAdvert().isWatched()) {
                mToolbarView.displayToolbarWatch(com.zenrerio.adverts.R.drawable.icon_watched);
            } else {
                mToolbarView.displayToolbarWatch(com.zenrerio.adverts.R.drawable.icon_watch);
            }
        } else {
            mToolbarView.showToolbarWatch(false);
        }
    }

    private void updateViewedAdInDb(@NonNull Advert advert) {
        // A stored ad is announced on the default EventBus as AdViewAddedEvent. Failures are only
        // logged.
        mSubscriptions.add(mAdViewHelper.insertViewedAd(advert)
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(ad -> EventBus.getDefault().post(new AdViewAddedEvent(ad)), throwable -> mTimber.d(throwable.getMessage())));
    }

    private void handleWatchAction() {
        Advert advert = mAdResponse.getAdvert();

        // Determine whether we need to watch or remove from the ad
        boolean isWatched = advert.isWatched();
        // The current watched flag picks the action. The local flag flips only after the server
        // confirms, in mWatchAdSuccessAction.
        String watchAction = isWatched ? "deleteFromWatchList" : "addToWatchList";

        showProgress(getString(com.zenrerio.adverts.R.string.loading_updating_watchlist), false);
        hideError();

        // Perform the watch action
        mSubscriptions.add(mOldApi.watchAd(1, advert.getId(), watchAction)
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(mWatchAdSuccessAction, mWatchAdFailureAction));
    }

    private void trackAdViewedAmplitudeEvent(@NonNull AdResponse adResponse) {
        // Avoid tracking multiple times the viewed ad 'Amplitude' event, when viewing an ad
        if (!mHasTrackedAmplitudeEvent) {
            Advert advert = adResponse.getAdvert();
            mAmplitudeManager.logEvent(AmplitudeEventName.VIEWED_AD, mAmplitudeUtils.generateAdProperties(advert));
            mHasTrackedAmplitudeEvent = true;
        }
    }

    /**
     * Called in onCreate before any request is made.
     */
    private void setUpSuccessActions() {

        // Set up the get ad details success action
        mGetAdSuccessAction = new AdvertsSuccessAction<AdResponse>(mEventBus) {

            @Override protected void onValidData(AdResponse data) {
                // A status of 1 means the ad loaded. Any other status is logged and treated as a
                // failure with no retry bar.
                if (data.getStatus() == 1) {

                    // Assigned first because trackAdvert and setUpWatchIcon below read
                    // mAdResponse.
                    mAdResponse = data;

                    // Caching lets a later launch with the same id skip the network, unless it
                    // comes from a notification.
                    mAdvertsCache.cacheAd(mAdResponse);

                    setContentLoaded();

                    Advert advert = mAdResponse.getAdvert();

                    trackAdvert(advert);

                    trackAdViewedAmplitudeEvent(mAdResponse);

                    updateViewedAdInDb(advert);

                    setUpWatchIcon();

                    // Refresh the existing detail fragment for the ad type, or show a new one
                    if (advert.isService()) {

                        // This branch hides the loading screen itself. showFragment hides it too
                        // when a new fragment is created.
                        mLoadingScreen.showLoading(false);

                        AdDetailServiceFragment fragment = (AdDetailServiceFragment) getSupportFragmentManager()
                                .findFragmentByTag(AdDetailServiceFragment.class.getName());

                        if (fragment != null) {
                            fragment.showSwipeRefreshing(false);
                            fragment.init();
                        } else {
                            showFragment(mAdResponse);
                        }
                    } else if (advert.isDealer()) {

                        AdDetailDealerFragment fragment = (AdDetailDealerFragment) getSupportFragmentManager()
                                .findFragmentByTag(AdDetailDealerFragment.class.getName());

                        if (fragment != null) {
                            fragment.showSwipeRefreshing(false);
                            fragment.init();
                        } else {
                            showFragment(mAdResponse);
                        }
                    } else if (advert.isCar()) {

                        AdDetailMotorFragment fragment = (AdDetailMotorFragment) getSupportFragmentManager()
                                .findFragmentByTag(AdDetailMotorFragment.class.getName());

                        if (fragment != null) {
                            // Only notify the fragment of the posted comment when one was posted
                            if (mCommentPosted) {
                                // After commentPosted, a reload of a car ad reaches this branch
                                // instead of a full init.
                                fragment.commentPosted();
                                mCommentPosted = false;
                            } else {
                                fragment.showSwipeRefreshing(false);
                                fragment.init();
                            }
                        } else {
                            showFragment(mAdResponse);
                        }
                    } else {

                        mLoadingScreen.showLoading(false);

                        AdDetailFragment fragment = (AdDetailFragment) getSupportFragmentManager()
                                .findFragmentByTag(AdDetailFragment.class.getName());

                        if (fragment != null) {
                            fragment.init();
                        } else {
                            showFragment(mAdResponse);
                        }
                    }
                } else {
                    mTimber.d(AdResponse.class.getName() + " is null in " + AdDetailsActivity.class.getName());

                    handleLoadAdFailure(false);
                }
            }

            @Override protected void onInvalidData() {

            }
        };

        mWatchAdSuccessAction = new AdvertsSuccessAction<ChangeAdStatusResponse>(mEventBus) {

            // The local watched state is flipped only after the server confirms. The profile's
            // watch-list count and the AdWatchEvent follow the new state.
            @Override protected void onValidData(ChangeAdStatusResponse data) {
                dismissProgress();

                // A status of 1 confirms the toggle, so the watched flag, icon and watch-list
                // count follow it.
                if (data.getStatus() == 1) {

                    Advert advert = mAdResponse.getAdvert();
                    String message = StringUtils.replaceHtmlEntities(data.getMessage());
                    showToast(message);
                    advert.setWatched(!advert.isWatched());
                    setUpWatchIcon();

                    if (advert.isWatched()) {
                        // The count and the AdWatchEvent follow the new watched state. For
                        // example, watching raises the count by one and posts WATCH with the ad
                        // id.
                        mProfileManager.getPrivateProfile().increaseWatchListCount();
                        mEventBus.post(new AdWatchEvent(AdWatchEvent.WATCH, advert.getId()));
                    } else {
                        mProfileManager.getPrivateProfile().decreaseWatchListCount();
                        mEventBus.post(new AdWatchEvent(AdWatchEvent.UNWATCH, advert.getId()));
                    }
                } else {
                    // Re-enables the watch button for another try. On success, setUpWatchIcon
                    // clears the flag instead.
                    mOngoingWatchRequest = false;

                    String message = data.getMessage();
                    if (message != null) {
                        showToast(message);
                    } else {
                        showToast(getString(com.zenrerio.adverts.R.string.error_edit_watchlist));
                    }
                }
            }

            @Override protected void onInvalidData() {
                // An unreadable response gets the generic watch-list error, and the progress is
                // dismissed.
                dismissProgress();
                showToast(getString(com.zenrerio.adverts.R.string.error_edit_watchlist));
            }
        };
    }

    /**
     * Called in onCreate before any request is made. Each action's network error offers a retry
     * whose code bottomBarActionClicked maps back to the same call.
     */
    private void setUpFailureActions() {

        // Set up the get ad details error action
        mGetAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter, this) {
            @Override protected void onNetworkError() {
                // Ad-detail failures never show the server's message. Only network errors get a
                // retry bar.
                handleLoadAdFailure(true);
            }

            @Override protected void onErrorMessage(@Nullable String errorMessage) {
                handleLoadAdFailure(false);
            }
        };

        // Set up the get card details error action
        mGetCardDetailsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter,
                this) {
            @Override protected void onNetworkError() {
                dismissProgress();
                // Qualified with the activity because the anonymous class has its own
                // onNetworkError.
                AdDetailsActivity.this.onNetworkError(ErrorActionCode.GET_CARD_DETAILS);
            }

            @Override protected void onErrorMessage(@Nullable String errorMessage) {
                dismissProgress();

                // Display the error message, falling back on the generic one (loading card details)
                errorMessage = errorMessage != null ? errorMessage : getString(com.zenrerio.adverts.R.string.error_loading_card_details);
                // The error bar's retry fetches the card again through payForAd.
                displayError(errorMessage, ErrorActionCode.GET_CARD_DETAILS);
            }
        };

        // Set up the watch ad network calls
        mWatchAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mOldErrorConverter, this) {

            @Override protected void onNetworkError() {
                // Cleared so the user can tap watch again after the failure.
                mOngoingWatchRequest = false;
                dismissProgress();
                AdDetailsActivity.this.onNetworkError(ErrorActionCode.WATCH_AD);
            }

            @Override protected void onErrorMessage(@Nullable String errorMessage) {
                mOngoingWatchRequest = false;
                dismissProgress();

                // Display the error message, falling back on the generic one (editing watch list)
                errorMessage = errorMessage != null ? errorMessage : getString(com.zenrerio.adverts.R.string.error_edit_watchlist);
                // Retrying WATCH_AD calls handleWatchAction directly, without going back through
                // the login check.
                displayError(errorMessage, ErrorActionCode.WATCH_AD);
            }
        };

        // Set up the withdraw offer network call
        mWithdrawOfferFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter,
                this) {

            @Override protected void onNetworkError() {
                dismissProgress();
                // Retrying WITHDRAW_OFFER re-enters onPositiveButtonClicked, which still relies on
                // mCurrentComment.
                AdDetailsActivity.this.onNetworkError(ErrorActionCode.WITHDRAW_OFFER);
            }

            @Override protected void onErrorMessage(@Nullable String errorMessage) {
                dismissProgress();

                // Display the error message, falling back on the generic one (withdrawing offer)
                errorMessage = errorMessage != null ? errorMessage : getString(com.zenrerio.adverts.R.string.error_withdrawing_offer);
                displayError(errorMessage, ErrorActionCode.WITHDRAW_OFFER);
            }
        };
    }
}
