/*
 * Binds the comments header's single text view to the holder. It has no click handlers, so the
 * unbinder only tracks the target and nulls mHeaderText when unbinding. Calling unbind twice
 * throws IllegalStateException.
 */
package com.zenrerio.adverts.viewholder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdDetailCommentsHeaderViewHolder$$ViewBinder<T extends AdDetailCommentsHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView is given a field description it can use in its error if the view is
    // missing; the result is cast to TextView.
    target.mHeaderText = (TextView) finder.castView(finder.findRequiredView(source, R.id.text_header, "field 'mHeaderText'"), R.id.text_header, "field 'mHeaderText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AdDetailCommentsHeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mHeaderText = null;
    }
  }
}
