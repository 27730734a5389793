/*
 * Builds the HTTP stack: two OkHttp clients that share a base setup from generateBaseClient and
 * differ only in the request interceptor added on top, a separate client for Picasso image
 * downloads, and the interceptors and disk cache the clients use. The Context passed in supplies
 * the cache directory and the Resources handed to the request interceptors. provideCache memoizes
 * its Cache in mCache, so once a cache directory exists, every later call on this module instance
 * returns the same Cache object.
 */
package com.zenrerio.adverts.modules.network;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.retrofit.intercepters.CacheInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.ConnectivityInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.NewApiRequestInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.OldApiRequestInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.WebPInterceptor;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.constants.CacheConstants;
import com.jakewharton.picasso.OkHttp3Downloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpModule {
    private Context mContext;
    private Resources mResources;
    /**
     * Set on the first provideCache call that finds a cache directory; stays null until then.
     */
    private Cache mCache;

    public HttpModule(@Named("APP") Context context) {
        mContext = context;
        mResources = context.getResources();
    }

    @ApplicationScope @Named("new")
    OkHttpClient provideNewHttpClient(ConnectivityInterceptor connectivityInterceptor,
                                      NewApiRequestInterceptor requestInterceptor,
                                      CacheInterceptor cacheInterceptor,
                                      @Nullable Cache cache) {
        OkHttpClient.Builder builder = generateBaseClient(connectivityInterceptor, cacheInterceptor, cache);
        // Added as an application interceptor, so it runs before the network interceptors from
        // generateBaseClient and sees each call once, even when the response comes from the cache.
        builder.addInterceptor(requestInterceptor);

        return builder.build();
    }

    @ApplicationScope @Named("old")
    OkHttpClient provideOldHttpClient(ConnectivityInterceptor connectivityInterceptor,
                                      OldApiRequestInterceptor requestInterceptor,
                                      CacheInterceptor cacheInterceptor,
                                      @Nullable Cache cache) {
        OkHttpClient.Builder builder = generateBaseClient(connectivityInterceptor, cacheInterceptor, cache);
        // Same as the new client except for the interceptor type; each client gets its own
        // builder, so nothing added here reaches the other.
        builder.addInterceptor(requestInterceptor);

        return builder.build();
    }

    @ApplicationScope
    OkHttp3Downloader providePicassoHttpDownloader() {
        // Its own builder, not generateBaseClient, so this code gives the client OkHttp's default
        // timeouts and sets no cache, connection specs or connectivity check.
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        okBuilder.addInterceptor(new WebPInterceptor());

        return new OkHttp3Downloader(okBuilder.build());
    }

    @ApplicationScope
    ConnectivityInterceptor provideConnectivityInterceptor() {
        return new ConnectivityInterceptor();
    }

    @ApplicationScope
    HttpLoggingInterceptor provideHttpLoggingInterceptor(SharedPrefsHelper sharedPrefsHelper) {
        // Level NONE makes the interceptor log nothing.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    }

    @ApplicationScope
    NewApiRequestInterceptor provideNewRequestInterceptor(SharedPrefsHelper sharedPrefsHelper) {
        // Receives a fixed string literal, the same one passed to the old interceptor.
        return new NewApiRequestInterceptor(mResources, sharedPrefsHelper, "1.13.2");
    }

    @ApplicationScope
    OldApiRequestInterceptor provideOldRequestInterceptor(SharedPrefsHelper sharedPrefsHelper) {
        return new OldApiRequestInterceptor(mResources, sharedPrefsHelper, "1.13.2");
    }

    @ApplicationScope
    CacheInterceptor provideCacheInterceptor(SharedPrefsHelper sharedPrefsHelper) {
        return new CacheInterceptor(sharedPrefsHelper);
    }

    @ApplicationScope @Nullable
    Cache provideCache() {
        if (mCache == null) {
            // getCacheDir can return null; then null is returned without setting mCache, so the
            // next call tries again.
            File directory = mContext.getCacheDir();
            if(directory != null) {
                File cacheDir = new File(directory, CacheConstants.HTTP_CACHE_FILE);
                mCache = new Cache(cacheDir, CacheConstants.HTTP_CACHE_SIZE);
            } else {
                return null;
            }
        }

        return mCache;
    }

    private OkHttpClient.Builder generateBaseClient(ConnectivityInterceptor connectivityInterceptor,
                                                            CacheInterceptor cacheInterceptor,
                                                            @Nullable Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);

        if (cache != null) {
            builder.cache(cache);
        }
        // Network interceptors run in the order added, so cacheInterceptor sees each request
        // before connectivityInterceptor and each response after it.
        builder.addNetworkInterceptor(cacheInterceptor);

        List<ConnectionSpec> spec = new ArrayList<>();
        spec.add(ConnectionSpec.MODERN_TLS);

        builder.connectionSpecs(spec);
        builder.addNetworkInterceptor(connectivityInterceptor);

        return builder;
    }
}
