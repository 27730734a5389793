/*
 * Binds LoginDetailsView's title text and login input view from the given source, failing if
 * either id is missing. It returns an unbinder that nulls both fields. The unbinder keeps its
 * target only until the first unbind, and calling unbind again throws IllegalStateException.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class LoginDetailsView$$ViewBinder<T extends LoginDetailsView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.text_login_title, "field 'mLoginTitle'");
    target.mLoginTitle = finder.castView(view, R.id.text_login_title, "field 'mLoginTitle'");
    // The found view is cast to the field's type, LoginInputView, so the view with this id in the
    // layout must be of that type.
    view = finder.findRequiredView(source, R.id.view_login_input, "field 'mLoginInputView'");
    target.mLoginInputView = finder.castView(view, R.id.view_login_input, "field 'mLoginInputView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginDetailsView> implements Unbinder {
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
      target.mLoginTitle = null;
      target.mLoginInputView = null;
    }
  }
}
