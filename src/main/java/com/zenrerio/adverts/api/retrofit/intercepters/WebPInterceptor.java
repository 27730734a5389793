package com.zenrerio.adverts.api.retrofit.intercepters;

import android.os.Build;

import com.zenrerio.adverts.utils.defs.url.AdvertsUrls;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

import okhttp3.Response;

/**
 * Asks the image server for WebP, which is smaller, on Android versions that decode WebP with
 * transparency (4.2.1 and later). Images from other hosts are requested unchanged.
 */
public class WebPInterceptor implements Interceptor {

    private static final String WEBP_MIME_TYPE = "image/webp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && request.url().host().endsWith(AdvertsUrls.MEDIA_SERVER_URL)) {
            request = request.newBuilder()
                    .header("Accept", WEBP_MIME_TYPE + ", image/*;q=0.8")
                    .build();
        }
        return chain.proceed(request);
    }
}
