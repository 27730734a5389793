package com.stripe.android;

import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;

/**
 * Stand-in for Stripe Android's Stripe client. Stripe's servers are not reached from this machine: no
 * card token is ever created, and createToken reports an error on the main thread (nothing is paid).
 */
public class Stripe {
    public void createToken(Card card, String publishableKey, final TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Exception("Card payments are not available"));
            }
        });
    }
}
