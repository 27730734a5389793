/*
 * Wires the buy-now fragment's views for ButterKnife. bind looks up each required view by id and
 * casts it into the matching fragment field. It also attaches debounced click listeners that call
 * the fragment's quantity, shipping and pay-now handlers. The three clickable views are kept on an
 * InnerUnbinder so unbind can later detach their listeners and null every bound field. unbind may
 * succeed once per bind; a second call throws.
 */
package com.zenrerio.adverts.fragments.buy.now;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.TextPriceCell;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;

public class BuyNowMainFragment$$ViewBinder<T extends BuyNowMainFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it can record each click-target view as it is
    // bound. createUnbinder is the hook that decides which unbinder class is used.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image_item, "field 'mItemImage'");
    target.mItemImage = (ImageView) finder.castView(view, R.id.image_item, "field 'mItemImage'");
    view = finder.findRequiredView(source, R.id.text_item_description, "field 'mItemDescriptionText'");
    target.mItemDescriptionText = (TextView) finder.castView(view, R.id.text_item_description, "field 'mItemDescriptionText'");
    view = finder.findRequiredView(source, R.id.cell_quantity, "field 'mQuantityCell' and method 'showQuantityPicker'");
    target.mQuantityCell = (TextPriceCell) finder.castView(view, R.id.cell_quantity, "field 'mQuantityCell'");
    // Keeping the view lets unbind remove its listener even though the field itself is nulled
    // there.
    unbinder.quantityView = view;
    // The debouncing listener keeps rapid repeated taps from calling the handler more than once in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showQuantityPicker();
      }
    });
    view = finder.findRequiredView(source, R.id.cell_shipping, "field 'mShippingCell' and method 'showCollectionShippingOverlay'");
    target.mShippingCell = (TextPriceCell) finder.castView(view, R.id.cell_shipping, "field 'mShippingCell'");
    unbinder.shippingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showCollectionShippingOverlay();
      }
    });
    view = finder.findRequiredView(source, R.id.cell_total, "field 'mTotalCell'");
    target.mTotalCell = (TextPriceCell) finder.castView(view, R.id.cell_total, "field 'mTotalCell'");
    view = finder.findRequiredView(source, R.id.button_pay_now, "field 'mPayNowButton' and method 'processPayment'");
    target.mPayNowButton = (Button) finder.castView(view, R.id.button_pay_now, "field 'mPayNowButton'");
    unbinder.payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.processPayment();
      }
    });
    // This id comes from a different R class than the other views, matching the id in the field's
    // binding annotation.
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    target.mLoadingScreen = (ScreenLoadingProgress) finder.castView(view, com.zenrerio.adverts.cars.R.id.loading_screen, "field 'mLoadingScreen'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuyNowMainFragment> implements Unbinder {
    private T target;

    View quantityView;

    View shippingView;

    View payNowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after clearing, so this guard makes a second unbind fail loudly
      // instead of writing into a released fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the stored views, not through the fields, because each field
     * is nulled here. The stored views are set only by bind, so this runs after a completed bind.
     */
    protected void unbind(T target) {
      target.mItemImage = null;
      target.mItemDescriptionText = null;
      quantityView.setOnClickListener(null);
      target.mQuantityCell = null;
      shippingView.setOnClickListener(null);
      target.mShippingCell = null;
      target.mTotalCell = null;
      payNowView.setOnClickListener(null);
      target.mPayNowButton = null;
      target.mLoadingScreen = null;
    }
  }
}
