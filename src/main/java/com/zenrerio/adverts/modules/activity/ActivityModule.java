/*
 * Supplies objects tied to one AppCompatActivity, which is handed in at construction and kept for
 * the module's life. Separate factory classes call these provide methods and pass in the
 * dependencies each one needs. The login managers and the Wootric manager are built around the
 * stored activity together with those dependencies. The activity is exposed twice, as
 * AppCompatActivity and as a Context qualified "ACTIVITY", so both kinds of request receive the
 * same object.
 */
package com.zenrerio.adverts.modules.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.FacebookLoginManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.di.scope.ActivityScope;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.utils.TimeUtils;

import rx.subjects.BehaviorSubject;

import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ActivityModule {
    /**
     * Assigned once in the constructor and never reassigned, so every provide method works with
     * the same activity.
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    @ActivityScope AppCompatActivity provideActivity () {
        return mActivity;
    }

    /**
     * Returns the same object as provideActivity, but typed as Context under the "ACTIVITY" name
     * so it stays separate from any other Context binding.
     */
    @ActivityScope @Named("ACTIVITY") Context provideContext () {
        return mActivity;
    }

    /**
     * Each call invokes BehaviorSubject.create() anew. The result feeds provideFacebookLoginManager as
     * activityLifecycle.
     */
    @ActivityScope BehaviorSubject<Intent> provideActivityLifecycle () {
        return BehaviorSubject.create();
    }

    /**
     * The activity comes from the stored field, while timeUtils and profileManager come from the
     * caller.
     */
    @ActivityScope WootricManager provideWootricManager (TimeUtils timeUtils, ProfileManager profileManager) {
        return new WootricManager(mActivity, timeUtils, profileManager);
    }

    /**
     * The stored activity is placed first in the constructor call, ahead of activityLifecycle. The
     * remaining arguments follow the parameter order except at the end, where subscriptions,
     * loginEventsManager and sharedPrefs are passed in that order.
     */
    @ActivityScope FacebookLoginManager provideFacebookLoginManager(
            BehaviorSubject<Intent> activityLifecycle,
            AccountApi accountApi,
            ProfileManager profileManager,
            @Named("new") Converter<ResponseBody, AdvertsBaseError> errorConverter,
            CompositeSubscriptionFactory subscriptions,
            LoginEventsManager loginEventsManager,
            SharedPrefsHelper sharedPrefs) {

        return new FacebookLoginManager(mActivity, activityLifecycle, accountApi, profileManager, errorConverter, subscriptions, loginEventsManager, sharedPrefs);
    }

    /**
     * Unlike provideFacebookLoginManager, this method takes the activity as a parameter instead of
     * reading mActivity, so the caller decides which AppCompatActivity is used.
     */
    @ActivityScope AdvertsLoginManager provideAdvertsLoginManager(
            AppCompatActivity activity,
            SharedPrefsHelper sharedPrefs,
            ProfileManager profileManager,
            AccountApi accountApi,
            LoginEventsManager loginEventsManager,
            @Named("new") Converter<ResponseBody, AdvertsBaseError> errorConverter,
            CompositeSubscriptionFactory subscriptions) {

        return new AdvertsLoginManager(activity, sharedPrefs, profileManager, accountApi, loginEventsManager, errorConverter, subscriptions);

    }

}
