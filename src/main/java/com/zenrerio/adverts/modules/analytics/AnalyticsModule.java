/*
 * Supplies app-scope analytics objects: a Tracker that is built only when Google Play services are
 * usable, an AnalyticsManager wrapping it, an AmplitudeManager, a private SharedPreferences file
 * for review tracking, and the logger level. provideLogLevel feeds provideTracker, and
 * provideTracker feeds provideAnalyticsManager. A null tracker therefore makes the event, screen
 * and custom calls do nothing instead of failing.
 */
package com.zenrerio.adverts.modules.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.constants.ReviewTrackerConstants;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

import javax.inject.Named;

public class AnalyticsModule {

    @NonNull
    private final Context mContext;

    public AnalyticsModule(@Named("APP") @NonNull Context context) {
        mContext = context;
    }

    @ApplicationScope
    AnalyticsManager provideAnalyticsManager(@Nullable Tracker tracker, Timber.Tree timber) {
        return new AnalyticsManagerImpl(tracker, mContext, timber);
    }

    @ApplicationScope
    @Nullable
    Tracker provideTracker(int logLevel) {
        Tracker tracker = null;
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mContext) == ConnectionResult.SUCCESS) {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(mContext);
            googleAnalytics.setDryRun(false);
            GoogleAnalytics.getLogger().setLogLevel(logLevel);
            tracker = googleAnalytics.newTracker(R.xml.global_tracker);
            tracker.enableAdvertisingIdCollection(false);
        }
        return tracker;
    }

    @ApplicationScope
    AmplitudeManager provideAmplitudeManager(SharedPrefsHelper sharedPrefsHelper, TimeUtils timeUtils, App app, LoginEventsManager loginEventsManager, ProfileEventsManager profileEventsManager, ProfileManager profileManager, Timber.Tree timber) {
        // The constructor takes its arguments in a different order from this method's parameters,
        // so match them by name when editing either list.
        return new AmplitudeManager(app, sharedPrefsHelper, timber, profileManager, loginEventsManager, profileEventsManager, timeUtils);
    }

    @ApplicationScope
    @Named("review_tracker")
    SharedPreferences provideSharedPreferences() {
        return mContext.getSharedPreferences(ReviewTrackerConstants.SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    @ApplicationScope
    int provideLogLevel() {
        return 3;
    }
}
