/*
 * Only the hint picker is here; the library's interface also requests, saves and deletes
 * credentials.
 */
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for Play services' CredentialsApi. */
public interface CredentialsApi {
    PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request);
}
