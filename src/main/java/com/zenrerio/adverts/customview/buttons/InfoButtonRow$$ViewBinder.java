/*
 * Binds InfoButtonRow's two text views and its image view from the row layout. All three lookups
 * are required, so bind fails if any id is missing. The returned unbinder nulls those fields on
 * its first unbind, and a second call throws IllegalStateException. No listeners are attached.
 */
package com.zenrerio.adverts.customview.buttons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class InfoButtonRow$$ViewBinder<T extends InfoButtonRow> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_left, "field 'mLeftText'");
    target.mLeftText = finder.<TextView>castView(view, R.id.text_left, "field 'mLeftText'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'mRightText'");
    target.mRightText = finder.<TextView>castView(view, R.id.text_right, "field 'mRightText'");
    view = finder.findRequiredView(source, R.id.image_right, "field 'mRightImage'");
    target.mRightImage = finder.<ImageView>castView(view, R.id.image_right, "field 'mRightImage'");
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can supply an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InfoButtonRow> implements Unbinder {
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
      target.mLeftText = null;
      target.mRightText = null;
      target.mRightImage = null;
    }
  }
}
