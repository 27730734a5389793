package com.zenrerio.adverts.helpers;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.responses.user.PublicUser;
import com.zenrerio.adverts.api.responses.user.User;

/**
 * The highest verification a profile has reached, as shown on it: address over SMS over e-mail
 * (an active account has a verified e-mail). A profile with none of them gets "".
 */
public class VerificationTextHelper {

    private final Resources mResources;
    private final User mUser;

    public VerificationTextHelper(Resources resources, User user) {
        mResources = resources;
        mUser = user;
    }

    public String getProfileVerificationLabel() {
        if (mUser.isAddressVerified()) {
            return mResources.getString(R.string.label_address_verified);
        } else if (mUser.isSmsVerified()) {
            return mResources.getString(R.string.label_sms_verified);
        } else if (isEmailVerified()) {
            return mResources.getString(R.string.label_email_verified);
        }
        return "";
    }

    private boolean isEmailVerified() {
        if (mUser instanceof PrivateProfile) {
            return ((PrivateProfile) mUser).isActive();
        } else if (mUser instanceof PublicUser) {
            return ((PublicUser) mUser).isEmailVerified();
        }
        return false;
    }
}
