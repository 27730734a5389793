package com.facebook;

/** Stand-in for the Facebook SDK's GraphResponse. */
public final class GraphResponse {
    private final FacebookRequestError mError;

    GraphResponse(FacebookRequestError error) {
        mError = error;
    }

    public FacebookRequestError getError() {
        return mError;
    }
}
