package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.pms.BatchDeleteConversationResponse;
import com.zenrerio.adverts.api.responses.pms.Conversation;
import com.zenrerio.adverts.api.responses.pms.Message;

import java.util.List;

import rx.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Private messages. The list calls return a Call so that the caller can read the Link header of the
 * raw response for paging; the first page is 0.
 */
public interface ConversationApi {

    @GET("conversations")
    Call<List<Conversation>> getConversations(@Query("page") int page);

    @GET("conversation/{id}")
    Observable<Conversation> getConversation(@Path("id") long conversationId);

    @GET("conversation/{id}/messages")
    Call<List<Message>> getMessages(@Path("id") String conversationId, @Query("page") int page);

    /**
     * The latest messages across all conversations.
     */
    @GET("messages")
    Call<List<Message>> getMessages(@Query("page") int page);

    @FormUrlEncoded
    @POST("conversation/{id}/messages")
    Observable<Message> addMessage(@Path("id") String conversationId, @Field("message") String message);

    /**
     * Starts a conversation with a user about an ad, or continues the one that exists.
     */
    @FormUrlEncoded
    @POST("conversations")
    Observable<Message> sendMessage(@Field("user_id") long userId,
                                    @Field("subject") String subject,
                                    @Field("message") String message,
                                    @Field("ad_id") long adId);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "conversations", hasBody = true)
    Observable<BatchDeleteConversationResponse> deleteConversations(@Field("ids") String conversationIds);

    @FormUrlEncoded
    @PATCH("conversation/{id}")
    Observable<Conversation> markAsRead(@Path("id") String conversationId, @Field("unread") int unread);
}
