/*
 * Uploads one photo as a multipart POST. The second overload also sets the Authorization header
 * explicitly.
 */
package com.zenrerio.adverts.modules.api.rest;

import com.zenrerio.adverts.api.responses.media.Media;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MediaApi {
    /**
     * The part name embeds a filename, so Content-Disposition carries name photo and filename
     * image.jpg whatever the body holds.
     */
    @Multipart
    @POST("media")
    Call<Media> uploadImage(@Part("photo\"; filename=\"image.jpg\"") RequestBody file);
    @Multipart
    @POST("media")
    Call<Media> uploadImage(@Header("Authorization") String authHeader, @Part("photo\"; filename=\"image.jpg\"") RequestBody file);
}
