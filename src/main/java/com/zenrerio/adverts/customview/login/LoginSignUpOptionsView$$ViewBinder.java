/*
 * Connects a LoginSignUpOptionsView to its inflated view tree and returns an Unbinder that undoes
 * the connection. bind looks up six required views by id through the Finder, casts them into the
 * target's fields, and attaches debouncing click listeners to three of them. Those three views are
 * also kept in an InnerUnbinder, so their listeners can be removed later even though the target's
 * fields are cleared. The returned unbinder can be used once.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.cars.R;

public class LoginSignUpOptionsView$$ViewBinder<T extends LoginSignUpOptionsView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string is used only in the error message when the id is missing or the view
    // has the wrong type.
    target.mTitleText = finder.castView(finder.findRequiredView(source, R.id.text_title, "field 'mTitleText'"), R.id.text_title, "field 'mTitleText'");
    target.mSubtitleText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_subtitle, "field 'mSubtitleText'"), com.zenrerio.adverts.R.id.text_subtitle, "field 'mSubtitleText'");
    // One local is reused for each clickable view, so the same found instance gets the field, the
    // listener and the unbinder reference.
    View view;
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_email_option, "field 'mEmailButton' and method 'onEmailLoginButtonPressed'");
    target.mEmailButton = finder.castView(view, com.zenrerio.adverts.R.id.button_email_option, "field 'mEmailButton'");
    unbinder.emailOptionView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the current click's
    // re-enable has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEmailLoginButtonPressed();
      }
    });
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_facebook_option, "field 'mFacebookButton' and method 'onFacebookLoginButtonPressed'");
    target.mFacebookButton = finder.castView(view, com.zenrerio.adverts.R.id.button_facebook_option, "field 'mFacebookButton'");
    unbinder.facebookOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFacebookLoginButtonPressed();
      }
    });
    target.mButtonLabelText = finder.castView(finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_button_label, "field 'mButtonLabelText'"), com.zenrerio.adverts.R.id.text_button_label, "field 'mButtonLabelText'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_switch_options, "field 'mSwitchOptionButton' and method 'onSignUpButtonPressed'");
    target.mSwitchOptionButton = finder.castView(view, com.zenrerio.adverts.R.id.button_switch_options, "field 'mSwitchOptionButton'");
    unbinder.switchOptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSignUpButtonPressed();
      }
    });
    return unbinder;
  }

  /**
   * This is a protected hook, so a binder subclass can return an InnerUnbinder subclass that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginSignUpOptionsView> implements Unbinder {
    private T target;

    View emailOptionView;

    View facebookOptionView;

    View switchOptionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled only after the field clearing, so a second unbind call throws here
      // instead of touching the view again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references rather than the target's
     * fields. That keeps the removal working independently of the button fields nulled alongside.
     */
    protected void unbind(T target) {
      target.mTitleText = null;
      target.mSubtitleText = null;
      emailOptionView.setOnClickListener(null);
      target.mEmailButton = null;
      facebookOptionView.setOnClickListener(null);
      target.mFacebookButton = null;
      target.mButtonLabelText = null;
      switchOptionView.setOnClickListener(null);
      target.mSwitchOptionButton = null;
    }
  }
}
