/*
 * Binds the mCell text view of a quantity row holder and later clears it. bind looks the view up
 * by its id, casts it to the field's type and stores it, then returns an unbinder that holds the
 * holder; unbind may run only once.
 */
package com.zenrerio.adverts.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class QuantityAdapter$QuantityViewHolder$$ViewBinder<T extends QuantityAdapter.QuantityViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so a row layout
    // without this view cannot be bound.
    view = finder.findRequiredView(source, R.id.cell_quantity, "field 'mCell'");
    target.mCell = finder.castView(view, R.id.cell_quantity, "field 'mCell'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends QuantityAdapter.QuantityViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind lands here because the first one cleared the holder reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCell = null;
    }
  }
}
