/*
 * Implements AdvertApiHelper as thin adapters onto AdvertApi. Each method either wraps a JSON
 * payload in an application/json request body or picks an action string, then returns the
 * AdvertApi Observable unchanged. editAd is the only method that reads shared state: it takes its
 * payload from the form held in AdvertsCache rather than from its arguments.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.api.responses.payments.Transaction;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;

import rx.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

class AdvertApiHelperImpl implements AdvertApiHelper {
	private final AdvertsCache mAdvertsCache;
	private final AdvertApi mAdvertApi;

	public AdvertApiHelperImpl(final AdvertsCache advertsCache, final AdvertApi advertApi) {
		mAdvertsCache = advertsCache;
		mAdvertApi = advertApi;
	}

	@Override
	public Observable<Transaction> payForAd(final long advertId, final JSONObject data) {
		// Null data throws NullPointerException here, before AdvertApi is called; the same holds
		// for bumpAd and relistAd.
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
		return mAdvertApi.payForAd(advertId, body);
	}

	@Override
	public Observable<PrivateProfile> bumpAd(final long advertId, final JSONObject data) {
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());
		return mAdvertApi.bumpAd(advertId, requestBody);
	}

	@Override
	public Observable<BasicAdvert> closeAd(final long advertId, final boolean closeSold) {
		// Maps the flag onto the action value: true gives "close", false gives "withdraw".
		String action = closeSold ? "close" : "withdraw";
		return mAdvertApi.performActionAd(advertId, action);
	}

	@Override
	public Observable<PlaceAdResponse> editAd(final long advertId) {
		// Precondition: AdvertsCache must already hold the edited PlaceAdvertForm, because a null
		// from getPlaceAdvertForm() throws NullPointerException here; only the id comes from the
		// caller.
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), mAdvertsCache.getPlaceAdvertForm().getValues().toString());
		return mAdvertApi.updateAd(advertId, body);
	}

	@Override
	public Observable<BasicAdvert> relistAd(final long advertId, final JSONObject data) {
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());
		return mAdvertApi.relistAd(advertId, requestBody);
	}

	@Override
	public Observable<PlaceAdResponse> placeNewAd(final PlaceAdvertForm advertForm) {
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), advertForm.getValues().toString());
		return mAdvertApi.placeAd(requestBody);
	}

}
