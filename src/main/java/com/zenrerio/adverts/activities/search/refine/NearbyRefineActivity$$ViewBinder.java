/*
 * Binds the views with ids radius_seek_bar and holder_seek_bar into NearbyRefineActivity's
 * mSeekBar and mSeekControl, casting each to its field's type. It returns an unbinder that sets
 * both fields back to null. The unbinder clears its own target after the first unbind, so a second
 * call throws IllegalStateException.
 */
package com.zenrerio.adverts.activities.search.refine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class NearbyRefineActivity$$ViewBinder<T extends NearbyRefineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mSeekBar = finder.castView(finder.findRequiredView(source, R.id.radius_seek_bar, "field 'mSeekBar'"), R.id.radius_seek_bar, "field 'mSeekBar'");
    target.mSeekControl = finder.castView(finder.findRequiredView(source, R.id.holder_seek_bar, "field 'mSeekControl'"), R.id.holder_seek_bar, "field 'mSeekControl'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NearbyRefineActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable step that clears the fields; the final unbind() above keeps the once-only check
     * around it.
     */
    protected void unbind(T target) {
      target.mSeekBar = null;
      target.mSeekControl = null;
    }
  }
}
