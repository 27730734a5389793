/*
 * Shows the code-entry view, wires its verify and close buttons, and implements the screen calls
 * the presenter makes back. getInstance stores the verification type, number and prefix as
 * arguments. onActivityCreated reads them back, prepares the avatar, shows the number, builds the
 * presenter and subscribes to throttled clicks. A verify click or a network-error retry reads the
 * input and passes it to the presenter's submitCode.
 */
package com.zenrerio.adverts.verification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.utils.defs.codes.ErrorActionCode;

import javax.inject.Inject;

/**
 * The code step of the SMS verification: the user types the code sent to the number of the
 * previous step. The presenter follows the verification type: 4 payment, 2 buy now, others
 * sign-up.
 */
public class VerifySmsCodeFragment extends AdvertsBaseFragment implements VerifySmsCodeScreen {

    @Inject ButtonHelper buttonHelper;

    /**
     * Null until onActivityCreated; submitCode, and through it the click and retry paths, rely on
     * it being set.
     */
    private VerifySmsCodeBasePresenter mPresenter;

    /**
     * The keys written here must match the ones onActivityCreated reads back.
     */
    public static VerifySmsCodeFragment getInstance(long verificationType, String phoneNumber, String prefix) {
        VerifySmsCodeFragment fragment = new VerifySmsCodeFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("VerificationType", verificationType);
        arguments.putString("PhoneNumber", phoneNumber);
        arguments.putString("PhonePrefix", prefix);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Bundle.getLong gives 0 for a missing key, so a missing VerificationType selects the sign-up
     * presenter.
     */
    static VerifySmsCodeBasePresenter createPresenter(long verificationType, VerifySmsCodeScreen screen) {
        if (verificationType == 4L) {
            return new VerifySmsCodePaymentPresenter(screen);
        } else if (verificationType == 2L) {
            return new VerifySmsCodeBuyNowPresenter(screen);
        }
        return new VerifySmsCodeSignUpPresenter(screen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.verify_sms_code_input, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((VerifySmsAvatar) getView().findViewById(R.id.image_user_avatar)).supplyComponent(component);
        Bundle arguments = getArguments();
        String prefix = arguments.getString("PhonePrefix");
        String number = arguments.getString("PhoneNumber");
        // Null parts are dropped: prefix "+353" with number "871234567" shows as "+353 871234567",
        // and a null prefix shows only the number, with no leading space.
        displayPhoneNumber((prefix != null ? prefix + " " : "") + (number != null ? number : ""));

        mPresenter = createPresenter(arguments.getLong("VerificationType"), this);

        // Clicks pass through the button helper's throttle before submitCode runs; both
        // subscriptions go into the fragment's subscriptions holder.
        subscriptions.add(buttonHelper.throttleClicks(getView().findViewById(R.id.button_verify))
                .subscribe(click -> submitCode()));
        subscriptions.add(buttonHelper.throttleClicks(getView().findViewById(R.id.image_close))
                .subscribe(click -> endParentActivity()));
    }

    @Override
    public void actionButtonClicked(int requestCode) {
        super.actionButtonClicked(requestCode);
        // Only the retry offered by the presenter's network-error path resubmits; every request
        // code still reaches the base class first.
        if (requestCode == ErrorActionCode.VERIFY_SMS_CODE) {
            submitCode();
        }
    }

    /**
     * Sends the raw text; the presenter does the trimming and the blank check.
     */
    private void submitCode() {
        EditText input = (EditText) getView().findViewById(R.id.input_verification_code);
        mPresenter.submitCode(input.getText().toString());
    }

    @Override
    public void displayPhoneNumber(String phoneNumber) {
        ((TextView) getView().findViewById(R.id.text_phone_number)).setText(phoneNumber);
    }

    @Override
    public void setErrorText(String errorMessage) {
        ((TextView) getView().findViewById(R.id.text_error_message)).setText(errorMessage);
    }

    @Override
    public void showErrorText(boolean show) {
        // Uses GONE, not INVISIBLE, so the hidden message takes no layout space.
        getView().findViewById(R.id.text_error_message).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Disables verify and close so the code cannot be submitted again and the screen cannot be
     * closed from here.
     */
    @Override
    public void displayVerificationSuccess() {
        ((VerifySmsAvatar) getView().findViewById(R.id.image_user_avatar)).transformToVerified();
        ((Button) getView().findViewById(R.id.button_verify)).setEnabled(false);
        ((ImageView) getView().findViewById(R.id.image_close)).setEnabled(false);
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }
}
