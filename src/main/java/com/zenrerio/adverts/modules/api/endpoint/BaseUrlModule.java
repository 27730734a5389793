package com.zenrerio.adverts.modules.api.endpoint;

import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class BaseUrlModule {

    @Provides
    @Named("old")
    @ApiUrlBase
    @ApplicationScope
    String provideOldApiBaseUrl() {
        // Keep the trailing slash, because Retrofit rejects a base URL whose path does not end
        // with one.
        return "https://api.listings.example/";
    }

    @Provides
    @Named("new")
    @ApiUrlBase
    @ApplicationScope
    String provideNewApiBaseUrl() {
        return "https://new.api.listings.example/";
    }

    @Provides
    @Named("touch")
    @ApiUrlBase
    @ApplicationScope
    String provideTouchBaseUrl() {
        return "https://touch.listings.example/";
    }
}
