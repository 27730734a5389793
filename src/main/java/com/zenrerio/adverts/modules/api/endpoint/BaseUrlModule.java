package com.zenrerio.adverts.modules.api.endpoint;

import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * The three bases point at this machine. Each can be changed with a system property
 * (adverts.url.old, adverts.url.new, adverts.url.touch). The API clients accept TLS only.
 */
@Module
public class BaseUrlModule {

    @Provides
    @Named("old")
    @ApiUrlBase
    @ApplicationScope
    String provideOldApiBaseUrl() {
        // Keep the trailing slash, because Retrofit rejects a base URL whose path does not end
        // with one.
        return System.getProperty("adverts.url.old", "https://127.0.0.1:8089/old/");
    }

    @Provides
    @Named("new")
    @ApiUrlBase
    @ApplicationScope
    String provideNewApiBaseUrl() {
        return System.getProperty("adverts.url.new", "https://127.0.0.1:8089/new/");
    }

    @Provides
    @Named("touch")
    @ApiUrlBase
    @ApplicationScope
    String provideTouchBaseUrl() {
        return System.getProperty("adverts.url.touch", "https://127.0.0.1:8089/touch/");
    }
}
