package com.zenrerio.adverts.modules.wootric;

import android.app.Activity;
import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.utils.TimeUtils;
import com.wootric.androidsdk.Wootric;

import java.util.HashMap;

/**
 * Manager class for all your Wootric needs:
 * - provides interface for interacting with Wootric service
 * - handles setting Wootric user profile information for logged in users
 */
public class WootricManager {

  private Wootric mWootric;
  private TimeUtils mTimeUtils;
  private ProfileManager mProfileManager;
  private boolean mDebugModeEnabled = false;

  /**
   * Initializes Wootric and its dependencies.
   */
  public WootricManager(Activity activity, TimeUtils timeUtils,
      ProfileManager profileManager) {
    mTimeUtils = timeUtils;
    mProfileManager = profileManager;
    // Wootric is initialised as soon as the manager is built, so the client ID, secret and token
    // string resources must exist at that point.
    initialize(activity);
  }

  /**
   * Initializes Wootric with the required credentials.
   */
  private void initialize(Activity activity) {
    Resources resources = activity.getResources();
    mWootric = Wootric.init(activity,
        resources.getString(R.string.wootric_client_id),
        resources.getString(R.string.wootric_client_secret),
        resources.getString(R.string.wootric_account_token));
  }

  /**
   * Should Wootric be allowed to track the user?
   */
  private boolean allowWootric() {
    return mProfileManager.isLoggedIn();
  }

  /**
   * Sends a logged in users profile info to Wootric.
   */
  private void trackLoggedInUser(PrivateProfile privateProfile) {
    // This runs before every survey, so Wootric always receives the profile of the user who is
    // logged in now.
    mWootric.setEndUserEmail(privateProfile.getEmailAddress());
    mWootric.setEndUserExternalId(Long.toString(privateProfile.getId()));
    // registeredAt is a formatted UTC date string. It is converted to a Unix timestamp before
    // being sent as the user's creation time.
    long unixTime = mTimeUtils.convertFormattedUtcDateToUnixTimeStamp(
        privateProfile.getRegisteredAt());
    mWootric.setEndUserCreatedAt(unixTime);
  }

  /**
   * Tags custom properties against the Wootric service.
   */
  private void tagProperties(HashMap<String, String> properties) {
    mWootric.setProperties(properties);
  }

  /**
   * Shows the Wootric survey to a logged in user, tagged with the given properties.
   */
  public void showSurvey(HashMap<String, String> properties) {
    // Nothing is sent or shown for a logged-out user. getPrivateProfile() is only called after
    // this check passes.
    if (allowWootric()) {
      trackLoggedInUser(mProfileManager.getPrivateProfile());
      tagProperties(properties);
      // Passing false means the survey is not forced to show.
      mWootric.setSurveyImmediately(false);
      // Trigger the survey
      mWootric.survey();
    }
  }
}
