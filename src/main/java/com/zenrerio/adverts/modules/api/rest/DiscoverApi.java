/*
 * Fetches the discover sections for a location. Latitude and longitude are string query
 * parameters, so the caller decides how they are formatted.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.discover.DiscoverSectionsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface DiscoverApi {
    @GET("discover")
    Observable<DiscoverSectionsResponse> getDiscoverSections(@Query("lat") String lat,
                                                             @Query("lng") String lng);

}
