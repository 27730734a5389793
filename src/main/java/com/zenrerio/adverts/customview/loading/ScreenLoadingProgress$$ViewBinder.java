/*
 * Binds ScreenLoadingProgress's progress bar field from the given source and returns an unbinder
 * that clears it again. The unbinder holds its target only until the first unbind and throws
 * IllegalStateException on any later call.
 */
package com.zenrerio.adverts.customview.loading;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ScreenLoadingProgress$$ViewBinder<T extends ScreenLoadingProgress> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    // The progress_bar id must be present under source, because findRequiredView does not allow it
    // to be missing; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ScreenLoadingProgress> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mProgressBar = null;
    }
  }
}
