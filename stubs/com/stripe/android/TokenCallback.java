package com.stripe.android;

import com.stripe.android.model.Token;

/** Stand-in for Stripe Android's TokenCallback (SDK not on the class path). */
public abstract class TokenCallback {
    public abstract void onError(Exception error);

    public abstract void onSuccess(Token token);
}
