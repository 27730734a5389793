package com.zenrerio.adverts.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenrerio.adverts.app.App;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Runs when this app has been updated (MY_PACKAGE_REPLACED): the HTTP caches of both API clients
 * are emptied, so no response cached by the previous version is served to the new one.
 */
public class AppUpdateReceiver extends BroadcastReceiver {

    @Inject @Named("new") OkHttpClient newApiClient;
    @Inject @Named("old") OkHttpClient oldApiClient;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
            return;
        }
        App.Companion.getApp().getAppComponent().inject(this);
        final PendingResult pendingResult = goAsync();
        new Thread(() -> {
            evictCache(newApiClient);
            evictCache(oldApiClient);
            pendingResult.finish();
        }).start();
    }

    static void evictCache(OkHttpClient client) {
        Cache cache = client != null ? client.cache() : null;
        if (cache != null) {
            try {
                cache.evictAll();
            } catch (IOException exception) {
                // A cache that cannot be emptied now is left to expire on its own.
            }
        }
    }
}
