/*
 * Connects SendEmailVerificationCodeFragment's view fields and click handlers to views in an
 * inflated layout, and returns an Unbinder that undoes the connection. bind looks up four required
 * views by id, casts them into the target's fields, and attaches debounced click listeners to the
 * resend and change-email buttons that call the fragment's methods. InnerUnbinder keeps the two
 * clickable views so that unbind can detach their listeners. A second unbind throws.
 */
package com.zenrerio.adverts.fragments.verification;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;

@SuppressWarnings("ALL")
public class SendEmailVerificationCodeFragment$$ViewBinder<T extends SendEmailVerificationCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id. The description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.verify_place_ad, "field 'mPlaceAdWarning'");
    target.mPlaceAdWarning = finder.castView(view, R.id.verify_place_ad, "field 'mPlaceAdWarning'");
    view = finder.findRequiredView(source, R.id.verify_text, "field 'mVerifyText'");
    target.mVerifyText = finder.castView(view, R.id.verify_text, "field 'mVerifyText'");
    view = finder.findRequiredView(source, R.id.resend_email, "field 'mResendEmailButton' and method 'resendVerificationCode'");
    target.mResendEmailButton = finder.castView(view, R.id.resend_email, "field 'mResendEmailButton'");
    ((InnerUnbinder) unbinder).resendEmailView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not call
    // resendVerificationCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendVerificationCode();
      }
    });
    view = finder.findRequiredView(source, R.id.change_email_address, "field 'mChangeEmailButton' and method 'showChangeEmailScreen'");
    target.mChangeEmailButton = finder.castView(view, R.id.change_email_address, "field 'mChangeEmailButton'");
    ((InnerUnbinder) unbinder).changeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showChangeEmailScreen();
      }
    });
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own InnerUnbinder subtype that
   * clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SendEmailVerificationCodeFragment> implements Unbinder {
    private T target;

    View resendEmailView;

    View changeEmailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind. A repeated call therefore throws instead of
      // touching released views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPlaceAdWarning = null;
      target.mVerifyText = null;
      resendEmailView.setOnClickListener(null);
      target.mResendEmailButton = null;
      changeEmailView.setOnClickListener(null);
      target.mChangeEmailButton = null;
    }
  }
}
