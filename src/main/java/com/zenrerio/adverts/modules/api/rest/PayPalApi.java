/*
 * Declares one Retrofit PUT whose authId path segment is URL-encoded and whose body comes back
 * raw.
 */
package com.zenrerio.adverts.modules.api.rest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PayPalApi {

    @PUT("paypal/void-authorization/{authId}")
    Call<ResponseBody> voidAuthorization(@Path("authId") String paymentId);

}
