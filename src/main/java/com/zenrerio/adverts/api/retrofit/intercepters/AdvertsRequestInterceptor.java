package com.zenrerio.adverts.api.retrofit.intercepters;

import android.content.res.Resources;

import com.zenrerio.adverts.R;

import okhttp3.Interceptor;

/**
 * Base of the request interceptors of both APIs: holds the app version and title that every
 * request sends in its headers.
 */
public abstract class AdvertsRequestInterceptor implements Interceptor {

    protected final String mVersionCode;
    protected final String appName;

    public AdvertsRequestInterceptor(Resources resources, String versionCode) {
        mVersionCode = versionCode;
        appName = resources.getString(R.string.app_name);
    }
}
