/*
 * Represents one row of a feedback list. The row is either a feedback entry from the API or a
 * separator row that carries only a label. Both constructors mark the row as TYPE_SEPARATOR and
 * fill defaults, and setType changes the kind. Most string getters return an empty string for
 * null. The comment and response text pass through StringUtils.replaceHtmlEntities before they are
 * returned. mType, mSeparatorText and mFeedbackType have no @Expose, so they are set only through
 * the constructors and setters.
 */
package com.zenrerio.adverts.api.responses.feedback;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

/**
 *  A feedback entry as returned by the API. The same class also represents separator
 *  entries of the feedback list (see TYPE_SEPARATOR).
 */
public class Feedback
{
    /**
     * Types of list entries
     */
    public static final int TYPE_FEEDBACK = 0;
    public static final int TYPE_SEPARATOR = 1;

    @Expose private long mId; // feedback id
    @Expose private long mAdId; // ad id
    @Expose private String mAdTitle; // ad title
    @Expose private FeedbackUser mFromUser;
    @Expose private String mComment;
    @Expose private String mCommentPostedAt;
    @Expose private String mResponse;
    @Expose private String mResponsePostedAt;
    @Expose private boolean mCanLeaveFeedback;

    // Distinguishes FEEDBACK entries from SEPARATOR entries
    private int mType = Feedback.TYPE_FEEDBACK;
    /**
     * Holds the label of a separator row; empty for feedback rows unless set.
     */
    private String mSeparatorText = "";

    private String mFeedbackType;

    /**
     * Every row begins as a separator, and the default constructor overwrites the TYPE_FEEDBACK
     * initializer of mType. Ids start at -1 and strings start empty, so a separator row never
     * gives a null to the list code that reads it.
     */
    public Feedback()
    {
        // fulfill type of feedback
        mType = TYPE_SEPARATOR;

        // initialize default values
        mId = -1;
        mAdId = -1;
        mAdTitle = "";
        mFromUser = new FeedbackUser();
        mComment = "";
        mCommentPostedAt = "";
        mResponse = "";
        mResponsePostedAt = "";
        mCanLeaveFeedback = false;
    }

    public Feedback(String separatorText)
    {
        // Runs the defaults and the separator marking first, then only replaces the label.
        this();

        mSeparatorText = separatorText;
    }

    @NonNull
    public FeedbackUser getFromUser()
    {
        // Returns a new, unstored FeedbackUser when the field is null, so changes made to that
        // returned object are lost.
        return mFromUser != null ? mFromUser : new FeedbackUser();
    }

    public long getId()
    {
        return mId;
    }

    public long getAdId()
    {
        return mAdId;
    }

    public String getAdTitle()
    {
        return mAdTitle != null ? mAdTitle : "";
    }

    @NonNull
    public String getComment()
    {
        // Null becomes an empty string; any other value has its HTML entities replaced each time
        // the getter is called.
        return StringUtils.isNotNull(mComment) ? StringUtils.replaceHtmlEntities(mComment) : "";
    }

    @NonNull
    public String getCommentPostedAt()
    {
        return StringUtils.isNotNull(mCommentPostedAt) ? mCommentPostedAt : "";
    }

    @NonNull
    public String getResponse()
    {
        return StringUtils.isNotNull(mResponse) ? StringUtils.replaceHtmlEntities(mResponse) : "";
    }

    @NonNull
    public String getResponsePostedAt()
    {
        return StringUtils.isNotNull(mResponsePostedAt) ? mResponsePostedAt : "";
    }

    public boolean canLeaveFeedback()
    {
        return mCanLeaveFeedback;
    }

    @NonNull
    public String getSeparatorText()
    {
        return StringUtils.isNotNull(mSeparatorText) ? mSeparatorText : "";
    }

    public int getType()
    {
        return mType;
    }

    public void setFeedbackType(String feedbackType)
    {
        this.mFeedbackType = feedbackType;
    }

    public void setCanLeaveFeedback(boolean canLeaveFeedback)
    {
        this.mCanLeaveFeedback = canLeaveFeedback;
    }

    public void setCommentPostedAt(String commentPostedAt)
    {
        this.mCommentPostedAt = commentPostedAt;
    }

    public void setResponsePostedAt(String responsePostedAt)
    {
        this.mResponsePostedAt = responsePostedAt;
    }

    @NonNull
    public String getFeedbackType()
    {
        return StringUtils.isNotNull(mFeedbackType) ? mFeedbackType : "";
    }

    public void setType(int type)
    {
        this.mType = type;
    }

    public void setFromUser(FeedbackUser feedbackUser)
    {
        this.mFromUser = feedbackUser;
    }

    public void setId(long id)
    {
        this.mId = id;
    }

    public void setAdId(long adId)
    {
        this.mAdId = adId;
    }

    public void setAdTitle(String adTitle)
    {
        this.mAdTitle = adTitle;
    }

    public void setComment(String comment)
    {
        this.mComment = comment;
    }

    public void setResponse(String response)
    {
        this.mResponse = response;
    }

    public void setSeparatorText(String separatorText)
    {
        this.mSeparatorText = separatorText;
    }
}
