/*
 * OkHttp interceptor that adds app version, app title, API key and JSON version headers to each
 * request, plus a car-app flag in the car build flavour. When a stored access token is present, it
 * adds HTTP Basic authorization built from that token. It also strips blank path segments from the
 * URL before passing the rebuilt request on.
 */
package com.zenrerio.adverts.api.retrofit.intercepters

import android.content.res.Resources
import android.util.Base64

import com.zenrerio.adverts.BuildConfig
import com.zenrerio.adverts.modules.SharedPrefsHelper
import com.zenrerio.adverts.utils.StringUtils
import com.zenrerio.adverts.utils.defs.AppFlavour

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NewApiRequestInterceptor(resources: Resources, private val sharedPrefsHelper: SharedPrefsHelper, versionCode: String) : AdvertsRequestInterceptor(resources, versionCode) {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        val headers = original.headers().newBuilder()
        val urlBuilder = original.url().newBuilder()

        headers.add("x-app-version", mVersionCode)
        headers.add("x-app-title", appName)
        headers.add("X-Adverts-Api-Key", "YOUR_API_KEY")
        headers.add("Accept", "application/json; version=7")
        // Build flavor check for the cars app
        if (BuildConfig.FLAVOR == AppFlavour.CAR) {
            headers.add("Car-App", "1")
        }

        val accessToken = sharedPrefsHelper.accessToken
        if (StringUtils.isNotNull(accessToken)) {
            val token = "adverts:" + accessToken
            // The Basic credentials are the fixed user adverts with the access token as the
            // password, Base64-encoded with NO_WRAP so that no line break ends up in the header.
            val authToken = Base64.encode(token.toByteArray(), Base64.NO_WRAP)
            headers.add("Authorization", "Basic " + String(authToken))
        }
        // Drop blank path segments from the url
        var count = 0
        for (segment in original.url().pathSegments()) {
            if (segment == null || segment.isBlank()) {
                // Each removal shifts later segments down, so count only advances on kept segments
                // and stays their index in the builder. For the segments a, blank, b, index 1 is
                // removed, and b then sits at index 1.
                urlBuilder.removePathSegment(count)
            } else {
                count++
            }
        }

        requestBuilder.headers(headers.build())
        requestBuilder.url(urlBuilder.build())

        return chain.proceed(requestBuilder.build())
    }
}
