/*
 * Binds the three views of the change-email layout to ChangeVerificationEmailFragment's fields and
 * wires the resend button to updateEmail. The InnerUnbinder it returns later clears those fields
 * and removes the click listener.
 */
package com.zenrerio.adverts.fragments.verification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

public class ChangeVerificationEmailFragment$$ViewBinder<T extends ChangeVerificationEmailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in the layout, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'mEmailInput'");
    target.mEmailInput = (EditText) finder.castView(view, R.id.emailEditText, "field 'mEmailInput'");
    view = finder.findRequiredView(source, R.id.errorText, "field 'mErrorText'");
    target.mErrorText = (TextView) finder.castView(view, R.id.errorText, "field 'mErrorText'");
    view = finder.findRequiredView(source, R.id.resendEmailBtn, "field 'mResendEmailButton' and method 'updateEmail'");
    target.mResendEmailButton = (Button) finder.castView(view, R.id.resendEmailBtn, "field 'mResendEmailButton'");
    // The unbinder keeps its own reference to the button view so it can detach the click listener
    // later, independently of the target's fields.
    unbinder.resendEmailView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one is handled,
    // so a quick double tap calls updateEmail once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateEmail();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChangeVerificationEmailFragment> implements Unbinder {
    private T target;

    View resendEmailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, a second call is detected here and
      // throws instead of clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEmailInput = null;
      target.mErrorText = null;
      // The listener is removed so the view no longer holds a callback that references the
      // fragment.
      resendEmailView.setOnClickListener(null);
      target.mResendEmailButton = null;
    }
  }
}
