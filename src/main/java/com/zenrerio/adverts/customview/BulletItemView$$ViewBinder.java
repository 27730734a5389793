/*
 * Binds BulletItemView's bullet image and bullet text views found in source to the target's fields
 * and returns an unbinder that sets both fields back to null. Binding must happen before either
 * field is used.
 */
package com.zenrerio.adverts.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class BulletItemView$$ViewBinder<T extends BulletItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // If the id is missing from source, findRequiredView fails with a message that names the
    // field.
    view = finder.findRequiredView(source, R.id.image_bullet, "field 'mBulletImage'");
    target.mBulletImage = finder.castView(view, R.id.image_bullet, "field 'mBulletImage'");
    view = finder.findRequiredView(source, R.id.text_bullet_name, "field 'mBulletText'");
    target.mBulletText = finder.castView(view, R.id.text_bullet_name, "field 'mBulletText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BulletItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The stored target is cleared after the first unbind, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mBulletImage = null;
      target.mBulletText = null;
    }
  }
}
