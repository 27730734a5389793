/*
 * Binds the activity's content container and clears it again. bind looks up the required
 * R.id.content view through the Finder, casts it to ViewGroup, stores it in mContentHolder and
 * returns an InnerUnbinder holding the target. Calling unbind on that object nulls the field and
 * the held target.
 */
package com.zenrerio.adverts.activities.buy.credits;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdvertsBuyCreditsActivity$$ViewBinder<T extends AdvertsBuyCreditsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mContentHolder = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.content,
        "field 'mContentHolder'"), R.id.content, "field 'mContentHolder'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /** Simplest unbinder possible. */
  protected static class InnerUnbinder<T extends AdvertsBuyCreditsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target means a second unbind call throws instead of repeating the work.
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
    }
  }
}
