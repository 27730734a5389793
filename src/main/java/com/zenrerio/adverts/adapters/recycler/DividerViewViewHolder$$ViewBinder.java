/*
 * Connects DividerViewViewHolder to its layout. bind finds the view with id holder_divider in the
 * source, casts it to FrameLayout and stores it in mDividerHolder. It returns an unbinder that
 * later nulls that field. A missing or wrongly typed view fails with an error that names the
 * field.
 */
package com.zenrerio.adverts.adapters.recycler;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class DividerViewViewHolder$$ViewBinder<T extends DividerViewViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.holder_divider, "field 'mDividerHolder'");
    target.mDividerHolder = (FrameLayout) finder.castView(view, R.id.holder_divider, "field 'mDividerHolder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DividerViewViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so calling it again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mDividerHolder = null;
    }
  }
}
