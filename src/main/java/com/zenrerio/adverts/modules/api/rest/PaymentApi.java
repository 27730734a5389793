package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.payments.Payment;

import java.util.List;

import rx.Observable;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentApi {

    /**
     * Wrapped in a Result so that the caller can read the Link header for paging; the first page
     * is 0.
     */
    @GET("payments")
    Observable<Result<List<Payment>>> getTransactionHistory(@Query("page") int page);
}
