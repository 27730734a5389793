package com.zendesk.sdk.feedback;

import java.util.List;

/** Stand-in for the Zendesk SDK's ZendeskFeedbackConfiguration: what a support request carries. */
public interface ZendeskFeedbackConfiguration {
    List<String> getTags();

    String getAdditionalInfo();

    String getRequestSubject();
}
