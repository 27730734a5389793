/*
 * Declares a Retrofit interface whose methods each map to one request on a .json endpoint,
 * resolved against the base URL of the Retrofit instance that builds it. Most methods return
 * RxJava Observables that send the request when subscribed; getAdComments returns a Call that
 * sends nothing until executed or enqueued. Several endpoints are shared by more than one method,
 * which differ in the parameters they send or in the response type the body is parsed into.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.ChangeAdStatusResponse;
import com.zenrerio.adverts.api.responses.ads.PostCommentResponse;
import com.zenrerio.adverts.api.responses.ads.UserComments;
import com.zenrerio.adverts.api.responses.feedback.SubmitFeedback;
import com.zenrerio.adverts.api.responses.location.LocationResponse;
import com.zenrerio.adverts.api.responses.notification.RegisterPushResponse;
import com.zenrerio.adverts.api.responses.report.ReportResponse;
import com.zenrerio.adverts.api.responses.search.SearchResponse;
import com.zenrerio.adverts.api.responses.search.refine.PriceFacetsResponse;
import com.zenrerio.adverts.api.responses.search.refine.SubCategoryResponse;

import rx.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OldApi {

    /**
     * All four values go in the URL query of a GET; w and h carry the caller's listWidth and
     * listHeight.
     */
    @GET("myadverts.json")
    Observable<SearchResponse> getWatchlist(
            @Query("fetch") String watchedOrFavourite,
            @Query("pg") int pg,
            @Query("w") int listWidth,
            @Query("h") int listHeight
    );

    /**
     * include_pets travels in the URL query while id and action go in the form-encoded POST body.
     */
    @FormUrlEncoded
    @POST("advert.json")
    Observable<ChangeAdStatusResponse> watchAd(
            @Query("include_pets") int includePetTransactions,
            @Field("id") long adId,
            @Field("action") String action
    );

    @FormUrlEncoded
    @POST("reportpm.json")
    Observable<ReportResponse> reportPm(
            @Field("item_id") String itemId,
            @Field("reason") String reason,
            @Field("message") String message
    );

    @FormUrlEncoded
    @POST("reportuser.json")
    Observable<ReportResponse> reportUser(
            @Field("item_id") String adId,
            @Field("reason") String reason,
            @Field("message") String message
    );

    @FormUrlEncoded
    @POST("reportuser.json")
    Observable<ReportResponse> reportUser(
            @Field("item_id") String itemId,
            @Field("reason") String reason,
            @Field("message") String message,
            @Field("blacklist") String blacklist
    );

    @FormUrlEncoded
    @POST("reportfeedback.json")
    Observable<ReportResponse> reportFeedback(
            @Field("item_id") String itemId,
            @Field("reason") String reason,
            @Field("message") String message
    );

    @FormUrlEncoded
    @POST("reportcomment.json")
    Observable<ReportResponse> reportComment(
            @Field("item_id") String itemId,
            @Field("reason") String reason,
            @Field("message") String message
    );

    /**
     * Same pattern as reportUser: the extra blacklist field is left out of the body when null.
     */
    @FormUrlEncoded
    @POST("reportcomment.json")
    Observable<ReportResponse> reportComment(
            @Field("item_id") String itemId,
            @Field("reason") String reason,
            @Field("message") String message,
            @Field("blacklist") String blacklist
    );

    @FormUrlEncoded
    @POST("reportadvert.json")
    Observable<ReportResponse> reportAd(
            @Field("item_id") String itemId,
            @Field("reason") String reason,
            @Field("message") String message
    );

    @GET("location.json")
    Observable<LocationResponse> getCounties(
            @Query("action") String action
    );

    @GET("location.json")
    Observable<LocationResponse> getAreas(
            @Query("action") String action,
            @Query("countyId") int countyId
    );

    @GET("advert.json")
    Observable<AdResponse> getAdDetails(
            @Query("id") long adId,
            @Query("comments") int includeComments,
            @Query("details") int includeDetails,
            @Query("rpp") int resultsPerPage,
            @Query("include_pets") int includePetTransactions,
            @Query("w") int itemWidth,
            @Query("h") int itemHeight
    );

    /**
     * Same advert.json endpoint as getAdDetails, but it adds pg for paging and sends no w or h.
     */
    @GET("advert.json")
    Call<AdResponse> getAdComments(
            @Query("id") long adId,
            @Query("comments") int includeComments,
            @Query("details") int includeDetails,
            @Query("rpp") int resultsPerPage,
            @Query("pg") int pg,
            @Query("include_pets") int includePetTransactions
    );

    /**
     * The four search.json methods hit one endpoint and differ only in the parsed type and extra
     * parameters; each map entry becomes a query parameter, and Retrofit throws
     * IllegalArgumentException on a null map, key or value.
     */
    @GET("search.json")
    Observable<SubCategoryResponse> getSubCategories(@QueryMap Map<String, String> data);

    @GET("search.json")
    Observable<PriceFacetsResponse> getPriceFacets(@QueryMap Map<String, String> data);

    @GET("search.json")
    Observable<SearchResponse> search(@QueryMap Map<String, String> data);

    /**
     * Each list element becomes its own countyID[] parameter after the map's entries, so counties
     * ["3","7"] sends countyID[] twice, with 3 and then 7.
     */
    @GET("search.json")
    Observable<SearchResponse> searchWithMultipleCounties(@QueryMap Map<String, String> data, @Query("countyID[]") List<String> counties);

    @GET("search.json")
    Observable<SearchResponse> searchWithMultipleAreas(@QueryMap Map<String, String> data, @Query("areaID[]") List<Integer> areaIds);

    @GET("member.json")
    Observable<UserComments> getUserComments(
            @Query("id") long userId,
            @Query("comments") int includeComments,
            @Query("pg") int pageNumber
    );

    @GET("registerpush.json")
    Observable<RegisterPushResponse> registerDevice(
            @Query("user_id") long userId,
            @Query("uuid") String uuid,
            @Query("platform") String platformName
    );

    /**
     * Both feedback methods post to feedback.json and differ only in the field names they send.
     */
    @FormUrlEncoded
    @POST("feedback.json")
    Observable<SubmitFeedback> leaveFeedback(
            @Field("userId") long userId,
            @Field("adId") long adId,
            @Field("feedback_value") int feedbackValue,
            @Field("feedback_message") String feedbackMessage
    );

    @FormUrlEncoded
    @POST("feedback.json")
    Observable<SubmitFeedback> respondToFeedback(
            @Field("fbId") long feedbackId,
            @Field("feedback_response") String feedbackResponse
    );

    @FormUrlEncoded
    @POST("comment.json")
    Observable<PostCommentResponse> makeOffer(
            @FieldMap Map<String, Object> data
    );

    /**
     * The response and action fields are added after the map's entries, so a map key with either
     * name would be sent twice rather than replaced.
     */
    @FormUrlEncoded
    @POST("comment.json")
    Observable<PostCommentResponse> handleOffer(
            @FieldMap Map<String, Object> data,
            @Field("response") String response,
            @Field("action") String decision
    );

    @FormUrlEncoded
    @POST("carquery.json")
    Observable<PostCommentResponse> carQuery(
            @FieldMap Map<String, Object> data
    );

}
