/*
 * Wires the views of AdDetailDealerFragment's layout into its fields and links six of those views'
 * clicks to the fragment's handler methods, then undoes both on request. bind looks up each view
 * by resource id through the Finder, casts it to the field's type and stores it on the target. For
 * views that also get a click listener, bind records the view on an InnerUnbinder so the listener
 * can be removed later. The returned InnerUnbinder keeps the target until unbind is called once;
 * that call nulls every bound field and clears each recorded listener.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.ad.AdDetailActionBox;
import com.zenrerio.adverts.customview.ad.AdDetailAdView;
import com.zenrerio.adverts.customview.ad.AdDetailCarFeatureView;
import com.zenrerio.adverts.customview.buttons.InfoButtonRow;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;

/**
 * Generic over T so a subclass of the fragment can reuse these bindings; every field written here
 * must exist on AdDetailDealerFragment.
 */
public class AdDetailDealerFragment$$ViewBinder<T extends AdDetailDealerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as it
    // is bound; createUnbinder is the hook a subclass can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each required lookup passes a description naming the field, so if the id is missing from
    // source, or the view has another type, the Finder's error points at that field.
    target.mSwipeRefreshLayout = (AdvertsSwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'"), R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mContentScroll = (AdvertsNestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_content, "field 'mContentScroll'"), R.id.scroll_content, "field 'mContentScroll'");
    target.mContentHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.content_holder, "field 'mContentHolder'"), R.id.content_holder, "field 'mContentHolder'");
    target.mPriceText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_price, "field 'mPriceText'"), R.id.text_price, "field 'mPriceText'");
    // The title and watchers-number ids come from the com.zenrerio.adverts.cars R class, not the
    // app's own R, so these two views resolve against that package's constants.
    target.mAdTitleText = (TextView) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'"), com.zenrerio.adverts.cars.R.id.text_ad_title, "field 'mAdTitleText'");
    target.mLocationText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_location, "field 'mLocationText'"), R.id.text_location, "field 'mLocationText'");
    target.mActionBox = (AdDetailActionBox) finder.castView((View) finder.findRequiredView(source, R.id.action_box, "field 'mActionBox'"), R.id.action_box, "field 'mActionBox'");
    target.mCarFeatureView = (AdDetailCarFeatureView) finder.castView((View) finder.findRequiredView(source, R.id.car_feature, "field 'mCarFeatureView'"), R.id.car_feature, "field 'mCarFeatureView'");
    target.mBadgesHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.holder_feature_badges, "field 'mBadgesHolder'"), R.id.holder_feature_badges, "field 'mBadgesHolder'");
    target.mServiceHistoryBadgeHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.holder_service_history_badge, "field 'mServiceHistoryBadgeHolder'"), R.id.holder_service_history_badge, "field 'mServiceHistoryBadgeHolder'");
    target.mWarrantyBadgeHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.holder_warranty_badge, "field 'mWarrantyBadgeHolder'"), R.id.holder_warranty_badge, "field 'mWarrantyBadgeHolder'");
    // Reused for every binding that also takes a click listener, because the same found View is
    // both cast into the field and given the listener.
    View view;
    // This description names the handler method as well, so a missing view reports both the field
    // and the click method that depends on it.
    view = (View) finder.findRequiredView(source, R.id.holder_extras_button, "field 'mExtrasButton' and method 'viewExtras'");
    target.mExtrasButton = (ViewGroup) finder.castView(view, R.id.holder_extras_button, "field 'mExtrasButton'");
    // Kept on the unbinder so unbind can detach the listener even after the fragment's field has
    // been nulled.
    unbinder.extrasButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls viewExtras only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewExtras();
      }
    });
    target.mExtrasButtonText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_extras_button, "field 'mExtrasButtonText'"), R.id.text_extras_button, "field 'mExtrasButtonText'");
    target.mMetaDetailsRow = (InfoButtonRow) finder.castView((View) finder.findRequiredView(source, R.id.row_meta_details, "field 'mMetaDetailsRow'"), R.id.row_meta_details, "field 'mMetaDetailsRow'");
    target.mNumberOfWatchersHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.holder_number_of_watchers, "field 'mNumberOfWatchersHolder'"), R.id.holder_number_of_watchers, "field 'mNumberOfWatchersHolder'");
    target.mWatchersNumberText = (TextView) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_watchers_number, "field 'mWatchersNumberText'"), com.zenrerio.adverts.cars.R.id.text_watchers_number, "field 'mWatchersNumberText'");
    view = (View) finder.findRequiredView(source, R.id.row_category_link, "field 'mCategoryLinkRow' and method 'showCategoryAds'");
    target.mCategoryLinkRow = (InfoButtonRow) finder.castView(view, R.id.row_category_link, "field 'mCategoryLinkRow'");
    unbinder.categoryLinkRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCategoryAds();
      }
    });
    // The avatar, the dealer name and the profile button each get their own listener below, but
    // all three call showDealerProfile.
    view = (View) finder.findRequiredView(source, R.id.image_dealer_avatar, "field 'mDealerAvatar' and method 'showDealerProfile'");
    target.mDealerAvatar = (ImageView) finder.castView(view, R.id.image_dealer_avatar, "field 'mDealerAvatar'");
    unbinder.dealerAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDealerProfile();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_dealer_name, "field 'mDealerNameText' and method 'showDealerProfile'");
    target.mDealerNameText = (TextView) finder.castView(view, R.id.text_dealer_name, "field 'mDealerNameText'");
    unbinder.dealerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDealerProfile();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_profile, "field 'mProfileButton' and method 'showDealerProfile'");
    target.mProfileButton = (Button) finder.castView(view, R.id.button_profile, "field 'mProfileButton'");
    unbinder.profileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDealerProfile();
      }
    });
    target.mSimiIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.icon_simi, "field 'mSimiIcon'"), R.id.icon_simi, "field 'mSimiIcon'");
    target.mSimilarCarsText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_similar_cars, "field 'mSimilarCarsText'"), R.id.text_similar_cars, "field 'mSimilarCarsText'");
    target.mSimilarAdsList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_similar_ads, "field 'mSimilarAdsList'"), R.id.list_similar_ads, "field 'mSimilarAdsList'");
    view = (View) finder.findRequiredView(source, R.id.button_view_ads, "field 'mViewAdsButton' and method 'viewDealerAds'");
    target.mViewAdsButton = (Button) finder.castView(view, R.id.button_view_ads, "field 'mViewAdsButton'");
    unbinder.viewAdsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewDealerAds();
      }
    });
    target.mAdView = (AdDetailAdView) finder.castView((View) finder.findRequiredView(source, R.id.ad_view, "field 'mAdView'"), R.id.ad_view, "field 'mAdView'");
    target.mFooterToolbar = (FooterButtonToolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_footer, "field 'mFooterToolbar'"), R.id.toolbar_footer, "field 'mFooterToolbar'");
    // The caller must keep this object to release the bindings; the fragment's fields keep
    // referencing the views until unbind runs.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return an InnerUnbinder subclass that also
   * clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clickable views between bind and unbind; a null target is how it
   * knows the bindings were already cleared.
   */
  protected static class InnerUnbinder<T extends AdDetailDealerFragment> implements Unbinder {
    private T target;

    /**
     * Filled directly by bind, which is why these fields are package-private; each one holds a
     * view whose click listener unbind has to remove.
     */
    View extrasButtonView;

    View categoryLinkRowView;

    View dealerAvatarView;

    View dealerNameView;

    View profileButtonView;

    View viewAdsButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target null and throws instead of doing nothing, so a double unbind
      // shows up as an error.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the fragment and makes any later unbind fail the check
      // above.
      target = null;
    }

    /**
     * Relies on bind having run, since it calls setOnClickListener on each recorded view. Fields
     * are cleared in the order bind set them, and each listener is removed before its field is
     * nulled.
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
      target.mBadgesHolder = null;
      target.mServiceHistoryBadgeHolder = null;
      target.mWarrantyBadgeHolder = null;
      // Removing the listener drops the anonymous class that captured target, so the view no
      // longer holds on to the fragment.
      extrasButtonView.setOnClickListener(null);
      target.mExtrasButton = null;
      target.mExtrasButtonText = null;
      target.mMetaDetailsRow = null;
      target.mNumberOfWatchersHolder = null;
      target.mWatchersNumberText = null;
      categoryLinkRowView.setOnClickListener(null);
      target.mCategoryLinkRow = null;
      dealerAvatarView.setOnClickListener(null);
      target.mDealerAvatar = null;
      dealerNameView.setOnClickListener(null);
      target.mDealerNameText = null;
      profileButtonView.setOnClickListener(null);
      target.mProfileButton = null;
      target.mSimiIcon = null;
      target.mSimilarCarsText = null;
      target.mSimilarAdsList = null;
      viewAdsButtonView.setOnClickListener(null);
      target.mViewAdsButton = null;
      target.mAdView = null;
      target.mFooterToolbar = null;
    }
  }
}
