/*
 * Shows the signed-in user's own profile dashboard. It hosts either ServiceDashboardFragment or
 * PrivateProfileFragment in `content_frame`, chosen by `mUser.isService()`. In `onCreate` the
 * shared success and failure actions are built first, because every profile fetch through
 * `mAccountApi` hands those two fields to `subscribe`. A launch whose action is one of the three
 * shortcut actions logs in if needed, builds the screen from the stored profile and forwards to
 * ads, messages or the watchlist. Any other launch goes through `handleNewIntent`. The fragments
 * call back through PrivateProfileListener to refresh or to open other screens. Rx chains are
 * collected in `mSubscriptions` and dropped in `onDestroy`.
 */
package com.zenrerio.adverts.activities.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsFollowedUsersActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.ads.draft.AdvertsDraftAdsActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.feedback.FeedbackStats;
import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.customview.ScrimInsetsFrameLayout;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.fragments.interfaces.PrivateProfileListener;
import com.zenrerio.adverts.fragments.profile.PrivateProfileFragment;
import com.zenrerio.adverts.fragments.profile.ServiceDashboardFragment;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.navdrawer.DrawerItem;
import com.zenrerio.adverts.settings.NotificationSettingsActivity;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;
import com.zenrerio.adverts.zendesk.ZendeskContactConfiguration;
import com.zendesk.sdk.feedback.ui.ContactZendeskActivity;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class AdvertsPrivateProfileActivity extends AdvertsBaseDrawerActivity
        implements LoginSignUpScreensManager.EventListener, PrivateProfileListener {

    /**
     * Builds the launch intent with the "UserId" extra. `handleNewIntent` treats any value other
     * than -1 as a request to fetch the profile from the server.
     */
    public static Intent getIntent(Context context, long userId) {
        Intent intent = new Intent(context, AdvertsPrivateProfileActivity.class);
        intent.putExtra("UserId", userId);
        return intent;
    }

    @Inject UserApi mUserApi;
    @Inject AccountApi mAccountApi;
    @Inject ConversationApi mConversationApi;

    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject Lazy<EventBus> mEventBus;
    @Inject AmplitudeManager mAmplitudeManager;

    /**
     * Parses error response bodies into AdvertsBaseError for the fetch failure action built in
     * `setUpFailureActions`.
     */
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    @BindView(R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;
    @Nullable @BindView(R.id.holder_content)
    ScrimInsetsFrameLayout mContentHolder;
    @BindView(com.zenrerio.adverts.R.id.text_toolbar_title)
    TextView mToolbarTitle;

    private AdvertsSuccessAction<PrivateProfile> mFetchPrivateProfileSuccessAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mFetchPrivateProfileFailureAction;
    @Inject EmailUtils mEmailUtils;
    @Inject AppUtils mAppUtils;

    /**
     * The profile currently shown. `setUpScreen` calls `isService()` on it without a null check,
     * so every path assigns it before calling `setUpScreen`.
     */
    private User mUser;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // `setupViews` runs after binding, so the bound views are already available to it.
        setupViews(savedInstanceState);
        // Set up actions
        setUpSuccessActions();
        setUpFailureActions();
        // Enable drawer icon mode
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        // Create status bar scrim
        if (mAppUtils.isLollipopOrHigher() && mContentHolder != null) {
            // Pulls the toolbar up by the top inset. For example, an inset 24 px high gives a top
            // margin of -24, which places the toolbar under the scrimmed status bar.
            mContentHolder.setOnInsetsCallback(insets -> ((ViewGroup.MarginLayoutParams)
                    mToolbar.getLayoutParams()).setMargins(0, -insets.height(), 0, 0));
            mContentHolder.setFitsSystemWindows(true);
        }
        String action = getIntent().getAction();
        // Defaults to false, so the shortcut analytics below fire unless the caller explicitly
        // marks the launch as coming from inside the app. A recreated screen has tracked its
        // shortcut and opened its screen already, so it only builds itself again.
        boolean fromApp = getIntent().getBooleanExtra("FromApp", false) || savedInstanceState != null;
        if ("com.zenrerio.adverts.VIEW_MY_ADS".equals(action)) {
            if (!fromApp)
                mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_category_shortcuts,
                        com.zenrerio.adverts.R.string.event_action_click,
                        com.zenrerio.adverts.R.string.event_label_my_ads, 0L);
            // The loading screen is switched off so that only the login and profile setup below
            // drive what is shown.
            mLoadingScreen.showLoading(false);
            // For shortcut launches, mUser comes from the profile already stored in
            // mProfileManager rather than from a fresh request. This chain is added to
            // mSubscriptions.
            mSubscriptions.add(logInIfNeeded(false, false)
                    .filter(success -> success)
                    .subscribe(success -> {
                        mUser = mProfileManager.getPrivateProfile();
                        setUpScreen();
                        // After recreation the forwarded screen was already opened once, so only
                        // the dashboard is rebuilt.
                        if (savedInstanceState == null)
                            showPrivateAdsScreen("active");
                    }));
        } else if ("com.zenrerio.adverts.VIEW_MESSAGES".equals(action)) {
            if (!fromApp)
                mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_category_shortcuts,
                        com.zenrerio.adverts.R.string.event_action_click,
                        com.zenrerio.adverts.R.string.event_label_messages, 0L);
            mLoadingScreen.showLoading(false);
            mSubscriptions.add(logInIfNeeded(false, false)
                    .filter(success -> success)
                    .subscribe(success -> {
                        mUser = mProfileManager.getPrivateProfile();
                        setUpScreen();
                        if (savedInstanceState == null)
                            showPrivateMessagesScreen();
                    }));
        } else if ("com.zenrerio.adverts.VIEW_WATCHLIST".equals(action)) {
            if (!fromApp)
                mAnalyticsManager.trackEvent(com.zenrerio.adverts.R.string.event_category_shortcuts,
                        com.zenrerio.adverts.R.string.event_action_click,
                        com.zenrerio.adverts.R.string.event_label_watchlist, 0L);
            mLoadingScreen.showLoading(false);
            mSubscriptions.add(logInIfNeeded(false, false)
                    .filter(success -> success)
                    .subscribe(success -> {
                        mUser = mProfileManager.getPrivateProfile();
                        setUpScreen();
                        if (savedInstanceState == null)
                            startActivity(new Intent(this, AdvertsWatchListActivity.class));
                    }));
        } else {
            // Unlike the shortcut analytics, this event has no `fromApp` guard and is logged on
            // every creation through this branch, recreation included.
            mAmplitudeManager.logEvent(AmplitudeEventName.CHECKED_DASHBOARD);
            handleNewIntent(getIntent());
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Marks the profile entry as the selected drawer item once the drawer has been set up by
        // the base `onPostCreate`.
        updateDrawerPosition(DrawerItem.MY_PROFILE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before `super.onDestroy()` stops pending login and fetch callbacks from
        // touching fragments while the activity is torn down.
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A signed-out user has no dashboard to go back to, so the activity closes instead of
        // running the base back handling.
        if (!mProfileManager.isLoggedIn())
            finish();
        else
            super.onBackPressed();
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_profile);
    }

    @Override
    protected boolean showNotificationIcon() {
        return true;
    }

    @Override
    protected void handleNewIntent(@NonNull Intent intent) {
        super.handleNewIntent(intent);
        // For a signed-in user, a fetch with a progress dialog starts here. Its result later calls
        // `setUpScreen` through the success action.
        if (mProfileManager.isLoggedIn()) {
            startFetchPrivateProfileRequest(true);
            showReviewDialogIfRequired();
        }
        // With no "UserId" extra, the screen is built at once from the stored profile. For
        // example, a signed-in launch without the extra shows the stored profile first and
        // refreshes the fragment when the fetch returns. With the extra, the screen waits for a
        // fetch.
        long userId = getIntent().getLongExtra("UserId", -1);
        if (userId != -1)
            startFetchPrivateProfileRequest(true);
        else {
            mUser = mProfileManager.getPrivateProfile();
            setUpScreen();
        }
        showReviewDialogIfRequired();
    }

    @Override
    public void bottomBarActionClicked(int actionClicked) {
        super.bottomBarActionClicked(actionClicked);
        // GET_PROFILE has no break of its own, but the next label is `default`, which only breaks,
        // so nothing else runs.
        switch (actionClicked) {
            // GET_PROFILE is the same code passed to onNetworkError and displayError below. This
            // case reloads the profile from the current intent.
            case ErrorActionCode.GET_PROFILE:
                handleNewIntent(getIntent());
            default:
                break;
        }
    }

    @Override
    protected void createLoginManagerIfNeeded() {
        super.createLoginManagerIfNeeded();
        // Registers this activity so that the login manager reports dismissal through
        // `onDismissView`, which closes the screen if the user is still signed out.
        mLoginScreenManager.setEventListener(this);
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void refreshUser(boolean displayProgress) {
        // Called by the hosted fragments, for example on swipe refresh. The result reaches them
        // through `setUpScreen`, which refreshes the existing fragment.
        startFetchPrivateProfileRequest(displayProgress);
    }

    @Override
    public void displayToolbarTitle(@StringRes int title) {
        mToolbarTitle.setText(title);
    }

    @Override
    public void showPrivateMessagesScreen() {
        Intent intent = new Intent();
        // REORDER_TO_FRONT brings an existing ConversationsActivity to the front instead of
        // stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(this, ConversationsActivity.class);
        startActivity(intent);
    }

    @Override
    public void showWatchListScreen() {
        // Unlike the followed users screen, the watchlist is only opened after `logInIfNeeded`
        // emits true.
        mSubscriptions.add(logInIfNeeded(false, false)
                .filter(success -> success)
                .subscribe(success -> startActivity(new Intent(this,
                        AdvertsWatchListActivity.class))));
    }

    @Override
    public void showFollowedUsersScreen() {
        startActivity(new Intent(this, AdvertsFollowedUsersActivity.class));
    }

    @Override
    public void showPrivateAdsScreen(String displayGallery) {
        // "draft" opens the drafts activity. Any other value, such as "active" from the shortcut
        // path, is handed to MyAdsActivity as the gallery to show.
        if ("draft".equals(displayGallery))
            startActivity(new Intent(this, AdvertsDraftAdsActivity.class));
        else {
            Intent intent = MyAdsActivity.Companion.getInstance(this, displayGallery);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    @Override
    public void showUserCommentsScreen(long userId) {
        startActivity(AdvertsUserCommentsActivity.Companion.getIntent(this, userId));
    }

    @Override
    public void showFeedbackScreen(String displayGallery,
                                   long userId, FeedbackStats stats, String userName) {
        // The extras are keyed by the names that AdvertsBrowseFeedbackActivity reads. The stats
        // object travels as a Parcelable.
        Bundle bundle = new Bundle();
        bundle.putParcelable("FeedbackStats", stats);
        bundle.putString("TabToShow", displayGallery);
        bundle.putLong("UserId", userId);
        bundle.putString("UserName", userName);
        Intent feedbackIntent = new Intent(this, AdvertsBrowseFeedbackActivity.class);
        feedbackIntent.putExtras(bundle);
        startActivity(feedbackIntent);
    }

    @Override
    public void showEditProfileScreen() {
        startActivity(new Intent(this, AdvertsEditProfileActivity.class));
    }

    @Override
    public void showAccountHistoryScreen() {
        Intent intent = new Intent(this, AdvertsAccountHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void showBuyCreditScreen(int remainingCredits) {
        Intent intent = new Intent(this, AdvertsBuyCreditsActivity.class);
        // The current balance goes along under "CreditBalance" so that the purchase screen can
        // show it.
        intent.putExtra("CreditBalance", remainingCredits);
        startActivity(intent);
    }

    @Override
    public void showNotificationsSettingsScreen() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setClass(this, NotificationSettingsActivity.class);
        startActivity(intent);
    }

    @Override
    public void showEmailSupportScreen() {
        // The Zendesk contact form is configured with SOURCE_PROFILE, so the request is tagged as
        // coming from the profile screen.
        ContactZendeskActivity.startActivity(this,
                new ZendeskContactConfiguration(getResources(), mEmailUtils, ZendeskContactConfiguration.SOURCE_PROFILE));
    }

    @Override
    public void showPlaceAdScreen() {
        startAdPlacementFlow(false, true);
    }

    @Override
    public void showSearching(boolean showProgress) {
        mLoadingScreen.showLoading(showProgress);
    }

    @Override
    public void onUserNotActive() {
        startActivity(AdvertsEmailVerificationActivity.getStartIntent(this, false));
    }

    /**
     * Reuses a fragment found under its class-name tag when that fragment still has a view, and
     * just stops its refresh spinner and redraws it. Otherwise it puts a new fragment into
     * `content_frame` under that tag. The failure actions rely on the same tags to find the
     * fragment.
     */
    private void setUpScreen() {
        dismissProgress();
        setContentLoaded();
        // Service accounts get the service dashboard. Only the non-service branch below also hides
        // the loading screen.
        if (mUser.isService()) {
            // Check if fragment is already created
            ServiceDashboardFragment fragment = (ServiceDashboardFragment) getSupportFragmentManager()
                    .findFragmentByTag(ServiceDashboardFragment.class.getName());
            if (fragment != null && fragment.getView() != null) {
                fragment.showSwipeRefreshing(false);
                fragment.refreshScreen();
            } else {
                ServiceDashboardFragment profileFragment = new ServiceDashboardFragment();
                // Add fragment to main content frame
                if (!mAppUtils.isActivityDestroyed(this)) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, profileFragment,
                            ServiceDashboardFragment.class.getName());
                    // `commitAllowingStateLoss` keeps a callback that arrives after the state is
                    // saved from throwing. The cost is that this change may be lost on restore.
                    transaction.commitAllowingStateLoss();
                }
            }
        } else {
            mLoadingScreen.showLoading(false);
            // Check if fragment is already created
            PrivateProfileFragment fragment = (PrivateProfileFragment) getSupportFragmentManager()
                    .findFragmentByTag(PrivateProfileFragment.class.getName());
            if (fragment != null && fragment.getView() != null) {
                fragment.showSwipeRefreshing(false);
                fragment.refreshScreen();
            } else {
                PrivateProfileFragment profileFragment = new PrivateProfileFragment();
                // Add fragment to main content frame
                if (!mAppUtils.isActivityDestroyed(this)) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.content_frame, profileFragment,
                            PrivateProfileFragment.class.getName());
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onDismissView() {
        if (!mProfileManager.isLoggedIn())
            finish();
    }

    /**
     * `displayProgress` controls only the progress dialog. Any earlier error is always hidden
     * before the request is sent.
     */
    private void startFetchPrivateProfileRequest(boolean displayProgress) {
        if (displayProgress)
            showProgress(getString(com.zenrerio.adverts.R.string.loading_refreshing_profile), false);
        hideError();
        // The request runs on the io scheduler and is cut off at DESTROY. The subscription is also
        // held in `mSubscriptions`, so it is released by either route.
        mSubscriptions.add(mAccountApi.getPrivateProfile()
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(mFetchPrivateProfileSuccessAction, mFetchPrivateProfileFailureAction));
    }

    private void setUpSuccessActions() {
        // Builds the fetch success handler. Valid data replaces `mUser` and is saved to
        // `mProfileManager`, which the shortcut paths and the non-fetch branch of
        // `handleNewIntent` read from. The screen is then built or refreshed.
        mFetchPrivateProfileSuccessAction = new AdvertsSuccessAction<PrivateProfile>(mEventBus.get()) {
            @Override
            protected void onValidData(PrivateProfile data) {
                mUser = data;
                mProfileManager.saveProfile(data);
                setUpScreen();
            }

            @Override
            protected void onInvalidData() {
                // Only the PrivateProfileFragment spinner is stopped here. The screen keeps
                // whatever it showed before.
                PrivateProfileFragment fragment = (PrivateProfileFragment) getSupportFragmentManager()
                        .findFragmentByTag(PrivateProfileFragment.class.getName());
                if (fragment != null)
                    fragment.showSwipeRefreshing(false);
            }
        };
    }

    private void setUpFailureActions() {
        // Builds the fetch failure handler. Both failure paths report GET_PROFILE, so the retry
        // action in the bottom bar reaches `bottomBarActionClicked` and reloads through
        // `handleNewIntent`.
        mFetchPrivateProfileFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
            @Override
            protected void onNetworkError() {
                dismissProgress();
                AdvertsPrivateProfileActivity.this.onNetworkError(ErrorActionCode.GET_PROFILE);
                mLoadingScreen.showLoading(false);
                // Until the first profile arrives, `mUser` is null and the regular profile
                // fragment is assumed. A service account that never loaded therefore has its
                // spinner left alone.
                if (mUser != null && mUser.isService()) {
                    ServiceDashboardFragment fragment = (ServiceDashboardFragment) getSupportFragmentManager()
                            .findFragmentByTag(ServiceDashboardFragment.class.getName());
                    if (fragment != null)
                        fragment.showSwipeRefreshing(false);
                } else {
                    PrivateProfileFragment fragment = (PrivateProfileFragment) getSupportFragmentManager()
                            .findFragmentByTag(PrivateProfileFragment.class.getName());
                    if (fragment != null)
                        fragment.showSwipeRefreshing(false);
                }
            }

            @Override
            protected void onErrorMessage(@Nullable String detailMessage) {
                dismissProgress();
                // A server error without a detail message falls back to the generic profile
                // loading error text.
                String message = detailMessage == null
                        ? getString(com.zenrerio.adverts.R.string.error_loading_profile)
                        : detailMessage;
                displayError(message, ErrorActionCode.GET_PROFILE);
                if (mUser != null && mUser.isService()) {
                    ServiceDashboardFragment fragment = (ServiceDashboardFragment) getSupportFragmentManager()
                            .findFragmentByTag(ServiceDashboardFragment.class.getName());
                    if (fragment != null)
                        fragment.showSwipeRefreshing(false);
                } else {
                    PrivateProfileFragment fragment = (PrivateProfileFragment) getSupportFragmentManager()
                            .findFragmentByTag(PrivateProfileFragment.class.getName());
                    if (fragment != null)
                        fragment.showSwipeRefreshing(false);
                }
            }
        };
    }
}
