/*
 * Wires the dashboard fragment's layout into its fields and click handlers, then takes that wiring
 * down again. bind looks up each required view by resource id, casts it to the field's type and
 * stores it on the fragment. For views that react to taps, it also records the view on an
 * InnerUnbinder and installs a debounced listener that calls a fragment method. bind returns that
 * unbinder. Its unbind later removes those listeners and nulls the fragment's fields, and it can
 * run only once.
 */
package com.zenrerio.adverts.fragments.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

/**
 * T is bound to the fragment type, so every field this class writes and every method its listeners
 * call must exist, non-private, on ServiceDashboardFragment.
 */
public class ServiceDashboardFragment$$ViewBinder<T extends com.zenrerio.adverts.fragments.profile.ServiceDashboardFragment>
    implements ViewBinder<T> {
  /**
   * Each view goes through the same steps: look it up, cast it and assign it. A clickable view is
   * also recorded on the unbinder and given a listener. source is where views are searched; the
   * fragment passes its inflated root view through ButterKnife.bind.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text only names the field, and where present the click method, for the error
    // raised when the id is missing or the view has the wrong type. Such an error stops binding at
    // that view.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.scroll_content, "field 'mContentScroll'");
    target.mContentScroll = finder.castView(view, R.id.scroll_content, "field 'mContentScroll'");
    view = finder.findRequiredView(source, R.id.content_holder, "field 'mContentHolder'");
    target.mContentHolder = finder.castView(view, R.id.content_holder, "field 'mContentHolder'");
    // This row is both a field and a click target, so one lookup serves both and the description
    // names the two.
    view = finder.findRequiredView(source, R.id.row_private_messages, "field 'mPrivateMessagesRow' and method 'showPrivateMessagesScreen'");
    target.mPrivateMessagesRow = finder.castView(view, R.id.row_private_messages, "field 'mPrivateMessagesRow'");
    // Kept on the unbinder as well as on the fragment, so unbind can still reach the view to
    // remove its listener.
    unbinder.privateMessagesView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not open
    // a screen twice; doClick runs the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showPrivateMessagesScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.list_ad_stats, "field 'mAdStatsList'");
    target.mAdStatsList = finder.castView(view, R.id.list_ad_stats, "field 'mAdStatsList'");
    view = finder.findRequiredView(source, R.id.row_active_ads, "field 'mActiveAdsRow' and method 'showAdTypeScreen'");
    target.mActiveAdsRow = finder.castView(view, R.id.row_active_ads, "field 'mActiveAdsRow'");
    unbinder.activeAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so the one fragment method shared by the four ad rows can
        // tell which row was tapped by comparing it with its fields.
        target.showAdTypeScreen(p0);
      }
    });
    // Same handler as the active row; the withdrawn, pending and draft rows differ only in id and
    // field.
    view = finder.findRequiredView(source, R.id.row_withdrawn_ads, "field 'mWithdrawnAdsRow' and method 'showAdTypeScreen'");
    target.mWithdrawnAdsRow = finder.castView(view, R.id.row_withdrawn_ads, "field 'mWithdrawnAdsRow'");
    unbinder.withdrawnAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAdTypeScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.row_pending_ads, "field 'mPendingAdsRow' and method 'showAdTypeScreen'");
    target.mPendingAdsRow = finder.castView(view, R.id.row_pending_ads, "field 'mPendingAdsRow'");
    unbinder.pendingAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAdTypeScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.row_draft_ads, "field 'mDraftAdsRow' and method 'showAdTypeScreen'");
    target.mDraftAdsRow = finder.castView(view, R.id.row_draft_ads, "field 'mDraftAdsRow'");
    unbinder.draftAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAdTypeScreen(p0);
      }
    });
    // Both feedback holders share showFeedbackScreen, which also receives the tapped view to
    // choose positive or negative.
    view = finder.findRequiredView(source, R.id.holder_positive_feedback, "field 'mPositiveFeedbackHolder' and method 'showFeedbackScreen'");
    target.mPositiveFeedbackHolder = finder.castView(view, R.id.holder_positive_feedback, "field 'mPositiveFeedbackHolder'");
    unbinder.positiveFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFeedbackScreen(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.holder_negative_feedback, "field 'mNegativeFeedbackHolder' and method 'showFeedbackScreen'");
    target.mNegativeFeedbackHolder = finder.castView(view, R.id.holder_negative_feedback, "field 'mNegativeFeedbackHolder'");
    unbinder.negativeFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showFeedbackScreen(p0);
      }
    });
    // From here to the avatar, the views are plain fields with no listener, so nothing is recorded
    // on the unbinder for them.
    view = finder.findRequiredView(source, R.id.text_positive_feedback, "field 'mPositiveFeedbackText'");
    target.mPositiveFeedbackText = finder.castView(view, R.id.text_positive_feedback, "field 'mPositiveFeedbackText'");
    view = finder.findRequiredView(source, R.id.text_negative_feedback, "field 'mNegativeFeedbackText'");
    target.mNegativeFeedbackText = finder.castView(view, R.id.text_negative_feedback, "field 'mNegativeFeedbackText'");
    view = finder.findRequiredView(source, R.id.feedback_positive, "field 'mPositiveFeedback'");
    target.mPositiveFeedback = finder.castView(view, R.id.feedback_positive, "field 'mPositiveFeedback'");
    view = finder.findRequiredView(source, R.id.feedback_negative, "field 'mNegativeFeedback'");
    target.mNegativeFeedback = finder.castView(view, R.id.feedback_negative, "field 'mNegativeFeedback'");
    view = finder.findRequiredView(source, R.id.image_arrow_icon, "field 'mArrowIcon'");
    target.mArrowIcon = finder.castView(view, R.id.image_arrow_icon, "field 'mArrowIcon'");
    view = finder.findRequiredView(source, R.id.label_details, "field 'mDetailsStateText'");
    target.mDetailsStateText = finder.castView(view, R.id.label_details, "field 'mDetailsStateText'");
    view = finder.findRequiredView(source, R.id.holder_details, "field 'mDetailsHolder'");
    target.mDetailsHolder = finder.castView(view, R.id.holder_details, "field 'mDetailsHolder'");
    // This id comes from a different R class than the other lookups; the field description follows
    // the same pattern.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.text_username, "field 'mUserNameText'");
    target.mUserNameText = finder.castView(view, R.id.text_username, "field 'mUserNameText'");
    view = finder.findRequiredView(source, R.id.text_email, "field 'mEmailText'");
    target.mEmailText = finder.castView(view, R.id.text_email, "field 'mEmailText'");
    view = finder.findRequiredView(source, R.id.text_phone_number, "field 'mPhoneNumberText'");
    target.mPhoneNumberText = finder.castView(view, R.id.text_phone_number, "field 'mPhoneNumberText'");
    view = finder.findRequiredView(source, R.id.text_location, "field 'mLocationText'");
    target.mLocationText = finder.castView(view, R.id.text_location, "field 'mLocationText'");
    view = finder.findRequiredView(source, R.id.button_edit_profile, "field 'mEditProfileButton' and method 'showEditProfileScreen'");
    target.mEditProfileButton = finder.castView(view, R.id.button_edit_profile, "field 'mEditProfileButton'");
    unbinder.editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showEditProfileScreen();
      }
    });
    // The balance row only displays data: it gets no listener and no unbinder entry, unlike the
    // history row that follows.
    view = finder.findRequiredView(source, R.id.row_account_balance, "field 'mAccountBalanceRow'");
    target.mAccountBalanceRow = finder.castView(view, R.id.row_account_balance, "field 'mAccountBalanceRow'");
    view = finder.findRequiredView(source, R.id.row_account_history, "field 'mAccountHistoryRow' and method 'showAccountHistoryScreen'");
    target.mAccountHistoryRow = finder.castView(view, R.id.row_account_history, "field 'mAccountHistoryRow'");
    unbinder.accountHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAccountHistoryScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.button_buy_credit, "field 'mBuyCreditButton' and method 'showBuyCreditScreen'");
    target.mBuyCreditButton = finder.castView(view, R.id.button_buy_credit, "field 'mBuyCreditButton'");
    unbinder.buyCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showBuyCreditScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.row_notification_settings, "field 'mNotificationSettingsRow' and method 'showNotificationSettingsScreen'");
    target.mNotificationSettingsRow = finder.castView(view, R.id.row_notification_settings, "field 'mNotificationSettingsRow'");
    unbinder.notificationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showNotificationSettingsScreen();
      }
    });
    view = finder.findRequiredView(source, R.id.button_message_support, "field 'mMessageSupportButton' and method 'messageSupport'");
    target.mMessageSupportButton = finder.castView(view, R.id.button_message_support, "field 'mMessageSupportButton'");
    unbinder.messageSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.messageSupport();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_footer, "field 'mFooterToolbar'");
    target.mFooterToolbar = finder.castView(view, R.id.toolbar_footer, "field 'mFooterToolbar'");
    // Only the listener is wanted here, so the view is stored on the unbinder alone and the
    // fragment gets no field for it.
    view = finder.findRequiredView(source, R.id.holder_details_state, "method 'toggleDetailsState'");
    unbinder.toggleDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.toggleDetailsState();
      }
    });
    // The caller must keep this object and call unbind once to drop the view references and
    // listeners.
    return unbinder;
  }

  /**
   * Protected, so a subclass of this binder can return its own InnerUnbinder subclass that
   * overrides unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment plus the views that have listeners. The view fields are
   * package-visible so bind can set them directly.
   */
  protected static class InnerUnbinder<T extends com.zenrerio.adverts.fragments.profile.ServiceDashboardFragment> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind() sets it to null to mark them cleared.
     */
    private T target;

    /**
     * Each View field below is a view whose click listener unbind removes. All are filled in bind,
     * none in the constructor.
     */
    View privateMessagesView;

    View activeAdsView;

    View withdrawnAdsView;

    View pendingAdsView;

    View draftAdsView;

    View positiveFeedbackView;

    View negativeFeedbackView;

    /**
     * The only reference kept to the details toggle view, since the fragment has no field for it.
     */
    View toggleDetailsView;

    View editProfileView;

    View accountHistoryView;

    View buyCreditView;

    View notificationSettingsView;

    View messageSupportView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses cannot skip the once-only check; they extend unbind(T) instead.
     */
    @Override public final void unbind() {
      T target = this.target;
      // A second call finds target null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if that throws, the unbinder stays live and
      // a retry passes the check above.
      this.target = null;
    }

    /**
     * For each clickable view, the listener is removed before the matching field is nulled; other
     * fields are simply set to null. No view field is null-checked, so bind must have filled them
     * all.
     */
    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mContentScroll = null;
      target.mContentHolder = null;
      privateMessagesView.setOnClickListener(null);
      target.mPrivateMessagesRow = null;
      target.mAdStatsList = null;
      activeAdsView.setOnClickListener(null);
      target.mActiveAdsRow = null;
      withdrawnAdsView.setOnClickListener(null);
      target.mWithdrawnAdsRow = null;
      pendingAdsView.setOnClickListener(null);
      target.mPendingAdsRow = null;
      draftAdsView.setOnClickListener(null);
      target.mDraftAdsRow = null;
      positiveFeedbackView.setOnClickListener(null);
      target.mPositiveFeedbackHolder = null;
      negativeFeedbackView.setOnClickListener(null);
      target.mNegativeFeedbackHolder = null;
      target.mPositiveFeedbackText = null;
      target.mNegativeFeedbackText = null;
      target.mPositiveFeedback = null;
      target.mNegativeFeedback = null;
      target.mArrowIcon = null;
      target.mDetailsStateText = null;
      target.mDetailsHolder = null;
      target.mUserAvatar = null;
      target.mUserNameText = null;
      target.mEmailText = null;
      target.mPhoneNumberText = null;
      target.mLocationText = null;
      editProfileView.setOnClickListener(null);
      target.mEditProfileButton = null;
      target.mAccountBalanceRow = null;
      accountHistoryView.setOnClickListener(null);
      target.mAccountHistoryRow = null;
      buyCreditView.setOnClickListener(null);
      target.mBuyCreditButton = null;
      notificationSettingsView.setOnClickListener(null);
      target.mNotificationSettingsRow = null;
      messageSupportView.setOnClickListener(null);
      target.mMessageSupportButton = null;
      target.mFooterToolbar = null;
      // Last step: the toggle view has no fragment field to null, only a listener to remove.
      toggleDetailsView.setOnClickListener(null);
    }
  }
}
