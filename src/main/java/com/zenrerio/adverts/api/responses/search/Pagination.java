package com.zenrerio.adverts.api.responses.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Where a paged list stands. currentPage counts the pages already loaded (for the old API it is
 * the number of the page just returned), so more pages follow while it is below totalPages, and
 * the next page is currentPage + 1. root is the search path used for tracking and for running a
 * saved search again.
 */
public class Pagination implements Parcelable {

    @Expose private int mCurrentPage;
    @Expose private int mTotalPages;
    @Expose private int mTotalResults;
    @Expose private int mResultsPerPage;
    @Expose private String mRoot;

    public Pagination() {
    }

    protected Pagination(Parcel in) {
        mCurrentPage = in.readInt();
        mTotalPages = in.readInt();
        mTotalResults = in.readInt();
        mResultsPerPage = in.readInt();
        mRoot = in.readString();
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        mCurrentPage = currentPage;
    }

    public void setTotalPages(int totalPages) {
        mTotalPages = totalPages;
    }

    public int getTotalResults() {
        return mTotalResults;
    }

    public void setTotalResults(int totalResults) {
        mTotalResults = totalResults;
    }

    public void setResultsPerPage(int resultsPerPage) {
        mResultsPerPage = resultsPerPage;
    }

    public String getRoot() {
        return mRoot != null ? mRoot : "";
    }

    public void setRoot(String root) {
        mRoot = root;
    }

    public boolean hasMorePages() {
        return mCurrentPage < mTotalPages;
    }

    public int getNextPage() {
        return mCurrentPage + 1;
    }

    /**
     * Back to the start, as before the first page was loaded, so the next page is the first.
     */
    public void refresh() {
        mCurrentPage = 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCurrentPage);
        dest.writeInt(mTotalPages);
        dest.writeInt(mTotalResults);
        dest.writeInt(mResultsPerPage);
        dest.writeString(mRoot);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };
}
