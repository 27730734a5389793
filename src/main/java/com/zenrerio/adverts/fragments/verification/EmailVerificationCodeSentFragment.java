/*
 * Confirmation screen shown after the verification email is sent. It displays a prompt followed by
 * the account's email address, with the address in bold and a different colour. onActivityCreated
 * records the page for analytics and calls setUpText, which reads the address from
 * ProfileManager's private profile. The OK button posts a CloseVerificationEvent on the EventBus
 * to close the verification screens.
 */
package com.zenrerio.adverts.fragments.verification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.event.bus.navigation.CloseVerificationEvent;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EmailVerificationCodeSentFragment extends AdvertsBaseFragment
{

    @BindView(R.id.sent_to) TextView mSentToText;
    @BindView(R.id.okay) Button mOkButton;

    @Inject EventBus mEventBus;
    @Inject ProfileManager mProfileManager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.email_verification_sent, container, false);
        // The ButterKnife unbinder goes to the base fragment through setUnbinder.
        setUnbinder(ButterKnife.bind(this, rootView));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Set up analytics tracking
        String pageViewName = getString(R.string.page_view_verification_email_sent);
        // One page name feeds both the Xiti tag and the analytics screen event.
        xitiManager.tagPage(xitiManager.getXitiTagBuilder(pageViewName)
                .levelTwoSite(LevelTwoSite.ACCOUNT_VERIFICATION)
                .pageType(PageType.EMAIL_VERIFICATION));
        analyticsManager.trackScreen(pageViewName);
        // Fill in the text
        setUpText();
    }

    @OnClick(R.id.okay)
    public void closeVerificationScreens()
    {
        // Close all the screens of the verification process
        mEventBus.post(new CloseVerificationEvent());
    }

    private void setUpText()
    {
        if (!mProfileManager.isLoggedIn())
        {
            mEventBus.post(new CloseVerificationEvent());
        }

        String email = mProfileManager.getPrivateProfile().getEmailAddress();
        // If the profile has no email address, the TextView keeps whatever text the layout gives
        // it.
        if (email != null)
        {
            // Create a spannable string for the prompt text
            String prompt = getResources().getString(R.string.text_resent_email);
            StringBuilder fullMessage = new StringBuilder();
            fullMessage.append(prompt)
                    .append("\n")
                    .append(email);
            SpannableStringBuilder ssb = new SpannableStringBuilder(fullMessage);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.edittext_colour));
            int startIndex = fullMessage.length() - email.length();
            StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
            // The same range gets both the colour and the bold style, so the prompt and newline
            // keep the TextView's default look.
            ssb.setSpan(foregroundColorSpan, startIndex, fullMessage.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.setSpan(boldStyleSpan, startIndex, fullMessage.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            mSentToText.setText(ssb);
        }
    }

    @Override
    public void inject(FragmentComponent component)
    {
        // Passes this fragment to the component so that mEventBus, mProfileManager and the
        // base-class fields are filled.
        component.inject(this);
    }
}
