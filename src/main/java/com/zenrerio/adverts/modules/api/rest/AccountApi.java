/*
 * Declares the Retrofit calls for login, sign-up, Facebook linking, profile edits, phone
 * verification, the user's ads and followed users, credits and delivery addresses. Paths have no
 * leading slash, so they resolve under the path of the Retrofit base URL. Most calls return
 * Observables; the paged ads and followed-users lists return a Call that the caller must execute
 * or enqueue.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PreviewAdsResponse;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.account.VerifyChangeNumberResponse;
import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;
import com.zenrerio.adverts.api.responses.buyNow.ShippingAddress;
import com.zenrerio.adverts.api.responses.credits.CreditOptions;
import com.zenrerio.adverts.api.responses.user.CreditCard;
import com.zenrerio.adverts.api.responses.user.FollowedUsersResponse;

import java.util.Map;

import rx.Observable;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The logged-in user's account. Calls without an Authorization parameter ride on the session that
 * the request interceptor adds; the overloads with one are for a user who is not logged in yet.
 */
public interface AccountApi {

    /**
     * FormUrlEncoded sends the fields as an application/x-www-form-urlencoded body, so the
     * password stays out of the URL.
     */
    @FormUrlEncoded
    @POST("account/login")
    Observable<Account> authenticateAccount(@Field("username") String username,
                                            @Field("password") String password);

    @GET("account")
    Observable<Account> getAccount();

    @GET("account/profile")
    Observable<PrivateProfile> getPrivateProfile();

    /**
     * 403 = an account with this e-mail exists but is not linked; 404 = no account.
     */
    @FormUrlEncoded
    @POST("account/facebook/login")
    Observable<Account> authenticateWithFacebook(@Field("access_token") String facebookToken);

    @FormUrlEncoded
    @POST("account")
    Observable<Account> signupWithEmail(@Field("email") String email,
                                        @Field("username") String username,
                                        @Field("password") String password);

    @FormUrlEncoded
    @POST("account/facebook")
    Observable<Account> signupWithFacebook(@Field("access_token") String facebookToken,
                                           @Field("username") String username);

    @FormUrlEncoded
    @POST("account/facebook/link")
    Observable<Account> linkFacebookAccount(@Field("access_token") String facebookToken);

    @FormUrlEncoded
    @POST("account/facebook/link")
    Observable<Account> linkFacebookAccount(@Header("Authorization") String authorization,
                                            @Field("access_token") String facebookToken);

    @FormUrlEncoded
    @POST("account/facebook/verify-email")
    Observable<Account> sendFacebookVerificationEmail(@Field("access_token") String facebookToken);

    /**
     * The avatar is set by the id of media that is already uploaded, not by sending image data
     * here.
     */
    @FormUrlEncoded
    @PUT("account/avatar")
    Observable<Account> setAvatar(@Field("media_id") long mediaId);

    @FormUrlEncoded
    @PUT("account/avatar")
    Observable<Account> setAvatar(@Header("Authorization") String authorization,
                                  @Field("media_id") long mediaId);

    /**
     * Each map entry becomes one form field, with its value written by toString; Retrofit rejects
     * a null value with an IllegalArgumentException.
     */
    @FormUrlEncoded
    @PATCH("account")
    Observable<Account> editProfile(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @PATCH("account/email")
    Observable<Account> updateEmail(@Field("email") String email);

    /**
     * With no fields, Retrofit still sends the POST with an empty body.
     */
    @POST("account/verify-email")
    Observable<Account> resendVerificationEmail();

    /**
     * A boolean field is written as "true" or "false".
     */
    @FormUrlEncoded
    @POST("account/sms")
    Observable<Account> sendSmsCode(@Field("phone_number") String phoneNumber,
                                    @Field("auto_verify") boolean autoVerify);

    @FormUrlEncoded
    @POST("account/sms/verify")
    Observable<Account> verifySms(@Field("code") String code,
                                  @Field("auto_verified") boolean autoVerified);

    @FormUrlEncoded
    @POST("account/payment-sms")
    Observable<Account> sendPaymentSmsCode(@Field("phone_number") String phoneNumber,
                                           @Field("auto_verify") boolean autoVerify);

    /**
     * Unlike the other SMS calls, this one answers with a VerifyChangeNumberResponse rather than
     * an Account.
     */
    @FormUrlEncoded
    @POST("account/payment-sms/verify")
    Observable<VerifyChangeNumberResponse> paymentVerifySms(@Field("code") String code,
                                                            @Field("auto_verified") boolean autoVerified);

    /**
     * status and page become query parameters, as in account/ads?status=...&page=2; the Call gives
     * the caller the whole Response.
     */
    @GET("account/ads")
    Call<MyAdsResponse> getAds(@Query("status") String status, @Query("page") int page);

    /**
     * The amount fills the path, so 5 requests account/ads/preview/5.
     */
    @GET("account/ads/preview/{amount}")
    Observable<PreviewAdsResponse> getPreviewAds(@Path("amount") int amount);

    /**
     * Paged like getAds: the caller runs the Call and reads the Response.
     */
    @GET("account/following")
    Call<FollowedUsersResponse> getFollowedUsers(@Query("page") int page);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "account/following", hasBody = true)
    Observable<BatchDeleteResponse> deleteFollowedUsers(@Field("ids") String userIds);

    @GET("account/card")
    Observable<CreditCard> getCard();

    @GET("account/credits")
    Observable<CreditOptions> getBuyCreditOptions();

    /**
     * The RequestBody is sent as built, with its own content type.
     */
    @POST("account/credits")
    Observable<PrivateProfile> buyCredits(@Body RequestBody purchase);

    @FormUrlEncoded
    @POST("account/address")
    Observable<ShippingAddress> addDeliveryAddress(@Field("name") String name,
                                                   @Field("phone_number") String phoneNumber,
                                                   @Field("address1") String addressOne,
                                                   @Field("address2") String addressTwo,
                                                   @Field("address3") String addressThree,
                                                   @Field("region_id") long regionId);

    /**
     * The same body-carrying DELETE as deleteFollowedUsers, here applied to address ids.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "account/address", hasBody = true)
    Observable<BatchDeleteResponse> removeDeliveryAddresses(@Field("ids") String addressIds);
}
