/*
 * Connects PublicProfileFragment's fields and click handlers to the views of an inflated layout,
 * and later disconnects them. bind first lets the base binder do its part. It then looks up each
 * required view by id, stores it on the fragment, and attaches a debounced listener that calls the
 * matching fragment method. Views whose listeners must later be removed are also kept on the
 * InnerUnbinder. Its unbind clears the fragment fields and those listeners after the base unbind
 * runs.
 */
package com.zenrerio.adverts.fragments.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.ProfileDetail;

public class PublicProfileFragment$$ViewBinder<T extends PublicProfileFragment> extends BaseProfileFragment$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The cast holds only if the base bind returns the object made by createUnbinder, which this
    // class overrides to build an InnerUnbinder; the view fields set below live on that object.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    target.mFollowDivider = finder.findRequiredView(source, R.id.divider_follow_user, "field 'mFollowDivider'");
    View view;
    // findRequiredView fails, putting the given description in its message, when the id is absent
    // from the layout, so each of these ids must exist in the bound view tree.
    view = finder.findRequiredView(source, R.id.button_follow_user, "field 'mFollowUserButton' and method 'followClicked'");
    target.mFollowUserButton = finder.castView(view, R.id.button_follow_user, "field 'mFollowUserButton'");
    unbinder.followUserView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // debounced, so a rapid double tap calls followClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followClicked();
      }
    });
    target.mButtonsHolder = finder.castView(finder.findRequiredView(source, R.id.holder_profile_buttons, "field 'mButtonsHolder'"), R.id.holder_profile_buttons, "field 'mButtonsHolder'");
    view = finder.findRequiredView(source, R.id.profile_leave_feedback, "field 'mLeaveFeedbackButton' and method 'leaveFeedbackClicked'");
    target.mLeaveFeedbackButton = finder.castView(view, R.id.profile_leave_feedback, "field 'mLeaveFeedbackButton'");
    unbinder.leaveFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveFeedbackClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_send_message, "field 'mSendMessageButton' and method 'sendMessageClicked'");
    target.mSendMessageButton = finder.castView(view, R.id.profile_send_message, "field 'mSendMessageButton'");
    unbinder.sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessageClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.profile_report_user, "field 'mReportUserButton' and method 'reportClicked'");
    target.mReportUserButton = finder.castView(view, R.id.profile_report_user, "field 'mReportUserButton'");
    unbinder.reportUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportClicked();
      }
    });
    // The three ad rows set no fragment field here; they all call showPrivateAdsScreen with the
    // clicked view, so the fragment can tell them apart by identity.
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
    return unbinder;
  }

  @Override
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds each view that got a listener, since the fragment keeps no field for some of them and
   * unbind must still reach every one to detach its listener.
   */
  protected static class InnerUnbinder<T extends PublicProfileFragment> extends BaseProfileFragment$$ViewBinder.InnerUnbinder<T> {
    View followUserView;

    View leaveFeedbackView;

    View sendMessageView;

    View reportUserView;

    View activeAdsView;

    View soldAdsView;

    View withdrawnAdsView;

    View userCommentsView;

    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void unbind(T target) {
      // Base cleanup runs first, then each field set in bind is nulled and each listener set in
      // bind is removed, so the anonymous listeners, which capture the fragment, are no longer
      // reachable from the views.
      super.unbind(target);
      target.mFollowDivider = null;
      followUserView.setOnClickListener(null);
      target.mFollowUserButton = null;
      target.mButtonsHolder = null;
      leaveFeedbackView.setOnClickListener(null);
      target.mLeaveFeedbackButton = null;
      sendMessageView.setOnClickListener(null);
      target.mSendMessageButton = null;
      reportUserView.setOnClickListener(null);
      target.mReportUserButton = null;
      activeAdsView.setOnClickListener(null);
      soldAdsView.setOnClickListener(null);
      withdrawnAdsView.setOnClickListener(null);
      userCommentsView.setOnClickListener(null);
    }
  }
}
