/*
 * Logs the result of a deep link dispatch broadcast through the injected Timber tree. It reads the
 * URI and success extras, then writes an info line on success, or an error line that adds the
 * error message extra on failure.
 */
package com.zenrerio.adverts.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

public class DeepLinkReceiver extends BroadcastReceiver {
    private Timber.Tree mTimber;

    public DeepLinkReceiver(Timber.Tree timber) {
        mTimber = timber;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String uriString = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_URI");
        // A missing success extra defaults to false, so such a broadcast is logged as a failure.
        boolean success = intent.getBooleanExtra("com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL", false);

        if (success) {
            mTimber.i("Deeplink - Uri success: " + uriString);
        } else {
            String error = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE");
            mTimber.e("Deeplink - Uri failure: " + uriString  + " caused by " + error);
        }
    }
}
