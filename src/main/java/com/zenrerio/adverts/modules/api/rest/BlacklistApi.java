/*
 * Pages through blacklisted users and removes several of them in one request.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.BatchDeleteResponse;
import com.zenrerio.adverts.api.responses.user.PublicUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Query;

import rx.Observable;

public interface BlacklistApi {
    /**
     * Returns a Call rather than an Observable, so the caller must execute or enqueue it itself.
     */
    @GET("blacklist")
    Call<List<PublicUser>> getBlacklistedUsers(@Query("page") int page);

    /**
     * DELETE normally has no body; hasBody = true lets the ids go as a form field, joined into one
     * comma-separated string.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "blacklist", hasBody = true)
    Observable<BatchDeleteResponse> removeUsersFromBlacklist(@Field("ids") String csvIds);
}
