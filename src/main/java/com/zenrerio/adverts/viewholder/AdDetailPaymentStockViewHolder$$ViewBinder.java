/*
 * Connects each view field of a payment-and-stock holder to its layout view, and later clears
 * those fields. bind looks up six required views by id in the source through the Finder. It casts
 * each one to the field's type, stores it on the target, and returns an unbinder that holds the
 * target. Calling unbind on that unbinder nulls the same six fields. Because the target reference
 * is dropped after the first call, a second call throws.
 */
package com.zenrerio.adverts.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailPaymentStockViewHolder$$ViewBinder<T extends AdDetailPaymentStockViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup through an overridable factory, so a subclass can
    // supply its own. In ButterKnife a required lookup whose id is absent throws
    // IllegalStateException, and bind then returns nothing.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string passed with each lookup names the field, so a missing or wrongly
    // typed view is reported against that field. castView takes its result type from the field
    // being assigned.
    target.mVisaIcon = finder.castView(finder.findRequiredView(source, R.id.image_visa, "field 'mVisaIcon'"), R.id.image_visa, "field 'mVisaIcon'");
    target.mMastercardIcon = finder.castView(finder.findRequiredView(source, R.id.image_mastercard, "field 'mMastercardIcon'"), R.id.image_mastercard, "field 'mMastercardIcon'");
    target.mPaypalIcon = finder.castView(finder.findRequiredView(source, R.id.image_paypal, "field 'mPaypalIcon'"), R.id.image_paypal, "field 'mPaypalIcon'");
    target.mCashIcon = finder.castView(finder.findRequiredView(source, R.id.image_cash, "field 'mCashIcon'"), R.id.image_cash, "field 'mCashIcon'");
    target.mAndroidPayIcon = finder.castView(finder.findRequiredView(source, R.id.image_android_pay, "field 'mAndroidPayIcon'"), R.id.image_android_pay, "field 'mAndroidPayIcon'");
    target.mStockAmountText = finder.castView(finder.findRequiredView(source, R.id.text_stock_amount, "field 'mStockAmountText'"), R.id.text_stock_amount, "field 'mStockAmountText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailPaymentStockViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check makes unbind one-shot. After the first call target is null, so a repeat
      // throws IllegalStateException instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is a separate overridable step, so a subclass can clear extra fields. It runs while
     * target is still set, just before the outer method nulls it.
     */
    protected void unbind(T target) {
      target.mVisaIcon = null;
      target.mMastercardIcon = null;
      target.mPaypalIcon = null;
      target.mCashIcon = null;
      target.mAndroidPayIcon = null;
      target.mStockAmountText = null;
    }
  }
}
