package com.facebook.share;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's ShareApi. Nothing is posted from this machine: share reports
 * onError to the callback, on the main thread.
 */
public final class ShareApi {
    private ShareApi() {
    }

    public static void share(ShareLinkContent content, final FacebookCallback<Sharer.Result> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new FacebookException("Facebook sharing is not available"));
            }
        });
    }
}
