/*
 * Holds the nested "response" object of a feedback submission: a data block and a message. Its
 * setters return this, so calls can be chained.
 */
package com.zenrerio.adverts.api.responses.feedback;

import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

public class SubmitFeedbackInnerResponse
{
    @Expose private SubmitFeedbackResponseData mData;
    @Expose private String mMessage;

    public SubmitFeedbackInnerResponse(){}

    @NonNull
    public SubmitFeedbackInnerResponse setData(SubmitFeedbackResponseData data)
    {
        this.mData = data;
        return this;
    }

    @NonNull
    public SubmitFeedbackInnerResponse setMessage(String message)
    {
        this.mMessage = message;
        return this;
    }

    @NonNull
    public SubmitFeedbackResponseData getData()
    {
        // Creates and stores an empty data object on first access, so callers never receive null
        // and values set on the returned object stay here.
        if (mData == null) mData = new SubmitFeedbackResponseData();
        return mData;
    }

    @NonNull
    public String getMessage()
    {
        // A missing message reads as an empty string.
        return mMessage != null ? mMessage : "";
    }
}
