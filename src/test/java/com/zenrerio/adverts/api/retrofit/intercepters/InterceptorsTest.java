/*
 * Checks three OkHttp interceptors by handing each a FakeChain in place of a network. The chain
 * records the request the interceptor passes on and answers with a fixed code, body and a
 * "no-cache" header. Each test therefore reads either the recorded request, for its headers and
 * path, or the returned response's Cache-Control. Robolectric with a plain Application supplies
 * the resources and shared preferences that the request and cache interceptors read. A preference
 * written partway through a test is seen by every interceptor that runs after it in that test.
 */
package com.zenrerio.adverts.api.retrofit.intercepters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.zenrerio.adverts.modules.SharedPrefsHelper;

import java.io.IOException;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * What the interceptors add to requests and responses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InterceptorsTest {

    private Context mContext;
    private SharedPrefsHelper mSharedPrefsHelper;

    /** Answers every request with the given code and body, and keeps the request it saw. */
    private static final class FakeChain implements Interceptor.Chain {
        private final Request mRequest;
        private final int mCode;
        private final String mBody;
        /**
         * Null until proceed runs; the tests read it after intercept to see the request as the
         * interceptor rewrote it.
         */
        Request mProceeded;

        FakeChain(Request request, int code, String body) {
            mRequest = request;
            mCode = code;
            mBody = body;
        }

        @Override
        public Request request() {
            return mRequest;
        }

        @Override
        public Response proceed(Request request) throws IOException {
            mProceeded = request;
            // Every response carries "no-cache", so any other Cache-Control value a test sees must
            // have been put there by the interceptor.
            return new Response.Builder()
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(mCode)
                    .message("x")
                    .header("Cache-Control", "no-cache")
                    .body(ResponseBody.create(MediaType.parse("application/json"), mBody))
                    .build();
        }

        @Override
        public Connection connection() {
            // There is no socket behind this chain, so there is no connection to hand back.
            return null;
        }
    }

    @Before
    public void setUp() {
        mContext = RuntimeEnvironment.application;
        // The helper works over the Robolectric application's preferences, where the token and the
        // caching flag are written later in the tests.
        mSharedPrefsHelper = new SharedPrefsHelper(mContext);
    }

    @Test
    public void bothApisSendTheAppHeadersAndTheTokenOnlyWhenLoggedIn() throws IOException {
        Request request = new Request.Builder().url("https://api.example/a//b.json").build();

        FakeChain oldChain = new FakeChain(request, 200, "{}");
        // No token is stored yet, so the old-API interceptor adds the version and app headers but
        // no Authorization.
        new OldApiRequestInterceptor(mContext.getResources(), mSharedPrefsHelper, "1.13.2").intercept(oldChain);
        assertEquals("1.13.2", oldChain.mProceeded.header("x-app-version"));
        assertEquals("1", oldChain.mProceeded.header("Car-App"));
        assertNull(oldChain.mProceeded.header("Authorization"));

        // Written before the next two interceptors run, so both now find the token and add Basic
        // authorization built from it.
        mSharedPrefsHelper.writePreference("ACCESS_TOKEN", "tok");
        FakeChain newChain = new FakeChain(request, 200, "{}");
        new NewApiRequestInterceptor(mContext.getResources(), mSharedPrefsHelper, "1.13.2").intercept(newChain);
        // "adverts:tok" in Base64
        assertEquals("Basic YWR2ZXJ0czp0b2s=", newChain.mProceeded.header("Authorization"));
        assertEquals(mContext.getString(com.zenrerio.adverts.R.string.app_name), newChain.mProceeded.header("x-app-title"));
        // The request path "/a//b.json" comes out as "/a/b.json", so the new-API interceptor
        // collapses the doubled slash.
        assertEquals("/a/b.json", newChain.mProceeded.url().encodedPath());

        // The same request goes through the old-API interceptor again, now with the token stored,
        // so its Authorization header depends on the stored token alone.
        FakeChain oldLoggedIn = new FakeChain(request, 200, "{}");
        new OldApiRequestInterceptor(mContext.getResources(), mSharedPrefsHelper, "1.13.2").intercept(oldLoggedIn);
        assertEquals("Basic YWR2ZXJ0czp0b2s=", oldLoggedIn.mProceeded.header("Authorization"));
    }

    @Test
    public void categoryResponsesAreCachedForADayUnlessCachingIsOff() throws IOException {
        CacheInterceptor interceptor = new CacheInterceptor(mSharedPrefsHelper);
        Request categories = new Request.Builder().url("https://new.api.example/category/12/children").build();
        Request ad = new Request.Builder().url("https://new.api.example/advert/5").build();

        // 86400 seconds is 24 × 60 × 60, one day; the category-children path answered with 200
        // gets it.
        assertEquals("public, max-age=86400",
                interceptor.intercept(new FakeChain(categories, 200, "[]")).header("Cache-Control"));
        // An advert path keeps the chain's "no-cache", and so does a category path answered with
        // 500. Both a matching path and a successful code are needed for caching.
        assertEquals("no-cache", interceptor.intercept(new FakeChain(ad, 200, "{}")).header("Cache-Control"));
        assertEquals("no-cache", interceptor.intercept(new FakeChain(categories, 500, "{}")).header("Cache-Control"));

        // With the caching preference set to false, the same successful category response is left
        // uncached.
        mSharedPrefsHelper.writePreference("enable_api_caching", false);
        assertEquals("no-cache", interceptor.intercept(new FakeChain(categories, 200, "[]")).header("Cache-Control"));
    }

    @Test
    public void onlyTheImageServerIsAskedForWebP() throws IOException {
        WebPInterceptor interceptor = new WebPInterceptor();
        FakeChain image = new FakeChain(new Request.Builder().url("https://img.imagehost.example/1.jpg").build(), 200, "");
        interceptor.intercept(image);
        // The image host's request gets this Accept header, which asks for WebP first and for any
        // other image type at the lower weight 0.8.
        assertEquals("image/webp, image/*;q=0.8", image.mProceeded.header("Accept"));

        FakeChain other = new FakeChain(new Request.Builder().url("https://maps.example/1.png").build(), 200, "");
        interceptor.intercept(other);
        // A request to another host passes through without an Accept header.
        assertNull(other.mProceeded.header("Accept"));
    }
}
