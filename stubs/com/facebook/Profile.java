package com.facebook;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's Profile. Without a Facebook login there is no current profile, and
 * no profile picture is fetched from off this machine.
 */
public final class Profile {
    private static Profile sCurrent;

    public static Profile getCurrentProfile() {
        return sCurrent;
    }

    /** No picture: the image loader then shows its placeholder. */
    public Uri getProfilePictureUri(int width, int height) {
        return null;
    }
}
