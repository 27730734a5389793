package com.stripe.model;

import com.google.gson.Gson;

/** Stand-in for stripe-java's Token: read from Stripe token JSON with GSON; only its id is used. */
public class Token {
    public static final Gson GSON = new Gson();

    private String id;

    public String getId() {
        return id;
    }
}
