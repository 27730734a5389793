package com.zenrerio.adverts.zendesk;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * What a support request sent through Zendesk carries: a subject and a tag naming where in the app
 * it was started, and the device diagnostics.
 */
public class ZendeskContactConfiguration implements ZendeskFeedbackConfiguration {

    /**
     * Where the request was started: 1 the private profile's "contact us", 2 SMS verification help,
     * 3 the rate-the-app dialog's feedback button.
     */
    public static final int SOURCE_PROFILE = 1;
    public static final int SOURCE_SMS_VERIFICATION = 2;
    public static final int SOURCE_RATE_APP = 3;

    private final Resources mResources;
    private final EmailUtils mEmailUtils;
    private final int mSource;

    public ZendeskContactConfiguration(Resources resources, EmailUtils emailUtils, int source) {
        mResources = resources;
        mEmailUtils = emailUtils;
        mSource = source;
    }

    @Override
    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        tags.add("android");
        tags.add(getSourceName());
        return tags;
    }

    @Override
    public String getAdditionalInfo() {
        return mEmailUtils.generateFeedbackEmailDiagnostics();
    }

    @Override
    public String getRequestSubject() {
        return mResources.getString(R.string.app_name) + " Android: " + getSourceName().replace('_', ' ');
    }

    private String getSourceName() {
        switch (mSource) {
            case SOURCE_PROFILE:
                return "contact_us";
            case SOURCE_SMS_VERIFICATION:
                return "sms_verification";
            case SOURCE_RATE_APP:
                return "app_feedback";
            default:
                return "support";
        }
    }
}
