/*
 * Wraps Android SharedPreferences behind typed read and write methods keyed by fixed strings,
 * mostly on one private store opened in the constructor. Writes go through a single shared Editor
 * and are applied asynchronously, while reads go straight to the store; nearly every method locks
 * on this instance so a put and its apply are not interleaved with another thread's.
 * Push-notification settings live in two separate preference files opened on demand, and the
 * profile is kept as a Gson JSON string.
 */
package com.zenrerio.adverts.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.BuildConfig;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.retrofit.AdvertsFieldNamingStrategy;
import com.zenrerio.adverts.api.retrofit.TypeAdapters.IntToBooleanTypeAdapter;
import com.zenrerio.adverts.utils.NetworkUtil;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.constants.NearbyConstants;
import com.zenrerio.adverts.utils.defs.AppFlavour;
import com.google.gson.GsonBuilder;

import java.util.List;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * This is the single point of access for shared preferences for the application, this centralises it to
 * one class for easier access
 */
public class SharedPrefsHelper {

  private static final String ADVERTS_PERSISTENT_STORE = "adverts_persistent_store";
  private static final String PREFERENCE_NEARBY_RADIUS = "PREFERENCE_NEARBY_RADIUS";

  private SharedPreferences mSharedPreferences;
  /**
   * One Editor is obtained in the constructor and reused by every write and remove; pending
   * changes sit in it until the next apply, so each writer applies inside the lock.
   */
  private SharedPreferences.Editor mEditor;
  private Context mContext;

  // region Constructor

  public SharedPrefsHelper(Context context) {
    mContext = context;
    mSharedPreferences = mContext.getSharedPreferences(ADVERTS_PERSISTENT_STORE, Context.MODE_PRIVATE);
    mEditor = mSharedPreferences.edit();
  }

  // endregion

  // region Public methods

  // region Read / write methods

  public void writePreference(String key, String value) {
    // The lock covers both the put and the apply, keeping another thread's edits on the shared
    // Editor from landing between them; the other write overloads follow the same pattern.
    synchronized (this) {
      mEditor.putString(key, value);
      mEditor.apply();
    }
  }

  public void writePreference(String key, boolean value) {
    synchronized (this) {
      mEditor.putBoolean(key, value);
      mEditor.apply();
    }
  }

  public void writePreference(String key, int value) {
    synchronized (this) {
      mEditor.putInt(key, value);
      mEditor.apply();
    }
  }

  public void writePreference(String key, long value) {
    synchronized (this) {
      mEditor.putLong(key, value);
      mEditor.apply();
    }
  }

  public void removePreference(@NonNull String key) {
    synchronized (this) {
      mEditor.remove(key);
      mEditor.apply();
    }
  }

  public void removePreferences(@NonNull String... keys) {
    synchronized (this) {
      // An empty key list skips apply altogether; otherwise every removal is batched into a single
      // apply.
      if (keys.length > 0) {
        for (String key : keys) {
          mEditor.remove(key);
        }

        mEditor.apply();
      }
    }
  }

  @NonNull
  public String getStringPreference(String key) {
    synchronized (this){
      // A missing key reads as the empty string rather than null, which is why this overload can
      // be marked NonNull.
      return mSharedPreferences.getString(key, ""); // TODO return nullable and null check?
    }
  }

  public String getStringPreference(String key, String defaultValue){
    synchronized (this){
      return mSharedPreferences.getString(key, defaultValue);
    }
  }

  public boolean getBooleanPreference(String key, boolean defaultValue) {
    synchronized (this) {
      return mSharedPreferences.getBoolean(key, defaultValue);
    }
  }

  public int getIntPreference(String key) {
    synchronized (this) {
      // Missing keys read as -1, so a stored -1 cannot be told apart from an absent value;
      // getLongPreference behaves the same.
      return mSharedPreferences.getInt(key, -1); // TODO remove key or dont use this method for getting ids?
    }
  }

  public int getIntPreference(String key, int defaultValue) {
    synchronized (this) {
      return mSharedPreferences.getInt(key, defaultValue);
    }
  }

  public long getLongPreference(@NonNull String key) {
    synchronized (this) {
      return mSharedPreferences.getLong(key, -1L); // TODO remove key or dont use this method for getting ids?
    }
  }
  // endregion

  /**
   * This set of methods provide access to store the current app version between installs, this allows us to update
   * apps on upgrades to do once of tasks once after an upgrade is run and check the value they have run for the current version
   */
  public void updateVersion() {
    // getCurrentVersion returns 0 if this was never called.
    writePreference("adverts_current_installed_version", BuildConfig.VERSION_CODE);
  }

  public int getCurrentVersion() {
    synchronized (this) {
      // Reads 0 until updateVersion has stored the build's VERSION_CODE, so code comparing it with
      // VERSION_CODE sees a difference on any run before updateVersion is called.
      return mSharedPreferences.getInt("adverts_current_installed_version", 0);
    }
  }
  // endregion

  // region Nearby radius

  public void setNearbyRadiusPreference(int radius) {
    writePreference(PREFERENCE_NEARBY_RADIUS, radius);
  }

  public int getNearbyRadiusPreference() {
    synchronized (this) {
      return mSharedPreferences.getInt(PREFERENCE_NEARBY_RADIUS, NearbyConstants.DEFAULT_NEARBY_DISTANCE.intValue());
    }
  }

  // endregion

  // region Profile

  public void saveProfile(PrivateProfile privateProfile) {
    synchronized (this) {
      // writePreference takes the same monitor again; Java locks are reentrant, so the nested
      // entry does not block. The JSON uses the field naming strategy that getProfile also reads
      // with.
      writePreference("adverts_profile_data", new GsonBuilder()
        .setFieldNamingStrategy(new AdvertsFieldNamingStrategy())
        .create()
        .toJson(privateProfile));

    }
  }

  @NonNull
  public PrivateProfile getProfile() {
    String json = getStringPreference("adverts_profile_data");

    PrivateProfile profile;
    if (StringUtils.isNotNull(json)) {
      // The reader adds IntToBooleanTypeAdapter for Boolean and boolean fields on top of the
      // naming strategy used by saveProfile.
      profile = new GsonBuilder()
        .setFieldNamingStrategy(new AdvertsFieldNamingStrategy())
        .registerTypeAdapter(Boolean.class, new IntToBooleanTypeAdapter())
        .registerTypeAdapter(boolean.class, new IntToBooleanTypeAdapter())
        .create()
        .fromJson(json, PrivateProfile.class);
    } else {
      // When the stored string fails StringUtils.isNotNull, a fresh default PrivateProfile is
      // returned instead of parsing.
      profile = new PrivateProfile();
    }

    return profile;
  }

  // endregion

  // region Push Notifications

  public void setPushNotificationsEnabled(boolean enabled) {
    synchronized (this) {
      // Push settings are kept in their own preference file, not the main store, so the shared
      // Editor and removePreference never touch them.
      SharedPreferences prefs = mContext.getSharedPreferences("SETTING_C2DM_ENABLED", Context.MODE_PRIVATE);
      SharedPreferences.Editor edit = prefs.edit();
      edit.putBoolean("SETTING_C2DM_ENABLED", enabled);

      edit.apply();
    }
  }

  public boolean getPushNotificationsEnabled() {
    synchronized (this) {
      SharedPreferences prefs = mContext.getSharedPreferences("SETTING_C2DM_ENABLED", Context.MODE_PRIVATE);
      // Defaults to true, so push is treated as enabled until explicitly turned off.
      return prefs.getBoolean("SETTING_C2DM_ENABLED", true);
    }
  }

  public void storePushNotificationToken(String token) {
    synchronized (this) {
      SharedPreferences.Editor editor = mContext.getSharedPreferences("com.google.android.c2dm", Context.MODE_PRIVATE).edit();
      editor.putString("dm_registration", token);
      editor.apply();
    }
  }

  @NonNull
  public String getPushNotificationToken() {
    synchronized (this) {
      return mContext.getSharedPreferences("com.google.android.c2dm", Context.MODE_PRIVATE)
        .getString("dm_registration", "");
    }
  }


  public int getPushNotificationId() {
    synchronized (this) {
      // The index is read, incremented and stored under the lock: with nothing stored it reads 1,
      // stores 2 and returns 2, and each later call returns one more than the last.
      SharedPreferences prefs = mContext.getSharedPreferences("com.google.android.c2dm", Context.MODE_PRIVATE);
      SharedPreferences.Editor prefsEditor = prefs.edit();
      // Store the notification index so we can create a unique id for the notification
      int messageIndex = prefs.getInt("MESSAGE_INDEX", 1);

      prefsEditor.putInt("MESSAGE_INDEX", ++messageIndex);
      prefsEditor.apply();

      return messageIndex;
    }
  }

  public void setPushNotificationRegistrationAttempts(int attempts) {
    synchronized (this) {
      SharedPreferences.Editor editor = mContext.getSharedPreferences("com.google.android.c2dm", Context.MODE_PRIVATE).edit();
      editor.putInt("push_registration_attempts", attempts);
      editor.apply();
    }
  }

  public int getPushNotificationRegistrationAttempts() {
    synchronized (this) {
      return mContext.getSharedPreferences("com.google.android.c2dm", Context.MODE_PRIVATE)
        .getInt("push_registration_attempts", 0);
    }
  }

  // endregion

  // region Installed fellow apps

  public void updateInstalledAdvertsApps(List<String> packages) {
    boolean advertsInstalled = false;
    boolean advertsCarsInstalled = false;

    for (String pack : packages) {
      if (pack.equalsIgnoreCase("com.zenrerio.adverts")) {
        advertsInstalled = true;
      } else if (pack.equalsIgnoreCase("com.zenrerio.adverts.cars")) {
        advertsCarsInstalled = true;
      }
    }

    // Both flags are rewritten on every call, so an app missing from the list, or an empty list,
    // records false.
    writePreference("has_installed_adverts_app", advertsInstalled);
    writePreference("has_installed_adverts_cars_app", advertsCarsInstalled);
  }

  public boolean hasCarAppInstalled() {
    // In the CAR flavour this is true whatever the stored flag says; hasMarketplaceAppInstalled
    // does the same for the MARKETPLACE flavour.
    return BuildConfig.FLAVOR.equalsIgnoreCase(AppFlavour.CAR) ||
      getBooleanPreference("has_installed_adverts_cars_app", false);
  }

  public boolean hasMarketplaceAppInstalled() {
    return BuildConfig.FLAVOR.equalsIgnoreCase(AppFlavour.MARKETPLACE) ||
      getBooleanPreference("has_installed_adverts_app", false);
  }

  // endregion

  // region Network logging

  public void setLogLevelPreference(HttpLoggingInterceptor.Level level) {
    // Stored as the enum's toString and turned back into a level by NetworkUtil.toLogLevel when
    // read, with NONE's string as the default.
    writePreference("network_logging_level", level.toString());
  }

  public HttpLoggingInterceptor.Level getLogLevelPreference() {
    synchronized (this) {
      return NetworkUtil.toLogLevel(
        mSharedPreferences.getString("network_logging_level", HttpLoggingInterceptor.Level.NONE.toString()));
    }
  }

  // endregion

  // region Car related methods

  public void setLastPetWarningTime(long lastShownTimeMillis) {
    writePreference("LastPetWarningTime", lastShownTimeMillis);
  }

  public boolean checkShowPetWarning(long currentTime) {
    synchronized (this) {
      long lastShownTime = mSharedPreferences.getLong("LastPetWarningTime", 0);

      // The limit is 90 * 24 * 60 * 60 * 1000 = 7,776,000,000 ms, 90 days; the comparison is
      // strict, so exactly 90 days after the last warning still returns false, and a stored time
      // of 0 always returns true.
      return lastShownTime == 0 || ((currentTime - lastShownTime) > (90L * 24 * 60 * 60 * 1000));
    }
  }

  // endregion

  //region Access tokens

  @NonNull
  public String getAccessToken() {
    synchronized (this) {
      return mSharedPreferences.getString("ACCESS_TOKEN", ""); // TODO return nullable and null check?
    }
  }
  //endregion

  public boolean containsKey(String key) {
    // Checks only the main store, not the push-notification files.
    return mSharedPreferences.contains(key);
  }

  // endregion
}
