/*
 * Shows the signed-in user's own profile as a list of counted rows (messages, watchlist, ads by
 * state, credits and so on) and sends taps on those rows to other screens. onAttach requires the
 * host to implement PrivateProfileListener. onCreateView inflates and binds the layout.
 * onActivityCreated picks a presenter variant from the stored profile type and calls init, and the
 * presenter then drives the screen through the display and show methods of PrivateProfileScreen.
 * Every row click except the blacklist row first checks the presenter's profileActionAllowed.
 * EventBus handlers on the main thread keep the counts current after ad, watch, follow, comment,
 * credit and batch-delete events.
 */
package com.zenrerio.adverts.fragments.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.blacklist.AdvertsBlacklistActivity;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity;
import com.zenrerio.adverts.activities.profile.AdvertsEditProfileActivity;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.user.User;
import com.zenrerio.adverts.customview.ProfileDetail;
import com.zenrerio.adverts.event.bus.BatchDeleteEvent;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.event.bus.ad.AdWatchEvent;
import com.zenrerio.adverts.event.bus.buy.BuyCreditEvent;
import com.zenrerio.adverts.event.bus.conversation.PostCommentEvent;
import com.zenrerio.adverts.event.bus.profile.FollowUserEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.interfaces.PrivateProfileListener;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.presenters.profile.BasePrivateProfilePresenter;
import com.zenrerio.adverts.presenters.profile.BaseProfilePresenter;
import com.zenrerio.adverts.presenters.profile.MerchantPrivateProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.PrivateProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.ServicePrivateProfilePresenterImp;
import com.zenrerio.adverts.screens.profile.PrivateProfileScreen;
import com.zenrerio.adverts.settings.AboutActivity;
import com.zenrerio.adverts.settings.NotificationSettingsActivity;
import com.zenrerio.adverts.utils.defs.BatchDeleteAction;

import rx.functions.Action1;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateProfileFragment extends BaseProfileFragment implements PrivateProfileScreen {

    // Options menu group and item ids
    private static final int MENU_GROUP_ID = 3;
    private static final int MENU_ITEM_ABOUT = 2;
    private static final int MENU_ITEM_LOG_OUT = 3;

    @BindView(R.id.profile_private_messages) ProfileDetail mPrivateMessages;
    @BindView(R.id.profile_watchlist) ProfileDetail mWatchlist;
    @BindView(R.id.profile_followed_users) ProfileDetail mFollowedUsers;
    @BindView(R.id.profile_draft_ads) ProfileDetail mDraftAds;
    @BindView(R.id.profile_notification_settings) ProfileDetail mNotificationSettings;
    @BindView(R.id.profile_credit_balance) ProfileDetail mCreditBalance;
    @BindView(R.id.profile_account_history) ProfileDetail mAccountHistory;
    @BindView(R.id.profile_blacklist_users) ProfileDetail mBlacklist;
    @BindView(R.id.profile_pending_ads) ProfileDetail mPendingAds;
    @BindView(R.id.button_edit_profile) Button mEditProfileButton;

    /**
     * These are filled by inject(FragmentComponent), which has to run before onActivityCreated
     * subscribes to mProfileEventsManager.
     */
    @Inject LoginEventsManager mLoginEventsManager;
    @Inject ProfileEventsManager mProfileEventsManager;

    /**
     * Chosen in onActivityCreated. The click handlers and onDestroy dereference it, so they depend
     * on that method having run.
     */
    private BasePrivateProfilePresenter mPresenter;
    private PrivateProfileListener mProfileListener;

    /**
     * setHasOptionsMenu(true) is what makes the framework call onCreateOptionsMenu for this
     * fragment. The unbinder is handed to the base class, which is the one that releases the
     * bindings.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        setHasOptionsMenu(true);
        final View view = inflater.inflate(R.layout.private_profile, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        setToolbarTitle(R.string.title_my_profile);
        return view;
    }


    /**
     * The host activity must implement PrivateProfileListener, because navigation and refresh
     * calls all go through it. Any other host fails at attach time with
     * ActivityListenerCastException, whose message names the activity, the fragment and the
     * interface.
     */
    @Override public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof PrivateProfileListener) {
            mProfileListener = (PrivateProfileListener) context;
        } else {
            throw new ActivityListenerCastException(context.getClass().getSimpleName(),
                    getClass().getSimpleName(), PrivateProfileListener.class.getSimpleName());
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A logged-out user makes the host activity finish. The lines after this still run, so
        // getPrivateProfile() is called in that case too.
        if (!mProfileManager.isLoggedIn()) {
            getBaseActivity().finish();
        }

        mProfileListener.displayToolbarTitle(R.string.title_my_profile);

        // Merchant is tested before service, so a profile that reports both gets the merchant
        // presenter. A profile that is neither gets the plain private presenter.
        if (mProfileManager.getPrivateProfile().isMerchant()) {
            mPresenter = new MerchantPrivateProfilePresenterImp(this);
        } else if (mProfileManager.getPrivateProfile().isService()) {
            mPresenter = new ServicePrivateProfilePresenterImp(this);
        } else {
            mPresenter = new PrivateProfilePresenterImp(this);
        }
        mPresenter.init();
        // Each profile-refresh signal re-runs setUpScreen on the current presenter. The
        // subscription goes into the base class's subscriptions collection.
        subscriptions.add(mProfileEventsManager.listenToProfileRefresh().subscribe(new Action1() {
            @Override public void call(Object object) {
                mPresenter.setUpScreen();
            }
        }));
    }

    /**
     * The presenter is shut down before super.onDestroy, while the fragment is still in a usable
     * state.
     */
    @Override public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The group is removed before items are added. Without that, each new call to this method
        // would add another About and another Log out entry.
        menu.removeGroup(MENU_GROUP_ID);
        final String MENU_ABOUT = getString(R.string.menu_about);
        final String MENU_LOG_OUT = getString(R.string.menu_log_out);

        // Order 4 for About and 5 for Log out puts About first. SHOW_AS_ACTION_NEVER keeps both
        // items in the overflow menu.
        final int ORDER_ABOUT = 4;
        final MenuItem itemAbout = menu.add(MENU_GROUP_ID, MENU_ITEM_ABOUT, ORDER_ABOUT, MENU_ABOUT);
        MenuItemCompat.setShowAsAction(itemAbout, MenuItem.SHOW_AS_ACTION_NEVER);
        final int ORDER_LOG_OUT = 5;
        final MenuItem itemLogOut = menu.add(MENU_GROUP_ID, MENU_ITEM_LOG_OUT, ORDER_LOG_OUT, MENU_LOG_OUT);
        MenuItemCompat.setShowAsAction(itemLogOut, MenuItem.SHOW_AS_ACTION_NEVER);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the item as handled here. Any other id returns false, so other menu
        // handlers still get a chance at it.
        switch (item.getItemId()) {
            case MENU_ITEM_ABOUT:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return true;
            case MENU_ITEM_LOG_OUT:
                // Log out only shows a progress message and posts a login-status change of false.
                // Whatever listens to mLoginEventsManager is what carries the logout out.
                showProgress(getString(R.string.loading_logging_out), true);
                mLoginEventsManager.postLoginStatusChange(false);
                return true;
        }

        return false;
    }

    @Override protected BaseProfilePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The host opens the feedback screen. It receives the https argument together with the current
     * user's id, feedback stats and user name, all read from the presenter.
     */
    @Override protected void showFeedback(String https) {
        mProfileListener.showFeedbackScreen(https, mPresenter.getUser().getId(), mPresenter.getUser().getFeedbackStats(), mPresenter.getUser().getUserName());
    }

    @Override public void inject(FragmentComponent presentationComponent) {
        presentationComponent.inject(this);
    }

    @Override public void displayPrivateMessages(String count) {
        mPrivateMessages.setRightText(count);
    }

    @Override public void displayWatchlist(String count) {
        mWatchlist.setRightText(count);
    }

    @Override public void displayFollowedUsers(String count) {
        mFollowedUsers.setRightText(count);
    }

    @Override public void displayBlacklist(String count) {
        mBlacklist.setRightText(count);
    }

    /**
     * The presenter sends a type key and a preformatted total. For example ("sold", "12") sets the
     * sold row's right text to 12. mActiveAds, mSoldAds and mWithdrawnAds are inherited fields. A
     * key that matches no case is ignored.
     */
    @Override public void displayAdType(String type, String total) {
        switch (type) {
            case "active":
                mActiveAds.setRightText(total);
                break;
            case "sold":
                mSoldAds.setRightText(total);
                break;
            case "withdrawn":
                mWithdrawnAds.setRightText(total);
                break;
            case "pending":
                mPendingAds.setRightText(total);
                break;
            case "draft":
                mDraftAds.setRightText(total);
                break;
        }
    }

    @Override public void displayCreditBalance(String credits) {
        mCreditBalance.setRightText(credits);
    }

    @Override public void showEditButton(boolean show) {
        if (show) {
            mEditProfileButton.setVisibility(View.VISIBLE);
        } else {
            mEditProfileButton.setVisibility(View.GONE);
        }
    }

    @Override public void showPrivateMessages(boolean show) {
        if (show) {
            mPrivateMessages.setVisibility(View.VISIBLE);
        } else {
            mPrivateMessages.setVisibility(View.GONE);
        }
    }

    @Override public void showWatchlist(boolean show) {
        if (show) {
            mWatchlist.setVisibility(View.VISIBLE);
        } else {
            mWatchlist.setVisibility(View.GONE);
        }
    }

    @Override public void showFollowedUsers(boolean show) {
        if (show) {
            mFollowedUsers.setVisibility(View.VISIBLE);
        } else {
            mFollowedUsers.setVisibility(View.GONE);
        }
    }

    /**
     * The default branch returns early, so an unknown type changes nothing and adType is always
     * assigned before it is used.
     */
    @Override public void showAdType(String type, boolean show) {
        ProfileDetail adType;
        switch (type) {
            case "active":
                adType = mActiveAds;
                break;
            case "sold":
                adType = mSoldAds;
                break;
            case "withdrawn":
                adType = mWithdrawnAds;
                break;
            case "pending":
                adType = mPendingAds;
                break;
            case "draft":
                adType = mDraftAds;
                break;
            default:
                return;
        }
        if (show) {
            adType.setVisibility(View.VISIBLE);
        } else {
            adType.setVisibility(View.GONE);
        }
    }

    @Override public void showNotificationSettings(boolean show) {
        if (show) {
            mNotificationSettings.setVisibility(View.VISIBLE);
        } else {
            mNotificationSettings.setVisibility(View.GONE);
        }
    }

    @Override public void showCreditBalance(boolean show) {
        if (show) {
            mCreditBalance.setVisibility(View.VISIBLE);
        } else {
            mCreditBalance.setVisibility(View.GONE);
        }
    }

    @Override public void showAccountHistory(boolean show) {
        if (show) {
            mAccountHistory.setVisibility(View.VISIBLE);
        } else {
            mAccountHistory.setVisibility(View.GONE);
        }
    }

    @Override public void showBlacklist(boolean show) {
        if (show) {
            mBlacklist.setVisibility(View.VISIBLE);
        } else {
            mBlacklist.setVisibility(View.GONE);
        }
    }

    @Override public void showEmailVerificationScreen() {
        mProfileListener.onUserNotActive();
    }

    /**
     * Runs the presenter's full init again instead of only setUpScreen.
     */
    @Override public void refreshScreen() {
        mPresenter.init();
    }

    /**
     * Asks the host to reload the user, passing false.
     */
    @Override public void onRefresh() {
        mProfileListener.refreshUser(false);
    }

    @OnClick(R.id.button_edit_profile) public void showProfileEditScreen() {
        if (mPresenter.profileActionAllowed()) {
            startActivity(new Intent(getBaseActivity(), AdvertsEditProfileActivity.class));
        }
    }

    @OnClick(R.id.profile_private_messages) public void showPrivateMessagesScreen() {
        if (mPresenter.profileActionAllowed()) {
            mProfileListener.showPrivateMessagesScreen();
        }
    }

    @OnClick(R.id.profile_watchlist) public void showWatchListScreen() {
        if (mPresenter.profileActionAllowed()) {
            mProfileListener.showWatchListScreen();
        }
    }

    @OnClick(R.id.profile_followed_users) public void showFollowedUsersScreen() {
        if (mPresenter.profileActionAllowed()) {
            mProfileListener.showFollowedUsersScreen();
        }
    }

    /**
     * All five ad rows share this handler. The clicked view is compared by identity with the bound
     * fields to get a type key. For example, a tap on the pending row gives "pending", which
     * showAds hands to the host. A view that matches none of them does nothing.
     */
    @OnClick({R.id.profile_active_ads, R.id.profile_sold_ads, R.id.profile_pending_ads,
            R.id.profile_withdrawn_ads, R.id.profile_draft_ads}) public void showPrivateAdsScreen(
            View view) {
        if (mPresenter.profileActionAllowed()) {
            if (view == mActiveAds) {
                showAds("active");
            } else if (view == mSoldAds) {
                showAds("sold");
            } else if (view == mPendingAds) {
                showAds("pending");
            } else if (view == mWithdrawnAds) {
                showAds("withdrawn");
            } else if (view == mDraftAds) {
                showAds("draft");
            }
        }
    }

    @OnClick(R.id.profile_user_comments) public void showUserCommentsScreen() {
        if (mPresenter.profileActionAllowed()) {
            mProfileListener.showUserCommentsScreen(getPresenter().getUser().getId());
        }
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the settings activity to the
     * front of the task rather than starting a second one.
     */
    @OnClick(R.id.profile_notification_settings) public void showNofiticationSettingsScreen() {
        if (mPresenter.profileActionAllowed()) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setClass(getBaseActivity(), NotificationSettingsActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.profile_credit_balance) public void showBuyCreditsScreen() {
        if (mPresenter.profileActionAllowed()) {
            // The cast assumes the presenter's user is a PrivateProfile. The current balance goes
            // to the buy-credits screen under the "CreditBalance" extra.
            PrivateProfile user = (PrivateProfile) mPresenter.getUser();
            final Intent intent =
                    new Intent(getActivity(), AdvertsBuyCreditsActivity.class);
            intent.putExtra("CreditBalance",
                    user.getAccountBalance());
            startActivity(intent);
        }
    }

    @OnClick(R.id.profile_account_history) public void showAccountHistoryScreen() {
        if (mPresenter.profileActionAllowed()) {
            final Intent intent = new Intent(getActivity(), AdvertsAccountHistoryActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    /**
     * Unlike the other row handlers, this one opens its screen without checking
     * profileActionAllowed.
     */
    @OnClick(R.id.profile_blacklist_users) public void showBlacklistScreen() {
        startActivity(new Intent(getActivity(), AdvertsBlacklistActivity.class));
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(AdActionEvent event) {
        // The event supplies only the action name. The counts shown come from the presenter's
        // current user. Each action refreshes just the rows it affects; for example "withdraw"
        // updates active and withdrawn. Drafts are reloaded through the presenter on "place", and
        // any unlisted action changes nothing.
        User user = mPresenter.getUser();
        switch (event.getAdAction()) {
            case "place":
                mActiveAds.setRightText(String.valueOf(user.getAdCounts().getActive()));
                mPendingAds.setRightText(String.valueOf(user.getAdCounts().getPending()));
                mPresenter.updateDraftAds();
                break;
            case "sold":
                mActiveAds.setRightText(String.valueOf(user.getAdCounts().getActive()));
                mSoldAds.setRightText(String.valueOf(user.getAdCounts().getSold()));
                break;
            case "relist":
                mActiveAds.setRightText(String.valueOf(user.getAdCounts().getActive()));
                mSoldAds.setRightText(String.valueOf(user.getAdCounts().getSold()));
                mWithdrawnAds.setRightText(String.valueOf(user.getAdCounts().getWithdrawn()));
                break;
            case "withdraw":
                mActiveAds.setRightText(String.valueOf(user.getAdCounts().getActive()));
                mWithdrawnAds.setRightText(String.valueOf(user.getAdCounts().getWithdrawn()));
                break;

        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(BuyCreditEvent event) {
        mProfileListener.refreshUser(false);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(AdWatchEvent event) {
        mPresenter.updateWatchlist();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(FollowUserEvent event) {
        mPresenter.updateFollowedUsers();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(PostCommentEvent event) {
        mPresenter.updateComments();
    }

    /**
     * Followed users and blacklist counts are lowered locally by the number deleted. For example,
     * 10 followed users with 3 deleted shows 7. Drafts are reloaded by the presenter, messages
     * rebuild the whole screen, and any other action is ignored.
     */
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(BatchDeleteEvent event) {
        PrivateProfile user = (PrivateProfile) mPresenter.getUser();
        switch (event.getAction()) {
            case BatchDeleteAction.DRAFT_ADS:
                mPresenter.updateDraftAds();
                break;
            case BatchDeleteAction.FOLLOWED_USERS:
                user.decreaseFollowedUsersCount(event.getNumberOfDeletes());
                mFollowedUsers.setRightText(String.valueOf(user.getFollowedUsersCount()));
                break;
            case BatchDeleteAction.PMS:
                mPresenter.setUpScreen();
                break;
            case BatchDeleteAction.BLACKLIST:
                user.decreaseBlacklistCount(event.getNumberOfDeletes());
                mBlacklist.setRightText(String.valueOf(user.getBlacklistCount()));
                break;
        }
    }

    /**
     * The host opens the ads list for the type key chosen in showPrivateAdsScreen.
     */
    private void showAds(final String adType) {
        mProfileListener.showPrivateAdsScreen(adType);
    }
}
