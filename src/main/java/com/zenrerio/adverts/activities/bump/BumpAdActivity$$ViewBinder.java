/*
 * Puts the bump screen's content container into the activity's mContentHolder field and returns an
 * unbinder that clears that field again.
 */
package com.zenrerio.adverts.activities.bump;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BumpAdActivity$$ViewBinder<T extends BumpAdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the field is assigned, so a subclass overriding
    // createUnbinder receives the target before any view lookup runs.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails instead of returning null when the layout has no R.id.content, and
    // the field description names the field in that failure.
    target.mContentHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'mContentHolder'"), R.id.content, "field 'mContentHolder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BumpAdActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is nulled after the first call, a second unbind fails here and does not
      // touch an activity that has already been released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
    }
  }
}
