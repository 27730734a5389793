/*
 * Gathers comments across pages together with the latest pagination state, starting from an empty
 * list and a fresh Pagination.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.search.Pagination;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class UserCommentsResponse {

    @Expose private List<Comment> mData = new ArrayList<>();
    @Expose private Pagination mPagination = new Pagination();

    public UserCommentsResponse() {}

    public void updateResponse(UserCommentsResponse response) {
        Pagination pagination = response.getPagination();

        // Page 1 starts over. With 20 comments held, an incoming page 1 of 10 leaves 10, while an
        // incoming page 2 of 10 is appended to give 30.
        if (pagination.getCurrentPage() == 1) {
            mData.clear();
        }

        mData.addAll(response.getData());
        // The stored pagination becomes the incoming one, so later calls see the most recent page
        // number.
        mPagination = response.getPagination();
    }

    @NonNull
    public List<Comment> getData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }

        return mData;
    }

    @NonNull
    public Pagination getPagination() {
        if (mPagination == null) {
            mPagination = new Pagination();
        }

        return mPagination;
    }

    public void setData(List<Comment> data) {
        mData = data;
    }

    public void setPagination(Pagination pagination) {
        mPagination = pagination;
    }
}
