/*
 * Turns an image file into a JPEG request body and passes it to MediaApi, adding a Basic
 * Authorization header when an access token is given.
 */
package com.zenrerio.adverts.modules.api.helper;

import android.util.Base64;

import com.zenrerio.adverts.api.responses.media.Media;
import com.zenrerio.adverts.modules.api.rest.MediaApi;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

class MediaApiHelperImpl implements MediaApiHelper {

	/**
	 * Parsed once and shared by both uploads as the body's content type.
	 */
	private static final MediaType JPEG = MediaType.parse("image/jpeg");

	private final MediaApi mMediaApi;

	public MediaApiHelperImpl(final MediaApi mediaApi) {
		mMediaApi = mediaApi;
	}

	@Override
	public Call<Media> uploadImage(final File image) {
		return mMediaApi.uploadImage(RequestBody.create(JPEG, image));
	}

	@Override
	public Call<Media> uploadImage(final String accessToken, final File image) {
		// Same Basic header as AccountApiHelperImpl builds for a user who is not logged in yet.
		String authorization = "Basic " + new String(Base64.encode(("adverts:" + accessToken).getBytes(), Base64.NO_WRAP));
		// The token goes in as the password after the fixed "adverts" user name; NO_WRAP keeps the
		// encoded header value on one line.
		return mMediaApi.uploadImage(authorization, RequestBody.create(JPEG, image));
	}
}
