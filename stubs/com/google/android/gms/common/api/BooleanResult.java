package com.google.android.gms.common.api;

/** Stand-in for Play services' BooleanResult: a status and a boolean value. */
public class BooleanResult implements Result {
    private final Status mStatus;
    private final boolean mValue;

    public BooleanResult(Status status, boolean value) {
        mStatus = status;
        mValue = value;
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }

    public boolean getValue() {
        return mValue;
    }
}
