/*
 * Wraps an ad API reply: a status plus a response holding the advert, its comments and pagination.
 */
package com.zenrerio.adverts.api.responses.ads;

import com.google.gson.annotations.Expose;

import java.util.List;

public class AdResponse {

    @Expose
    private int mStatus;
    @Expose
    private Response mResponse;

    public Advert getAdvert() {
        return mResponse.getAdvert();
    }

    public List<Comment> getComments() {
        return mResponse.getComments();
    }

    public int getStatus() {
        return mStatus;
    }

    public Response getResponse() {
        return mResponse;
    }

    /**
     * A reply for page 1 clears the loaded comments before appending. A reply for any later page
     * appends to them, and the incoming pagination replaces the stored one.
     */
    public void updateResponse(AdResponse adResponse) {
        if (adResponse.getResponse().getPagination().getCurrentPage() == 1) {
            mResponse.getComments().clear();
        }

        mResponse.setPagination(adResponse.getResponse().getPagination());
        mResponse.getComments().addAll(adResponse.getComments());
    }
}
