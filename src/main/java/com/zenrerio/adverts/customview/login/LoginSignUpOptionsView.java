/*
 * A RelativeLayout that shows either a login set or a sign-up set of choices (email, Facebook, and
 * switching mode) and reports taps to one listener. The constructor picks a layout from a remote
 * config flag, inflates it into this view and binds the six child views with ButterKnife.
 * setOptionType then fills every text for the chosen mode and records the mode. Each click handler
 * passes that recorded mode to the ButtonClickListener. Until setOptionType is called the mode
 * stays 0, which matches neither LOGIN nor SIGNUP.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.config.FirebaseConfigManager;

public class LoginSignUpOptionsView extends RelativeLayout {

    @BindView(com.zenrerio.adverts.cars.R.id.text_title) TextView mTitleText;
    @BindView(R.id.text_subtitle) TextView mSubtitleText;
    @BindView(R.id.button_email_option) Button mEmailButton;
    @BindView(R.id.button_facebook_option) Button mFacebookButton;
    @BindView(R.id.text_button_label) TextView mButtonLabelText;
    @BindView(R.id.button_switch_options) Button mSwitchOptionButton;

    private ButtonClickListener mButtonClickListener;

    /**
     * Holds whatever value setOptionType last received, including values outside LOGIN and SIGNUP,
     * and is 0 before the first call.
     */
    @OptionType private int mOptionType;

    public LoginSignUpOptionsView(Context context) {
        this(context, null);
    }

    public LoginSignUpOptionsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginSignUpOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is chosen once, at construction. A later change of the flag does not
        // re-inflate, and both layouts must contain all six bound ids because binding requires
        // each one.
        int resId = FirebaseConfigManager.Companion.showFacebookAsProminentButton() ?
                R.layout.login_signup_options_social_prominent : R.layout.login_signup_options;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so binding searches the
        // subtree just added to it.
        ButterKnife.bind(this, inflater.inflate(resId, this, true));
    }

    @OnClick(R.id.button_email_option)
    public void onEmailLoginButtonPressed() {
        // The listener is optional, and a tap made while none is set is dropped silently.
        if (mButtonClickListener != null) {
            mButtonClickListener.onEmailClicked(mOptionType);
        }
    }

    @OnClick(R.id.button_facebook_option)
    public void onFacebookLoginButtonPressed() {
        if (mButtonClickListener != null) {
            mButtonClickListener.onFacebookClicked(mOptionType);
        }
    }

    @OnClick(R.id.button_switch_options)
    public void onSignUpButtonPressed() {
        if (mButtonClickListener != null) {
            mButtonClickListener.onSwitchTypeClicked(mOptionType);
        }
    }

    /**
     * This relies on the constructor having bound the views. An unrecognized value changes no text
     * but is still stored: setOptionType(3) leaves the labels as they were, and a later email tap
     * reports 3.
     */
    public void setOptionType(@OptionType final int optionType) {
        Resources resources = getResources();
        switch (optionType) {
            case OptionType.LOGIN:
                mTitleText.setText(resources.getString(R.string.title_login));
                mSubtitleText.setText(resources.getString(R.string.text_buy_sell));
                mEmailButton.setText(resources.getString(R.string.button_log_in_email));
                mFacebookButton.setText(resources.getString(R.string.button_facebook_login));
                mButtonLabelText.setText(resources.getString(R.string.text_no_account));
                mSwitchOptionButton.setText(resources.getString(R.string.button_sign_up));
                break;
            case OptionType.SIGNUP:
                mTitleText.setText(resources.getString(R.string.title_sign_up));
                mSubtitleText.setText(resources.getString(R.string.text_buy_sell));
                mEmailButton.setText(resources.getString(R.string.button_sign_up_email));
                mFacebookButton.setText(resources.getString(R.string.button_facebook_signup));
                mButtonLabelText.setText(resources.getString(R.string.text_got_account));
                mSwitchOptionButton.setText(resources.getString(R.string.button_log_in));
                break;
        }
        mOptionType = optionType;
    }

    public void setButtonClickListener(final ButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    /**
     * Only holds the two mode constants, LOGIN = 1 and SIGNUP = 2, for use with int parameters.
     * Nothing here stops a caller passing other ints.
     */
    public @interface OptionType {
        int LOGIN = 1;
        int SIGNUP = 2;
    }

    /**
     * Each callback receives the mode active at the time of the tap, so one listener can tell a
     * login email tap from a sign-up one. For onSwitchTypeClicked, the value is the mode being
     * left.
     */
    public interface ButtonClickListener {
        public void onEmailClicked(@OptionType final int optionType);
        public void onFacebookClicked(@OptionType final int optionType);
        public void onSwitchTypeClicked(@OptionType final int optionType);
    }
}
