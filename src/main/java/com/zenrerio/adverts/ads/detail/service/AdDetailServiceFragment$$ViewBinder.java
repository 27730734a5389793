/*
 * Wires an AdDetailServiceFragment to its inflated layout and later undoes that wiring. bind looks
 * up each required view in source by id, casts it to the field's type and assigns it to the
 * target. For eight of those views it also stores the raw View on an InnerUnbinder and attaches a
 * debouncing click listener that calls the fragment's showUserProfile, toggleTipsSection or
 * showCategoryAds. The returned InnerUnbinder clears every field and removes those listeners in
 * unbind. unbind works only once per bind.
 */
package com.zenrerio.adverts.ads.detail.service;

import android.view.View;
import android.view.ViewGroup;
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
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailAdView;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.customview.buttons.TopSellerBadge;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;

/**
 * Binds fields and click handlers for any fragment type T that extends AdDetailServiceFragment, so
 * a subclass of the fragment can reuse these bindings.
 */
public class AdDetailServiceFragment$$ViewBinder<T extends AdDetailServiceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view that gets a listener can be stored on it as
    // soon as it is found, which lets unbind detach that listener later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error naming the field when the id is missing from source,
    // and castView fails when the view is not of the field's type, so a layout lacking any view
    // here stops binding at that point.
    target.mSwipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mContentScroll = finder.castView(finder.findRequiredView(source, R.id.scroll_content, "field 'mContentScroll'"), R.id.scroll_content, "field 'mContentScroll'");
    target.mContentHolder = finder.castView(finder.findRequiredView(source, R.id.content_holder, "field 'mContentHolder'"), R.id.content_holder, "field 'mContentHolder'");
    target.mAdTypeText = finder.castView(finder.findRequiredView(source, R.id.text_ad_type, "field 'mAdTypeText'"), R.id.text_ad_type, "field 'mAdTypeText'");
    // This id comes from a different R class than most others, so the layout must contain a view
    // carrying that package's id.
    target.mAdTitleText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'"), com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
    // Reused for every view that needs both a field and a click listener, so the same View can
    // also be stored on the unbinder.
    View view;
    // The description names both the field and the handler, so an error for a missing view
    // mentions both.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.image_user_avatar, "field 'mUserAvatar' and method 'showUserProfile'");
    target.mUserAvatar = finder.castView(view, com.zenrerio.adverts.cars.R.id.image_user_avatar, "field 'mUserAvatar'");
    unbinder.userAvatarView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one and
    // forwards the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showUserProfile();
      }
    });
    // Avatar, username, both feedback holders, location icon and location text all route to the
    // same showUserProfile handler.
    view = finder.findRequiredView(source, R.id.text_username, "field 'mUserNameText' and method 'showUserProfile'");
    target.mUserNameText = finder.castView(view, R.id.text_username, "field 'mUserNameText'");
    unbinder.userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showUserProfile();
      }
    });
    // Views with no click handler are cast and assigned in one step and are not stored on the
    // unbinder.
    target.mTopSellerBadge = finder.castView(finder.findRequiredView(source, R.id.button_top_seller, "field 'mTopSellerBadge'"), R.id.button_top_seller, "field 'mTopSellerBadge'");
    view = finder.findRequiredView(source, R.id.positive_feedback_holder, "field 'mPositiveFeedbackHolder' and method 'showUserProfile'");
    target.mPositiveFeedbackHolder = finder.castView(view, R.id.positive_feedback_holder, "field 'mPositiveFeedbackHolder'");
    unbinder.positiveFeedbackHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showUserProfile();
      }
    });
    target.mPositiveFeedbackText = finder.castView(finder.findRequiredView(source, R.id.text_feedback_positive, "field 'mPositiveFeedbackText'"), R.id.text_feedback_positive, "field 'mPositiveFeedbackText'");
    target.mPositiveFeedbackBar = finder.castView(finder.findRequiredView(source, R.id.feedback_positive, "field 'mPositiveFeedbackBar'"), R.id.feedback_positive, "field 'mPositiveFeedbackBar'");
    view = finder.findRequiredView(source, R.id.negative_feedback_holder, "field 'mNegativeFeedbackHolder' and method 'showUserProfile'");
    target.mNegativeFeedbackHolder = finder.castView(view, R.id.negative_feedback_holder, "field 'mNegativeFeedbackHolder'");
    unbinder.negativeFeedbackHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showUserProfile();
      }
    });
    target.mNegativeFeedbackText = finder.castView(finder.findRequiredView(source, R.id.text_feedback_negative, "field 'mNegativeFeedbackText'"), R.id.text_feedback_negative, "field 'mNegativeFeedbackText'");
    target.mNegativeFeedbackBar = finder.castView(finder.findRequiredView(source, R.id.feedback_negative, "field 'mNegativeFeedbackBar'"), R.id.feedback_negative, "field 'mNegativeFeedbackBar'");
    view = finder.findRequiredView(source, R.id.image_location_icon, "field 'mLocationIcon' and method 'showUserProfile'");
    target.mLocationIcon = finder.castView(view, R.id.image_location_icon, "field 'mLocationIcon'");
    unbinder.locationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showUserProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.text_location, "field 'mLocationText' and method 'showUserProfile'");
    target.mLocationText = finder.castView(view, R.id.text_location, "field 'mLocationText'");
    unbinder.locationTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showUserProfile();
      }
    });
    target.mActionBoxHolder = finder.castView(finder.findRequiredView(source, R.id.action_box_holder, "field 'mActionBoxHolder'"), R.id.action_box_holder, "field 'mActionBoxHolder'");
    target.mActionBox = finder.castView(finder.findRequiredView(source, R.id.action_box, "field 'mActionBox'"), R.id.action_box, "field 'mActionBox'");
    // mFeedbackDivider is a plain View, so the found view is assigned without a cast.
    target.mFeedbackDivider = finder.findRequiredView(source, R.id.divider_feedback, "field 'mFeedbackDivider'");
    target.mFeedbackText = finder.castView(finder.findRequiredView(source, R.id.text_feedback, "field 'mFeedbackText'"), R.id.text_feedback, "field 'mFeedbackText'");
    target.mFeedbackGiverNameText = finder.castView(finder.findRequiredView(source, R.id.text_feedback_giver_name, "field 'mFeedbackGiverNameText'"), R.id.text_feedback_giver_name, "field 'mFeedbackGiverNameText'");
    target.mAdViewsButton = finder.castView(finder.findRequiredView(source, R.id.row_ad_views, "field 'mAdViewsButton'"), R.id.row_ad_views, "field 'mAdViewsButton'");
    target.mNumberOfWatchersHolder = finder.castView(finder.findRequiredView(source, R.id.holder_number_of_watchers, "field 'mNumberOfWatchersHolder'"), R.id.holder_number_of_watchers, "field 'mNumberOfWatchersHolder'");
    target.mWatchersNumberText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_watchers_number, "field 'mWatchersNumberText'"), com.zenrerio.adverts.cars.R.id.text_watchers_number, "field 'mWatchersNumberText'");
    target.mTipsText = finder.castView(finder.findRequiredView(source, R.id.text_tips, "field 'mTipsText'"), R.id.text_tips, "field 'mTipsText'");
    // The tips icon is the only view wired to toggleTipsSection.
    view = finder.findRequiredView(source, R.id.image_tips_icon, "field 'mTipsIcon' and method 'toggleTipsSection'");
    target.mTipsIcon = finder.castView(view, R.id.image_tips_icon, "field 'mTipsIcon'");
    unbinder.tipsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toggleTipsSection();
      }
    });
    target.mTipsHolder = finder.castView(finder.findRequiredView(source, R.id.holder_tips, "field 'mTipsHolder'"), R.id.holder_tips, "field 'mTipsHolder'");
    target.mTipsTextFour = finder.castView(finder.findRequiredView(source, R.id.text_tip_four, "field 'mTipsTextFour'"), R.id.text_tip_four, "field 'mTipsTextFour'");
    // The category row is the only view wired to showCategoryAds.
    view = finder.findRequiredView(source, R.id.category_link_holder, "field 'mCategoryLinkHolder' and method 'showCategoryAds'");
    target.mCategoryLinkHolder = finder.castView(view, R.id.category_link_holder, "field 'mCategoryLinkHolder'");
    unbinder.categoryLinkHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showCategoryAds();
      }
    });
    target.mAdView = finder.castView(finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'"), R.id.ad_view, "field 'mAdView'");
    target.mFooterToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar_footer, "field 'mFooterToolbar'"), R.id.toolbar_footer, "field 'mFooterToolbar'");
    // Returned so the caller can later release the fields and listeners set here.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass of this binder can supply an InnerUnbinder subclass that
   * also clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the bound target and the eight views that received listeners. The listeners must be
   * removed from the views themselves, and clearing the fragment's fields alone would not do that.
   */
  protected static class InnerUnbinder<T extends AdDetailServiceFragment> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is how a second call is detected.
     */
    private T target;

    /**
     * Package-private so that bind in the enclosing binder can fill these in directly.
     */
    View userAvatarView;

    View userNameView;

    View positiveFeedbackHolderView;

    View negativeFeedbackHolderView;

    View locationIconView;

    View locationTextView;

    View tipsIconView;

    View categoryLinkHolderView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws instead of touching the fields of an already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is nulled so that the protected overload still receives
      // the instance.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field assigned in bind and detaches each listener set there. It relies on bind
     * having stored all eight listener views, which holds for any unbinder that bind returned.
     */
    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mContentScroll = null;
      target.mContentHolder = null;
      target.mAdTypeText = null;
      target.mAdTitleText = null;
      // Clearing the listener drops the view's reference to the anonymous class, which in turn
      // holds the fragment.
      userAvatarView.setOnClickListener(null);
      target.mUserAvatar = null;
      userNameView.setOnClickListener(null);
      target.mUserNameText = null;
      target.mTopSellerBadge = null;
      positiveFeedbackHolderView.setOnClickListener(null);
      target.mPositiveFeedbackHolder = null;
      target.mPositiveFeedbackText = null;
      target.mPositiveFeedbackBar = null;
      negativeFeedbackHolderView.setOnClickListener(null);
      target.mNegativeFeedbackHolder = null;
      target.mNegativeFeedbackText = null;
      target.mNegativeFeedbackBar = null;
      locationIconView.setOnClickListener(null);
      target.mLocationIcon = null;
      locationTextView.setOnClickListener(null);
      target.mLocationText = null;
      target.mActionBoxHolder = null;
      target.mActionBox = null;
      target.mFeedbackDivider = null;
      target.mFeedbackText = null;
      target.mFeedbackGiverNameText = null;
      target.mAdViewsButton = null;
      target.mNumberOfWatchersHolder = null;
      target.mWatchersNumberText = null;
      target.mTipsText = null;
      tipsIconView.setOnClickListener(null);
      target.mTipsIcon = null;
      target.mTipsHolder = null;
      target.mTipsTextFour = null;
      categoryLinkHolderView.setOnClickListener(null);
      target.mCategoryLinkHolder = null;
      target.mAdView = null;
      target.mFooterToolbar = null;
    }
  }
}
