/*
 * Implements AccountApiHelper on top of AccountApi. buyCredits wraps the JSON purchase in a
 * request body. doFacebookConnect and setAvatar check ProfileManager.isLoggedIn(); only when no
 * user is logged in do they build an HTTP Basic Authorization value from the passed credentials
 * and call the AccountApi overload that takes one.
 */
package com.zenrerio.adverts.modules.api.helper;

import android.util.Base64;

import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;

import rx.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

class AccountApiHelperImpl implements AccountApiHelper {

	private final AccountApi mAccountApi;
	private ProfileManager mProfileManager;

	public AccountApiHelperImpl(final AccountApi accountApi, final ProfileManager profileManager) {
		mAccountApi = accountApi;
		mProfileManager = profileManager;
	}

	@Override
	public Observable<PrivateProfile> buyCredits(final JSONObject purchase) {
		// A null purchase throws NullPointerException here, before any request; since the media
		// type has no charset, OkHttp encodes as UTF-8 and appends charset=utf-8.
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), purchase.toString());
		return mAccountApi.buyCredits(body);
	}

	@Override
	public Observable<Account> doFacebookConnect(final String encodedUsernameAndPassword,
												 final String accessToken) {
		// When logged in, the credentials argument is ignored; otherwise an argument x yields
		// "Basic " + Base64("adverts:x"), and NO_WRAP keeps the header value on one line.
		return mProfileManager.isLoggedIn() ? mAccountApi.linkFacebookAccount(accessToken) : mAccountApi.linkFacebookAccount("Basic " + new String(Base64.encode(("adverts:" + encodedUsernameAndPassword).getBytes(), Base64.NO_WRAP)), accessToken);
	}

	@Override
	public Observable<Account> setAvatar(final String encodedUsernameAndPassword, final long mediaId) {
		return mProfileManager.isLoggedIn() ? mAccountApi.setAvatar(mediaId) : mAccountApi.setAvatar("Basic " + new String(Base64.encode(("adverts:" + encodedUsernameAndPassword).getBytes(), Base64.NO_WRAP)), mediaId);
	}
}
