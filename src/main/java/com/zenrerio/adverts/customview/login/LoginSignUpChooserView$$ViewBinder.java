/*
 * Looks up the three views a LoginSignUpChooserView needs by resource id, casts each one and
 * assigns it to the matching field, then returns an unbinder that nulls those fields.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class LoginSignUpChooserView$$ViewBinder<T extends LoginSignUpChooserView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder holds the target from the start, so it can clear exactly the fields assigned
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the target field and is passed with each lookup and cast for use in
    // describing it.
    view = finder.findRequiredView(source, R.id.holder_content, "field 'mContentHolder'");
    target.mContentHolder = finder.castView(view, R.id.holder_content, "field 'mContentHolder'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'mCloseIcon'");
    target.mCloseIcon = finder.castView(view, R.id.image_close, "field 'mCloseIcon'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.view_login_options, "field 'mLoginOptionsView'");
    target.mLoginOptionsView = finder.castView(view, com.zenrerio.adverts.R.id.view_login_options, "field 'mLoginOptionsView'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder that also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoginSignUpChooserView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContentHolder = null;
      target.mCloseIcon = null;
      target.mLoginOptionsView = null;
    }
  }
}
