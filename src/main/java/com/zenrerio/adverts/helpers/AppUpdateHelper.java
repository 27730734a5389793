/*
 * Decides at construction time whether to ask the user to update, and reports through the
 * listener. It compares the installed version code with the latest and minimum versions that
 * storeAppUpdateInfo saved in a private preferences file.
 */
package com.zenrerio.adverts.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

public class AppUpdateHelper {

    public static String PREFERENCE_LATEST_APP_VERSION = "PREFERENCE_LATEST_APP_VERSION";
    public static String PREFERENCE_MINIMUM_ACCEPTABLE_APP_VERSION = "PREFERENCE_MINIMUM_ACCEPTABLE_APP_VERSION";
    public static String UPDATE_DIALOG_PREFERENCES = "UPDATE_DIALOG_PREFERENCES";

    public AppUpdateHelper(@NonNull Activity activity, @NonNull AppUpdateHelperListener updateHelperCallback) {

        SharedPreferences preferences = activity.getSharedPreferences(UPDATE_DIALOG_PREFERENCES, 0);
        PackageManager manager = activity.getPackageManager();
        PackageInfo info = null;

        try {
            // If the package lookup fails, info stays null and no check runs.
            info = manager.getPackageInfo(activity.getApplicationInfo().packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (info != null) {
            //Default to current versionCode so we don't show an update dialog
            int installedVer = info.versionCode;
            int latestVer = preferences.getInt(PREFERENCE_LATEST_APP_VERSION, installedVer);
            int minimumVer = preferences.getInt(PREFERENCE_MINIMUM_ACCEPTABLE_APP_VERSION, installedVer);

            //If we aren't up to date, show a dialog
            if (installedVer < latestVer) {
                // The update is marked required when the installed version is also below the
                // minimum. For example, installed 10, latest 12 and minimum 11 give a required
                // update, while a minimum of 9 gives an optional one.
                boolean isUpdatingRequired = installedVer < minimumVer;
                updateHelperCallback.showUpdateDialog(isUpdatingRequired);
            }
        }
    }

    public interface AppUpdateHelperListener {
        void showUpdateDialog(boolean isUpdateRequired);
    }

    /**
     * Saves both values with apply, which writes asynchronously; the constructor reads them the
     * next time it runs.
     */
    public static void storeAppUpdateInfo(Context context, int latestAppVersion, int minimumAcceptableAppVersion) {
        SharedPreferences.Editor editor = context.getSharedPreferences(UPDATE_DIALOG_PREFERENCES, 0).edit();
        editor.putInt(PREFERENCE_MINIMUM_ACCEPTABLE_APP_VERSION, minimumAcceptableAppVersion);
        editor.putInt(PREFERENCE_LATEST_APP_VERSION, latestAppVersion);
        editor.apply();
    }

}
