/*
 * Holds a user's feedback counts, a score and the share of positive feedback. Gson fills it from
 * JSON, and it can be passed through a Parcel. The default constructor sets every value to zero,
 * so fields absent from the JSON read as zero. writeToParcel and the Parcel constructor handle the
 * values in the same fixed order: positive, negative, score, total, percentage.
 */
package com.zenrerio.adverts.api.responses.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * API for Feedback item stats
 */
public class FeedbackStats implements Parcelable
{
    // positive feedback entries of user
    @Expose private int mPositive;
    // negative feedback entries of user
    @Expose private int mNegative;
    @Expose private int mScore;
    // total positive and negative feedback entries of user
    @Expose private int mTotal;
    // percentage of positive feedbacks
    @Expose private double mPercentage;

    /**
     * Default constructor
     */
    public FeedbackStats()
    {
        // Explicit zeros match Java's defaults for int and double, and they give a fully zeroed
        // object when Gson builds it through this constructor.
        mPositive = 0;
        mNegative = 0;
        mScore = 0;
        mTotal = 0;
        mPercentage = 0;
    }

    public int getPositive()
    {
        return mPositive;
    }

    public int getNegative()
    {
        return mNegative;
    }

    public int getScore()
    {
        return mScore;
    }

    public int getTotal()
    {
        return mTotal;
    }

    public double getPercentage()
    {
        return mPercentage;
    }

    public void setPositive(int positive)
    {
        this.mPositive = positive;
    }

    public void setNegative(int negative)
    {
        this.mNegative = negative;
    }

    public void setScore(int score)
    {
        this.mScore = score;
    }

    public void setTotal(int total)
    {
        this.mTotal = total;
    }

    public void setPercentage(double percentage)
    {
        this.mPercentage = percentage;
    }

    // **************************************/
    // Parcelable
    // **************************************/

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the four ints and then the double. The Parcel constructor must read them in this
     * exact order, because a Parcel stores values by position and not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.mPositive);
        dest.writeInt(this.mNegative);
        dest.writeInt(this.mScore);
        dest.writeInt(this.mTotal);
        dest.writeDouble(this.mPercentage);
    }

    /**
     * Reads back in write order; swapping two reads would mix up, for example, the positive and
     * negative counts without any error.
     */
    public FeedbackStats(Parcel in)
    {
        this.mPositive = in.readInt();
        this.mNegative = in.readInt();
        this.mScore = in.readInt();
        this.mTotal = in.readInt();
        this.mPercentage = in.readDouble();
    }

    /**
     * Android uses this static CREATOR field to rebuild single instances and arrays of
     * FeedbackStats from a Parcel.
     */
    public static final Creator<FeedbackStats> CREATOR = new Creator<FeedbackStats>()
    {
        public FeedbackStats createFromParcel(Parcel source)
        {
            return new FeedbackStats(source);
        }

        public FeedbackStats[] newArray(int size)
        {
            return new FeedbackStats[size];
        }
    };
}
