/*
 * Supplies per-activity helper objects, all tied to the single AppCompatActivity passed at
 * construction. ButtonHelper needs nothing else. The SMS verification, permission and location
 * clients also receive a BehaviorSubject of Intent events, and the permission helper also gets a
 * SharedPrefsHelper, so they can be built only once those are available. Every provide method
 * creates a new instance with new.
 */
package com.zenrerio.adverts.modules.helper;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.scope.ActivityScope;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.verification.VerifySmsClient;

import rx.subjects.BehaviorSubject;

public class ActivityHelperModule
{
    /**
     * Held for the module's lifetime and passed to three of the clients, so they all share one
     * activity.
     */
    private final AppCompatActivity activity;

    public ActivityHelperModule(final AppCompatActivity activity)
    {
        this.activity = activity;
    }

    public final AppCompatActivity getActivity()
    {
        return this.activity;
    }

    @ActivityScope
    public final ButtonHelper provideButtonHelper()
    {
        return new ButtonHelper();
    }

    @ActivityScope
    public final VerifySmsClient provideSmsVerificationClient (final BehaviorSubject<Intent> activityLifecycle)
    {
        return new VerifySmsClient(activity, activityLifecycle);
    }

    @ActivityScope
    public final PermissionHelper providePermissionHelper (final BehaviorSubject<Intent> activityLifecycle, final SharedPrefsHelper sharedPrefsHelper)
    {
        return new PermissionHelper(activity, activityLifecycle, sharedPrefsHelper);
    }

    @ActivityScope
    public final LocationApiClient provideLocationApiClient (final BehaviorSubject<Intent> activityLifecycle)
    {
        return new LocationApiClient(activity, activityLifecycle);
    }
}
