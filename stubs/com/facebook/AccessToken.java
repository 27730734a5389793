package com.facebook;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook SDK's AccessToken. The stand-in login never succeeds, so there is no
 * current token unless one is set.
 */
public final class AccessToken {
    private static AccessToken sCurrent;

    private final String mToken;
    private final Set<String> mPermissions;

    public AccessToken(String token, Set<String> permissions) {
        mToken = token;
        mPermissions = Collections.unmodifiableSet(new HashSet<>(permissions));
    }

    public static AccessToken getCurrentAccessToken() {
        return sCurrent;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrent = accessToken;
    }

    public String getToken() {
        return mToken;
    }

    public Set<String> getPermissions() {
        return mPermissions;
    }
}
