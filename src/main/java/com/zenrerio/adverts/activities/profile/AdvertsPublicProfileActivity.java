/*
 * Shows another user's public profile, fetched by the "UserId" intent extra when the activity is
 * created and when a new intent arrives. A successful fetch stores the user and chooses one of
 * three presentations: a service fragment, a dealer screen inflated into the content frame, or the
 * ordinary profile fragment. The shown screens call back into this activity to follow, report,
 * leave feedback, message, email or phone the user. Each of these starts an Rx request whose
 * result goes to success and failure actions built once in onCreate. Once created, the dealer
 * screen receives forwarded lifecycle calls and also handles back presses and touch events.
 */
package com.zenrerio.adverts.activities.profile;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.api.responses.user.Interaction;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.api.responses.user.UserInteractions;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.callbacks.activity.BackPressListener;
import com.zenrerio.adverts.callbacks.activity.TouchEventListener;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.ScrimInsetsFrameLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.base.BaseActionableDialog;
import com.zenrerio.adverts.event.bus.ad.RefreshAdEvent;
import com.zenrerio.adverts.event.bus.profile.FollowUserEvent;
import com.zenrerio.adverts.fragments.interfaces.PublicProfileListener;
import com.zenrerio.adverts.fragments.profile.PublicProfileFragment;
import com.zenrerio.adverts.fragments.profile.ServicePublicProfileFragment;
import com.zenrerio.adverts.helpers.dialog.DialogManager;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.defs.ReportType;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.utils.defs.codes.RequestCode;
import com.zenrerio.adverts.utils.defs.permission.PermissionLocation;
import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class AdvertsPublicProfileActivity extends AdvertsBaseDrawerActivity implements
        SendPmDialog.SendPmListener,
        BaseActionableDialog.EventListener,
        PublicProfileListener
{
    @BindView(com.zenrerio.adverts.R.id.holder_screen)
    ViewGroup mScreenHolder;
    @BindView(R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;
    @BindView(com.zenrerio.adverts.R.id.text_toolbar_title)
    TextView mToolbarTitle;
    @BindView(com.zenrerio.adverts.R.id.image_share)
    ImageView mShareIcon;
    @BindView(R.id.content_frame)
    ViewGroup mContentFrame;
    @Nullable
    @BindView(R.id.holder_content)
    ScrimInsetsFrameLayout mContentHolder;
    @Inject
    PermissionHelper mPermissionHelper;
    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    Lazy<EventBus> mEventBus;
    @Inject
    CompositeSubscriptionFactory mSubscriptions;
    @Inject
    AppUtils mAppUtils;
    @Inject
    PhoneUtils mPhoneUtils;
    @Inject
    EmailUtils mEmailUtils;
    @Inject
    UserApi mUserApi;
    @Inject
    ConversationApi mConversationApi;
    /**
     * The success and failure actions are created once in onCreate and reused by every request, so
     * they must exist before the first fetch starts.
     */
    private AdvertsSuccessAction<PublicUser> mFollowUserSuccessAction;
    private AdvertsSuccessAction<PublicUser> mUnfollowUserSuccessAction;
    private AdvertsSuccessAction<Interaction> mLeaveFeedbackAdInteractionSuccessAction;
    private AdvertsSuccessAction<Interaction> mSendMessageAdInteractionSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mFollowUserFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mUnfollowUserFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mFeedbackInteractionsFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mPmInteractionsFailureAction;
    private AdvertsSuccessAction<PublicUser> mFetchUserSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mFetchUserFailureAction;

    /**
     * Kept because the dealer screen is created later, when the asynchronous fetch succeeds, and
     * it needs the original saved state.
     */
    private Bundle mSavedInstanceState;
    /**
     * Holds the number to call while the login and permission steps run; checkCallPermission and
     * makeCall read it afterwards.
     */
    private String mPhoneNumber;
    /**
     * Set by each successful fetch, follow or unfollow, and read by share, email, report and PM,
     * so those actions depend on a completed fetch.
     */
    private PublicUser mUser;
    /**
     * Holds the recipient while the login step runs; the private sendEmail reads it once login
     * succeeds.
     */
    private String mEmailAddress;
    /**
     * Stays null until the first dealer profile loads; every lifecycle forward checks for null
     * first.
     */
    private DealerPublicProfileScreenImp mDealerScreen;
    private BackPressListener mBackPressCallback;
    private TouchEventListener mTouchEventCallback;
    /**
     * mActionBarHeight starts as the themed action bar size and is updated from the live toolbar
     * whenever it hides; mStatusBarHeight holds the negated inset height set by the insets
     * callback.
     */
    private int mActionBarHeight, mStatusBarHeight;

    /**
     * Only "UserId" is set, so "AdId" is later read as its -1 default and no PM dialog can open
     * from this launch.
     */
    public static Intent getIntent(Context context, long userId)
    {
        Intent intent = new Intent(context, AdvertsPublicProfileActivity.class);
        intent.putExtra("UserId", userId);

        return intent;
    }

    /**
     * Besides the user, supplies the ad and PM title that the send-message path needs before it
     * can open the PM dialog.
     */
    public static Intent getIntent(Context context, long userId, long adId, String pmTitle)
    {
        Intent intent = new Intent(context, AdvertsPublicProfileActivity.class);
        intent.putExtra("UserId", userId);
        intent.putExtra("AdId", adId);
        intent.putExtra("PmTitle", pmTitle);

        return intent;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Stored before the asynchronous fetch starts so the dealer screen can still receive it
        // later.
        mSavedInstanceState = savedInstanceState;

        // Views are bound before setupViews and before any callback touches mToolbarTitle,
        // mShareIcon or mLoadingScreen.
        ButterKnife.bind(this);
        setupViews(savedInstanceState);

        // Both action sets must be built before handleNewIntent below, because the fetch
        // subscribes with them.
        setUpFailureActions();
        setUpSuccessActions();

        mDrawerToggle.setDrawerIndicatorEnabled(false);

        mPermissionHelper.setPermissionLocation(PermissionLocation.PROFILE);

        // Resolves the theme's action bar size into pixels; if the attribute does not resolve, the
        // height stays 0 until the toolbar is first hidden.
        TypedValue tv = new TypedValue();
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true))
            mActionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

        if (mAppUtils.isLollipopOrHigher() && mContentHolder != null)
        {
            // On Lollipop and above with a content holder present, the toolbar gets a negative top
            // margin equal to the inset height, pulling it up under the status bar. For example, a
            // 24px inset gives a top margin of -24 and sets mStatusBarHeight to -24, which
            // setUpDialog then uses as the dialog's top margin.
            mContentHolder.setOnInsetsCallback(insets ->
            {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) mToolbar.getLayoutParams();
                p.setMargins(0, -insets.height(), 0, 0);

                mStatusBarHeight = -insets.height();
            });
            mContentHolder.setFitsSystemWindows(true);
        }

        // Starts the first profile fetch, with the refresh progress shown.
        handleNewIntent(getIntent());
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Forwarded only once the dealer screen exists; the first resume after creation is issued
        // directly when the screen is built.
        if (mDealerScreen != null) mDealerScreen.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        if (mDealerScreen != null) mDealerScreen.onPause();
    }

    @Override
    public void onDestroy()
    {
        // The dealer screen is torn down before the activity's own destruction runs.
        if (mDealerScreen != null) mDealerScreen.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // The dealer screen writes its state into outState before the superclass saves the rest.
        if (mDealerScreen != null) mDealerScreen.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Only the FEEDBACK request code is handled here, and the result code is not checked; every
     * other request goes to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Returning from the leave-feedback screen
        if (requestCode == RequestCode.FEEDBACK)
        {
            PublicProfileFragment frag = (PublicProfileFragment) getSupportFragmentManager()
                    .findFragmentByTag(PublicProfileFragment.class.getName());

            // Refetches only when the ordinary profile fragment is present, so feedback left from
            // a service or dealer profile does not trigger a refresh.
            if (frag != null)
                startFetchPublicProfileRequest(getIntent().getLongExtra("UserId", -1), true);
        }
        else super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        if (mDealerScreen != null) mDealerScreen.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();

        if (mDealerScreen != null) mDealerScreen.onLowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        handleNewIntent(intent);
    }

    @Override
    public void onBackPressed()
    {
        // The dealer screen can consume the back press by returning true; otherwise, or when no
        // dealer screen exists, normal back handling runs.
        if (mBackPressCallback == null || !mBackPressCallback.onBackPressed()) super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // When the touch callback returns true, the event counts as consumed: super is skipped and
        // false is returned. When it returns false, normal dispatch runs and its result is
        // returned.
        return  mTouchEventCallback != null ?
                (!mTouchEventCallback.dispatchTouchEvent(ev) && super.dispatchTouchEvent(ev)) :
                super.dispatchTouchEvent(ev);
    }

    @Override
    protected void inflateLayout()
    {
        setContentView(com.zenrerio.adverts.R.layout.activity_profile);
    }

    @Override
    protected boolean showNotificationIcon()
    {
        return true;
    }

    @Override
    protected void handleNewIntent(@NonNull Intent intent)
    {
        super.handleNewIntent(intent);

        // Reads the user id from getIntent(), the activity's current intent, rather than from the
        // argument; a missing extra sends -1.
        startFetchPublicProfileRequest(getIntent().getLongExtra("UserId", -1), true);
    }

    @Override
    public void inject(ActivityComponent activityComponent)
    {
        activityComponent.inject(this);
    }

    @Override
    public void setToolbarTitle(String title)
    {
        mToolbarTitle.setText(title);
    }

    @Override
    public void displayToolbarTitle(@Nullable String toolbarTitle)
    {
        setToolbarTitle(toolbarTitle);
    }

    @Override
    public void showShareIcon(boolean show)
    {
        // GONE removes the icon from layout, so the toolbar title can take the freed space.
        if (show) mShareIcon.setVisibility(View.VISIBLE);
        else mShareIcon.setVisibility(View.GONE);
    }

    @Override
    public void animateToolbar(boolean show, long duration)
    {
        ValueAnimator animator;

        // Showing grows the toolbar from 0 to the last known height. Hiding first records the
        // current height so a later show restores it; for example, a 56px toolbar animates 56 to 0
        // and 56 is stored.
        if (show) animator = ValueAnimator.ofInt(0, mActionBarHeight);
        else
        {
            mActionBarHeight = mToolbar.getHeight();
            animator = ValueAnimator.ofInt(mActionBarHeight, 0);
        }

        // Each frame writes the animated value into the toolbar's layout height and reapplies the
        // params so the change is laid out.
        animator.addUpdateListener(animation ->
        {
            ViewGroup.LayoutParams params = mToolbar.getLayoutParams();
            params.height = (Integer) animation.getAnimatedValue();
            mToolbar.setLayoutParams(params);
        });
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void changeStatusBarColor(int statusBarColor)
    {
        if (mAppUtils.isLollipopOrHigher()) getWindow().setStatusBarColor(statusBarColor);
    }

    @Override
    public void reportUser(long userId)
    {
        // logInIfNeeded emits whether the user is logged in, and the filter passes only true, so
        // nothing happens if login is declined.
        mSubscriptions.add(logInIfNeeded(true, false).filter(userLoggedIn -> userLoggedIn)
                .subscribe(loggedIn ->
                {
                    // Reporting yourself is not offered: your own id redirects to the private
                    // profile and closes this screen.
                    if (mProfileManager.getPrivateProfile().getId() != userId)
                    {
                        // The dialog is created before setUpDialog, which adjusts the margins and
                        // listener of the dialog currently held by the manager. The report data
                        // uses the loaded mUser's id rather than the userId argument.
                        mDialogManager.createNewDialog(DialogManager.DialogType.REPORT);
                        setUpDialog();

                        ((ReportDialog) mDialogManager.getActionableDialog()).supplyData(String.valueOf(mUser.getId()), ReportType.USER);

                        displayDialog();
                    }
                    else
                    {
                        startActivity(AdvertsPrivateProfileActivity.getIntent(this, userId));
                        finish();
                    }
                }));
    }

    @Override
    public void followUnfollowUser(long userId, boolean follow)
    {
        hideError();

        // A true flag sends the unfollow request with the unfollowing text, and false sends the
        // follow request. Both bind to DESTROY, so a response after destruction is not delivered.
        if (follow)
        {
            showProgress(getString(com.zenrerio.adverts.R.string.loading_unfollowing_user), false);
            mSubscriptions.add(mUserApi.unfollowUser(userId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(mUnfollowUserSuccessAction, mUnfollowUserFailureAction));
        }
        else
        {
            showProgress(getString(com.zenrerio.adverts.R.string.loading_following_user), false);
            mSubscriptions.add(mUserApi.followUser(userId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(mFollowUserSuccessAction, mFollowUserFailureAction));
        }
    }

    @Override
    public void leaveFeedback(long userId)
    {
        // For your own id, redirects to the private profile instead of loading feedback
        // interactions.
        if (mProfileManager.getPrivateProfile().getId() != userId)
        {
            hideError();
            // Only the feedback part of the user's interactions is passed on; it decides whether
            // the leave-feedback screen or a rules dialog is shown.
            mSubscriptions.add(mUserApi.getUserInteractions(userId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(UserInteractions::getFeedback)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(mLeaveFeedbackAdInteractionSuccessAction, mFeedbackInteractionsFailureAction));
        }
        else
        {
            startActivity(AdvertsPrivateProfileActivity.getIntent(this, userId));
            finish();
        }
    }

    @Override
    public void sendMessage(long userId)
    {
        // For your own id, redirects to the private profile instead of starting a message.
        if (mProfileManager.getPrivateProfile().getId() != userId)
        {
            hideError();
            // Only the PM part of the interactions is passed on, to decide whether the PM dialog
            // may open.
            mSubscriptions.add(mUserApi.getUserInteractions(userId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(UserInteractions::getPm)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(mSendMessageAdInteractionSuccessAction, mPmInteractionsFailureAction));
        }
        else
        {
            startActivity(AdvertsPrivateProfileActivity.getIntent(this, userId));
            finish();
        }
    }

    @Override
    public void sendEmail(@NonNull String emailAddress)
    {
        // Stored before the login flow because the email is composed only after login succeeds,
        // from this field.
        this.mEmailAddress = emailAddress;
        mSubscriptions.add(logInIfNeeded(true, false).filter(userLoggedIn -> userLoggedIn)
                .subscribe(loggedIn -> sendEmail()));
    }

    @Override
    public void callSeller(@NonNull String phoneNumber)
    {
        // Stored so checkCallPermission and makeCall can use it after login and the permission
        // prompt finish.
        this.mPhoneNumber = phoneNumber;
        mSubscriptions.add(logInIfNeeded(true, false).filter(userLoggedIn -> userLoggedIn)
                .subscribe(loggedIn -> checkCallPermission()));
    }

    @Override
    public void showUserComments(long userId)
    {
        startActivity(AdvertsUserCommentsActivity.Companion.getIntent(this, userId));
    }

    @Override
    public void showUserAds(long userId, @Nullable ArrayList<String> urlHandles, @Nullable String profileType, String userName)
    {
        startActivity(UserAdsActivity.Companion.getInstance(this, userId, urlHandles, profileType));
    }

    @Override
    public void refreshUser(boolean showUpdatingHeader)
    {
        // A missing "UserId" extra falls back to -1, the same default the other fetches use.
        startFetchPublicProfileRequest(getIntent().getLongExtra("UserId", -1), showUpdatingHeader);
    }

    @Override
    public void showSearching(boolean showSearching)
    {
        mLoadingScreen.showLoading(showSearching);
    }

    @Override
    public void showFeedbackScreen(String tabToShow, long userId, FeedbackStats stats, String username)
    {
        // The keys set here are the ones the browse-feedback activity receives as extras.
        Bundle b = new Bundle();
        b.putParcelable("FeedbackStats", stats);
        b.putString("TabToShow", tabToShow);
        b.putLong("UserId", userId);
        b.putString("UserName", username);

        Intent intent = new Intent(this, AdvertsBrowseFeedbackActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void onDialogClosing(boolean slideOffToolbarAgain)
    {
        // Slides the toolbar back in, reversing the hide done in displayDialog.
        mToolbar.animateToolbar(true);
    }

    @Override
    public void onPmSent()
    {
        long adId = getIntent().getLongExtra("AdId", -1);

        // Acts only when the screen was opened for an ad. If that cached ad's advert can be
        // withdrawn, a RefreshAdEvent goes on the event bus.
        if (adId != -1)
        {
            if (mAdvertsCache.getAdFromCache(adId).getAdvert().canWithdraw()) mEventBus.get().post(new RefreshAdEvent());
        }
    }

    @OnClick(com.zenrerio.adverts.R.id.image_share)
    public void shareProfile()
    {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared text is a profile web address ending in the loaded user's id, so mUser must
        // be set by a fetch before sharing.
        intent.putExtra(Intent.EXTRA_TEXT, "http://www.classifieds.example/member/" + mUser.getId());
        startActivity(Intent.createChooser(intent, getResources().getString(com.zenrerio.adverts.R.string.title_share_using)));
    }

    private void checkCallPermission()
    {
        mSubscriptions.add(mPermissionHelper.askForPermissions(true)
                .subscribe(hasPermission ->
                {
                    // When permission is denied, a snackbar explains why, but only if the content
                    // holder view exists; otherwise the denial passes silently.
                    if (hasPermission)
                    {
                        makeCall();
                    }
                    else if (mContentHolder != null)
                    {
                        Snackbar
                                .make(mContentHolder, com.zenrerio.adverts.R.string.text_call_phone_permission, Snackbar.LENGTH_LONG)
                                .show();
                    }
                }));
    }

    private void sendEmail()
    {
        Intent emailIntent = mEmailUtils.generateEmailSellerIntent(null, mUser.getUserName());
        // EXTRA_EMAIL expects an array of recipients, so the single address is wrapped in a
        // one-element array.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mEmailAddress});
        try
        {
            // Without an email app the chooser cannot start, and a toast is shown instead.
            startActivity(Intent.createChooser(emailIntent, "Contact advertiser"));
        }
        catch (ActivityNotFoundException ex)
        {
            showToast(getString(com.zenrerio.adverts.R.string.error_no_email_client));
        }
    }

    private void makeCall()
    {
        try
        {
            mPhoneUtils.makePhoneCall(this, mPhoneNumber);
        }
        catch (ActivityNotFoundException ex)
        {
            showToast(getString(com.zenrerio.adverts.R.string.error_no_phone_clients));
        }

        // Runs after the try/catch, so the call event is tracked even when no phone app could be
        // started.
        mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_phone_calls,
                getString(com.zenrerio.adverts.R.string.call_user_event_action), null, 0L);
    }

    private List<String> getOverflowPopupMenuItems()
    {
        // A list with one entry, the report menu label.
        List<String> list = new ArrayList<>();
        list.add(getString(com.zenrerio.adverts.R.string.menu_report));

        return list;
    }

    private void showLeaveFeedbackScreen(String userName, long userId, List<BasicAdvert> advertsToLeaveFeedback)
    {
        PrivateProfile pp = mProfileManager.getPrivateProfile();

        // The adverts are copied into an ArrayList for the intent, and the logged-in user's id is
        // passed along with the profile owner's.
        Intent intent = AdvertsLeaveFeedbackActivity.getInstance(this,
                new ArrayList<>(advertsToLeaveFeedback), userName, userId, pp.getId());
        // The FEEDBACK request code is matched in onActivityResult, which refreshes the profile.
        startActivityForResult(intent, RequestCode.FEEDBACK);
    }

    private void setUpDialog()
    {
        ViewGroup.MarginLayoutParams p =
                (ViewGroup.MarginLayoutParams ) mDialogManager.getActionableDialog().getLayoutParams();
        // Only the top margin changes, to mStatusBarHeight; the other margins are kept as they
        // are.
        p.setMargins(p.leftMargin, mStatusBarHeight, p.rightMargin, p.bottomMargin);

        // Registers this activity so that closing the dialog reaches onDialogClosing.
        mDialogManager.getActionableDialog().setEventListener(this);
    }

    private void displayDialog()
    {
        mDialogManager.getActionableDialog().showView();
        // Hides the toolbar while the dialog is shown; onDialogClosing brings it back.
        mToolbar.animateToolbar(false);
    }

    private void startFetchPublicProfileRequest(long userId, boolean showUpdatingHeader)
    {
        // With showUpdatingHeader false, the fetch runs without the progress indicator, for
        // example behind a swipe refresh.
        if (showUpdatingHeader) showProgress(getString(com.zenrerio.adverts.R.string.loading_refreshing_profile), false);
        mSubscriptions.add(mUserApi.getPublicUserProfile(userId).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(mFetchUserSuccessAction, mFetchUserFailureAction));
    }

    private void setUpFailureActions()
    {
        // A failed profile load closes the screen because there is nothing to show. A network
        // error first goes through the activity's own handling, and an error message falls back to
        // a generic toast when none was returned.
        mFetchUserFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
        {
            @Override
            protected void onNetworkError()
            {
                AdvertsPublicProfileActivity.this.onNetworkError();
                finish();
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage)
            {
                if (errorMessage != null) showToast(errorMessage);
                else showToast(getString(com.zenrerio.adverts.R.string.error_loading_profile));

                finish();
            }
        };

        // Follow and unfollow failures dismiss the progress and show an error under the follow
        // code, using the server message or the default text.
        mFollowUserFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
        {
            @Override
            protected void onNetworkError()
            {
                dismissProgress();
                // Follow and unfollow report errors under the same code.
                AdvertsPublicProfileActivity.this.onNetworkError(ErrorActionCode.FOLLOW_USER);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage)
            {
                dismissProgress();

                if (errorMessage == null) errorMessage = getString(com.zenrerio.adverts.R.string.error_following_user);
                displayError(errorMessage, ErrorActionCode.FOLLOW_USER);
            }
        };

        mUnfollowUserFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
        {
            @Override
            protected void onNetworkError()
            {
                dismissProgress();
                AdvertsPublicProfileActivity.this.onNetworkError(ErrorActionCode.FOLLOW_USER);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage)
            {
                dismissProgress();

                if (errorMessage == null) errorMessage = getString(com.zenrerio.adverts.R.string.error_unfollowing_user);
                displayError(errorMessage, ErrorActionCode.FOLLOW_USER);
            }
        };

        // Feedback and PM failures follow the same pattern: dismiss the progress, then show the
        // error under their own action code.
        mFeedbackInteractionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
        {
            @Override
            protected void onNetworkError()
            {
                dismissProgress();
                AdvertsPublicProfileActivity.this.onNetworkError(ErrorActionCode.LEAVE_FEEDBACK);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage)
            {
                dismissProgress();

                if (errorMessage == null)
                    errorMessage = getString(com.zenrerio.adverts.R.string.error_failed_load_feedback_items);
                displayError(errorMessage, ErrorActionCode.LEAVE_FEEDBACK);
            }
        };

        mPmInteractionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this)
        {
            @Override
            protected void onNetworkError()
            {
                dismissProgress();
                AdvertsPublicProfileActivity.this.onNetworkError(ErrorActionCode.SEND_PM);
            }

            @Override
            protected void onErrorMessage(@Nullable String errorMessage)
            {
                dismissProgress();

                if (errorMessage == null)
                    errorMessage = getString(com.zenrerio.adverts.R.string.failure_unable_send_pm);
                displayError(errorMessage, ErrorActionCode.SEND_PM);
            }
        };
    }

    private void setUpSuccessActions()
    {
        mFetchUserSuccessAction = new AdvertsSuccessAction<PublicUser>()
        {
            @Override
            protected void onValidData(PublicUser publicUser)
            {
                // The progress is dismissed and content is marked loaded before the branch, so
                // every profile type leaves the loading state.
                dismissProgress();

                setContentLoaded();

                mUser = publicUser;
                updateDrawerPosition(null);

                long adId = getIntent().getLongExtra("AdId", -1);

                // The service check comes first, so a user that is both service and dealer gets
                // the service fragment.
                if (publicUser.isService())
                {
                    ServicePublicProfileFragment servicePublicProfileFragment = (ServicePublicProfileFragment)
                            getSupportFragmentManager().findFragmentByTag(ServicePublicProfileFragment.class.getName());

                    // The fragment is found by its class-name tag. If it exists, this is a refresh
                    // and it is updated in place; otherwise a new one is created.
                    if (servicePublicProfileFragment == null)
                    {
                        servicePublicProfileFragment = ServicePublicProfileFragment
                                .getInstance(publicUser, adId);

                        // The transaction is skipped when the activity is already destroyed, since
                        // a response can arrive late. Allowing state loss lets the commit run
                        // after the state has been saved.
                        if (!mAppUtils.isActivityDestroyed(AdvertsPublicProfileActivity.this))
                        {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                            transaction.replace(R.id.content_frame,
                                    servicePublicProfileFragment, ServicePublicProfileFragment.class.getName());
                            transaction.commitAllowingStateLoss();
                        }
                    }
                    else
                    {
                        servicePublicProfileFragment.showSwipeRefreshing(false);
                        servicePublicProfileFragment.setPublicUser(publicUser);
                    }
                }
                else if (publicUser.isDealer())
                {
                    // The user is put on the intent on every dealer load so the dealer screen can
                    // read it from there.
                    getIntent().putExtra("PublicUser", publicUser);

                    if (mDealerScreen == null)
                    {
                        // The heights are passed only on first creation, taking whatever values
                        // the theme lookup and insets callback produced by then.
                        getIntent().putExtra("ActionBarHeight", mActionBarHeight);
                        getIntent().putExtra("StatusBarHeight", mStatusBarHeight);

                        // Inflated with mContentFrame as parent, so the dealer layout is attached
                        // to the content frame directly.
                        View rootView = LayoutInflater.from(AdvertsPublicProfileActivity.this)
                                    .inflate(com.zenrerio.adverts.R.layout.screen_dealer_public_profile, mContentFrame);

                        mDealerScreen = new DealerPublicProfileScreenImp();
                        mDealerScreen.onCreate(getActivityComponent(),
                                AdvertsPublicProfileActivity.this,
                                mSavedInstanceState,
                                rootView,
                                AdvertsPublicProfileActivity.this,
                                getIntent());
                        // Resumed here because the activity's earlier onResume forward found no
                        // dealer screen.
                        mDealerScreen.onResume();

                        // From now on the dealer screen can consume back presses and touch events.
                        mBackPressCallback = mDealerScreen;
                        mTouchEventCallback = mDealerScreen;
                    }
                    else
                    {
                        // A later dealer fetch stops the swipe refresh and hands the new user to
                        // the existing screen.
                        mDealerScreen.showSwipeRefreshing(false);
                        mDealerScreen.setPublicUser(publicUser);
                    }
                }
                else
                {
                    // Only the ordinary branch hides the full loading screen here.
                    mLoadingScreen.showLoading(false);

                    PublicProfileFragment publicProfileFragment = (PublicProfileFragment)
                            getSupportFragmentManager().findFragmentByTag(PublicProfileFragment.class.getName());

                    if (publicProfileFragment == null)
                    {
                        publicProfileFragment = PublicProfileFragment
                                .getInstance(publicUser, adId);

                        if (!mAppUtils.isActivityDestroyed(AdvertsPublicProfileActivity.this))
                        {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

                            transaction.replace(R.id.content_frame, publicProfileFragment, PublicProfileFragment.class.getName());
                            transaction.commitAllowingStateLoss();
                        }
                    }
                    else
                    {
                        publicProfileFragment.showSwipeRefreshing(false);
                        publicProfileFragment.setPublicUser(publicUser);
                    }
                }
            }

            // Invalid profile data also closes the screen.
            @Override
            protected void onInvalidData()
            {
                finish();
            }
        };

        mFollowUserSuccessAction = new AdvertsSuccessAction<PublicUser>()
        {
            @Override
            protected void onValidData(PublicUser publicUser)
            {
                dismissProgress();
                showToast(getString(com.zenrerio.adverts.R.string.success_follow_user));

                // The returned user replaces mUser, and the logged-in user's followed count is
                // adjusted locally rather than refetched.
                mUser = publicUser;
                PrivateProfile pp = mProfileManager.getPrivateProfile();
                pp.increaseFollowedUsersCount();

                // Subscribers to FollowUserEvent receive the updated user with the new follow
                // state.
                mEventBus.get().post(new FollowUserEvent(mUser, true));
            }

            @Override
            protected void onInvalidData() {}
        };

        mUnfollowUserSuccessAction = new AdvertsSuccessAction<PublicUser>()
        {
            @Override
            protected void onValidData(PublicUser publicUser)
            {
                dismissProgress();
                showToast(getString(com.zenrerio.adverts.R.string.success_unfollow_user));

                mUser = publicUser;

                PrivateProfile pp = mProfileManager.getPrivateProfile();
                // Mirrors the follow path with the count decreased.
                pp.decreaseFollowedUsersCount();

                mEventBus.get().post(new FollowUserEvent(mUser, false));
            }

            @Override
            protected void onInvalidData() {}
        };

        mLeaveFeedbackAdInteractionSuccessAction = new AdvertsSuccessAction<Interaction>()
        {
            @Override
            protected void onValidData(Interaction interaction)
            {
                dismissProgress();

                final List<BasicAdvert> adverts = interaction.getFeedbackAdverts();

                // When feedback is allowed, the leave-feedback screen opens for the loaded user
                // with the adverts eligible for feedback. Otherwise a dialog shows the server's
                // rules.
                if (interaction.isAllowed())
                    showLeaveFeedbackScreen(mUser.getUserName(), mUser.getId(), interaction.getFeedbackAdverts());
                else showDialog(getString(com.zenrerio.adverts.R.string.error_leave_feedback_failed), interaction.getRules());
            }

            @Override
            protected void onInvalidData() {}
        };

        mSendMessageAdInteractionSuccessAction = new AdvertsSuccessAction<Interaction>()
        {
            @Override
            protected void onValidData(Interaction interaction)
            {
                dismissProgress();

                // Read from the launch intent; -1 or a missing title means the screen was opened
                // without an ad context.
                final long adId = getIntent().getLongExtra("AdId", -1);
                String title = getIntent().getStringExtra("PmTitle");

                if (interaction.isAllowed())
                {
                    // When messaging is allowed but the intent has no ad id or title, no dialog
                    // opens. The steps go in order: create the PM dialog, adjust it, register the
                    // listener, supply the data, then show it.
                    if (adId != -1 && StringUtils.isNotNull(title))
                    {
                        mDialogManager.createNewDialog(DialogManager.DialogType.PM);
                        setUpDialog();

                        ((SendPmDialog) mDialogManager.getActionableDialog()).setSendPmListener(AdvertsPublicProfileActivity.this);

                        ((SendPmDialog) mDialogManager.getActionableDialog()).supplySendPmData(
                                mUser.getId(),
                                adId,
                                title,
                                mUser.getUserName());

                        displayDialog();
                    }
                }
                else showDialog(getString(com.zenrerio.adverts.R.string.error_send_message_failed), interaction.getRules());
            }

            @Override
            protected void onInvalidData() {}
        };
    }
}
