/*
 * Advert operations returned as RxJava Observables: paying for, bumping, closing, editing,
 * relisting and placing adverts. All except placement are keyed by the advert id, placement takes
 * the filled-in form, and the JSON arguments carry request payloads.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.responses.ads.PlaceAdResponse;
import com.zenrerio.adverts.api.responses.payments.Transaction;

import rx.Observable;

import org.json.JSONObject;

public interface AdvertApiHelper {
	Observable<Transaction> payForAd(long advertId, JSONObject purchase);

	Observable<PrivateProfile> bumpAd(long advertId, JSONObject durationData);

	/**
	 * In the implementation, true sends the close action and false sends withdraw.
	 */
	Observable<BasicAdvert> closeAd(long advertId, boolean close);

	Observable<PlaceAdResponse> editAd(long advertId);

	Observable<BasicAdvert> relistAd(long advertId, JSONObject data);

	Observable<PlaceAdResponse> placeNewAd(PlaceAdvertForm advertForm);
}
