/*
 * An immutable name-and-e-mail identity made by Builder. This stub exposes its values only through
 * toString.
 */
package com.zendesk.sdk.model.access;

/** Stand-in for the Zendesk SDK's AnonymousIdentity: an optional name and e-mail. */
public final class AnonymousIdentity implements Identity {
    private final String mName;
    private final String mEmail;

    private AnonymousIdentity(String name, String email) {
        mName = name;
        mEmail = email;
    }

    @Override
    public String toString() {
        return "AnonymousIdentity(name=" + mName + ", email=" + mEmail + ")";
    }

    public static final class Builder {
        private String mName;
        private String mEmail;

        public Builder withNameIdentifier(String name) {
            mName = name;
            return this;
        }

        public Builder withEmailIdentifier(String email) {
            mEmail = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(mName, mEmail);
        }
    }
}
