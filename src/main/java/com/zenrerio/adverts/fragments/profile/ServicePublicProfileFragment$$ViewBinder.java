/*
 * Connects ServicePublicProfileFragment's view fields to the views of an inflated layout, wires
 * five clickable views to fragment methods, and returns an object that undoes both. bind finds
 * each view by id through the Finder, casts it to the field's type and assigns it to the fragment.
 * For each clickable view it also stores the View in the InnerUnbinder and attaches a debouncing
 * listener that calls back into the fragment. The returned unbinder may be used once: unbind nulls
 * every bound field and removes the listeners, and a second call throws.
 */
package com.zenrerio.adverts.fragments.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.RoundedBar;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;

/**
 * The type parameter is bounded by ServicePublicProfileFragment, so the same binder works for any
 * subclass of the fragment.
 */
@SuppressWarnings("ALL")
public class ServicePublicProfileFragment$$ViewBinder<T extends ServicePublicProfileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // castView checks the found view against the field's type and reports a mismatch using the
    // same id and description.
    target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mContentScroll = (AdvertsNestedScrollView) finder.castView(finder.findRequiredView(source, R.id.scroll_content, "field 'mContentScroll'"), R.id.scroll_content, "field 'mContentScroll'");
    target.mContentHolder = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.content_holder, "field 'mContentHolder'"), R.id.content_holder, "field 'mContentHolder'");
    target.mAvatar = (ImageView) finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mAvatar'"), com.zenrerio.adverts.cars.R.id.image_avatar, "field 'mAvatar'");
    target.mUserNameText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_username, "field 'mUserNameText'"), R.id.text_username, "field 'mUserNameText'");
    target.mVerificationLevelHolder = (ViewGroup) finder.castView(finder.findRequiredView(source, R.id.holder_verification_level, "field 'mVerificationLevelHolder'"), R.id.holder_verification_level, "field 'mVerificationLevelHolder'");
    target.mVerificationLevelIcon = (ImageView) finder.castView(finder.findRequiredView(source, R.id.image_verification_level, "field 'mVerificationLevelIcon'"), R.id.image_verification_level, "field 'mVerificationLevelIcon'");
    target.mVerificationLevelText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_verification_level, "field 'mVerificationLevelText'"), R.id.text_verification_level, "field 'mVerificationLevelText'");
    target.mLocationText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_location, "field 'mLocationText'"), R.id.text_location, "field 'mLocationText'");
    // view is reused for every id that has both a field and a click handler, because that one View
    // must be cast, stored in the unbinder and given a listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.holder_positive_feedback, "field 'mPositiveFeedbackHolder' and method 'showFeedbackScreen'");
    target.mPositiveFeedbackHolder = (ViewGroup) finder.castView(view, R.id.holder_positive_feedback, "field 'mPositiveFeedbackHolder'");
    // The unbinder keeps its own reference to this view so unbind can detach the listener
    // independently of the fragment field.
    unbinder.positiveFeedbackHolderView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap acts
    // once. doClick forwards the clicked view, which showFeedbackScreen compares against the
    // holders to pick positive or negative.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showFeedbackScreen(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.holder_negative_feedback, "field 'mNegativeFeedbackHolder' and method 'showFeedbackScreen'");
    target.mNegativeFeedbackHolder = (ViewGroup) finder.castView(view, R.id.holder_negative_feedback, "field 'mNegativeFeedbackHolder'");
    unbinder.negativeFeedbackHolderView = view;
    // Same handler as the positive holder; only the clickedView argument tells the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showFeedbackScreen(clickedView);
      }
    });
    target.mPositiveFeedbackText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_positive_feedback, "field 'mPositiveFeedbackText'"), R.id.text_positive_feedback, "field 'mPositiveFeedbackText'");
    target.mNegativeFeedbackText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_negative_feedback, "field 'mNegativeFeedbackText'"), R.id.text_negative_feedback, "field 'mNegativeFeedbackText'");
    target.mPositiveFeedback = (RoundedBar) finder.castView(finder.findRequiredView(source, R.id.feedback_positive, "field 'mPositiveFeedback'"), R.id.feedback_positive, "field 'mPositiveFeedback'");
    target.mNegativeFeedback = (RoundedBar) finder.castView(finder.findRequiredView(source, R.id.feedback_negative, "field 'mNegativeFeedback'"), R.id.feedback_negative, "field 'mNegativeFeedback'");
    target.mProfileButtonsHolder = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.holder_profile_buttons, "field 'mProfileButtonsHolder'"), R.id.holder_profile_buttons, "field 'mProfileButtonsHolder'");
    view = (View) finder.findRequiredView(source, R.id.button_follow, "field 'mFollowButton' and method 'followUnfollowUser'");
    target.mFollowButton = (Button) finder.castView(view, R.id.button_follow, "field 'mFollowButton'");
    unbinder.followButtonView = view;
    // followUnfollowUser takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.followUnfollowUser();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_leave_feedback, "field 'mLeaveFeedbackButton' and method 'leaveFeedback'");
    target.mLeaveFeedbackButton = (Button) finder.castView(view, R.id.button_leave_feedback, "field 'mLeaveFeedbackButton'");
    unbinder.leaveFeedbackView = view;
    // leaveFeedback and showAds below also take no view; each click target keeps its own listener
    // and its own unbinder field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.leaveFeedback();
      }
    });
    target.mMemberDataHolder = (ViewGroup) finder.castView(finder.findRequiredView(source, R.id.holder_member_data, "field 'mMemberDataHolder'"), R.id.holder_member_data, "field 'mMemberDataHolder'");
    target.mMemberSinceText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_member_since, "field 'mMemberSinceText'"), R.id.text_member_since, "field 'mMemberSinceText'");
    target.mLastOnlineText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_last_online, "field 'mLastOnlineText'"), R.id.text_last_online, "field 'mLastOnlineText'");
    target.mAdList = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.list_ad_preview, "field 'mAdList'"), R.id.list_ad_preview, "field 'mAdList'");
    view = (View) finder.findRequiredView(source, R.id.button_view_ads, "field 'mViewAdsButton' and method 'showAds'");
    target.mViewAdsButton = (Button) finder.castView(view, R.id.button_view_ads, "field 'mViewAdsButton'");
    unbinder.viewAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showAds();
      }
    });
    target.mFooterToolbar = (FooterButtonToolbar) finder.castView(finder.findRequiredView(source, R.id.toolbar_footer, "field 'mFooterToolbar'"), R.id.toolbar_footer, "field 'mFooterToolbar'");
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus the five views that received click listeners; these fields are
   * package-visible so bind can fill them after construction.
   */
  protected static class InnerUnbinder<T extends ServicePublicProfileFragment> implements Unbinder {
    private T target;

    View positiveFeedbackHolderView;

    View negativeFeedbackHolderView;

    View followButtonView;

    View leaveFeedbackView;

    View viewAdsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after a previous unbind, so a second call throws instead of clearing
      // twice.
      if (target  == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target drops this unbinder's reference to the fragment and arms the check above.
      target = null;
    }

    /**
     * Reverses bind in the same field order, clearing each click listener through the stored view
     * beside the matching field. Protected so a subclass can clear extra bindings and then call
     * this.
     */
    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mContentScroll = null;
      target.mContentHolder = null;
      target.mAvatar = null;
      target.mUserNameText = null;
      target.mVerificationLevelHolder = null;
      target.mVerificationLevelIcon = null;
      target.mVerificationLevelText = null;
      target.mLocationText = null;
      positiveFeedbackHolderView.setOnClickListener(null);
      target.mPositiveFeedbackHolder = null;
      negativeFeedbackHolderView.setOnClickListener(null);
      target.mNegativeFeedbackHolder = null;
      target.mPositiveFeedbackText = null;
      target.mNegativeFeedbackText = null;
      target.mPositiveFeedback = null;
      target.mNegativeFeedback = null;
      target.mProfileButtonsHolder = null;
      followButtonView.setOnClickListener(null);
      target.mFollowButton = null;
      leaveFeedbackView.setOnClickListener(null);
      target.mLeaveFeedbackButton = null;
      target.mMemberDataHolder = null;
      target.mMemberSinceText = null;
      target.mLastOnlineText = null;
      target.mAdList = null;
      viewAdsView.setOnClickListener(null);
      target.mViewAdsButton = null;
      target.mFooterToolbar = null;
    }
  }
}
