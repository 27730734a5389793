/*
 * Binds the fragment's view fields to views in its layout and attaches click handlers to six of
 * them, then undoes both on request. bind looks up each required view by id in source, casts it
 * and assigns it to the target's field. For each clickable view it also stores the view in the
 * returned InnerUnbinder so that unbind can later detach the listener. Unbinding works only once:
 * it clears every field and listener, then forgets the target, so a second call throws.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.AdPlacementCheckableRow;
import com.zenrerio.adverts.customview.AdPlacementFacebookShare;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class AdPlacementBaseMainFragment$$ViewBinder<T extends AdPlacementBaseMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    AdPlacementBaseMainFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Butter Knife's findRequiredView fails with an exception naming the description string when
    // the id is absent from source, so every view bound here must exist in the layout.
    target.mScreenHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.holder_screen, "field 'mScreenHolder'"), R.id.holder_screen, "field 'mScreenHolder'");
    target.mContentHolder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.content_layout, "field 'mContentHolder'"), R.id.content_layout, "field 'mContentHolder'");
    target.mThumbnailList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_thumbnail, "field 'mThumbnailList'"), R.id.list_thumbnail, "field 'mThumbnailList'");
    // The same view object is cast into the field, remembered in the unbinder and given the
    // listener, so unbind later clears the listener on exactly that instance.
    view = (View) finder.findRequiredView(source, R.id.details_row, "field 'mDetailsRow' and method 'showAdDetailSelection'");
    target.mDetailsRow = (AdPlacementCheckableRow) finder.castView(view, R.id.details_row, "field 'mDetailsRow'");
    unbinder.detailsRowView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after one was
    // handled, so rapid taps open the details selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAdDetailSelection();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.payment_shipping_row, "field 'mPaymentShippingRow' and method 'showShippingPaymentSelection'");
    target.mPaymentShippingRow = (AdPlacementCheckableRow) finder.castView(view, R.id.payment_shipping_row, "field 'mPaymentShippingRow'");
    unbinder.shippingPaymentRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showShippingPaymentSelection();
      }
    });
    // The divider is kept as a plain View, so no cast is needed.
    target.mPaymentShippingDivider = (View) finder.findRequiredView(source, R.id.payment_shipping_divider, "field 'mPaymentShippingDivider'");
    view = (View) finder.findRequiredView(source, R.id.location_row, "field 'mLocationRow' and method 'showLocationSelection'");
    target.mLocationRow = (AdPlacementCheckableRow) finder.castView(view, R.id.location_row, "field 'mLocationRow'");
    unbinder.locationRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showLocationSelection();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.category_row, "field 'mCategoryRow' and method 'showCategorySelection'");
    target.mCategoryRow = (AdPlacementCheckableRow) finder.castView(view, R.id.category_row, "field 'mCategoryRow'");
    unbinder.categoryRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCategorySelection();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.facebook_row, "field 'mFacebookRow' and method 'toggleFacebookShare'");
    target.mFacebookRow = (AdPlacementFacebookShare) finder.castView(view, R.id.facebook_row, "field 'mFacebookRow'");
    unbinder.facebookRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleFacebookShare();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.button_done, "field 'mContinueButton' and method 'confirmAdPlacement'");
    target.mContinueButton = (Button) finder.castView(view, R.id.button_done, "field 'mContinueButton'");
    unbinder.doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmAdPlacement();
      }
    });
    target.mPreviewAd = (Button) finder.castView((View) finder.findRequiredView(source, R.id.previewAd, "field 'mPreviewAd'"), R.id.previewAd, "field 'mPreviewAd'");
    // This id comes from a different R class than the other bindings, and it must still resolve to
    // a view inside source.
    target.mLoadingScreen = (ScreenLoadingProgress) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'"), com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  /**
   * Subclasses can override this factory to return an InnerUnbinder subclass that clears extra
   * bindings of their own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound target and the clickable views, and is returned by bind as the handle used for
   * teardown.
   */
  protected static class InnerUnbinder<T extends AdPlacementBaseMainFragment> implements Unbinder {
    private T target;

    /**
     * These view fields are set during bind and read in unbind only to remove their click
     * listeners.
     */
    View detailsRowView;

    View shippingPaymentRowView;

    View locationRowView;

    View categoryRowView;

    View facebookRowView;

    View doneButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the single-use guard cannot be bypassed; a null target marks bindings that
     * are already cleared.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable row the listener is detached before the field is nulled, because the
     * anonymous listener holds a reference to the target.
     */
    protected void unbind(T target) {
      target.mScreenHolder = null;
      target.mContentHolder = null;
      target.mThumbnailList = null;
      detailsRowView.setOnClickListener(null);
      target.mDetailsRow = null;
      shippingPaymentRowView.setOnClickListener(null);
      target.mPaymentShippingRow = null;
      target.mPaymentShippingDivider = null;
      locationRowView.setOnClickListener(null);
      target.mLocationRow = null;
      categoryRowView.setOnClickListener(null);
      target.mCategoryRow = null;
      facebookRowView.setOnClickListener(null);
      target.mFacebookRow = null;
      doneButtonView.setOnClickListener(null);
      target.mContinueButton = null;
      target.mPreviewAd = null;
      target.mLoadingScreen = null;
    }
  }
}
