/*
 * Holds an advert, its pagination details and a list of comments read from the JSON key data.
 */
package com.zenrerio.adverts.api.responses.ads;

import com.zenrerio.adverts.api.responses.search.Pagination;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @Expose private Advert mAdvert;
    @Expose private Pagination mPagination;
    @Expose @SerializedName("data") private List<Comment> mComments;

    /**
     * None of these getters supplies a default, so each returns null when the JSON lacked that
     * field.
     */
    public Advert getAdvert() {
        return mAdvert;
    }

    public Pagination getPagination() {
        return mPagination;
    }

    public List<Comment> getComments() {
        return mComments;
    }

    public void setPagination(Pagination mPagination) {
        this.mPagination = mPagination;
    }
}
