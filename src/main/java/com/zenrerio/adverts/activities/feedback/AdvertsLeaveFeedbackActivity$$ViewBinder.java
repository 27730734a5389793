/*
 * Binds the activity's outer content frame to its mContentHolder field and returns an unbinder
 * that later clears that field. The view is looked up by id through the Finder, then cast to
 * ViewGroup.
 */
package com.zenrerio.adverts.activities.feedback;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class AdvertsLeaveFeedbackActivity$$ViewBinder<T extends AdvertsLeaveFeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from the source; the quoted field text is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.content_frame_outer, "field 'mContentHolder'");
    target.mContentHolder = (ViewGroup) finder.castView(view, R.id.content_frame_outer, "field 'mContentHolder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdvertsLeaveFeedbackActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works only once: after the first call target is null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
    }
  }
}
