/*
 * Fills a CategoryViewHolder's two TextView fields from a row view and returns an Unbinder that
 * can clear them again. bind looks up each required view by its id in the source, casts it to the
 * field's type and assigns it to the target. The description strings are used only in the error
 * raised when a view is missing. Each returned Unbinder can be used once.
 */
package com.zenrerio.adverts.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class CategoryFacetsAdapter$CategoryViewHolder$$ViewBinder<T extends CategoryFacetsAdapter.CategoryViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.left_text, "field 'mLeftText'");
    target.mLeftText = finder.castView(view, R.id.left_text, "field 'mLeftText'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'mRightText'");
    target.mRightText = finder.castView(view, R.id.right_text, "field 'mRightText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CategoryFacetsAdapter.CategoryViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLeftText = null;
      target.mRightText = null;
    }
  }
}
