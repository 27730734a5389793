/*
 * Account operations returned as RxJava Observables: buying credits from a JSON purchase, linking
 * a login access token, and setting the avatar to an uploaded media id.
 */
package com.zenrerio.adverts.modules.api.helper;

import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;

import rx.Observable;

import org.json.JSONObject;

public interface AccountApiHelper {

	Observable<PrivateProfile> buyCredits(JSONObject purchase);

	Observable<Account> doFacebookConnect(String encodedUsernameAndPassword, String accessToken);

	Observable<Account> setAvatar(String encodedUsernameAndPassword, long mediaId);
}
