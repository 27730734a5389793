/*
 * Binds the category divider view into the edit fragment on top of the views the base binder
 * binds, and clears that field again on unbind, after the base unbinder has cleared its own
 * fields.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zenrerio.adverts.R;

@SuppressWarnings("ALL")
public class AdPlacementEditMainFragment$$ViewBinder<T extends AdPlacementEditMainFragment> extends AdPlacementBaseMainFragment$$ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The cast expects the base binder to return an InnerUnbinder of this class's kind.
    InnerUnbinder unbinder = (InnerUnbinder) super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field description when the layout has no
    // category_divider view.
    view = finder.findRequiredView(source, R.id.category_divider, "field 'mCategoryDivider'");
    target.mCategoryDivider = view;
    return unbinder;
  }

  @Override protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementEditMainFragment> extends AdPlacementBaseMainFragment$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbind(T target) {
      super.unbind(target);
      target.mCategoryDivider = null;
    }
  }
}
