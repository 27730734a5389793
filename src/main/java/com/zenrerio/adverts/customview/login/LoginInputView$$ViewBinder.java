/*
 * Connects a LoginInputView to the views of its inflated layout. bind looks up each required view
 * by id, casts it into the target's matching field, and attaches debounced click listeners to the
 * forgot link and the log-in button that call back into the target. It returns an InnerUnbinder
 * that keeps the two clickable views, so that unbind can later detach their listeners and null
 * every bound field. An unbinder can be cleared only once.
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
import com.zenrerio.adverts.customview.text.TopHintEditText;

public class LoginInputView$$ViewBinder<T extends LoginInputView> implements ViewBinder<T> {

    /**
     * Holds the target plus the raw clickable views, so the listeners can be removed through these
     * references independently of the target's fields.
     */
    protected static class InnerUnbinder<T extends LoginInputView> implements Unbinder {
        View forgotLinkView;
        View logInButtonView;
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks an unbinder that has already been used, so a second unbind
            // throws instead of running again.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Overridable step that detaches both click listeners and drops the target's view
         * references, so the target no longer holds the views.
         */
        protected void unbind(T target) {
            target.mErrorMessageText = null;
            target.mUsernameEmailInput = null;
            target.mPasswordInput = null;
            this.forgotLinkView.setOnClickListener(null);
            target.mForgotLinkText = null;
            this.logInButtonView.setOnClickListener(null);
            target.mLoginButton = null;
        }
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.mErrorMessageText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_error_message, "field 'mErrorMessageText'"), R.id.text_error_message, "field 'mErrorMessageText'");
        target.mUsernameEmailInput = (TopHintEditText) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.input_username_email, "field 'mUsernameEmailInput'"), com.zenrerio.adverts.R.id.input_username_email, "field 'mUsernameEmailInput'");
        target.mPasswordInput = (TopHintEditText) finder.castView((View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.input_password, "field 'mPasswordInput'"), com.zenrerio.adverts.R.id.input_password, "field 'mPasswordInput'");
        // One lookup serves the field cast, the unbinder and the click listener. The description
        // names both the field and the method, for the error raised if the view is missing.
        View view = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.text_forgot_link, "field 'mForgotLinkText' and method 'forgotLinkClicked'");
        target.mForgotLinkText = (TextView) finder.castView(view, com.zenrerio.adverts.R.id.text_forgot_link, "field 'mForgotLinkText'");
        unbinder.forgotLinkView = view;
        // The debouncing listener drops a repeat click that arrives before the first has been
        // handled, so a quick double tap does not run forgotLinkClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.forgotLinkClicked();
            }
        });
        View view2 = (View) finder.findRequiredView(source, com.zenrerio.adverts.R.id.button_log_in, "field 'mLoginButton' and method 'logInButtonClicked'");
        target.mLoginButton = (Button) finder.castView(view2, com.zenrerio.adverts.R.id.button_log_in, "field 'mLoginButton'");
        unbinder.logInButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.logInButtonClicked();
            }
        });
        return unbinder;
    }

    /**
     * Hook that lets a subclass binder supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }
}
