/*
 * Fetches the app configuration and, for an id placed in the path, the version status; both
 * requests go out when the Observable is subscribed.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.AppConfigResponse;
import com.zenrerio.adverts.api.responses.AppStatusResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface AppApi {
    @GET("app/config")
    Observable<AppConfigResponse> getAppConfig();

    @GET("app/version/{id}")
    Observable<AppStatusResponse> checkForLatestUpdate(@Path("id") String id);

}
