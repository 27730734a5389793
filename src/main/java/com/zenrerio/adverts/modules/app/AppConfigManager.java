package com.zenrerio.adverts.modules.app;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.zenrerio.adverts.api.responses.AppConfigResponse;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.AppApi;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Holds the config in a BehaviorSubject, so every subscriber immediately gets the latest emitted
 * value. The fetch timestamp and the category-search flag are kept in shared preferences.
 */
public class AppConfigManager {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int before
     * widening to long.
     */
    private static final long APP_CONFIG_EXPIRY_LENGTH = 24 * 60 * 60 * 1000;

    private SharedPrefsHelper mSharedPrefsHelper;

    private AppApi mAppApi;

    private BehaviorSubject<AppConfigResponse> mAppConfigSubject;

    private CompositeSubscriptionFactory mSubscriptions;

    public AppConfigManager(SharedPrefsHelper sharedPrefsHelper,
                            AppApi appApi,
                            CompositeSubscriptionFactory subscriptions,
                            LoginEventsManager loginEventsManager) {

        mSharedPrefsHelper = sharedPrefsHelper;
        mAppApi = appApi;
        mSubscriptions = subscriptions;

        mAppConfigSubject = BehaviorSubject.create();

        // Both branches emit into the subject, so subscribers get a value once the fetch succeeds
        // or fails.
        if (!isCacheValid()) {
            fetchAppConfig(mAppApi.getAppConfig());
        } else {
            generateAppConfig();
        }

        // Logging in refetches only if the cache has expired. Logging out wipes the cached values
        // and the subject.
        loginEventsManager
                .listenToLoginStatusChanges()
                .subscribe(isLoggedIn -> {
                    if (isLoggedIn) {
                        getAppConfig();
                    } else {
                        clearAppConfig();
                    }
                });
    }

    /**
     * Return the configuration of the app. If there is no valid cached version
     * available, then we will fetch a new config through the Adverts API. If that
     * request fails, the cached version is regenerated.
     *
     * This request is bound to the lifecycle of the supplied Activity.
     *
     * @param activity the current activity
     * @return observable of the app config response
     */
    public Observable<AppConfigResponse> getAppConfig(@NonNull final Activity activity) {
        if (!isCacheValid()) {
            // The activity must be an RxAppCompatActivity, or this cast throws ClassCastException.
            fetchAppConfig(mAppApi.getAppConfig().compose(((com.trello.rxlifecycle.components.support.RxAppCompatActivity)activity).bindUntilEvent(ActivityEvent.DESTROY)));
        }

        return mAppConfigSubject;
    }

    /**
     * Return the configuration of the app. If there is no valid cached version
     * available, then we will fetch a new config through the Adverts API. If that
     * request fails, the cached version is regenerated.
     *
     * This request is bound to the lifecycle of the supplied Fragment.
     *
     * @param fragment the current fragment
     * @return observable of the app config response
     */
    public Observable<AppConfigResponse> getAppConfig(@NonNull final Fragment fragment) {
        if (!isCacheValid()) {
            // The fragment must be an RxFragment, or this cast throws ClassCastException.
            fetchAppConfig(mAppApi.getAppConfig().compose(((com.trello.rxlifecycle.components.support.RxFragment)fragment).bindUntilEvent(FragmentEvent.DESTROY)));
        }

        return mAppConfigSubject;
    }

    /**
     * Return the configuration of the app. If there is no valid cached version
     * available, then we will fetch a new config through the Adverts API. If that
     * request fails, the cached version is regenerated.
     *
     * @return observable of the app config response
     */
    public Observable<AppConfigResponse> getAppConfig() {
        // Every call made while the cache is invalid starts another request, because the timestamp
        // is written only after a success.
        if (!isCacheValid()) {
            fetchAppConfig(mAppApi.getAppConfig());
        }

        return mAppConfigSubject;
    }

    /**
     * Clear the cached version of the app config
     */
    public void clearAppConfig() {
        // Without the timestamp isCacheValid returns false, so the next getAppConfig refetches.
        // Anyone still holding the old subject gets no further values.
        mSharedPrefsHelper.removePreferences("APP_CONFIG_TIMESTAMP_V2", "app_config_show_category_serach");

        // Set up the subject again
        mAppConfigSubject = BehaviorSubject.create();
    }

    /**
     * Helper method to fetch the app config
     */
    private void fetchAppConfig(Observable<AppConfigResponse> request) {
        mSubscriptions.add(request
                .subscribeOn(Schedulers.io())
                .subscribe(appConfigResponse -> {
                    // Written only on success, so a failed fetch leaves the cache invalid and the
                    // next call retries.
                    mSharedPrefsHelper.writePreference("APP_CONFIG_TIMESTAMP_V2", System.currentTimeMillis());
                    mSharedPrefsHelper.writePreference("app_config_show_category_serach", appConfigResponse.getShowCategorySearch());

                    mAppConfigSubject.onNext(appConfigResponse);
                }, throwable -> {
                    // On failure, subscribers still get a config rebuilt from preferences.
                    generateAppConfig();
                }));
    }

    /**
     * Checks if the saved app config has a timestamp that has not expired yet.
     * @return true if the cached app config is still valid
     */
    private boolean isCacheValid() {
        final long cacheTimestamp = mSharedPrefsHelper.getLongPreference("APP_CONFIG_TIMESTAMP_V2");

        // A stored -1 counts as no cached config. A config saved at time t stays valid while now -
        // t < 86,400,000.
        return cacheTimestamp != -1 && (System.currentTimeMillis() - cacheTimestamp) < APP_CONFIG_EXPIRY_LENGTH;
    }

    /**
     * Rebuilds the app config from the saved preferences and emits it.
     */
    private void generateAppConfig() {
        AppConfigResponse response = new AppConfigResponse();
        // Only the category-search flag is restored, defaulting to false when nothing was saved.
        response.setShowCategorySearch(mSharedPrefsHelper.getBooleanPreference("app_config_show_category_serach", false));

        mAppConfigSubject.onNext(response);
    }

}
