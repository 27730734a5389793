/*
 * Binds the single text view of an AdUnitPlaceholderView by id and returns an unbinder that clears
 * it.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class AdUnitPlaceholderView$$ViewBinder<T extends AdUnitPlaceholderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required, so a layout without placeholder_textview throws here instead of leaving mText
    // null.
    view = finder.findRequiredView(source, R.id.placeholder_textview, "field 'mText'");
    target.mText = finder.castView(view, R.id.placeholder_textview, "field 'mText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AdUnitPlaceholderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The unbinder works once: after the first call its target is null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mText = null;
    }
  }
}
