/*
 * Builds the app's Picasso image loader from the context stored at construction and an injected
 * OkHttp3 downloader, with logging switched off; each provideAdvertsPicasso call creates a new
 * Picasso instance.
 */
package com.zenrerio.adverts.modules.image;

import android.content.Context;

import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import javax.inject.Named;

public class ImageModule {

    private Context mContext;

    public ImageModule(@Named("APP") Context context) {
        mContext = context;
    }

    @ApplicationScope
    Picasso provideAdvertsPicasso(OkHttp3Downloader advertsOkHttp3Downloader) {
        return new Picasso.Builder(mContext)
                .downloader(advertsOkHttp3Downloader)
                .loggingEnabled(false)
                .build();
    }
}
