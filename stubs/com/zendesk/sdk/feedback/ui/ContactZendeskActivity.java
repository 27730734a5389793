package com.zendesk.sdk.feedback.ui;

import android.content.Context;
import android.util.Log;

import com.zendesk.sdk.feedback.ZendeskFeedbackConfiguration;

/**
 * Stand-in for the Zendesk SDK's ContactZendeskActivity (SDK not served). No request goes to Zendesk:
 * startActivity only records the support request (subject, tags, info) in the local log (tag "Zendesk").
 */
public class ContactZendeskActivity {
    private ContactZendeskActivity() {
    }

    public static void startActivity(Context context, ZendeskFeedbackConfiguration configuration) {
        Log.i("Zendesk", "support request kept locally: subject=" + configuration.getRequestSubject()
                + " tags=" + configuration.getTags() + " info=" + configuration.getAdditionalInfo());
    }
}
