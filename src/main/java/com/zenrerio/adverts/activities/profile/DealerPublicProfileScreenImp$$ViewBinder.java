/*
 * Wires the dealer public profile screen to its layout. bind looks up each required view by
 * resource id, casts it into the screen's matching field, and attaches click listeners that call
 * the screen's handler methods. Each view that gets a listener is also recorded on an
 * InnerUnbinder, which bind returns. Calling unbind on that object later nulls the bound fields,
 * detaches those listeners, and may be done only once. bind must run against an inflated layout
 * that contains every listed id before the screen reads these fields.
 */
package com.zenrerio.adverts.activities.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdvertsSwipeRefreshLayout;
import com.zenrerio.adverts.customview.FooterButtonToolbar;
import com.zenrerio.adverts.customview.layout.AdvertsNestedScrollView;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanoramaView;

/**
 * T may be the screen or any subclass of it, so one binder serves subclasses that inherit these
 * fields.
 */
public class DealerPublicProfileScreenImp$$ViewBinder<T extends com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found. Going through createUnbinder lets a subclass supply its own unbinder type.
    DealerPublicProfileScreenImp$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, quoting the description string, when the id is absent from source,
    // so a layout missing any of these views stops binding at that view. castView likewise throws
    // if the found view cannot be assigned to the field's type.
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.scroll_content, "field 'mContentScroll'");
    target.mContentScroll = finder.castView(view, R.id.scroll_content, "field 'mContentScroll'");
    view = finder.findRequiredView(source, R.id.content_holder, "field 'mContentHolder'");
    target.mContentHolder = finder.castView(view, R.id.content_holder, "field 'mContentHolder'");
    view = finder.findRequiredView(source, R.id.holder_top, "field 'mTopHolder'");
    target.mTopHolder = finder.castView(view, R.id.holder_top, "field 'mTopHolder'");
    view = finder.findRequiredView(source, R.id.holder_map, "field 'mMapHolder'");
    target.mMapHolder = finder.castView(view, R.id.holder_map, "field 'mMapHolder'");
    view = finder.findRequiredView(source, R.id.map_dealer_location, "field 'mDealerLocationMap'");
    target.mDealerLocationMap = finder.castView(view, R.id.map_dealer_location, "field 'mDealerLocationMap'");
    view = finder.findRequiredView(source, R.id.holder_map_buttons, "field 'mMapButtonsHolder'");
    target.mMapButtonsHolder = finder.castView(view, R.id.holder_map_buttons, "field 'mMapButtonsHolder'");
    // The description names both the field and the handler, so a failed lookup reports everything
    // that depended on this id.
    view = finder.findRequiredView(source, R.id.button_map_type, "field 'mMapTypeButton' and method 'toggleMapType'");
    target.mMapTypeButton = finder.castView(view, R.id.button_map_type, "field 'mMapTypeButton'");
    // The shared view variable is overwritten by the next lookup, so the clicked view is kept here
    // for unbind to detach its listener.
    unbinder.mapTypeButtonView = view;
    // The debouncing listener lets one click through and ignores further clicks until its
    // re-enable runs on the main thread, so a quick double tap calls toggleMapType once. The flag
    // is shared by all such listeners, so near-simultaneous taps on two bound views also count as
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMapType();
      }
    });
    view = finder.findRequiredView(source, R.id.holder_dealer_info, "field 'mDealerInfoHolder'");
    target.mDealerInfoHolder = finder.castView(view, R.id.holder_dealer_info, "field 'mDealerInfoHolder'");
    view = finder.findRequiredView(source, R.id.text_dealer_name, "field 'mDealerNameText'");
    target.mDealerNameText = finder.castView(view, R.id.text_dealer_name, "field 'mDealerNameText'");
    view = finder.findRequiredView(source, R.id.holder_dealer_icons, "field 'mDealerIconsHolder'");
    target.mDealerIconsHolder = finder.castView(view, R.id.holder_dealer_icons, "field 'mDealerIconsHolder'");
    view = finder.findRequiredView(source, R.id.icon_simi, "field 'mSimiIcon'");
    target.mSimiIcon = finder.castView(view, R.id.icon_simi, "field 'mSimiIcon'");
    view = finder.findRequiredView(source, R.id.holder_dealer_address, "field 'mDealerAddressHolder' and method 'handleAddressClick'");
    target.mDealerAddressHolder = finder.castView(view, R.id.holder_dealer_address, "field 'mDealerAddressHolder'");
    unbinder.addressHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.icon_location, "field 'mLocationIcon'");
    target.mLocationIcon = finder.castView(view, R.id.icon_location, "field 'mLocationIcon'");
    view = finder.findRequiredView(source, R.id.text_dealer_address, "field 'mDealerAddressText'");
    target.mDealerAddressText = finder.castView(view, R.id.text_dealer_address, "field 'mDealerAddressText'");
    view = finder.findRequiredView(source, R.id.holder_opening_hours, "field 'mOpeningHoursHolder' and method 'toggleOpeningHourState'");
    target.mOpeningHoursHolder = finder.castView(view, R.id.holder_opening_hours, "field 'mOpeningHoursHolder'");
    unbinder.openingHoursHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleOpeningHourState();
      }
    });
    view = finder.findRequiredView(source, R.id.text_opening_hours, "field 'mOpeningHoursText'");
    target.mOpeningHoursText = finder.castView(view, R.id.text_opening_hours, "field 'mOpeningHoursText'");
    view = finder.findRequiredView(source, R.id.icon_opening_hours_state, "field 'mOpeningHoursArrowIcon'");
    target.mOpeningHoursArrowIcon = finder.castView(view, R.id.icon_opening_hours_state, "field 'mOpeningHoursArrowIcon'");
    view = finder.findRequiredView(source, R.id.holder_street_view, "field 'mStreetViewHolder'");
    target.mStreetViewHolder = finder.castView(view, R.id.holder_street_view, "field 'mStreetViewHolder'");
    view = finder.findRequiredView(source, R.id.street_view_panorama, "field 'mStreetView'");
    target.mStreetView = finder.castView(view, R.id.street_view_panorama, "field 'mStreetView'");
    view = finder.findRequiredView(source, R.id.street_view_text_holder, "field 'mStreetViewTextHolder'");
    target.mStreetViewTextHolder = finder.castView(view, R.id.street_view_text_holder, "field 'mStreetViewTextHolder'");
    view = finder.findRequiredView(source, R.id.icon_street_view, "field 'mStreetViewIcon'");
    target.mStreetViewIcon = finder.castView(view, R.id.icon_street_view, "field 'mStreetViewIcon'");
    view = finder.findRequiredView(source, R.id.text_street_view, "field 'mStreetViewText'");
    target.mStreetViewText = finder.castView(view, R.id.text_street_view, "field 'mStreetViewText'");
    view = finder.findRequiredView(source, R.id.holder_bottom, "field 'mBottomHolder'");
    target.mBottomHolder = finder.castView(view, R.id.holder_bottom, "field 'mBottomHolder'");
    view = finder.findRequiredView(source, R.id.button_follow, "field 'mFollowButton' and method 'followUnfollowUser'");
    target.mFollowButton = finder.castView(view, R.id.button_follow, "field 'mFollowButton'");
    unbinder.followButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followUnfollowUser();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar_footer, "field 'mFooterToolbar'");
    target.mFooterToolbar = finder.castView(view, R.id.toolbar_footer, "field 'mFooterToolbar'");
    view = finder.findRequiredView(source, R.id.list_ad_preview, "field 'mAdList'");
    target.mAdList = finder.castView(view, R.id.list_ad_preview, "field 'mAdList'");
    view = finder.findRequiredView(source, R.id.button_view_ads, "field 'mViewAdsButton' and method 'showAds'");
    target.mViewAdsButton = finder.castView(view, R.id.button_view_ads, "field 'mViewAdsButton'");
    unbinder.viewAdsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAds();
      }
    });
    // The directions button is bound only for its click handler; no field of the screen receives
    // it.
    view = finder.findRequiredView(source, R.id.button_directions, "method 'goToDirectionsApp'");
    // The unbinder is the only holder of this view, and unbind needs it to remove the listener.
    unbinder.directionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDirectionsApp();
      }
    });
    // The caller must keep this object to call unbind when the views go away.
    return unbinder;
  }


  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind(T) clears extra
   * bindings too.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a click listener. A non-null target is what
   * marks the bindings as still active.
   */
  protected static class InnerUnbinder<T extends com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp> implements Unbinder {
    private T target;

    /**
     * This and the other view fields below are set during bind and read only in unbind, to detach
     * listeners.
     */
    View mapTypeButtonView;

    View addressHolderView;

    View openingHoursHolderView;

    View followButtonView;

    View viewAdsButtonView;

    View directionsButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so subclasses extend clearing through unbind(T) and cannot bypass the once-only
     * check.
     */
    @Override
    public final void unbind() {
      // target becomes null only after an earlier unbind, so a second call throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the hook has used it, which turns any later call into the error above.
      target = null;
    }

    /**
     * Nulls each bound field in the same order bind set them and removes listeners from the stored
     * views. Precondition: bind completed for this unbinder, because every stored view is
     * dereferenced here.
     */
    protected void unbind(T target) {
      target.mSwipeRefreshLayout = null;
      target.mContentScroll = null;
      target.mContentHolder = null;
      target.mTopHolder = null;
      target.mMapHolder = null;
      target.mDealerLocationMap = null;
      target.mMapButtonsHolder = null;
      // The listener is removed through the stored view, which is the same view that
      // mMapTypeButton held before it is nulled.
      mapTypeButtonView.setOnClickListener(null);
      target.mMapTypeButton = null;
      target.mDealerInfoHolder = null;
      target.mDealerNameText = null;
      target.mDealerIconsHolder = null;
      target.mSimiIcon = null;
      addressHolderView.setOnClickListener(null);
      target.mDealerAddressHolder = null;
      target.mLocationIcon = null;
      target.mDealerAddressText = null;
      openingHoursHolderView.setOnClickListener(null);
      target.mOpeningHoursHolder = null;
      target.mOpeningHoursText = null;
      target.mOpeningHoursArrowIcon = null;
      target.mStreetViewHolder = null;
      target.mStreetView = null;
      target.mStreetViewTextHolder = null;
      target.mStreetViewIcon = null;
      target.mStreetViewText = null;
      target.mBottomHolder = null;
      followButtonView.setOnClickListener(null);
      target.mFollowButton = null;
      target.mFooterToolbar = null;
      target.mAdList = null;
      viewAdsButtonView.setOnClickListener(null);
      target.mViewAdsButton = null;
      // The directions button has no screen field to clear, so detaching its listener is the only
      // step for it.
      directionsButtonView.setOnClickListener(null);
    }
  }
}
