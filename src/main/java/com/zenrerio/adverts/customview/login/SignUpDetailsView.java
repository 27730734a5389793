/*
 * Provides an email sign-up form that reads email, username and password, checks them locally,
 * then creates an account through the account API. After the account is created it logs in with
 * the same credentials and passes the new access token to the listener. The constructor must
 * inflate, bind widgets, inject dependencies and build the four reusable success and failure
 * actions, in that order, before it wires text, focus and editor listeners. Each input's top hint
 * text and color act as its feedback, switching between a neutral hint and an error. Requests run
 * on the IO scheduler, are collected in mSubscriptions and end when the activity is destroyed.
 */
package com.zenrerio.adverts.customview.login;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.user.BasicUser;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.customview.text.TopHintEditText;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.InputUtils;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class SignUpDetailsView extends FrameLayout implements LoginSignupView, NavigateBackView {

  /**
   * Receives the new account's access token once sign-up finishes; it is called after the
   * follow-up login whether that login succeeds or fails.
   */
  public interface ButtonListener {

    void showChooseAvatarScreen(@NonNull String accessToken);
  }

  @BindView(R.id.text_sign_up_title) TextView mSignUpTitle;
  @BindView(com.zenrerio.adverts.cars.R.id.text_error_message) TextView mErrorMessageText;
  @BindView(R.id.input_email) TopHintEditText mEmailInput;
  @BindView(R.id.input_username) TopHintEditText mUsernameInput;
  @BindView(R.id.input_password) TopHintEditText mPasswordInput;
  @BindView(R.id.button_sign_up) Button mSignUpButton;
  @BindView(R.id.text_terms_and_conditions) TextView mTermsConditionsText;

  @Inject AccountApi mAccountApi;
  @Inject AdvertsLoginManager mAdvertsLoginManager;
  @Inject UserApi mUserApi;
  @Inject CompositeSubscriptionFactory mSubscriptions;
  @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
  @Inject AdvertsCache mAdvertsCache;
  @Inject XitiManager mXitiManager;
  @Inject AnalyticsManager mAnalyticsManager;
  @Inject InputUtils mInputItils;

  AdvertsBaseActivity mActivity;
  Account mAccount;
  ButtonListener mButtonListener;

  /**
   * Username last sent to the availability lookup. Every edit resets it to an empty string so the
   * next focus loss checks again; an unchanged name is not looked up twice.
   */
  private String mLastValidatedName;
  private AdvertsSuccessAction<Account> mSignUpSuccessAction;
  private AdvertsSuccessAction<BasicUser> mValidateUsernameSuccessAction;
  private AdvertsFailureAction<Throwable, AdvertsBaseError> mSignupFailureAction;
  private AdvertsFailureAction<Throwable, AdvertsBaseError> mValidateUsernameFailureAction;

  public SignUpDetailsView(AdvertsBaseActivity activity, ActivityComponent component,
      ButtonListener listener) {
    super(activity);
    mActivity = activity;
    mButtonListener = listener;
    // Resize mode lets the window shrink above the soft keyboard instead of the keyboard covering
    // the form.
    mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    int horizontalPadding =
        getResources().getDimensionPixelOffset(R.dimen.sign_up_details_horizontal_margin);
    setPadding(horizontalPadding, getPaddingTop(), horizontalPadding, getPaddingBottom());
    setBackgroundColor(ContextCompat.getColor(activity, R.color.login_details_background));
    setClipToPadding(false);
    // With clipping off, children can draw into the horizontal padding set above.
    setClipChildren(false);
    View view = LayoutInflater.from(activity).inflate(R.layout.sign_up_details, this, true);
    // Binding must come before any widget field is touched below.
    ButterKnife.bind(this, view);
    component.inject(this);
    // Runs after injection because both failure actions are built with mNewErrorConverter, which
    // is null until inject has run.
    setUpApiRequestActions();
    mEmailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    mUsernameInput.setInputType(InputType.TYPE_CLASS_TEXT);
    // Any edit to the email restores the neutral hint, clearing an error left by
    // validateEmailInput.
    mEmailInput.getTextChanges().subscribe(event -> {
      mEmailInput.setTopHintText(getContext().getString(R.string.hint_email_top));
      mEmailInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.login_button_disabled_text));
    });
    mUsernameInput.getTextChanges().subscribe(event -> {
      // Invalidates the last lookup so the edited name gets checked on the next focus loss.
      mLastValidatedName = "";
      mUsernameInput.setTopHintText(getContext().getString(R.string.hint_username_top));
      mUsernameInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.login_button_disabled_text));
    });
    mPasswordInput.getTextChanges().subscribe(event -> {
      // Live length feedback uses the neutral color in both branches, so the length hint only
      // turns red from validatePasswordInput. For example, 7 characters show the length hint and
      // the 8th switches to the normal hint.
      if (event.text().toString().length() < 8) {
        mPasswordInput.setTopHintText(
            getContext().getString(R.string.hint_password_length_validation));
        mPasswordInput.setTopHintTextColor(
            ContextCompat.getColor(getContext(), R.color.login_button_disabled_text));
      } else {
        mPasswordInput.setTopHintText(getContext().getString(R.string.hint_password_top));
        mPasswordInput.setTopHintTextColor(
            ContextCompat.getColor(getContext(), R.color.login_button_disabled_text));
      }
    });

    // Check whether the username is taken once the field loses focus
    mUsernameInput.getFocusChanges().filter(focused -> !focused).subscribe(focused -> {
      String currentText = mUsernameInput.getText();
      // Skips empty names and the name already looked up. For example, typing "bob" and leaving
      // the field queries "bob"; refocusing and leaving again without edits does nothing.
      if (mUsernameInput.getText().length() > 0 && !mUsernameInput.getText().equals(mLastValidatedName)) {
        // Recorded before the response arrives, so leaving the field again while a lookup is
        // pending does not start a second one.
        mLastValidatedName = currentText;
        // Results are handled by the validate-username actions, which only change the username
        // hint and never block submission.
        mSubscriptions.add(mUserApi.getUser(currentText)
            .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
            .subscribeOn(Schedulers.io())
            .subscribe(mValidateUsernameSuccessAction, mValidateUsernameFailureAction));
      }
    });

    // The keyboard's Done action submits the form. Returning true consumes it, while other actions
    // return false so default handling still applies.
    mPasswordInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
      boolean result = false;
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        onSignUpClicked();
        result = true;
      }
      return result;
    });
  }

  @Override public void onDisplayView(@LoginSignUpScreensManager.NavigationDirection int direction) {
    // Only FORWARD tags the page view; other directions record nothing.
    if (direction == LoginSignUpScreensManager.NavigationDirection.FORWARD) {
      String xitiTagTitle = getResources().getString(R.string.page_view_sign_up);
      mXitiManager.tagPage(mXitiManager.getXitiTagBuilder(xitiTagTitle)
          .levelTwoSite(LevelTwoSite.SIGN_UP).pageType(PageType.SIGN_UP));
      mAnalyticsManager.trackScreen(xitiTagTitle);
    }
  }

  @Override public void onHideView() {
    //do nothing
  }

  @OnClick(R.id.button_sign_up) public void onSignUpClicked() {
    // Values are read before validation; validation only updates hints and does not change the
    // text.
    final String username = mUsernameInput.getText();
    final String password = mPasswordInput.getText();
    final String email = mEmailInput.getText();
    // The request is sent only if all three fields pass; otherwise it is counted as a failed
    // sign-up.
    boolean isValid = validateForm();
    if (isValid) {
      // The progress shown here is dismissed by the failure action or by either outcome of the
      // login that follows a successful sign-up.
      mActivity.showProgress(getContext().getString(R.string.loading_creating_account), false);
      mSubscriptions.add(mAccountApi.signupWithEmail(email, username, password)
          .compose(mActivity.bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
          .subscribeOn(Schedulers.io())
          .subscribe(mSignUpSuccessAction, mSignupFailureAction));
    } else {
      trackSignUpEvent(false);
    }
    // The keyboard is hidden on both the valid and invalid paths.
    mInputItils.hideSoftInputKeyboard(getFocusedChild());
  }

  /**
   * true shows the taken message in the error color; false restores the neutral username hint.
   */
  private void showUsernameTakenError(boolean show) {
    if (show) {
      mUsernameInput.setTopHintText(getContext().getString(R.string.error_username_taken));
      mUsernameInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.text_login_error));
    } else {
      mUsernameInput.setTopHintText(getContext().getString(R.string.hint_username_top));
      mUsernameInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.login_button_disabled_text));
    }
  }

  private void showErrorMessageText() {
    mErrorMessageText.setVisibility(VISIBLE);
    // The cast assumes the email input sits in a RelativeLayout. Placing it BELOW the error text
    // keeps the newly visible message from overlapping the email field.
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) mEmailInput.getLayoutParams();
    layoutParams.addRule(RelativeLayout.BELOW, com.zenrerio.adverts.cars.R.id.text_error_message);
    mEmailInput.setLayoutParams(layoutParams);
  }

  private boolean validateEmailInput() {
    String emailInput = mEmailInput.getText();
    boolean isValid;
    // Emptiness is checked first so an empty field gets the required message rather than the
    // format message.
    if (emailInput.length() == 0) {
      mEmailInput.setTopHintText(getContext().getString(R.string.error_email_required));
      mEmailInput.setTopHintTextColor(ContextCompat.getColor(getContext(), R.color.text_login_error));
      isValid = false;
    } else if (!Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
      mEmailInput.setTopHintText(getContext().getString(R.string.error_invalid_email_format));
      mEmailInput.setTopHintTextColor(ContextCompat.getColor(getContext(), R.color.text_login_error));
      isValid = false;
    } else {
      mEmailInput.setTopHintText(getContext().getString(R.string.hint_email_top));
      mEmailInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.login_button_disabled_text));
      isValid = true;
    }
    return isValid;
  }

  private boolean validateUsernameInput() {
    String usernameInput = mUsernameInput.getText();
    boolean isValid;
    // Only emptiness is checked here; the availability lookup's result does not feed into
    // validateForm.
    if (usernameInput.length() == 0) {
      mUsernameInput.setTopHintText(getContext().getString(R.string.error_username_required));
      mUsernameInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.text_login_error));
      isValid = false;
    } else {
      isValid = true;
    }
    return isValid;
  }

  private boolean validatePasswordInput() {
    String passwordInput = mPasswordInput.getText();
    boolean isValid;
    if (passwordInput.length() == 0) {
      mPasswordInput.setTopHintText(getContext().getString(R.string.error_password_required));
      mPasswordInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.text_login_error));
      isValid = false;
    } else if (passwordInput.length() < 8) {
      mPasswordInput.setTopHintText(
          getContext().getString(R.string.hint_password_length_validation));
      mPasswordInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.text_login_error));
      isValid = false;
    } else {
      mPasswordInput.setTopHintText(getContext().getString(R.string.hint_password_top));
      mPasswordInput.setTopHintTextColor(
          ContextCompat.getColor(getContext(), R.color.login_button_disabled_text));
      isValid = true;
    }
    return isValid;
  }

  private boolean validateForm() {
    // Each validator runs unconditionally and the results are combined afterwards, so every field
    // shows its state even when an earlier one fails.
    boolean isEmailValid = validateEmailInput();
    boolean isUsernameValid = validateUsernameInput();
    boolean isPasswordValid = validatePasswordInput();
    return isEmailValid && isUsernameValid && isPasswordValid;
  }

  final void trackSignUpEvent(boolean success) {
    String labelString;
    if (success) {
      labelString = getResources().getString(R.string.label_success);
    } else {
      labelString = getResources().getString(R.string.label_failure);
    }
    // The event carries a fixed category and action; only the label differs between success and
    // failure, and the value is always 0.
    mAnalyticsManager.trackEvent(getResources().getString(R.string.category_sign_up),
        getResources().getString(R.string.action_email), labelString, 0L);
  }

  private void setUpApiRequestActions() {
    mSignUpSuccessAction = new AdvertsSuccessAction<Account>() {
      @Override protected void onValidData(Account account) {
        // The account is stored so the login callbacks can read its access token.
        mAccount = account;
        // Logs in with the current field text, which is assumed to still match what was submitted.
        mSubscriptions.add(mAdvertsLoginManager.logIn(mUsernameInput.getText(),
            mPasswordInput.getText()).subscribe(loginResult -> {
          mActivity.dismissProgress();
          if (mButtonListener != null) {
            mButtonListener.showChooseAvatarScreen(mAccount.getAccessToken());
          }
        }, error -> {
          mActivity.dismissProgress();
          if (mButtonListener != null) {
            mButtonListener.showChooseAvatarScreen(mAccount.getAccessToken());
          }
        }));
        // Success is recorded once the account is returned, regardless of how the login turns out.
        trackSignUpEvent(true);
      }

      @Override protected void onInvalidData() {

      }
    };

    mSignupFailureAction =
        new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getContext()) {
          // Network failures defer to the activity's own network-error handling instead of the
          // inline message.
          @Override protected void onNetworkError() {
            mActivity.dismissProgress();
            mActivity.onNetworkError();
            trackSignUpEvent(false);
          }

          @Override protected void onErrorMessage(@Nullable String message) {
            mActivity.dismissProgress();
            // A null server message falls back to a generic account-creation error.
            if (message != null) {
              mErrorMessageText.setText(message);
            } else {
              mErrorMessageText.setText(
                  getContext().getString(R.string.error_create_adverts_account));
            }
            // Reveals the message and shifts the email field below it.
            showErrorMessageText();
            trackSignUpEvent(false);
          }
        };

    // Both a valid and an invalid response mark the name as taken, so any successful response from
    // the user lookup shows the taken error.
    mValidateUsernameSuccessAction = new AdvertsSuccessAction<BasicUser>() {
      @Override protected void onValidData(BasicUser user) {
        showUsernameTakenError(true);
      }

      @Override protected void onInvalidData() {
        showUsernameTakenError(true);
      }
    };

    // Every failure of the lookup, network or otherwise, clears the taken error, so the name is
    // shown as available.
    mValidateUsernameFailureAction =
        new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getContext()) {
          @Override protected void onNetworkError() {
            showUsernameTakenError(false);
          }

          @Override protected void onErrorMessage(@Nullable String message) {
            showUsernameTakenError(false);
          }
        };
  }
}
