/*
 * Wires the private-profile layout to a PrivateProfileFragment and later undoes that wiring. bind
 * first lets the base binder handle the views it owns, then looks up each row of this screen,
 * stores the view on the fragment where it has a field, and attaches a debounced click listener
 * that calls the fragment's handler. Every view that gets a listener is also kept on
 * InnerUnbinder, so unbind can later remove those listeners and null the fragment fields. bind
 * must run before unbind, because unbind reads those stored views.
 */
package com.zenrerio.adverts.fragments.profile;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.ProfileDetail;

/**
 * The type bound keeps target a PrivateProfileFragment, so the handler calls and field writes
 * below compile without casts.
 */
public class PrivateProfileFragment$$ViewBinder<T extends PrivateProfileFragment> extends BaseProfileFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast works only if the unbinder that super.bind returns is the InnerUnbinder built by
    // the createUnbinder override below; any other Unbinder type would throw ClassCastException
    // here.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the id is missing from the layout; the text names both the field
    // and the click method so the error shows which binding broke.
    view = finder.findRequiredView(source, R.id.button_edit_profile, "field 'mEditProfileButton' and method 'showProfileEditScreen'");
    // castView checks that the found view really is a Button before it is stored on the fragment.
    target.mEditProfileButton = (Button) finder.castView(view, R.id.button_edit_profile, "field 'mEditProfileButton'");
    // The view is kept on the unbinder so unbind can clear its listener even after the fragment
    // field is nulled.
    unbinder.editProfileButtonView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap does not open the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProfileEditScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_private_messages, "field 'mPrivateMessages' and method 'showPrivateMessagesScreen'");
    target.mPrivateMessages = (ProfileDetail) finder.castView(view, R.id.profile_private_messages, "field 'mPrivateMessages'");
    unbinder.privateMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivateMessagesScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_watchlist, "field 'mWatchlist' and method 'showWatchListScreen'");
    target.mWatchlist = (ProfileDetail) finder.castView(view, R.id.profile_watchlist, "field 'mWatchlist'");
    unbinder.watchlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWatchListScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_followed_users, "field 'mFollowedUsers' and method 'showFollowedUsersScreen'");
    target.mFollowedUsers = (ProfileDetail) finder.castView(view, R.id.profile_followed_users, "field 'mFollowedUsers'");
    unbinder.followedUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFollowedUsersScreen();
      }
    });
    // The draft and pending rows, and the active, sold and withdrawn rows further down, all call
    // the same showPrivateAdsScreen handler. The clicked view p0 is passed through so the fragment
    // can tell which list to open.
    view = finder.findRequiredView(source, R.id.profile_draft_ads, "field 'mDraftAds' and method 'showPrivateAdsScreen'");
    target.mDraftAds = (ProfileDetail) finder.castView(view, R.id.profile_draft_ads, "field 'mDraftAds'");
    unbinder.draftAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivateAdsScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_pending_ads, "field 'mPendingAds' and method 'showPrivateAdsScreen'");
    target.mPendingAds = (ProfileDetail) finder.castView(view, R.id.profile_pending_ads, "field 'mPendingAds'");
    unbinder.pendingAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivateAdsScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_notification_settings, "field 'mNotificationSettings' and method 'showNofiticationSettingsScreen'");
    target.mNotificationSettings = (ProfileDetail) finder.castView(view, R.id.profile_notification_settings, "field 'mNotificationSettings'");
    unbinder.notificationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNofiticationSettingsScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_credit_balance, "field 'mCreditBalance' and method 'showBuyCreditsScreen'");
    target.mCreditBalance = (ProfileDetail) finder.castView(view, R.id.profile_credit_balance, "field 'mCreditBalance'");
    unbinder.creditBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBuyCreditsScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_account_history, "field 'mAccountHistory' and method 'showAccountHistoryScreen'");
    target.mAccountHistory = (ProfileDetail) finder.castView(view, R.id.profile_account_history, "field 'mAccountHistory'");
    unbinder.accountHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAccountHistoryScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_blacklist_users, "field 'mBlacklist' and method 'showBlacklistScreen'");
    target.mBlacklist = (ProfileDetail) finder.castView(view, R.id.profile_blacklist_users, "field 'mBlacklist'");
    unbinder.blacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlacklistScreen();
      }
    });
    // From here on the rows are bound only for clicks. No fragment field is written for them, so
    // only the unbinder keeps a reference to the view.
    view = finder.findRequiredView(source, R.id.profile_active_ads, "method 'showPrivateAdsScreen'");
    unbinder.activeAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivateAdsScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_sold_ads, "method 'showPrivateAdsScreen'");
    unbinder.soldAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivateAdsScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_withdrawn_ads, "method 'showPrivateAdsScreen'");
    unbinder.withdrawnAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPrivateAdsScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.profile_user_comments, "method 'showUserCommentsScreen'");
    unbinder.userCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserCommentsScreen();
      }
    });
    // The returned unbinder holds both the base bindings and the fourteen views stored above, and
    // it releases them all when unbind runs.
    return unbinder;
  }

  /**
   * Overridden so the unbinder has the subclass type, which gives bind somewhere to keep the extra
   * views.
   */
  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds one view for each listener set in bind, because unbind has to reach those views to
   * detach the listeners.
   */
  protected static class InnerUnbinder<T extends PrivateProfileFragment> extends BaseProfileFragment$$ViewBinder.InnerUnbinder<T> {
    View editProfileButtonView;

    View privateMessagesView;

    View watchlistView;

    View followedUsersView;

    View draftAdsView;

    View pendingAdsView;

    View notificationSettingsView;

    View creditBalanceView;

    View accountHistoryView;

    View blacklistView;

    View activeAdsView;

    View soldAdsView;

    View withdrawnAdsView;

    View userCommentsView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    /**
     * Each listener is set to null so the views stop holding the anonymous listeners, which
     * themselves capture the fragment. Each bound field is nulled so the fragment keeps no views
     * after teardown.
     */
    @Override
    protected void unbind(final T target) {
      // The base bindings are released first, and then this subclass's views.
      super.unbind(target);
      editProfileButtonView.setOnClickListener(null);
      target.mEditProfileButton = null;
      privateMessagesView.setOnClickListener(null);
      target.mPrivateMessages = null;
      watchlistView.setOnClickListener(null);
      target.mWatchlist = null;
      followedUsersView.setOnClickListener(null);
      target.mFollowedUsers = null;
      draftAdsView.setOnClickListener(null);
      target.mDraftAds = null;
      pendingAdsView.setOnClickListener(null);
      target.mPendingAds = null;
      notificationSettingsView.setOnClickListener(null);
      target.mNotificationSettings = null;
      creditBalanceView.setOnClickListener(null);
      target.mCreditBalance = null;
      accountHistoryView.setOnClickListener(null);
      target.mAccountHistory = null;
      blacklistView.setOnClickListener(null);
      target.mBlacklist = null;
      // These four rows have no fragment field, so clearing the listener is all there is to undo.
      activeAdsView.setOnClickListener(null);
      soldAdsView.setOnClickListener(null);
      withdrawnAdsView.setOnClickListener(null);
      userCommentsView.setOnClickListener(null);
    }
  }
}
