/*
 * Builds the Retrofit instances and error-body converters for two API endpoints, told apart by the
 * "new" and "old" qualifiers, plus a Moshi-based Retrofit for the "new" endpoint. Each Retrofit
 * pairs a qualified OkHttpClient and base URL with a JSON converter and with an
 * AdvertsRxCallAdapterFactory bound to the main-thread Scheduler. Each error converter depends on
 * the Retrofit with the same qualifier, so that Retrofit must exist first, and the converter
 * decodes with whatever converter factory that Retrofit was built with.
 */
package com.zenrerio.adverts.modules.network;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.retrofit.AdvertsRxCallAdapterFactory;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.constants.RxConstants;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import rx.Scheduler;

public final class NetworkModule {

    /**
     * The "new" and "old" builders differ only in which qualified client and base URL they
     * receive. Retrofit's builder rejects a base URL whose path does not end in "/" with an
     * IllegalArgumentException.
     */
    @ApplicationScope
    @Named("new")
    public final Retrofit provideNewRetrofit(@Named("new") OkHttpClient client,
                                @ApiUrlBase @Named("new") String baseUrl,
                                @Named("adverts") GsonConverterFactory converter,
                                @Named(RxConstants.MAIN_THREAD) Scheduler mainThread) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(converter)
                .addCallAdapterFactory(new AdvertsRxCallAdapterFactory(mainThread))
                .build();
    }

    @ApplicationScope
    @Named("old")
    public final Retrofit provideOldRetrofit(@Named("old") OkHttpClient client,
                                @ApiUrlBase @Named("old") String baseUrl,
                                @Named("adverts") GsonConverterFactory converter,
                                @Named(RxConstants.MAIN_THREAD) Scheduler mainThread) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(converter)
                .addCallAdapterFactory(new AdvertsRxCallAdapterFactory(mainThread))
                .build();
    }

    /**
     * Uses the same "new" client and base URL as provideNewRetrofit but decodes bodies through
     * Moshi instead of Gson, so the same endpoint can be called with either converter.
     */
    @ApplicationScope
    @Named("moshi_new")
    public final Retrofit provideMoshiRetrofit(@Named("new") OkHttpClient client,
                                  @ApiUrlBase @Named("new") String baseUrl,
                                  Moshi moshi,
                                  @Named(RxConstants.MAIN_THREAD) Scheduler mainThread) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(new AdvertsRxCallAdapterFactory(mainThread))
                .build();
    }

    @ApplicationScope
    @Named("new")
    public final Converter<ResponseBody, AdvertsBaseError> provideNewErrorResponseConverter(@Named("new") Retrofit retrofit) {
        return retrofit.responseBodyConverter(AdvertsBaseError.class, new Annotation[0]);
    }

    @ApplicationScope
    @Named("old")
    public final Converter<ResponseBody, AdvertsBaseError> provideOldErrorResponseConverter(@Named("old") Retrofit retrofit) {
        return retrofit.responseBodyConverter(AdvertsBaseError.class, new Annotation[0]);
    }
}
