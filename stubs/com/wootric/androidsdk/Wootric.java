package com.wootric.androidsdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for the Wootric SDK (NPS survey; not served). Nothing is sent: survey() records the end user
 * and properties in the local log (tag "Wootric") and shows no survey.
 */
public class Wootric {
    private String mEndUserEmail;
    private String mEndUserExternalId;
    private long mEndUserCreatedAt;
    private HashMap<String, String> mProperties;
    private boolean mSurveyImmediately;

    private Wootric() {
    }

    public static Wootric init(Activity activity, String clientId, String clientSecret, String accountToken) {
        return new Wootric();
    }

    public void setEndUserEmail(String email) {
        mEndUserEmail = email;
    }

    public void setEndUserExternalId(String externalId) {
        mEndUserExternalId = externalId;
    }

    public void setEndUserCreatedAt(long createdAt) {
        mEndUserCreatedAt = createdAt;
    }

    public void setProperties(HashMap<String, String> properties) {
        mProperties = properties;
    }

    public void setSurveyImmediately(boolean surveyImmediately) {
        mSurveyImmediately = surveyImmediately;
    }

    public void survey() {
        Log.i("Wootric", "survey kept locally: user=" + mEndUserEmail + " id=" + mEndUserExternalId
                + " createdAt=" + mEndUserCreatedAt + " properties=" + mProperties
                + " immediately=" + mSurveyImmediately);
    }
}
