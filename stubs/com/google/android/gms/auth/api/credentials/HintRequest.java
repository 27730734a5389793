package com.google.android.gms.auth.api.credentials;

/** Stand-in for Play services' HintRequest and its Builder: asks the hint picker for a phone number. */
public final class HintRequest {
    private final boolean mPhoneNumberIdentifierSupported;

    private HintRequest(boolean phoneNumberIdentifierSupported) {
        mPhoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
    }

    public static final class Builder {
        private boolean mPhoneNumberIdentifierSupported;

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            mPhoneNumberIdentifierSupported = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(mPhoneNumberIdentifierSupported);
        }
    }
}
