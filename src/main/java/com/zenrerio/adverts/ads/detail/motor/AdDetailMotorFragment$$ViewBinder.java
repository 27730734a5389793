/*
 * Binds the views of the motor ad detail layout into the fragment's fields and click handlers, and
 * later removes those bindings. bind looks up each id in the source through the Finder, casts the
 * view to the field's type and stores it on the target. Three of the views also get click
 * listeners that call back into the target, and the unbinder keeps a reference to each of them.
 * The returned InnerUnbinder holds the target until unbind is called once; that call clears the
 * three listeners and sets every bound field to null.
 */
package com.zenrerio.adverts.ads.detail.motor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenrerio.adverts.customview.ad.AdDetailCarFeatureView;
import com.zenrerio.adverts.customview.ad.AdDetailStickyButtons;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.customview.buttons.TopSellerBadge;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;

/**
 * Typed on T so that a subclass of the fragment can reuse these bindings; the bounds only require
 * that the fields and methods of AdDetailMotorFragment exist.
 */
public class AdDetailMotorFragment$$ViewBinder<T extends AdDetailMotorFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the clickable views can be recorded on it as
    // they are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each block reassigns it and then casts or stores it
    // before the next lookup.
    View view;
    // The description string names the target field, and for clickable views also the method, so a
    // missing or mistyped view is reported against the member that needed it.
    view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.scroll_content, "field 'mContentScroll'");
    target.mContentScroll = (AdvertsNestedScrollView) finder.castView(view, R.id.scroll_content, "field 'mContentScroll'");
    view = (View) finder.findRequiredView(source, R.id.content_holder, "field 'mContentHolder'");
    target.mContentHolder = (ViewGroup) finder.castView(view, R.id.content_holder, "field 'mContentHolder'");
    view = (View) finder.findRequiredView(source, R.id.text_price, "field 'mPriceText'");
    target.mPriceText = (TextView) finder.castView(view, R.id.text_price, "field 'mPriceText'");
    // This id and text_watchers_number come from com.zenrerio.adverts.cars.R, not the app's
    // R, so the layout must declare both.
    view = (View) finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
    target.mAdTitleText = (TextView) finder.castView(view, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
    view = (View) finder.findRequiredView(source, R.id.text_location, "field 'mLocationText'");
    target.mLocationText = (TextView) finder.castView(view, R.id.text_location, "field 'mLocationText'");
    view = (View) finder.findRequiredView(source, R.id.action_box, "field 'mActionBox'");
    target.mActionBox = (AdDetailActionBox) finder.castView(view, R.id.action_box, "field 'mActionBox'");
    view = (View) finder.findRequiredView(source, R.id.car_feature, "field 'mCarFeatureView'");
    target.mCarFeatureView = (AdDetailCarFeatureView) finder.castView(view, R.id.car_feature, "field 'mCarFeatureView'");
    view = (View) finder.findRequiredView(source, R.id.row_meta_details, "field 'mMetaDetailsRow'");
    target.mMetaDetailsRow = (InfoButtonRow) finder.castView(view, R.id.row_meta_details, "field 'mMetaDetailsRow'");
    view = (View) finder.findRequiredView(source, R.id.holder_number_of_watchers, "field 'mNumberOfWatchersHolder'");
    target.mNumberOfWatchersHolder = (ViewGroup) finder.castView(view, R.id.holder_number_of_watchers, "field 'mNumberOfWatchersHolder'");
    view = (View) finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_watchers_number, "field 'mWatchersNumberText'");
    target.mWatchersNumberText = (TextView) finder.castView(view, com.zenrerio.adverts.cars.R.id.text_watchers_number, "field 'mWatchersNumberText'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = (View) finder.findRequiredView(source, R.id.row_category_link, "field 'mCategoryLinkRow' and method 'showCategoryAds'");
    target.mCategoryLinkRow = (InfoButtonRow) finder.castView(view, R.id.row_category_link, "field 'mCategoryLinkRow'");
    // The raw view is kept on the unbinder so unbind can remove the listener from it directly.
    unbinder.categoryLinkView = view;
    // The debouncing listener filters rapid repeat clicks before doClick forwards the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCategoryAds();
      }
    });
    // The avatar and the seller name below both route to viewSellerProfile, but each view gets its
    // own listener and its own unbinder slot.
    view = (View) finder.findRequiredView(source, R.id.image_seller_avatar, "field 'mSellerAvatar' and method 'viewSellerProfile'");
    target.mSellerAvatar = (ImageView) finder.castView(view, R.id.image_seller_avatar, "field 'mSellerAvatar'");
    unbinder.sellerAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSellerProfile();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_seller_name, "field 'mSellerNameText' and method 'viewSellerProfile'");
    target.mSellerNameText = (TextView) finder.castView(view, R.id.text_seller_name, "field 'mSellerNameText'");
    unbinder.sellerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewSellerProfile();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_top_seller, "field 'mTopSellerBadge'");
    target.mTopSellerBadge = (TopSellerBadge) finder.castView(view, R.id.button_top_seller, "field 'mTopSellerBadge'");
    view = (View) finder.findRequiredView(source, R.id.text_positive_feedback, "field 'mPositiveFeedbackText'");
    target.mPositiveFeedbackText = (TextView) finder.castView(view, R.id.text_positive_feedback, "field 'mPositiveFeedbackText'");
    view = (View) finder.findRequiredView(source, R.id.feedback_positive, "field 'mPositiveFeedback'");
    target.mPositiveFeedback = (RoundedBar) finder.castView(view, R.id.feedback_positive, "field 'mPositiveFeedback'");
    view = (View) finder.findRequiredView(source, R.id.text_negative_feedback, "field 'mNegativeFeedbackText'");
    target.mNegativeFeedbackText = (TextView) finder.castView(view, R.id.text_negative_feedback, "field 'mNegativeFeedbackText'");
    view = (View) finder.findRequiredView(source, R.id.feedback_negative, "field 'mNegativeFeedback'");
    target.mNegativeFeedback = (RoundedBar) finder.castView(view, R.id.feedback_negative, "field 'mNegativeFeedback'");
    view = (View) finder.findRequiredView(source, R.id.holder_swaps, "field 'mSwapHolder'");
    target.mSwapHolder = (ViewGroup) finder.castView(view, R.id.holder_swaps, "field 'mSwapHolder'");
    view = (View) finder.findRequiredView(source, R.id.image_swaps, "field 'mSwapsImage'");
    target.mSwapsImage = (ImageView) finder.castView(view, R.id.image_swaps, "field 'mSwapsImage'");
    view = (View) finder.findRequiredView(source, R.id.text_swaps, "field 'mSwapsText'");
    target.mSwapsText = (TextView) finder.castView(view, R.id.text_swaps, "field 'mSwapsText'");
    // The divider field is declared as a plain View, so the found view is stored without a cast.
    view = (View) finder.findRequiredView(source, R.id.divider_swap, "field 'mSwapDivider'");
    target.mSwapDivider = view;
    view = (View) finder.findRequiredView(source, R.id.holder_sticky_buttons, "field 'mStickyButtons'");
    target.mStickyButtons = (AdDetailStickyButtons) finder.castView(view, R.id.holder_sticky_buttons, "field 'mStickyButtons'");
    view = (View) finder.findRequiredView(source, R.id.list_comments, "field 'mCommentsList'");
    target.mCommentsList = (RecyclerView) finder.castView(view, R.id.list_comments, "field 'mCommentsList'");
    view = (View) finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'");
    target.mAdView = (AdDetailAdView) finder.castView(view, R.id.ad_view, "field 'mAdView'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_footer, "field 'mFooterToolbar'");
    target.mFooterToolbar = (FooterButtonToolbar) finder.castView(view, R.id.toolbar_footer, "field 'mFooterToolbar'");
    // The caller must keep this unbinder and call unbind when the views go away; until then the
    // target holds references to every view above.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can return an InnerUnbinder subclass that
   * also clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Tracks one binding session: it holds the target and the three views that received click
   * listeners.
   */
  protected static class InnerUnbinder<T extends AdDetailMotorFragment> implements Unbinder {
    /**
     * Doubles as the "still bound" flag: it is non-null between bind and the first unbind, and
     * null afterwards.
     */
    private T target;

    /**
     * Set by bind to the category link view so unbind can detach its click listener.
     */
    View categoryLinkView;

    /**
     * Set by bind to the avatar view so unbind can detach its click listener.
     */
    View sellerAvatarView;

    /**
     * Set by bind to the seller name view so unbind can detach its click listener.
     */
    View sellerNameView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind fails here instead of clearing an already-cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before the reference is dropped, because unbind(T) needs the
      // target.
      unbind(target);
      target = null;
    }

    /**
     * This is an overridable hook that does the actual clearing. Each listener is removed through
     * the stored view, since the matching target field is set to null in the same step.
     */
    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mContentScroll = null;
      target.mContentHolder = null;
      target.mPriceText = null;
      target.mAdTitleText = null;
      target.mLocationText = null;
      target.mActionBox = null;
      target.mCarFeatureView = null;
      target.mMetaDetailsRow = null;
      target.mNumberOfWatchersHolder = null;
      target.mWatchersNumberText = null;
      // The listener is removed so the view no longer references the fragment through the
      // anonymous click handler.
      categoryLinkView.setOnClickListener(null);
      target.mCategoryLinkRow = null;
      sellerAvatarView.setOnClickListener(null);
      target.mSellerAvatar = null;
      sellerNameView.setOnClickListener(null);
      target.mSellerNameText = null;
      target.mTopSellerBadge = null;
      target.mPositiveFeedbackText = null;
      target.mPositiveFeedback = null;
      target.mNegativeFeedbackText = null;
      target.mNegativeFeedback = null;
      target.mSwapHolder = null;
      target.mSwapsImage = null;
      target.mSwapsText = null;
      target.mSwapDivider = null;
      target.mStickyButtons = null;
      target.mCommentsList = null;
      target.mAdView = null;
      target.mFooterToolbar = null;
    }
  }
}
