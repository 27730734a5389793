package com.google.android.gms.auth.api;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Play services' Auth (CREDENTIALS_API and CredentialsApi). No phone-number hint is
 * available here: the hint picker intent is a broadcast within this app that nothing answers, so no
 * hint result ever comes back and the user types the number.
 */
public final class Auth {
    public static final Api<Void> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API");

    public static final CredentialsApi CredentialsApi = new CredentialsApi() {
        @Override
        public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
            Intent intent = new Intent("com.google.android.gms.auth.api.credentials.HINT_PICKER")
                    .setPackage(client.getContext().getPackageName());
            return PendingIntent.getBroadcast(client.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        }
    };

    private Auth() {
    }
}
