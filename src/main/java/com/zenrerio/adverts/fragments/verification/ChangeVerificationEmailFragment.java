/*
 * Lets the user replace the account's email address and then resend the verification email to it.
 * The host activity must implement EmailVerificationListener, which onAttach checks. When the
 * resend button is pressed, updateEmail trims the input. If the input passes the check, it calls
 * the update API. On success, it refreshes the profile and requests the verification email. When
 * that succeeds, the listener is asked to show the code-entry screen. The failure callbacks are
 * built in onActivityCreated, so they exist before a click can use them. Invalid input or a failed
 * update switches the input to an error style. A TextWatcher clears that style once the user
 * types.
 */
package com.zenrerio.adverts.fragments.verification;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.interfaces.EmailVerificationListener;
import com.zenrerio.adverts.models.EditTextError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.utils.StringUtils;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ChangeVerificationEmailFragment extends AdvertsBaseFragment
{
    @BindView(R.id.errorText) TextView mErrorText;
    @BindView(R.id.emailEditText) EditText mEmailInput;
    @BindView(R.id.resendEmailBtn) Button mResendEmailButton;

    @Inject AccountApi mAccountApi;
    @Inject ProfileManager mProfileManager;
    /**
     * This converter is handed to both failure actions so they can read error bodies returned by
     * the API.
     */
    @Inject @Named("new") Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    private EmailVerificationListener mListener;
    /**
     * Stays null until setUpFailureActions runs in onActivityCreated.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mChangeEmailFailureAction;
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mResendEmailFailureAction;
    /**
     * Created in onViewCreated; setEmailError relies on it, so error styling needs the view to
     * exist.
     */
    private EditTextError mEditTextError;

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Rejecting an incompatible host here means the later mListener call cannot fail with a
        // ClassCastException in the middle of the flow.
        if (!(activity instanceof EmailVerificationListener))
        {
            throw new ActivityListenerCastException(activity.getClass().getSimpleName(), this.getClass().getSimpleName(), EmailVerificationListener.class.getSimpleName());
        }
        mListener = (EmailVerificationListener) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.change_email_address, container, false);
        // The unbinder is handed to the base fragment through setUnbinder rather than kept in this
        // class.
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Set up an EditTextError object to handle error states for the email input view
        mEditTextError = new EditTextError(
                getActivity(),
                R.drawable.dialog_edittext_error_background,
                R.color.edittext_error_colour,
                R.color.edittext_hint_error_colour,
                R.drawable.dialog_edittext_background,
                R.color.edittext_colour,
                R.color.edittext_hint_colour
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Set up analytics tracking
        String pageViewName = getString(R.string.page_view_change_email);
        // The same page name is used for both the Xiti page tag and the analytics screen event, so
        // the two trackers report the screen under one name.
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageViewName)
                .levelTwoSite(LevelTwoSite.ACCOUNT_VERIFICATION)
                .pageType(PageType.EMAIL_VERIFICATION));
        analyticsManager.trackScreen(pageViewName);
        // Set up the "failure" callbacks
        setUpFailureActions();
    }

    @OnClick(R.id.resendEmailBtn)
    public void updateEmail()
    {
        String email = mEmailInput.getText().toString().trim();

        if (StringUtils.isNotNull(email))
        {
            // The progress indicator shown here is dismissed by the success action or by
            // mChangeEmailFailureAction.
            showProgress(getString(R.string.loading_updating_email), true);
            // bindUntilEvent(DESTROY) ends the request if the fragment is destroyed first. The
            // request runs on the io scheduler, and its subscription is also tracked in the shared
            // subscriptions.
            subscriptions.add(mAccountApi.updateEmail(email)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(mChangeEmailSuccessAction, mChangeEmailFailureAction));
        } else
        {
            mErrorText.setText(getString(R.string.error_invalid_email_format));
            // Without a request, no progress indicator was shown, so this path only needs the
            // error message and error style.
            setEmailError(true);
        }
    }

    /**
     * Responsible for putting the email {@link EditText input view} into the correct style mode
     *
     * @param isError If set to true, this will put the email input into the "error" display mode,
     *                if set to false, the {@link EditText input view} will be set into the "normal"
     *                display mode
     */
    private void setEmailError(boolean isError)
    {
        // The watcher is removed before it is added back, so showing the error several times never
        // registers it more than once.
        if (isError)
        {
            mErrorText.setVisibility(View.VISIBLE);
            mEmailInput.removeTextChangedListener(mEmailChangedListener);
            mEditTextError.setErrorStyle(mEmailInput);
            mEmailInput.addTextChangedListener(mEmailChangedListener);
        } else
        {
            // Once back in normal mode, the watcher is gone, so further typing has no effect until
            // the next error.
            mEmailInput.removeTextChangedListener(mEmailChangedListener);
            mEditTextError.setNormalStateStyle(mEmailInput);
            mErrorText.setVisibility(View.GONE);
        }
    }

    /**
     * Registered only while the input is in error mode; the first edit that leaves the field
     * non-empty returns it to the normal style and hides the error text.
     */
    private TextWatcher mEmailChangedListener = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
        {
            // Intentional blank implementation
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count)
        {
            // Intentional blank implementation
        }

        @Override
        public void afterTextChanged(Editable editable)
        {
            // Clearing the field does not reset the error state; only text with at least one
            // character does.
            if (mEmailInput.getText().toString().length() > 0)
            {
                setEmailError(false);
            }
        }
    };

    /**
     * Called once the email address has been updated
     */
    private AdvertsSuccessAction<Account> mChangeEmailSuccessAction = new AdvertsSuccessAction<Account>()
    {
        @Override
        protected void onValidData(Account account)
        {
            // The first progress indicator is closed before a second one is opened with the
            // message for the next stage.
            dismissProgress();
            // Refresh the user's profile, then send the verification email to the new address, so
            // the next screen shows the new address
            showProgress(getString(R.string.loading_sending_verification_email), true);
            // flatMap requests the verification email only after the profile refresh succeeds. A
            // failure in either step reaches mResendEmailFailureAction, not the change-email
            // failure action.
            subscriptions.add(mProfileManager.refreshUserProfile()
                    .flatMap(profile -> mAccountApi.resendVerificationEmail())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .subscribe(mResendEmailSuccessAction, mResendEmailFailureAction));
        }

        @Override
        protected void onInvalidData()
        {
            // Intentional blank implementation
        }
    };

    /**
     * Called once the verification email has been sent
     */
    private AdvertsSuccessAction<Account> mResendEmailSuccessAction = new AdvertsSuccessAction<Account>()
    {
        @Override
        protected void onValidData(Account account)
        {
            dismissProgress();
            // mListener was set in onAttach, so it is the host activity that moves on to the
            // code-entry screen.
            mListener.showEnterVerificationCodeScreen();
        }

        @Override
        protected void onInvalidData()
        {
            dismissProgress();
        }
    };

    /**
     * Set up the callbacks in case of failure. If an error key was provided by the API then this
     * message will be displayed to the user, otherwise a generic "something went wrong why don't
     * you try again..." will be displayed
     */
    private void setUpFailureActions()
    {
        // Built in onActivityCreated because it needs getBaseActivity, which requires the fragment
        // to be attached to its activity.
        mChangeEmailFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity())
        {
            @Override
            protected void onNetworkError()
            {
                dismissProgress();
                // Delegates to the fragment's own onNetworkError from the base class, after the
                // progress indicator is closed.
                ChangeVerificationEmailFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String message)
            {
                dismissProgress();
                // Only the change-email failure marks the input as an error; the resend failure
                // below leaves the input style as it is.
                setEmailError(true);
                if (message != null)
                    showToast(message);
                else
                    showToast(R.string.error_send_email_verification);
            }
        };

        mResendEmailFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity())
        {
            @Override
            protected void onNetworkError()
            {
                dismissProgress();
                ChangeVerificationEmailFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String message)
            {
                dismissProgress();
                if (message != null)
                    showToast(message);
                else
                    showToast(R.string.error_send_email_verification);
            }
        };
    }

    @Override
    public void inject(FragmentComponent component)
    {
        // Passes this fragment to the component so that the component fills the @Inject fields.
        component.inject(this);
    }
}
