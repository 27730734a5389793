/*
 * Gson target for a feedback list reply. It holds the stats, the user the list belongs to and the
 * feedback entries, in addition to whatever AdvertsBaseError carries.
 */
package com.zenrerio.adverts.api.responses.feedback;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * api response json definition of feedbacks
 */
public class FeedbackResponse extends AdvertsBaseError
{
    @Expose private FeedbackStats mStats;
    @Expose private FeedbackUser mForUser;
    /**
     * Starts as an empty list, so the list is non-null when the JSON has no feedback key.
     */
    @Expose private List<com.zenrerio.adverts.api.responses.feedback.Feedback> mFeedback = new ArrayList<>();

    public FeedbackStats getStats()
    {
        return mStats;
    }

    public FeedbackUser getForUser()
    {
        return mForUser;
    }

    /**
     * If the field was set to null, this returns a fresh list that is not stored, so entries added
     * to it do not stay in this object.
     */
    public List<com.zenrerio.adverts.api.responses.feedback.Feedback> getFeedback()
    {
        return mFeedback != null ? mFeedback : new ArrayList<com.zenrerio.adverts.api.responses.feedback.Feedback>();
    }

    public void setStats(FeedbackStats feedbackStats)
    {
        mStats = feedbackStats;
    }

    public void setForUser(FeedbackUser forUser)
    {
        mForUser = forUser;
    }
}
