/*
 * Wraps ImageModule for dependency injection. The constructor or create stores the module and a
 * downloader provider. Each get() then fetches a downloader and calls provideAdvertsPicasso, so
 * every call yields a separately built Picasso.
 */
package com.zenrerio.adverts.modules.image;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvideAdvertsPicassoFactory implements Factory<Picasso> {
    private final ImageModule module;
    private final Provider<OkHttp3Downloader> advertsOkHttp3DownloaderProvider;

    public ImageModule_ProvideAdvertsPicassoFactory(ImageModule module, Provider<OkHttp3Downloader> advertsOkHttp3DownloaderProvider) {
        assert module != null;
        this.module = module;
        assert advertsOkHttp3DownloaderProvider != null;
        this.advertsOkHttp3DownloaderProvider = advertsOkHttp3DownloaderProvider;
    }

    @Override
    public final Picasso get() {
        // The downloader is fetched before the module method runs; if provideAdvertsPicasso
        // returns null, checkNotNull throws a NullPointerException carrying this message instead
        // of returning.
        return Preconditions.checkNotNull(module.provideAdvertsPicasso(advertsOkHttp3DownloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Picasso> create(ImageModule module, Provider<OkHttp3Downloader> advertsOkHttp3DownloaderProvider) {
        return new ImageModule_ProvideAdvertsPicassoFactory(module, advertsOkHttp3DownloaderProvider);
    }
}
