/*
 * Declares the advert endpoints as a Retrofit interface. Each method maps to one HTTP request
 * relative to the client's base URL and returns an RxJava Observable that sends the request when
 * subscribed. Reads use GET, while placing, bumping, relisting and paying use POST with a
 * RequestBody the caller builds. Edits use PATCH. Form and upsell options are fetched with the
 * OPTIONS method through @HTTP, since Retrofit has no dedicated OPTIONS annotation.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.VehicleDetails;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOptions;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.ads.LeadResponse;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.api.responses.ads.RelistAdOptionsResponse;
import com.zenrerio.adverts.api.responses.ads.UpfrontPaymentOptions;
import com.zenrerio.adverts.api.responses.feedback.FeedbackResponse;
import com.zenrerio.adverts.api.responses.payments.Transaction;
import com.zenrerio.adverts.autoform.ad.placement.options.AdPlacementFormOption;
import com.zenrerio.adverts.utils.defs.ad.AdLeadType;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AdvertApi {
    @GET("advert/{id}")
    Observable<BasicAdvert> getAdvert(@Path("id") long adId);

    @GET("advert/{id}/similar")
    Observable<MyAdsResponse> getSimilarAds(@Path("id") long id);

    /**
     * Returns the form options for placing an ad in the given category and ad type;
     * getEditAdOptions returns the same option type for an existing advert.
     */
    @HTTP(method = "OPTIONS", path = "advert")
    Observable<List<AdPlacementFormOption>> getPlaceAdOptions(@Query("category_id") int categoryId,
                                                              @Query("ad_type") String adType);

    @HTTP(method = "OPTIONS", path = "advert/types")
    Observable<AdTypeUpsellOptions> getAdTypeUpsellOptions(@Query("category_id") int categoryId,
                                                           @Query("ad_type") String adType,
                                                           @Query("asking_price") double askingPrice);

    @POST("advert")
    Observable<PlaceAdResponse> placeAd(@Body RequestBody body);

    /**
     * PUT with no body: both values travel in the path, and leadType is limited by the AdLeadType
     * annotation.
     */
    @PUT("advert/{id}/lead/{type}")
    Observable<LeadResponse> trackLead(@Path("id") long adId,
                                       @Path("type") @AdLeadType String leadType);

    @HTTP(method = "OPTIONS", path = "advert/{id}/relist")
    Observable<RelistAdOptionsResponse> getRelistAdOptions(@Path("id") long id);

    /**
     * The ad type is sent as the "priority" query parameter, not as "ad_type" like in the options
     * calls.
     */
    @GET("advert/upfront-payment-methods")
    Observable<UpfrontPaymentOptions> getUpfrontPaymentOptions(
            @Query("ad_cost") double cost, @Query("priority") String adType,
            @Query("category_id") int categoryId
    );

    @HTTP(method = "OPTIONS", path = "advert/{id}")
    Observable<List<AdPlacementFormOption>> getEditAdOptions(@Path("id") long adId);

    /**
     * Sends only the fields in body, and answers with the same response type as placeAd.
     */
    @PATCH("advert/{id}")
    Observable<PlaceAdResponse> updateAd(@Path("id") long adId, @Body RequestBody body);

    /**
     * The action string becomes a path segment that Retrofit URL-encodes, so a value containing a
     * slash is sent as %2F rather than as two segments.
     */
    @POST("advert/{id}/{action}")
    Observable<BasicAdvert> performActionAd(@Path("id") long adId,
                                            @Path("action") String action);

    /**
     * Unlike the other advert actions, the response is a PrivateProfile rather than the advert.
     */
    @POST("advert/{id}/bump")
    Observable<PrivateProfile> bumpAd(@Path("id") long adId, @Body RequestBody body);

    @POST("advert/{id}/relist")
    Observable<BasicAdvert> relistAd(@Path("id") long adId, @Body RequestBody body);

    @POST("advert/{id}/pay")
    Observable<Transaction> payForAd(@Path("id") long adId, @Body RequestBody body);

    @GET("advert/{id}/feedback/{type}")
    Observable<FeedbackResponse> getAdFeedback(@Path("id") long id, @Path("type") String type);

    @GET("advert/vehicle")
    Observable<VehicleDetails> getVehicleDetails(@Query("vehicle_registration_number") String registrationNumber);
}
