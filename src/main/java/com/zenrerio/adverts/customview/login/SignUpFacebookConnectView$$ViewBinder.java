/*
 * Connects the three views of the Facebook connect layout to the target's fields through Butter
 * Knife and returns an unbinder that clears them again. bind has to run after the layout is in
 * place, since each id is looked up in source, and unbind can run only once.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class SignUpFacebookConnectView$$ViewBinder<T extends SignUpFacebookConnectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so all three
    // ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.text_facebook_connect_title, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.text_facebook_connect_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.text_log_in_connect_accounts, "field 'mConnectAccountsText'");
    target.mConnectAccountsText = finder.castView(view, R.id.text_log_in_connect_accounts, "field 'mConnectAccountsText'");
    view = finder.findRequiredView(source, R.id.view_login_input, "field 'mLoginInputView'");
    target.mLoginInputView = finder.castView(view, R.id.view_login_input, "field 'mLoginInputView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SignUpFacebookConnectView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a used flag: after the first unbind it is null, so a second call throws
      // instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleText = null;
      target.mConnectAccountsText = null;
      target.mLoginInputView = null;
    }
  }
}
