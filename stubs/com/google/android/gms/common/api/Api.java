package com.google.android.gms.common.api;

/** Stand-in for Play services' Api: names an API a client adds. */
public final class Api<O> {
    private final String mName;

    public Api(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
