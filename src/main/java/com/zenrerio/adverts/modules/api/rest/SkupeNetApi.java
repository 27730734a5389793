/*
 * Issues a GET to a caller-supplied URL, which replaces the base URL when absolute.
 */
package com.zenrerio.adverts.modules.api.rest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface SkupeNetApi {

    @GET
    Call<ResponseBody> trackPixel(@Url String url);

}
