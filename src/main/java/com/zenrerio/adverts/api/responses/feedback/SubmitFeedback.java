/*
 * Gson target for the reply to a feedback submission; it holds a numeric status and the nested
 * object found under the JSON key "response".
 */
package com.zenrerio.adverts.api.responses.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response to a feedback submission: a status and the inner "response" object.
 */
public class SubmitFeedback
{
    @Expose private int mStatus;
    @Expose @SerializedName("response") private SubmitFeedbackInnerResponse mInnerResponse;

    public int getStatus()
    {
        return mStatus;
    }

    /**
     * Returns null when the reply had no "response" object.
     */
    public SubmitFeedbackInnerResponse getInnerResponse()
    {
        return mInnerResponse;
    }

    public void setStatus(int status)
    {
        this.mStatus = status;
    }

    public void setInnerResponse(SubmitFeedbackInnerResponse innerResponse)
    {
        this.mInnerResponse = innerResponse;
    }
}
