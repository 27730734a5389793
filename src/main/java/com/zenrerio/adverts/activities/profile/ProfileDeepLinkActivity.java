/*
 * Routes an incoming intent to a user profile. When the deep-link flag is set, the numeric user id
 * comes from the "user_id" extra; otherwise it comes from the digits after "member/" in the
 * intent's data URL. The same intent, with the id added under "UserId", is then launched as the
 * private profile for the logged-in user and as the public profile for anyone else.
 */
package com.zenrerio.adverts.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.utils.MockUtil;
import com.zenrerio.adverts.utils.StringUtils;

import javax.inject.Inject;

public class ProfileDeepLinkActivity extends AppCompatActivity {

    @Inject
    ProfileManager mProfileManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because handleUserId reads mProfileManager.
        ActivityComponent.Initializer.init(this, MockUtil.isMockMode())
                .inject(this);

        final Intent intent = getIntent();

        if (intent.getBooleanExtra("is_deep_link_flag", false)){
            handleUserId(intent.getStringExtra("user_id"));
        } else {
            handleUserId(extractUserIdFromUrl(intent.getDataString()));
            // Only the URL branch finishes this activity after handing off.
            finish();
        }
    }

    /**
     * Example: "/member/123/ads" splits on "member/" into "/" and "123/ads", and the split at the
     * first non-digit yields "123". A URL with "member/" twice, or ending right after it, does not
     * give exactly two parts and returns null.
     */
    private String extractUserIdFromUrl(@Nullable String url) {
        if (StringUtils.isNotNull(url)) {
            String [] urlSplit = url.split("member/");
            if (urlSplit.length == 2) {
                String userString = urlSplit[1];
                String [] userSplit = userString.split("[^\\d]", 2);
                return userSplit[0];
            }
        }
        return null;
    }

    /**
     * An id that Long.parseLong rejects, such as one too large for a long, starts nothing. The
     * reused intent keeps its original data and extras.
     */
    private void handleUserId(@Nullable String userId) {
        Intent intent = getIntent();
        if (StringUtils.isNotNull(userId)) {
            long id;
            try {
                id = Long.parseLong(userId);
            } catch (NumberFormatException e) {
                return;
            }
            intent.putExtra("UserId", id);
            if (mProfileManager.isLoggedInUser(id)) {
                intent.setClass(this, AdvertsPrivateProfileActivity.class);
            } else {
                intent.setClass(this, AdvertsPublicProfileActivity.class);
            }
            startActivity(intent);
        }
    }
}
