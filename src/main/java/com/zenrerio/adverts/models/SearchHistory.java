/*
 * Holds an id, a sentence and SearchParameters and carries them through a Parcel: writeToParcel
 * writes them, and the Parcel constructor, reached through CREATOR, reads them back.
 */
package com.zenrerio.adverts.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A search the user ran before: its readable sentence and the parameters to run it again.
 */
public class SearchHistory implements Parcelable {

    private final long mId;
    private final String mSentence;
    private final SearchParameters mRefineOptions;

    public SearchHistory(long id, String sentence, SearchParameters refineOptions) {
        mId = id;
        mSentence = sentence;
        mRefineOptions = refineOptions;
    }

    /**
     * Reads in exactly the order writeToParcel writes (long, string, serializable), so changing
     * one side without the other misreads the parcel.
     */
    protected SearchHistory(Parcel in) {
        mId = in.readLong();
        mSentence = in.readString();
        // The parameters travel as Serializable, as in SearchResponse.
        mRefineOptions = (SearchParameters) in.readSerializable();
    }

    public long getId() {
        return mId;
    }

    public String getSentence() {
        return mSentence;
    }

    public SearchParameters getRefineOptions() {
        return mRefineOptions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mSentence);
        dest.writeSerializable(mRefineOptions);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android finds this field by its name to rebuild instances from a Parcel. newArray only
     * allocates.
     */
    public static final Creator<SearchHistory> CREATOR = new Creator<SearchHistory>() {
        @Override
        public SearchHistory createFromParcel(Parcel in) {
            return new SearchHistory(in);
        }

        @Override
        public SearchHistory[] newArray(int size) {
            return new SearchHistory[size];
        }
    };
}
