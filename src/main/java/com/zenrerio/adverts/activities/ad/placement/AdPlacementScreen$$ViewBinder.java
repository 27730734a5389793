/*
 * Binds the activity's content holder for ButterKnife. bind looks up the required view with id
 * content_frame_outer in source, casts it into the target's mContentHolder and returns an unbinder
 * that holds the target. unbind clears that field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.zenrerio.adverts.activities.ad.placement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class AdPlacementScreen$$ViewBinder<T extends AdPlacementScreen> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContentHolder = finder.castView(finder.findRequiredView(source, R.id.content_frame_outer, "field 'mContentHolder'"), R.id.content_frame_outer, "field 'mContentHolder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdPlacementScreen> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target is what makes a repeated unbind fail with the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;

    }
  }
}
