/*
 * Shows the screen that asks the user to verify their email address, with a bold copy of the
 * profile's address and, when opened from ad placement, a bold warning. The host activity must
 * implement EmailVerificationListener, which onAttach checks, because the fragment hands it
 * navigation to the change-email and enter-code screens. onCreate reads the FromAdPlacement flag,
 * onCreateView binds the views, and onActivityCreated tags the page, builds the failure action and
 * fills the text, so the views and injected fields exist before they are used. The resend button
 * calls AccountApi on the io scheduler behind a progress dialog. On success the listener moves to
 * the enter-code screen, and on failure a toast appears.
 */
package com.zenrerio.adverts.fragments.verification;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.android.FragmentEvent;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.navigation.CloseVerificationEvent;
import com.zenrerio.adverts.exceptions.ActivityListenerCastException;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.interfaces.EmailVerificationListener;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public class SendEmailVerificationCodeFragment extends AdvertsBaseFragment {
    @BindView(R.id.change_email_address)
    Button mChangeEmailButton;
    @BindView(R.id.verify_place_ad)
    TextView mPlaceAdWarning;
    @BindView(R.id.resend_email)
    Button mResendEmailButton;
    @BindView(R.id.verify_text)
    TextView mVerifyText;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
    @Inject
    AccountApi mAccountApi;
    @Inject
    ProfileManager mProfileManager;
    @Inject
    EventBus mEventBus;

    private EmailVerificationListener mListener;
    private boolean mFromAdPlacement;
    /**
     * This is built in setUpFailureActions rather than at field initialisation because it needs
     * the injected mNewErrorConverter, which is not yet set when the field initialisers run.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mResendEmailFailureAction;

    /**
     * On valid data the progress dialog is dismissed and the listener shows the enter-code screen.
     * onInvalidData only dismisses the dialog, so the user stays on this screen.
     */
    private AdvertsSuccessAction<Account> mResendEmailSuccessAction = new AdvertsSuccessAction<Account>() {
        @Override
        protected void onValidData(Account response) {
            SendEmailVerificationCodeFragment.this.dismissProgress();
            SendEmailVerificationCodeFragment.this.mListener.showEnterVerificationCodeScreen();
        }

        @Override
        protected void onInvalidData() {
            SendEmailVerificationCodeFragment.this.dismissProgress();
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails early with an exception that names the activity, the fragment and the
        // interface, instead of a ClassCastException on the cast below.
        if (!(activity instanceof EmailVerificationListener)) {
            throw new ActivityListenerCastException(
                    activity.getClass().getSimpleName(),
                    this.getClass().getSimpleName(),
                    EmailVerificationListener.class.getSimpleName()
            );
        }
        mListener = (EmailVerificationListener) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was created without arguments, for example not through getInstance,
        // mFromAdPlacement stays false and the plain text is shown.
        Bundle args = getArguments();
        if (args != null) {
            mFromAdPlacement = args.getBoolean("FromAdPlacement", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.email_verification, container, false);
        setUnbinder(ButterKnife.bind(this, v));
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same string is used as the page tag and as the analytics screen name, so both report
        // this screen under one key.
        final String pageTag = getString(R.string.page_view_email_verify);
        xitiManager.tagPage(
                xitiManager.getXitiTagBuilder(pageTag)
                        .levelTwoSite(LevelTwoSite.ACCOUNT_VERIFICATION)
                        .pageType(PageType.EMAIL_VERIFICATION));
        analyticsManager.trackScreen(pageTag);
        // This must run before any resend request. subscribe receives whatever
        // mResendEmailFailureAction holds at the moment of the call.
        setUpFailureActions();
        setUpText();
    }

    @OnClick(R.id.resend_email)
    public void resendVerificationCode() {
        showProgress(getString(R.string.loading_sending_verification_email), true);
        // bindUntilEvent(DESTROY) ends the request when the fragment is destroyed, and
        // subscribeOn(io) runs the call off the main thread. No observeOn is applied here, so any
        // switch to the main thread for dismissProgress and navigation must come from the API
        // observable or the actions themselves.
        subscriptions.add(
                mAccountApi.resendVerificationEmail()
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                mResendEmailSuccessAction,
                                mResendEmailFailureAction));

    }

    @OnClick(R.id.change_email_address)
    public void showChangeEmailScreen() {
        mListener.showChangeEmailScreen();
    }

    /**
     * The flag is stored in the arguments Bundle, which Android keeps when the fragment is
     * recreated. The key must match the one read in onCreate.
     */
    public static SendEmailVerificationCodeFragment getInstance(boolean fromAdPlacement) {
        Bundle args = new Bundle();
        args.putBoolean("FromAdPlacement", fromAdPlacement);
        SendEmailVerificationCodeFragment fragment = new SendEmailVerificationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setUpText() {
        if (!mProfileManager.isLoggedIn()) {
            mEventBus.post(new CloseVerificationEvent());
        }

        // The profile is read even after a CloseVerificationEvent has been posted, because posting
        // to the bus does not leave this method.
        PrivateProfile profile = mProfileManager.getPrivateProfile();
        SpannableStringBuilder textBuilder = new SpannableStringBuilder();
        if (mFromAdPlacement) {
            String textOne = getString(R.string.email_verify_place_ad_warning_one);
            String textTwo = getString(R.string.email_verify_place_ad_warning_two);
            SpannableStringBuilder adPlaceWarning = new SpannableStringBuilder(textOne);

            // Bold covers only textOne. The span from 0 to its length is set before the space and
            // textTwo are appended, and SPAN_EXCLUSIVE_EXCLUSIVE keeps appended text from taking
            // on the style. For example, a 12-character textOne is bold at 0 to 12 and the rest is
            // plain.
            adPlaceWarning.setSpan(new StyleSpan(Typeface.BOLD), 0, adPlaceWarning.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            adPlaceWarning.append(" ");
            adPlaceWarning.append(textTwo);

            mPlaceAdWarning.setVisibility(View.VISIBLE);
            mPlaceAdWarning.setText(adPlaceWarning);

            textBuilder.append(getResources().getString(R.string.text_verify_email_2));
        } else {
            mPlaceAdWarning.setVisibility(View.GONE);
            textBuilder.append(getResources().getString(R.string.text_verify_email_3));
        }

        String email = profile.getEmailAddress();
        textBuilder.append(" ").append(email);
        textBuilder.setSpan(new StyleSpan(Typeface.BOLD), textBuilder.length() - email.length() - 1, textBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mVerifyText.setText(textBuilder);

    }

    private void setUpFailureActions() {
        // Both overrides dismiss the progress dialog first, so the dialog opened by
        // resendVerificationCode closes on network errors and on server messages alike.
        mResendEmailFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, getBaseActivity()) {
            @Override
            protected void onNetworkError() {
                SendEmailVerificationCodeFragment.this.dismissProgress();
                SendEmailVerificationCodeFragment.this.onNetworkError();
            }

            @Override
            protected void onErrorMessage(@Nullable String message) {
                SendEmailVerificationCodeFragment.this.dismissProgress();
                // When no message is supplied, the toast falls back to the generic send-failure
                // string resource.
                if (message != null) {
                    SendEmailVerificationCodeFragment.this.showToast(message);
                } else {
                    SendEmailVerificationCodeFragment.this.showToast(R.string.error_send_email_verification);
                }
            }
        };
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(SendEmailVerificationCodeFragment.this);
    }
}
