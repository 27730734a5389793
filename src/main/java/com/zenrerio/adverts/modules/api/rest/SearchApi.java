/*
 * Fetches ads by id; encoded=true sends the ids[] name without percent-encoding, one parameter per
 * id.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.ads.MyAdsResponse;

import rx.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    @GET("search/ads")
    Observable<MyAdsResponse> getSearchResultAds (@Query(value = "ids[]", encoded = true) List<Long> ids);

}
