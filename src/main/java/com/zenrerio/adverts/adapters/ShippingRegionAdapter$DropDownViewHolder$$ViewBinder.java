/*
 * Binds the mRegionName text view of a shipping region drop-down holder and later clears it. bind
 * finds the view by id, casts it to the field's type and returns an unbinder that holds the
 * holder, whose unbind may run only once.
 */
package com.zenrerio.adverts.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ShippingRegionAdapter$DropDownViewHolder$$ViewBinder<T extends ShippingRegionAdapter.DropDownViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Throws an exception naming the field when the drop-down row layout lacks this id.
    view = finder.findRequiredView(source, R.id.shipping_region_drop_down, "field 'mRegionName'");
    target.mRegionName = finder.castView(view, R.id.shipping_region_drop_down, "field 'mRegionName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ShippingRegionAdapter.DropDownViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Reached on a second unbind, since the first one cleared the reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRegionName = null;
    }
  }
}
