/*
 * Binds the sign-up view's widgets by resource id into the target's fields. It also wires the
 * sign-up button's click to the target's onSignUpClicked. bind returns an unbinder that later
 * nulls those fields and removes the click listener. Each bind pairs with at most one unbind,
 * after which the unbinder no longer references the target.
 */
package com.zenrerio.adverts.customview.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.customview.text.TopHintEditText;

public class SignUpDetailsView$$ViewBinder<T extends SignUpDetailsView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Goes through createUnbinder so a subclass can supply its own InnerUnbinder and extend what
    // unbind clears.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string only feeds the error raised when the id is absent from source, naming
    // the field that could not be bound.
    view = finder.findRequiredView(source, R.id.text_sign_up_title, "field 'mSignUpTitle'");
    target.mSignUpTitle = finder.castView(view, R.id.text_sign_up_title, "field 'mSignUpTitle'");
    view = finder.findRequiredView(source, com.zenrerio.adverts.cars.R.id.text_error_message, "field 'mErrorMessageText'");
    target.mErrorMessageText = finder.castView(view, com.zenrerio.adverts.cars.R.id.text_error_message, "field 'mErrorMessageText'");
    view = finder.findRequiredView(source, R.id.input_email, "field 'mEmailInput'");
    target.mEmailInput = finder.castView(view, R.id.input_email, "field 'mEmailInput'");
    view = finder.findRequiredView(source, R.id.input_username, "field 'mUsernameInput'");
    target.mUsernameInput = finder.castView(view, R.id.input_username, "field 'mUsernameInput'");
    view = finder.findRequiredView(source, R.id.input_password, "field 'mPasswordInput'");
    target.mPasswordInput = finder.castView(view, R.id.input_password, "field 'mPasswordInput'");
    // The button backs both a field and a click handler, so the lookup's description names both.
    view = finder.findRequiredView(source, R.id.button_sign_up, "field 'mSignUpButton' and method 'onSignUpClicked'");
    target.mSignUpButton = finder.castView(view, R.id.button_sign_up, "field 'mSignUpButton'");
    // Kept on the unbinder because unbind must detach the click listener from this exact view
    // after the target's field is cleared.
    unbinder.signUpButtonView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not fire
    // onSignUpClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSignUpClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.text_terms_and_conditions, "field 'mTermsConditionsText'");
    target.mTermsConditionsText = finder.castView(view, R.id.text_terms_and_conditions, "field 'mTermsConditionsText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SignUpDetailsView> implements Unbinder {
    private T target;
    View signUpButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind on the same unbinder fails here, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSignUpTitle = null;
      target.mErrorMessageText = null;
      target.mEmailInput = null;
      target.mUsernameInput = null;
      target.mPasswordInput = null;
      // Detaches the listener so the button no longer calls back into the target after unbinding.
      signUpButtonView.setOnClickListener(null);
      target.mSignUpButton = null;
      target.mTermsConditionsText = null;
    }
  }
}
