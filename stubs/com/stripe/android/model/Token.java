package com.stripe.android.model;

/** Stand-in for Stripe Android's Token: a card token id. The stand-in Stripe never creates one. */
public class Token {
    private final String mId;

    public Token(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
