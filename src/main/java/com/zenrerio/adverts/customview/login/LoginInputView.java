/*
 * A login form view that inflates its layout into itself, gets its collaborators injected from the
 * hosting activity's component, and binds its child views. Pressing the log-in button or the
 * keyboard's done action validates both fields. When both are non-empty, it shows progress and
 * submits the credentials through the login manager, then reports success or failure to an
 * EventListener; on failure with a message, it shows that message above the username field. A
 * field's error hint is restored to its normal text as soon as the user types in it.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class LoginInputView extends RelativeLayout {

    @Inject AdvertsCache mAdvertsCache;
    @Inject AdvertsLoginManager mAdvertsLoginManager;
    @Inject CompositeSubscriptionFactory mSubscriptions;
    @Inject InputUtils mInputItils;

    @BindView(R.id.text_error_message)                                         TextView   mErrorMessageText;
    @BindView(com.zenrerio.adverts.R.id.input_username_email)           TopHintEditText      mUsernameEmailInput;
    @BindView(com.zenrerio.adverts.R.id.input_password)                 TopHintEditText      mPasswordInput;
    @BindView(com.zenrerio.adverts.R.id.text_forgot_link)               TextView   mForgotLinkText;
    @BindView(com.zenrerio.adverts.R.id.button_log_in)                  Button     mLoginButton;

    private EventListener mEventListener;
    private AdvertsBaseActivity mActivity;

    /**
     * logInButtonClicked invokes these callbacks directly, so the host sets a listener through
     * setEventListener before the form is used; only the forgot-link path checks for a missing
     * listener.
     */
    public interface EventListener {

        void onForgotLinkClicked();

        void onLoggedIn();

        void onLoginFailed();

        void onUserInputValidated(boolean allInputsValid);

    }

    public LoginInputView(Context context) {
        this(context, null);
    }

    public LoginInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Injection happens only for an AdvertsBaseActivity context, and mActivity is also used
        // later to show and dismiss the progress indicator.
        if (context instanceof AdvertsBaseActivity) {
            mActivity = (AdvertsBaseActivity) context;
            mActivity.getActivityComponent().inject(LoginInputView.this);
        }
        // Inflating with attachToRoot set to true makes this view the parent, and binding against
        // the returned root fills the @BindView fields that every later line relies on.
        ButterKnife.bind(LoginInputView.this, LayoutInflater.from(context).inflate(com.zenrerio.adverts.R.layout.login_input, LoginInputView.this, true));

        setClipToPadding(false);
        setClipChildren(false);

        // Replaces whatever input type the layout declared with plain text.
        mUsernameEmailInput.setInputType(InputType.TYPE_CLASS_TEXT);

        // Any text change restores the normal top hint and colour, undoing an error hint left by
        // validateUsernameEmailInput. For example, pressing log in with the field empty shows the
        // required-field error, and the first typed character brings back the usual hint.
        mUsernameEmailInput.getTextChanges().subscribe(charSequence -> {
            mUsernameEmailInput.setTopHintText(getContext().getString(com.zenrerio.adverts.R.string.hint_username_email_top));
            mUsernameEmailInput.setTopHintTextColor(ContextCompat.getColor(context, com.zenrerio.adverts.R.color.login_button_disabled_text));
        });

        mPasswordInput.getTextChanges().subscribe(charSequence -> {
            mPasswordInput.setTopHintText(getContext().getString(com.zenrerio.adverts.R.string.hint_password_top));
            mPasswordInput.setTopHintTextColor(ContextCompat.getColor(context, com.zenrerio.adverts.R.color.login_button_disabled_text));
        });

        // The keyboard's done action on the password field runs the same path as the button and
        // returns true to consume the event; other actions return false and fall through to
        // default handling.
        mPasswordInput.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                logInButtonClicked();
                handled = true;
            }

            return handled;
        });
    }

    @OnClick(com.zenrerio.adverts.R.id.text_forgot_link)
    public void forgotLinkClicked() {
        if (mEventListener != null) {
            mEventListener.onForgotLinkClicked();
        }
    }

    @OnClick(com.zenrerio.adverts.R.id.button_log_in)
    public void logInButtonClicked() {
        // Both validators run before the combined check, so an empty username and an empty
        // password each get their error hint in a single press.
        final boolean validUsernameEmail = validateUsernameEmailInput();
        final boolean validPassword = validatePasswordInput();

        if (validUsernameEmail && validPassword) {
            mEventListener.onUserInputValidated(true);
            mActivity.showProgress(getResources().getString(com.zenrerio.adverts.R.string.loading_logging_in), true);

            mSubscriptions.add(
                    mAdvertsLoginManager.logIn(mUsernameEmailInput.getText(), mPasswordInput.getText())
                            .subscribe(
                                    loggedIn -> {
                                        mActivity.dismissProgress();
                                        mEventListener.onLoggedIn();
                                    },
                                    error -> {
                                        // When StringUtils.isNotNull accepts the message, it is
                                        // shown above the inputs; otherwise the error text is
                                        // cleared and set to GONE so it takes no space. The
                                        // progress indicator is dismissed in either case before
                                        // the failure is reported.
                                        final String message = error.getMessage();
                                        if (StringUtils.isNotNull(message)) {
                                            mErrorMessageText.setText(message);
                                            showErrorMessageText();
                                        }
                                        else {
                                            mErrorMessageText.setText(null);
                                            mErrorMessageText.setVisibility(GONE);
                                        }
                                        mActivity.dismissProgress();

                                        mEventListener.onLoginFailed();
                                    }
                            )
            );
        }
        else {
            mEventListener.onUserInputValidated(false);
        }

        // Runs whatever the validation outcome, hiding the soft keyboard for the child that
        // currently has focus.
        mInputItils.hideSoftInputKeyboard(LoginInputView.this.getFocusedChild());
    }

    public void setEventListener(EventListener eventListener) {
        mEventListener = eventListener;
    }

    public void setUsernameEmailInputText(@Nullable String text) {
        mUsernameEmailInput.setInputFieldText(text);
    }

    public void setForgotLinkText(String forgotLinkText) {
        mForgotLinkText.setText(forgotLinkText);
    }

    /**
     * Besides making the message visible, adds a BELOW rule to the username input's layout params
     * so that the input sits under the message instead of overlapping it.
     */
    private void showErrorMessageText() {
        mErrorMessageText.setVisibility(VISIBLE);

        LayoutParams layoutParams = (LayoutParams) mUsernameEmailInput.getLayoutParams();
        layoutParams.addRule(BELOW, R.id.text_error_message);
        mUsernameEmailInput.setLayoutParams(layoutParams);
    }

    /**
     * Only an empty field fails. On failure, the top hint becomes the required-field error in the
     * error colour, which the text-change subscriber reverts on the next edit.
     */
    private boolean validateUsernameEmailInput() {
        boolean valid = true;

        if (mUsernameEmailInput.getText().length() == 0) {
            mUsernameEmailInput.setTopHintText(getContext().getString(com.zenrerio.adverts.R.string.error_username_email_required));
            mUsernameEmailInput.setTopHintTextColor(ContextCompat.getColor(getContext(), com.zenrerio.adverts.R.color.text_login_error));
            valid = false;
        }

        return valid;
    }

    /**
     * Same rule as the username check, applied to the password field.
     */
    private boolean validatePasswordInput() {
        boolean valid = true;

        if (mPasswordInput.getText().length() == 0) {
            mPasswordInput.setTopHintText(getContext().getString(com.zenrerio.adverts.R.string.error_password_required));
            mPasswordInput.setTopHintTextColor(ContextCompat.getColor(getContext(), com.zenrerio.adverts.R.color.text_login_error));
            valid = false;
        }

        return valid;
    }

}
