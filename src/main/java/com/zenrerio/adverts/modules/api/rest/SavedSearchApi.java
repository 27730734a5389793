/*
 * Declares Retrofit calls that create, list, update and delete saved searches through the
 * saved-search/{id} and saved-searches paths, each returning an Observable.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.responses.savedSearches.SavedSearch;
import com.zenrerio.adverts.api.responses.savedSearches.SavedSearchResponse;

import rx.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SavedSearchApi {

    @FormUrlEncoded
    @POST("saved-search")
    Observable<SavedSearch> saveSearch(@Field("search_path") String searchPath,
                                       @Field("alerts_enabled") boolean shouldSendAlerts);

    @DELETE("saved-search/{id}")
    Observable<SavedSearch> removeSavedSearch(@Path("id") long searchId);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "saved-searches", hasBody = true)
    Observable<BatchDeleteResponse> removeSearchAlerts(@Field("ids") String searchIds);

    @GET("saved-searches")
    Observable<SavedSearchResponse> getSavedSearches();

    /**
     * The PATCH form body carries only alerts_enabled.
     */
    @FormUrlEncoded
    @PATCH("saved-search/{id}")
    Observable<SavedSearch> setSearchAlert(@Path("id") long searchId, @Field("alerts_enabled") boolean shouldSendAlerts);

}
