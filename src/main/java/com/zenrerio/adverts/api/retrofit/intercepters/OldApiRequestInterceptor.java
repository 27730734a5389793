package com.zenrerio.adverts.api.retrofit.intercepters;

import android.content.res.Resources;
import android.util.Base64;

import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.StringUtils;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's headers to every call of the old API: version, title, API key and, for the cars
 * app, Car-App. A logged in user's token goes along as Basic authorization of "adverts:TOKEN".
 * Unlike the new API, the old one takes plain JSON without a version.
 */
public class OldApiRequestInterceptor extends AdvertsRequestInterceptor {

    private final SharedPrefsHelper mSharedPrefsHelper;

    public OldApiRequestInterceptor(Resources resources, SharedPrefsHelper sharedPrefsHelper, String versionCode) {
        super(resources, versionCode);
        mSharedPrefsHelper = sharedPrefsHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Headers.Builder headers = original.headers().newBuilder();

        headers.add("x-app-version", mVersionCode);
        headers.add("x-app-title", appName);
        headers.add("X-Adverts-Api-Key", "YOUR_API_KEY");
        headers.add("Accept", "application/json");
        headers.add("Car-App", "1");

        String accessToken = mSharedPrefsHelper.getAccessToken();
        if (StringUtils.isNotNull(accessToken)) {
            String token = "adverts:" + accessToken;
            String authToken = new String(Base64.encode(token.getBytes(), Base64.NO_WRAP));
            headers.add("Authorization", "Basic " + authToken);
        }

        return chain.proceed(original.newBuilder().headers(headers.build()).build());
    }
}
