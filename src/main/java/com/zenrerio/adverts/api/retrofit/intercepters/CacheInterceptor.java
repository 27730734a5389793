package com.zenrerio.adverts.api.retrofit.intercepters;

import com.zenrerio.adverts.api.retrofit.cache.CategorySuggestionEndpointMatcher;
import com.zenrerio.adverts.api.retrofit.cache.NewApiCategoryEndpointMatcher;
import com.zenrerio.adverts.api.retrofit.cache.UrlMatcher;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.utils.defs.SharedPrefsKey;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Makes the HTTP cache keep responses that rarely change: a successful response to a request one
 * of the matchers accepts (the category tree and category suggestions) is marked cacheable for
 * the matcher's duration in seconds. Every other response passes unchanged, as do all of them
 * while API caching is switched off in the preferences.
 */
public class CacheInterceptor implements Interceptor {

    private static final long MAX_PEEK_BYTES = 1024 * 1024;

    private final SharedPrefsHelper mSharedPrefsHelper;
    private final List<UrlMatcher> mMatchers;

    public CacheInterceptor(SharedPrefsHelper sharedPrefsHelper) {
        this(sharedPrefsHelper, Arrays.<UrlMatcher>asList(new NewApiCategoryEndpointMatcher(),
                new CategorySuggestionEndpointMatcher()));
    }

    CacheInterceptor(SharedPrefsHelper sharedPrefsHelper, List<UrlMatcher> matchers) {
        mSharedPrefsHelper = sharedPrefsHelper;
        mMatchers = matchers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()
                || !mSharedPrefsHelper.getBooleanPreference(SharedPrefsKey.ENABLE_API_CACHING, true)) {
            return response;
        }
        String rawResponse = null;
        for (UrlMatcher matcher : mMatchers) {
            if (rawResponse == null) {
                rawResponse = response.peekBody(MAX_PEEK_BYTES).string();
            }
            if (matcher.matches(request, rawResponse)) {
                return response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + matcher.cacheDuration())
                        .build();
            }
        }
        return response;
    }
}
