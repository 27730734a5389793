/*
 * Declares Retrofit calls for user profiles, follow state, interactions, device push tokens and
 * paged feedback, mostly addressing a user by a numeric id placed in the URL path. getFeedback
 * returns a Call that sends nothing until executed or enqueued, while the others return
 * Observables.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.UnregisterDeviceTokenResponse;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.feedback.FeedbackResponse;
import com.zenrerio.adverts.api.responses.user.BasicUser;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.responses.user.UserInteractions;

import rx.Observable;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * All three values fill path segments, so userId 12, adType "a" and amount 4 request
     * user/12/ads/a/4.
     */
    @GET("user/{userId}/ads/{adType}/{amount}")
    Observable<MyAdsResponse> getPreviewAds(@Path("userId") long userId,
                                            @Path("adType") String adType,
                                            @Path("amount") int amount);

    /**
     * Follow and unfollow use different paths and HTTP verbs, and both parse into PublicUser.
     */
    @POST("user/{userId}/follow")
    Observable<PublicUser> followUser(@Path("userId") long userId);

    @DELETE("user/{userId}/unfollow")
    Observable<PublicUser> unfollowUser(@Path("userId") long userId);

    @GET("user/{id}/interactions")
    Observable<UserInteractions> getUserInteractions(@Path("id") long id);

    @GET("user/search")
    Observable<BasicUser> getUser(@Query("username") String username);

    /**
     * deviceId is percent-encoded as a single path segment, so a / inside it does not add path
     * levels.
     */
    @DELETE("user/device/{deviceId}")
    Observable<UnregisterDeviceTokenResponse> unregisterDevicePushToken(@Path("deviceId") String deviceId);

    @GET("user/{id}/profile")
    Observable<PublicUser> getPublicUserProfile(@Path("id") long id);

    /**
     * page is a query parameter, while userId and feedbackType are path segments.
     */
    @GET("user/{userId}/feedback/{feedbackType}")
    Call<FeedbackResponse> getFeedback(@Path("userId") long userId,
                                       @Path("feedbackType") String feedbackType,
                                       @Query("page") int page);
}
