/*
 * Declares one form-encoded POST that reports a conversation and returns an Observable.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.report.ReportConversationResponse;

import rx.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportApi {

    /**
     * block is sent as the string true or false, and a null String field is left out of the body.
     */
    @FormUrlEncoded
    @POST("report/conversation")
    Observable<ReportConversationResponse> reportConversation(
            @Field("conversation_md5") String md5Hash,
            @Field("reported_user_id") String reportedUserId,
            @Field("reason") String reason,
            @Field("message") String message,
            @Field("block") boolean block
    );

}
