/*
 * Binds a ContinueButtonViewHolder's Button field to the select_shipping_address view and sends
 * clicks on it to clickContinue. The view is also stored in the unbinder, so unbind can remove
 * that click listener before clearing the field. A missing view makes bind fail with the given
 * description. Each Unbinder can be used once, and a second unbind throws.
 */
package com.zenrerio.adverts.adapters;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ChooseDeliveryCollectionAdapter$ContinueButtonViewHolder$$ViewBinder<T extends ChooseDeliveryCollectionAdapter.ContinueButtonViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.select_shipping_address, "field 'mContinueBtn' and method 'clickContinue'");
    target.mContinueBtn = finder.castView(view, R.id.select_shipping_address, "field 'mContinueBtn'");
    // Kept so that unbind can take the click listener off this exact view.
    unbinder.view2131690894 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a fast burst does not call
    // clickContinue for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContinue();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseDeliveryCollectionAdapter.ContinueButtonViewHolder> implements Unbinder {
    private T target;

    View view2131690894;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed before the field is cleared, so the view no longer calls into the
      // holder once it is unbound.
      view2131690894.setOnClickListener(null);
      target.mContinueBtn = null;
    }
  }
}
