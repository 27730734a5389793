/*
 * Wraps a comment status code and a UserCommentsResponse, and exposes the inner comments and
 * pagination directly. updateResponse merges a newly fetched UserComments into this one, so one
 * instance can gather several pages.
 */
package com.zenrerio.adverts.api.responses.ads;

import com.zenrerio.adverts.api.responses.search.Pagination;
import com.google.gson.annotations.Expose;

import java.util.List;

public class UserComments {

    @Expose private int mStatus = 0;
    @Expose private UserCommentsResponse mResponse = new UserCommentsResponse();

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public List<Comment> getComments() {
        return mResponse.getData();
    }

    public Pagination getPagination() {
        return mResponse.getPagination();
    }

    /**
     * The status is overwritten outright, while the comment list is merged page by page through
     * UserCommentsResponse.updateResponse.
     */
    public void updateResponse(UserComments response) {
        mStatus = response.getStatus();
        mResponse.updateResponse(response.getResponse());
    }

    public UserCommentsResponse getResponse() {
        return mResponse;
    }

    public void setResponse(UserCommentsResponse response) {
        mResponse = response;
    }
}
