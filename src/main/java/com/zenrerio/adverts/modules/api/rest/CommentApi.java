/*
 * Checks a message about an advert as a possible swap comment, and withdraws an offer by comment
 * id.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.comments.AllowSwapCommentResponse;
import com.zenrerio.adverts.api.responses.conversations.WithdrawOfferResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface CommentApi {
    /**
     * The item id and message text are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST("comment/is-swapcomment")
    Observable<AllowSwapCommentResponse> isSwapComment(@Field("item_id") long adId,
                                                       @Field("message") String message);

    /**
     * POST with no body; the comment id in the path is the only input.
     */
    @POST("comment/withdraw-offer/{id}")
    Observable<WithdrawOfferResponse> withdrawOffer(@Path("id") long commentId);
}
