/*
 * Binds a ShippingHeaderViewHolder's TextView field to the shipping_header_add_address view and
 * sends clicks on it to addAddress. The view is also stored in the unbinder, so unbind can remove
 * that click listener before clearing the field. A missing view makes bind fail with the given
 * description. Each Unbinder can be used once, and a second unbind throws.
 */
package com.zenrerio.adverts.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ChooseDeliveryCollectionAdapter$ShippingHeaderViewHolder$$ViewBinder<T extends ChooseDeliveryCollectionAdapter.ShippingHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.shipping_header_add_address, "field 'mAddAddress' and method 'addAddress'");
    target.mAddAddress = finder.castView(view, R.id.shipping_header_add_address, "field 'mAddAddress'");
    // Kept so that unbind can take the click listener off this exact view.
    unbinder.view2131690895 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a fast burst does not call addAddress
    // for each tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ChooseDeliveryCollectionAdapter.ShippingHeaderViewHolder> implements Unbinder {
    private T target;

    View view2131690895;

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
      view2131690895.setOnClickListener(null);
      target.mAddAddress = null;
    }
  }
}
