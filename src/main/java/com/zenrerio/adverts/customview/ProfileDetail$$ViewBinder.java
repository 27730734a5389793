/*
 * Binds the three views of a ProfileDetail into the target's fields and returns an unbinder that
 * sets them back to null. Each field is found by id in the source hierarchy, cast to its declared
 * type and assigned. The quoted field name is used in error messages.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

/**
 * Butterknife Bind template for {@link ProfileDetail}
 */
public class ProfileDetail$$ViewBinder<T extends ProfileDetail> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail instead of leaving a field null, so a returned
   * unbinder always belongs to a target with all three views set.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.profile_detail_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.profile_detail_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.profile_detail_text, "field 'mText'");
    target.mText = finder.castView(view, R.id.profile_detail_text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.profile_detail_right_text, "field 'mRightText'");
    target.mRightText = finder.castView(view, R.id.profile_detail_right_text, "field 'mRightText'");
    return unbinder;
  }

  /**
   * Subclasses can override this hook to return an unbinder that clears extra fields as well.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProfileDetail> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the bound flag. It is cleared after the first unbind, so a
      // second call throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIcon = null;
      target.mText = null;
      target.mRightText = null;
    }
  }
}
