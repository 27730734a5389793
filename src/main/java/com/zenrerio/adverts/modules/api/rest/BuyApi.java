/*
 * Loads the buy-now options for an advert, then submits a purchase that answers with the advert.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.buyNow.BuyNowOptions;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface BuyApi {

    @GET("buy/{id}")
    Observable<BuyNowOptions> getBuyNowOptions(@Path("id") long id);

    /**
     * Each map entry becomes a form field holding its value's string form; Retrofit rejects a null
     * key or value.
     */
    @FormUrlEncoded
    @POST("buy/{ad_id}")
    Observable<BasicAdvert> buyNow(@Path("ad_id") long id, @FieldMap Map<String, Object> fields);
}
