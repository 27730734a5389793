package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.responses.media.Media;

import java.io.File;

import retrofit2.Call;

/**
 * Uploads JPEG images to the media endpoint; the answer carries the media id to use in later calls.
 */
public interface MediaApiHelper {

	Call<Media> uploadImage(File image);

	/**
	 * For a user who is not logged in yet: the upload is authorised with the given access token.
	 */
	Call<Media> uploadImage(String accessToken, File image);
}
